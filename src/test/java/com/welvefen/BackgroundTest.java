/*
 * Tests datenote's background jobs, started the way a launch starts them: main starts
 * datenoteloader, which starts datenote. Each test resets the static process state and picks a
 * time zone where the local hour is 2, so all of the day's prayer alarms lie ahead. Alarms are
 * found in the shadow AlarmManager by the "ID" extra of the intent aimed at PNAlarmManager's Rec,
 * then fired and followed by another datenote run. Notifications are read from the shadow
 * NotificationManager, and reminder and countdown rows are written straight into
 * files/yadavar2.db, which is copied from the asset when absent.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.icu.util.ULocale;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import privelio.nikravan.PNAlarmManager.Rec;

/** datenote's jobs, started from main through datenoteloader: the date notification, prayer alarms, countdowns, reminders. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    /**
     * Captured when the test object is made, before setup changes the default zone, and restored
     * in realZone.
     */
    final TimeZone zone = TimeZone.getDefault();
    Application app;
    BA ba;

    @Before
    public void newProcessAtTwoInTheMorning() throws Exception {
        // Robolectric keeps static fields from test to test; each test starts as a new process would
        BA.applicationContext = null;
        // With processBA null and isFirst true, each activity and service initializes as it would
        // in a new process.
        main.processBA = datenote.processBA = datenoteloader.processBA = alarmsform.processBA = null;
        main.isFirst = alarmsform.isFirst = true;
        // processGlobalsRun is private, so it is reset through reflection; otherwise main would
        // skip its process globals.
        java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.set(null, false);
        // the clock: a zone where it is now between 02:00 and 03:00, so all of today's prayers are ahead
        int h = 2 - ZonedDateTime.now(ZoneOffset.UTC).getHour();
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(h < -12 ? h + 24 : h)));
        app = RuntimeEnvironment.getApplication();
        // A BA used only to call helper's subs in the assertions.
        ba = new BA(app, null, null, "com.welvefen", "com.welvefen.main");
        prefs().putBoolean("tuto", true).putBoolean("datenote", true).commit();
    }

    @After
    public void realZone() {
        TimeZone.setDefault(zone);
    }

    android.content.SharedPreferences.Editor prefs() {
        return app.getSharedPreferences("com.welvefen_preferences", 0).edit();
    }

    /** main starts datenoteloader, which starts datenote. */
    ServiceController<datenote> startFromMain() {
        // Idling after setup runs main's posted work, including its start of datenoteloader and
        // that loader's start of datenote.
        Robolectric.buildActivity(main.class).setup();
        ShadowLooper.idleMainLooper();
        return runDatenote();
    }

    ServiceController<datenote> runDatenote() {
        // Takes the next started service off the queue, and asserts it is datenote before building
        // the service from that same intent.
        Intent i = shadowOf(app).getNextStartedService();
        assertEquals(datenote.class.getName(), i.getComponent().getClassName());
        ServiceController<datenote> s = Robolectric.buildService(datenote.class, i).create().startCommand(0, 0);
        ShadowLooper.idleMainLooper();
        return s;
    }

    ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** The PNAlarmManager alarm with this id (they all fire at Rec). */
    ShadowAlarmManager.ScheduledAlarm alarm(int id) {
        // Only alarms aimed at Rec are compared by their "ID" extra. The first match is returned,
        // or null once the alarm is gone, as after it has fired.
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms()) {
            Intent i = shadowOf(a.operation).getSavedIntent();
            if (i.getComponent().getClassName().equals(Rec.class.getName()) && i.getIntExtra("ID", 0) == id) return a;
        }
        return null;
    }

    void fire(ShadowAlarmManager.ScheduledAlarm a) {
        // Delivering the alarm's PendingIntent and idling lets Rec start datenote, and runDatenote
        // then runs that start.
        alarms().fireAlarm(a);
        ShadowLooper.idleMainLooper();
        runDatenote();
    }

    Notification notification(int id) {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(id);
    }

    SQLiteDatabase yadavar() throws Exception {
        File f = new File(app.getFilesDir(), "yadavar2.db");
        // The asset is copied only when the file is missing, so rows added by an earlier call in
        // the same test are kept.
        if (!f.exists()) try (InputStream in = app.getAssets().open("yadavar.db")) { Files.copy(in, f.toPath()); }
        return SQLiteDatabase.openDatabase(f.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    static int[] ymd(String calendar, LocalDate d) {
        // The date is taken at local noon, away from midnight; ICU's MONTH is zero-based, hence
        // the +1 below.
        android.icu.util.Calendar c = android.icu.util.Calendar.getInstance(new ULocale("@calendar=" + calendar));
        c.setTimeInMillis(d.atTime(12, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
        return new int[]{c.get(android.icu.util.Calendar.EXTENDED_YEAR), c.get(android.icu.util.Calendar.MONTH) + 1, c.get(android.icu.util.Calendar.DAY_OF_MONTH)};
    }

    String fa(int n) throws Exception {
        // Zero-pads first, so 7 becomes "07", then converts it with helper._converten2fa into the
        // form the notification shows.
        return helper._converten2fa(ba, String.format("%02d", n));
    }

    @Test
    public void theDateNotificationShowsTodayInThreeCalendarsInBothStyles() throws Exception {
        // noteui 0: the builder's title and text; exdays moves the Hijri date one day on
        prefs().putInt("noteui", 0).putString("exdays", "1#1#1#1#1#1#1#1#1#1#1#1").commit();
        ServiceController<datenote> service = startFromMain();
        Notification n = notification(1);
        String title = n.extras.getCharSequence(Notification.EXTRA_TITLE).toString(), text = n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        LocalDate today = LocalDate.now();
        int[] p = ymd("persian", today);
        assertTrue(title, title.contains(fa(p[2]) + " " + helper._monthfarsi2(ba, "" + p[1]) + " " + fa(p[0])));
        // The test applies exdays' one-day shift except in month 5 before the 8th; for example, a
        // fifth-month 3rd gives 0 and any other date gives 1.
        int ex = p[1] == 5 && p[2] < 8 ? 0 : 1;
        // before is the Hijri date a day earlier, used only to detect a 29th.
        int[] h = ymd("islamic-civil", today.plusDays(ex)), before = ymd("islamic-civil", today.plusDays(ex - 1));
        // after a 29th the date is corrected to the 30th (of month 12 when the new month is the first)
        String hijri = (before[2] == 29 ? fa(30) : fa(h[2])) + "   " + helper._monthnamehjri(ba, "" + (before[2] == 29 && h[1] == 1 ? 12 : h[1])) + "   " + fa(h[0]);
        // The expected text is the Gregorian day, the month name from datenote._mpd, and the year,
        // then " ، " and the Hijri part.
        assertEquals(fa(today.getDayOfMonth()) + " " + datenote._mpd.getMonthNameOfGregorianDate(today.toString().replace('-', '/')) + " " + fa(today.getYear()) + " \u060c " + hijri, text);

        // noteui 1: the custom view of notif_typeface, with the day's icon; the date change redraws it
        prefs().putInt("noteui", 1).commit();
        // DATE_CHANGED makes the running service rebuild notification 1 with the new noteui.
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        ShadowLooper.idleMainLooper();
        n = notification(1);
        assertEquals(R.layout.notif_typeface, n.contentView.getLayoutId());
        // The small icon is the drawable named ico_ plus the Persian day, for example ico_18 on
        // the 18th.
        assertEquals(app.getResources().getIdentifier("ico_" + p[2], "drawable", app.getPackageName()), n.getSmallIcon().getResId());

        // turned off, the service drops its hourly start when it ends
        prefs().putBoolean("datenote", false).commit();
        // Destroying with datenote off must leave no alarm that would start datenote again.
        service.destroy();
        for (ShadowAlarmManager.ScheduledAlarm a : alarms().getScheduledAlarms())
            assertNotEquals(datenote.class.getName(), shadowOf(a.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    @Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
    public void aPrayerAlarmForTheSavedCityStartsTheAzanScreen() throws Exception {
        // the host's clock, not the machine's: 2025-01-07 02:30 in Tehran
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        SystemClock.setCurrentTimeMillis(1736204400000L);
        // Saved coordinates with the asr azan turned on, so alarm 7 is scheduled from them.
        prefs().putString("lat", "36.2972").putString("lot", "59.6067").putBoolean("asrazon", true).commit();
        startFromMain();
        ShadowAlarmManager.ScheduledAlarm a = alarm(7);
        // The expected asr time is recomputed with me.PrayTime for the same coordinates and day;
        // its result is parsed as a LocalTime below.
        String asr = new me.PrayTime().PrayTimeMethod(36.2972, 59.6067, 3.5, 3, 1, 1, 0, 0, "2025/01/07");
        assertEquals(LocalDate.of(2025, 1, 7).atTime(LocalTime.parse(asr)).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), a.triggerAtTime);
        fire(a);
        assertEquals(azans.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Firing sets the alarm kind the azan screen reads, and the alarm with that id is no
        // longer scheduled afterwards.
        assertEquals(7, datenote._namaz);
        assertNull(alarm(7));
    }

    @Test
    public void aDueCountdownIsNotifiedOnTheTickAndRemoved() throws Exception {
        startFromMain();
        SQLiteDatabase db = yadavar();
        // longdate is the current time, so the countdown is already due at the next tick.
        db.execSQL("INSERT INTO tbl_counter (title, startday, longdate) VALUES (?, ?, ?)", new Object[]{"tavalod", "1405/01/01", System.currentTimeMillis()});
        // The minute tick drives the countdown check; the due row shows in notification 20 and is
        // deleted.
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        ShadowLooper.idleMainLooper();
        assertTrue(notification(20).extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("tavalod"));
        assertEquals(0, db.rawQuery("SELECT * FROM tbl_counter", null).getCount());
    }

    @Test
    public void aReminderOpensAlarmsformWithItsOwnTexts() throws Exception {
        // id 1 is also the dawn azan's; it is off here
        prefs().putBoolean("sobhazon", false).putBoolean("asralarm", false).commit();
        SQLiteDatabase db = yadavar();
        int[] p = ymd("persian", LocalDate.now());
        String date = String.format("%d/%02d/%02d", p[0], p[1], p[2]);
        // Two reminders for today are inserted before main starts, so datenote schedules them on
        // its first run; the columns are filled by position.
        db.execSQL("INSERT INTO TblUsers VALUES (11, 'varzesh', 'bashgah', ?, '23:00', 0)", new Object[]{date});
        db.execSQL("INSERT INTO TblUsers VALUES (1, 'daru', 'ghors ba ghaza', ?, '22:30', 0)", new Object[]{date});
        startFromMain();
        ShadowAlarmManager.ScheduledAlarm a = alarm(1);
        // The alarm must be set for exactly 22:30 today in the chosen zone.
        assertEquals(LocalDate.now().atTime(22, 30).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), a.triggerAtTime);
        fire(a);
        Intent i = shadowOf(app).getNextStartedActivity();
        // The started intent is passed on so alarmsform gets its extras, as it would when really
        // launched.
        alarmsform f = Robolectric.buildActivity(alarmsform.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("daru", ((TextView) f.findViewById(R.id.lbltitle)).getText().toString());
        assertEquals("ghors ba ghaza", ((TextView) f.findViewById(R.id.lblcaptions)).getText().toString());
        assertEquals(date, ((TextView) f.findViewById(R.id.lbldate)).getText().toString());
        assertEquals("22:30", ((TextView) f.findViewById(R.id.lbltime)).getText().toString());
        // only the reminder that fired is removed
        assertEquals(1, db.rawQuery("SELECT * FROM TblUsers WHERE idalarm = 11", null).getCount());
        assertEquals(0, db.rawQuery("SELECT * FROM TblUsers WHERE idalarm = 1", null).getCount());
        f.findViewById(R.id.btnclose).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(f.isFinishing());
    }
}
