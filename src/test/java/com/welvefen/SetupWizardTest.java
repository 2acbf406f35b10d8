/*
 * Walks the first-start wizard act_appsetting that main opens while tuto is unset. The pages it
 * goes through are the date and time check against the stub server's clock, the location page
 * (where a fix from the gps service is turned into a city name through the stub server), the azan
 * switches, the notification style, and finally the return to main. The stub server runs once for
 * the whole class, and its address, time zone and data directory are passed through the stubs.*
 * system properties, which restore sets back after each test. Robolectric keeps static fields
 * between tests, so newProcess clears the app's process-level statics before and after each test.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

/** The first-start wizard act_appsetting that main opens, with the gps service and the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SetupWizardTest {
    static StubServer server;
    static final TimeZone zone = TimeZone.getDefault();
    Application app;
    SharedPreferences prefs;
    act_appsetting wizard;

    @BeforeClass public static void startServer() throws Exception {
        // Port 0 lets the system pick a free port; url() gives the address stored in stubs.server.
        server = StubServer.start(0);
        System.setProperty("stubs.server", server.url());
    }

    @AfterClass public static void stopServer() {
        server.stop();
        System.clearProperty("stubs.server");
    }

    /** Robolectric keeps static fields from test to test; each test starts (and leaves) as a new process would. */
    static void newProcess() throws Exception {
        BA.applicationContext = null;
        // Clearing processBA and setting isFirst back to true makes the activities and the gps
        // service run their first-creation setup again.
        main.processBA = act_appsetting.processBA = gps.processBA = null;
        main.isFirst = act_appsetting.isFirst = true;
        // processGlobalsRun is private, so it is reset through reflection; setting it to false
        // lets main run its process-global setup again.
        java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.set(null, false);
    }

    @Before public void start() throws Exception {
        newProcess();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("com.welvefen_preferences", 0);
        // The coarse location permission and the enabled network provider let gps ask the network
        // provider for updates, which fix then simulates.
        shadowOf(app).grantPermissions("android.permission.ACCESS_COARSE_LOCATION");
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    @After public void restore() throws Exception {
        newProcess();
        // Tests change the default zone, set the server's zone and data directory, and point
        // stubs.server at a dead port, so all of these are put back.
        TimeZone.setDefault(zone);
        System.clearProperty("stubs.timezone");
        System.clearProperty("stubs.data");
        System.setProperty("stubs.server", server.url());
    }

    /** The app's clock is at minuteOfDay local time, the server's serverAhead minutes later. */
    static void clocks(int minuteOfDay, int serverAhead) {
        // The offset from UTC, in minutes, that makes local time read minuteOfDay, folded into the
        // range -720..719. For example, at UTC 22:00 (1320) with minuteOfDay 30: 30 - 1320 + 720 =
        // -570, floorMod gives 870, and 870 - 720 = 150, so the zone is GMT+02:30 and the local
        // time is 00:30.
        int off = Math.floorMod(minuteOfDay - (int) (System.currentTimeMillis() / 60000 % 1440) + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(gmt(off)));
        // The server's zone is serverAhead minutes further east, so at the same instant its wall
        // clock reads that much later.
        System.setProperty("stubs.timezone", gmt(off + serverAhead));
    }

    static String gmt(int minutes) {
        // For example, -150 gives GMT-02:30 and 60 gives GMT+01:00.
        return String.format("GMT%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 25 ms each, about 10 seconds in all. The real thread sleeps so
        // that background network work can finish, and the main looper runs whatever that work
        // posts.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        // The final check fails the test if the condition never became true.
        assertTrue(done.getAsBoolean());
    }

    /** main on a first start opens the wizard, which checks the date and time on its first page. */
    void openFromMain() throws Exception {
        Robolectric.buildActivity(main.class).setup();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(act_appsetting.class.getName(), i.getComponent().getClassName());
        wizard = Robolectric.buildActivity(act_appsetting.class, i).setup().get();
        // The time status label is filled only once the check has answered, so waiting for it
        // means the check is done.
        until(() -> text(R.id.lbltimestatus).length() > 0);
    }

    String text(int id) {
        TextView v = wizard.findViewById(id);
        // A view missing from the current layout gives an empty string instead of a null failure.
        return v == null ? "" : v.getText().toString();
    }

    void click(int id) {
        tap(wizard.findViewById(id));
    }

    static void tap(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** lblauto starts gps; its fix at lat, lon is reverse-geocoded through the stub server. */
    void fix(double lat, double lon) throws Exception {
        click(R.id.lblauto);
        // The gps service is built from the intent that the lblauto click started, then given 1100
        // ms of looper time before the fix arrives.
        ServiceController<gps> service = Robolectric.buildService(gps.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Location l = new Location(LocationManager.NETWORK_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        ShadowLooper.idleMainLooper();
        // After one fix, gps stops itself; the stop is checked before the controller destroys the
        // service.
        assertEquals(gps.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        service.destroy();
        // _gettingaddress stays true while the address lookup runs, so waiting for it to clear
        // means the result has been stored.
        until(() -> !act_appsetting._gettingaddress);
    }

    @Test
    public void firstStartThroughTheFourPagesBackToMain() throws Exception {
        // Local time is 00:30, with the server's clock in step.
        clocks(30, 0);
        openFromMain();
        // When both date and time agree, the two status labels show the same glyph.
        assertEquals("\ue909\ue909", text(R.id.lbldatestatus) + text(R.id.lbltimestatus));
        click(R.id.btn_next);
        assertEquals(1, wizard._pager.getCurrentPage());
        fix(31.89, 54.36);
        assertEquals("\u06cc\u0632\u062f", text(R.id.lblofoq));
        assertEquals("\u06cc\u0632\u062f", prefs.getString("cityname", ""));
        assertEquals("\u06cc\u0632\u062f", prefs.getString("ostan", ""));
        // The fix is saved longitude first, each rounded to one decimal: 54.36 becomes 54.4 and
        // 31.89 becomes 31.9.
        assertEquals("54.4#31.9", new String(Files.readAllBytes(new File(app.getFilesDir(), "txtFiles/10034-474.txt").toPath())));
        Set<Integer> alarms = new TreeSet<>();
        // Alarms are collected by the ID extra of each pending intent; the set drops duplicates,
        // and containsAll allows other IDs as well.
        for (ShadowAlarmManager.ScheduledAlarm a : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms())
            alarms.add(shadowOf(a.operation).getSavedIntent().getIntExtra("ID", 0));
        assertTrue(alarms.containsAll(Set.of(1, 2, 3, 7, 8)));
        click(R.id.lblmanual);
        assertEquals(act_tools.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        click(R.id.btn_next);
        // The recycler's view tree is walked by child index down to its list of rows; the first
        // child of the first row is the switch tapped next.
        ViewGroup list = (ViewGroup) ((ViewGroup) ((ViewGroup) wizard._recycle1.getObject()).getChildAt(0)).getChildAt(0);
        tap(((ViewGroup) list.getChildAt(0)).getChildAt(0));
        // The single tap turns sobhazon off, and zohrazon has to read on even though the default
        // passed here is off.
        assertTrue(!prefs.getBoolean("sobhazon", true) && prefs.getBoolean("zohrazon", false));
        // Going back shows the pager moves to page 1; two nexts then lead to page 3.
        click(R.id.btn_prev);
        assertEquals(1, wizard._pager.getCurrentPage());
        click(R.id.btn_next);
        click(R.id.btn_next);
        // Child 3 of the pager's view holds the last page; tapping its first child stores noteui
        // as 0.
        ViewGroup page3 = (ViewGroup) ((ViewGroup) wizard._pager.getObject()).getChildAt(3);
        tap(page3.getChildAt(0));
        assertEquals(0, prefs.getInt("noteui", -1));
        click(R.id.btn_next);
        // The last next sets tuto and main._isappsetting and starts main.
        assertTrue(prefs.getBoolean("tuto", false) && main._isappsetting);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(main.class.getName(), home.getComponent().getClassName());
        Robolectric.buildActivity(main.class, home).setup();
        // With tuto now set, this main starts no activity at all.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Instrumenting these packages lets Robolectric's fixed clock and zone reach the date code
     * inside them.
     */
    @Test
    @Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
    public void theFirstPageNamesAOneDigitMonth() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        SystemClock.setCurrentTimeMillis(1797496200000L); // 2026-12-17 12:00, 26 Azar 1405
        openFromMain();
        // trim and the whitespace folding ignore layout spacing, leaving only the day, month and
        // year.
        assertEquals("۲۶ آذر ۱۴۰۵", text(R.id.lbldate).trim().replaceAll("\\s+", " "));
    }

    @Test
    public void dateCheckAgainstAServerClockAnHourAheadAndDoubleBackLeaves() throws Exception {
        // Local noon, with the server's clock one hour ahead.
        clocks(12 * 60, 60);
        openFromMain();
        // the date agrees (a tick), the time doesn't (a cross)
        assertEquals("\ue909\ue919", text(R.id.lbldatestatus) + text(R.id.lbltimestatus));
        // Putting the server in the app's own zone makes the next check agree.
        System.setProperty("stubs.timezone", TimeZone.getDefault().getID());
        click(R.id.lblcheckagain);
        // The wizard's static status string reads "11" once the new check has shown both labels
        // with the same glyph.
        until(() -> act_appsetting._datetimestatus.equals("11"));
        assertEquals("\ue909\ue909", text(R.id.lbldatestatus) + text(R.id.lbltimestatus));
        click(R.id.lblsetdatetime);
        assertEquals("android.settings.DATE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
        // The first back leaves the wizard open and the second one finishes it.
        for (boolean leaves : new boolean[] {false, true}) {
            wizard.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ShadowLooper.idleMainLooper();
            assertEquals(leaves, wizard.isFinishing());
        }
    }

    @Test
    public void aFailedOrEmptyLookupLetsTheNextFixThroughAndAProvinceOnlyAnswerIsTheCity() throws Exception {
        clocks(30, 0);
        openFromMain();
        click(R.id.btn_next);
        int dead;
        // Binding port 0 and closing the socket at once gives a port nothing listens on, so the
        // address lookup fails to connect.
        try (ServerSocket s = new ServerSocket(0)) { dead = s.getLocalPort(); }
        System.setProperty("stubs.server", "http://127.0.0.1:" + dead);
        fix(30.5, 58.5);
        assertEquals("\u062a\u0647\u0631\u0627\u0646", prefs.getString("cityname", ""));

        // the stub server's table with one place that map.ir names by its province only
        File data = Files.createTempDirectory("towns").toFile();
        // A single tab-separated row: two empty fields, a name, then the latitude and longitude of
        // the fix used below.
        Files.write(new File(data, "towns.tsv").toPath(), "\t\t\u06a9\u0631\u0645\u0627\u0646\t30.5\t58.5\n".getBytes("UTF-8"));
        System.setProperty("stubs.data", data.getPath());
        System.setProperty("stubs.server", server.url());
        // far from every town map.ir names nothing, and the next fix is looked up again
        fix(10.5, 10.5);
        fix(30.5, 58.5);
        // The answer that names only a province is saved as both cityname and shahr.
        assertEquals("\u06a9\u0631\u0645\u0627\u0646", prefs.getString("cityname", ""));
        assertEquals("\u06a9\u0631\u0645\u0627\u0646", prefs.getString("shahr", ""));
    }
}
