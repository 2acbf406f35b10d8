/*
 * Places the home-screen widget under Robolectric and checks what it draws and shows. The
 * TextCanvas shadow records every string drawn into a bitmap in that bitmap's description, so
 * drawn() can read the last text an ImageView's bitmap received. place() saves a city with
 * OghatNoteTest's coordinates, runs main once, binds widget id 7 to the widget provider, sends the
 * update broadcast and returns the view held for that id. The clock and the expected prayer
 * minutes come from OghatNoteTest helpers. Because one test changes the default time zone,
 * restoreZone() puts it back after every test.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.icu.util.ULocale;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowLooper;

import anywheresoftware.b4a.keywords.Common;

/** The home-screen widget: drawn at the launcher's update broadcast, refreshed by datenote's calls, a tap opens main. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WidgetTest.TextCanvas.class)
public class WidgetTest {
    /** The legacy canvas, also noting the text drawn into a bitmap in the bitmap's description. */
    @Implements(Canvas.class)
    public static class TextCanvas extends ShadowLegacyCanvas {
        /**
         * The bitmap handed to the Canvas constructor; only that constructor is shadowed, so text
         * is recorded only for canvases built on a bitmap.
         */
        Bitmap target;

        @Implementation
        protected void __constructor__(Bitmap b) {
            super.__constructor__(b);
            target = b;
        }

        @Implementation
        protected void drawText(String text, float x, float y, Paint paint) {
            // Each drawn string is appended after a '|'. Drawing "a" then "b" leaves "...|a|b",
            // and drawn() then returns "b".
            super.drawText(text, x, y, paint);
            ((ShadowLegacyBitmap) Shadow.extract(target)).appendDescription("|" + text);
        }
    }

    /**
     * Captured when the test instance is created, before any test changes it.
     */
    final TimeZone zone = TimeZone.getDefault();
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    static String drawn(View w, int id) {
        Bitmap b = ((BitmapDrawable) ((ImageView) w.findViewById(id)).getDrawable()).getBitmap();
        String d = ((ShadowLegacyBitmap) Shadow.extract(b)).getDescription();
        // Takes the text after the last '|'. With no '|' at all, lastIndexOf gives -1 and the
        // whole description is returned.
        return d.substring(d.lastIndexOf('|') + 1);
    }

    static String text(View w, int id) {
        return ((TextView) w.findViewById(id)).getText().toString();
    }

    static String countdown(int minutesLeft, String to) throws Exception {
        // Splits the minutes into hours and minutes, then converts digits with helper. For example
        // 125 gives 2 hours and 5 minutes.
        return helper._converten2fa(null, minutesLeft / 60 + "ساعت و " + minutesLeft % 60 + "دقیقه تا اذان " + to);
    }

    /** Opens and leaves main, then places the widget: the launcher's update broadcast draws it. */
    View place() {
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).putString("cityname", "اصفهان")
                .putString("lat", String.valueOf(OghatNoteTest.LAT)).putString("lot", String.valueOf(OghatNoteTest.LON)).commit();
        // main goes through its whole lifecycle before the widget is placed.
        Robolectric.buildActivity(main.class).setup().pause().stop().destroy();
        ShadowLooper.idleMainLooper();
        AppWidgetManager m = AppWidgetManager.getInstance(app);
        shadowOf(m).bindAppWidgetId(7, new ComponentName(app, widget.class));
        // The broadcast reaches the widget provider bound to id 7 and draws it.
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        ShadowLooper.idleMainLooper();
        return shadowOf(m).getViewFor(7);
    }

    @Test
    public void showsTodayAndItsTimesAndATapStartsMain() throws Exception {
        String today = OghatNoteTest.clockAt(10, 0);
        // clockAt returns the date as "year/month/day", split here into its three fields.
        String[] g = today.split("/");
        android.icu.util.Calendar p = android.icu.util.Calendar.getInstance(android.icu.util.TimeZone.GMT_ZONE, new ULocale("fa_IR@calendar=persian"));
        // Epoch day × 86400000 + 43200000 is noon GMT of that date, so the Persian date read in
        // GMT cannot slip to a neighbouring day.
        p.setTimeInMillis(java.time.LocalDate.of(Integer.parseInt(g[0]), Integer.parseInt(g[1]), Integer.parseInt(g[2])).toEpochDay() * 86400000L + 43200000L);
        // ICU months start at 0, hence the +1.
        int py = p.get(android.icu.util.Calendar.YEAR), pm = p.get(android.icu.util.Calendar.MONTH) + 1, pd = p.get(android.icu.util.Calendar.DAY_OF_MONTH);
        // The event uses today's Persian month and day, so the widget must list it today.
        Common.File.WriteString(app.getFilesDir().getPath(), "events.json",
                "{\"events\":[{\"id\":1,\"year\":-1,\"month\":" + pm + ",\"day\":" + pd + ",\"title\":\"روز آزمون\",\"holiday\":false}]}");
        View w = place();
        assertEquals(helper._converten2fa(null, String.valueOf(pd)), drawn(w, R.id.lbldayadad));
        assertTrue(drawn(w, R.id.imgmonthandyear).endsWith(helper._converten2fa(null, " " + py)));
        String gregorian = drawn(w, R.id.lblsecevent);
        // The Gregorian line starts with the day and ends with the year, both in Persian digits.
        assertTrue(gregorian, gregorian.startsWith(helper._converten2fa(null, Integer.parseInt(g[2]) + " ")) && gregorian.endsWith(helper._converten2fa(null, " " + g[0])));
        int[] ids = {R.id.sobh, R.id.tolo, R.id.zohr, R.id.asr, R.id.qorub, R.id.maqrab, R.id.esha};
        // Index i of ids matches index i of OghatNoteTest.minutes, from the first time to the
        // last.
        for (int i = 0; i < ids.length; i++)
            assertTrue(text(w, ids[i]), text(w, ids[i]).endsWith(OghatNoteTest.fa(OghatNoteTest.minutes(i, today, 0))));
        assertTrue(text(w, R.id.nime).endsWith(OghatNoteTest.fa(OghatNoteTest.midnight(today))));
        assertEquals("افق : اصفهان", text(w, R.id.lblcityname));
        assertEquals("روز آزمون", text(w, R.id.lbldayev));
        assertEquals("۱۰:۰۰", drawn(w, R.id.lblhour));
        // At 10:00, minute 600 of the day, the expected minutes left are the noon time's minute
        // less 601.
        assertEquals(countdown(OghatNoteTest.minutes(2, today, 0) - 601, "ظهر"), drawn(w, R.id.label3));
        // datenote's minute call
        OghatNoteTest.clockAt(10, 5);
        // CallSubNew calls UpdateTime straight away with no BA. The view is fetched again because
        // the update replaces the one held for id 7.
        Common.CallSubNew(null, widget.getObject(), "UpdateTime");
        w = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(7);
        assertEquals("۱۰:۰۵", drawn(w, R.id.lblhour));
        w.findViewById(R.id.bgwidget).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
    public void theEventOf12FarvardinIsNotShownOn2Bahman() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        SystemClock.setCurrentTimeMillis(1737448200000L); // 2025-01-21 12:00, 2 Bahman 1403
        Common.File.WriteString(app.getFilesDir().getPath(), "events.json",
                "{\"events\":[{\"id\":1,\"year\":-1,\"month\":1,\"day\":12,\"title\":\"روز جمهوری اسلامی\",\"holiday\":true}]}");
        // The only event is on month 1, day 12, so the event label must stay empty on the set day.
        assertEquals("", text(place(), R.id.lbldayev));
    }

    @Test
    public void pastMidnightCountsDownToTomorrowsFajr() throws Exception {
        String today = OghatNoteTest.clockAt(23, 50);
        // No events file, so nothing but the countdown is being tested.
        new java.io.File(app.getFilesDir(), "events.json").delete();
        View w = place();
        // At 23:50 the remaining time spans midnight: tomorrow's first time plus 1440, less 23 ×
        // 60 + 51 = 1431. A first time at minute 300 would give 309.
        assertEquals(countdown(OghatNoteTest.minutes(0, today, 1) + 1440 - 23 * 60 - 51, "صبح"), drawn(w, R.id.label3));
    }
}
