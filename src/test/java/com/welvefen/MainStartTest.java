/*
 * Builds main and checks where its designer script put three tool panels: the weather panel has a
 * width, the salavat panel sits one gap to its right, and the arz panel sits one gap below it.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainStartTest {
    @Test
    public void mainShowsTheToolsPlacedByTheirDesignerScript() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
        main a = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        View weather = a.findViewById(R.id.weatherpnl), salavat = a.findViewById(R.id.salavatpnl), arz = a.findViewById(R.id.arzpnl);
        // A positive width shows that layout has run; the gap checks below would mean nothing on
        // views that had not been laid out.
        assertTrue(weather.getWidth() > 0);
        // four columns with 16 * Scale between them, the second row 12 * Scale below the first
        float scale = a.getResources().getDisplayMetrics().density;
        // The cast truncates, so at a density of 1.5 the gap is 24 px, and at 1.33 it is 21 px.
        assertEquals(weather.getRight() + (int) (16 * scale), salavat.getLeft());
        assertEquals(weather.getBottom() + (int) (12 * scale), arz.getTop());
    }
}
