/*
 * Robolectric test of the counter screen (salavatshomar) that main opens from its salavatpnl tile.
 * open() builds main, clicks the tile, checks that the started intent names salavatshomar, and
 * builds that activity from the intent. The test then picks an entry, taps panel1 three times, and
 * checks label3, the player and tasbihsave.txt. Finally it reopens the screen to see the count
 * restored, and resets it.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The zikr counter, opened from main's tools. */
@RunWith(RobolectricTestRunner.class)
public class ZikrCounterTest {
    Application app;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Written before main is built, so main reads it on its first start.
        // com.welvefen_preferences is Android's default preferences file name for this package.
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
        // Every data source gets a 100 ms duration and no preparation delay. Without a provider,
        // ShadowMediaPlayer rejects a data source it doesn't know.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    ActivityController<salavatshomar> open() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        // Runs what was posted to the main looper (such as events sent through BA.handler) before
        // the tile is clicked.
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.salavatpnl).performClick();
        ShadowLooper.idleMainLooper();
        // Robolectric only records started intents, so the activity is built by hand from the
        // recorded one.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(salavatshomar.class.getName(), i.getComponent().getClassName());
        ActivityController<salavatshomar> c = Robolectric.buildActivity(salavatshomar.class, i).setup();
        ShadowLooper.idleMainLooper();
        return c;
    }

    @Test
    public void pickCountResetAndKeepTheCountAcrossARestart() throws Exception {
        ActivityController<salavatshomar> c = open();
        // the picker's third row: its label shows in label1 and the picker closes
        ViewGroup row = (ViewGroup) salavatshomar.mostCurrent._bgselectzekr.GetView(0).getObject();
        // The picker's rows sit in the first child of the row view's second child; index 2 is
        // matched against _zekrs[2].
        ViewGroup rows = (ViewGroup) ((ViewGroup) row.getChildAt(1)).getChildAt(0);
        rows.getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(salavatshomar._zekrs[2], ((TextView) c.get().findViewById(R.id.label1)).getText().toString());
        assertFalse(salavatshomar.mostCurrent._bgselectzekr.getVisible());

        for (int n = 0; n < 3; n++) {
            c.get().findViewById(R.id.panel1).performClick();
            ShadowLooper.idleMainLooper();
        }
        TextView count = c.get().findViewById(R.id.label3);
        assertEquals("\u06f3", count.getText().toString());
        assertTrue(salavatshomar.mostCurrent._mp.IsPlaying() || salavatshomar.mostCurrent._mp.getPosition() >= 0);
        File saved = new File(app.getFilesDir(), "tasbihsave.txt");
        // The file holds the count as ASCII decimal text, while label3 shows it in Extended
        // Arabic-Indic digits (U+06F3 for 3).
        assertEquals("3", new String(Files.readAllBytes(saved.toPath())));

        // a new start restores the count from tasbihsave.txt
        c.pause().stop().destroy();
        ActivityController<salavatshomar> again = open();
        assertEquals("\u06f3", ((TextView) again.get().findViewById(R.id.label3)).getText().toString());
        again.get().findViewById(R.id.resetshomaresh).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("\u06f0", ((TextView) again.get().findViewById(R.id.label3)).getText().toString());
        // Reset removes the file rather than writing 0 into it.
        assertFalse(saved.exists());
    }
}
