package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The prayer-times notification (id 2), started by main while it is turned on; the saved city is Isfahan. */
@RunWith(RobolectricTestRunner.class)
public class OghatNoteTest {
    static final double LAT = 32.6546, LON = 51.668;
    final TimeZone zone = TimeZone.getDefault();
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Fixes the clock at h:m:01 of the day by choosing the time zone (the test has a minute); returns today's date there. */
    static String clockAt(int h, int m) {
        long day = 86400000L, off = ((h * 60 + m) * 60000L + 1000 - System.currentTimeMillis() % day) % day;
        if (off >= day / 2) off -= day; else if (off < -day / 2) off += day;
        TimeZone.setDefault(new SimpleTimeZone((int) off, "test"));
        return new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new java.util.Date());
    }

    /** A time (index of PrayTime) in minutes of the day, for the saved city on date (plus days). */
    static int minutes(int index, String date, int days) throws Exception {
        String d = new SimpleDateFormat("yyyy/MM/dd", Locale.US).format(new SimpleDateFormat("yyyy/MM/dd", Locale.US).parse(date).getTime() + days * 86400000L + 7200000L);
        String t = new me.PrayTime().PrayTimeMethod(LAT, LON, 3.5, index, 1, 1, 0, 0, d);
        return Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3));
    }

    /** Midnight as the app takes it: halfway (in whole minutes) from sunset to tomorrow's fajr. */
    static int midnight(String date) throws Exception {
        int sunset = minutes(4, date, 0);
        return sunset + (minutes(0, date, 1) + 1440 - sunset) % 1440 / 2;
    }

    static String fa(int minutes) throws Exception {
        return helper._converten2fa(null, String.format(Locale.US, "%02d:%02d", minutes / 60 % 24, minutes % 60));
    }

    /** Starts main with the notification turned on, and the service that main starts. */
    static Notification start(Application app) {
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).putBoolean("oghatnote", true)
                .putString("lat", String.valueOf(LAT)).putString("lot", String.valueOf(LON)).commit();
        Robolectric.buildActivity(main.class).setup();
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(oghatnote.class.getName(), i.getComponent().getClassName());
        Robolectric.buildService(oghatnote.class, i).create().startCommand(0, 0);
        ShadowLooper.idleMainLooper();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(2);
    }

    @Test
    public void listsTodaysTimesAndHighlightsTheNext() throws Exception {
        String today = clockAt(10, 0);
        Notification n = start(app);
        CharSequence times = n.extras.getCharSequence(Notification.EXTRA_BIG_TEXT);
        for (int t : new int[] {minutes(0, today, 0), minutes(2, today, 0), minutes(3, today, 0), minutes(5, today, 0), minutes(6, today, 0), midnight(today)})
            assertTrue(times + " lists " + fa(t), times.toString().contains(fa(t)));
        // next is zohr: its label and time are highlighted, and the title counts down to it from 10:00:01
        int zohr = minutes(2, today, 0), left = zohr - 600 - 1;
        StringBuilder highlighted = new StringBuilder();
        Spanned s = (Spanned) times;
        for (ForegroundColorSpan c : s.getSpans(0, s.length(), ForegroundColorSpan.class))
            if (c.getForegroundColor() == 0xff2255bd) highlighted.append(s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)));
        assertEquals("ظهر" + fa(zohr), highlighted.toString().replaceAll("\\s", ""));
        assertEquals(left / 60 + "ساعت و " + left % 60 + "دقیقه تا اذان ظهر", n.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
    }

    @Test
    public void afterMidnightCountsDownToTomorrowsFajr() throws Exception {
        String today = clockAt(23, 50);
        Notification n = start(app);
        int left = minutes(0, today, 1) + 1440 - (23 * 60 + 50) - 1;
        assertEquals(left / 60 + "ساعت و " + left % 60 + "دقیقه تا اذان صبح", n.extras.getCharSequence(Notification.EXTRA_TITLE_BIG).toString());
    }
}
