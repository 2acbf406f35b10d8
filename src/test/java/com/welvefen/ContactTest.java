/*
 * Opens questions_ac from main's supportic button with a four-field contactinfo preference, and
 * checks the intent that the telegram, whatsapp and email rows start.
 */
package com.welvefen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** questions_ac from main's supportic: the contact rows from the preference contactinfo. */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {
    @Test
    public void eachContactRowOpensItsApp() {
        Application app = RuntimeEnvironment.getApplication();
        // The fields are separated by "####". The assertions show whatsapp uses the first,
        // telegram the third and email the fourth.
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true)
                .putString("contactinfo", "+989121234567####09121234567####@welvefen_support####support@welvefen.ir").commit();
        main home = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        home.findViewById(R.id.supportic).performClick();
        ShadowLooper.idleMainLooper();
        questions_ac q = Robolectric.buildActivity(questions_ac.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper();

        tap(q, "telegram");
        assertEquals("tg://resolve?domain=welvefen_support", shadowOf(app).getNextStartedActivity().getDataString());
        tap(q, "whatsapp");
        // Only the prefix is checked, so the message text after text= is free to change.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone=+989121234567&text="));
        tap(q, "email");
        // The email row starts a wrapping intent; the mailto intent is inside it as EXTRA_INTENT.
        Intent mail = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@welvefen.ir"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    /** Taps the first view tagged tag, the icon of its row, and lets its fade run. */
    static void tap(questions_ac q, String tag) {
        for (View v : HomePageTest.all(q.getWindow().getDecorView()))
            if (tag.equals(v.getTag()) && v.hasOnClickListeners()) {
                v.performClick();
                // 300 ms lets the fade finish, since the assertions expect the row's intent to
                // have started by then.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
                return;
            }
        // No clickable view carries the tag, so the test fails by naming the row.
        throw new AssertionError("no row " + tag);
    }
}
