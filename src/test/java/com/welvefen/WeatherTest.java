/*
 * Opens the weather screen from main's weatherpnl against a local StubServer, whose address
 * reaches the code under test through the system property stubs.server for the whole class. Each
 * test saves a city with its coordinates and a key string, then open() clicks through main.
 * settle() pumps the looper and builds the downloader service by hand whenever one is started,
 * since Robolectric does not run started services by itself. Expected figures come from asking the
 * same stub server via onecall(), so no weather value is hard-coded. endService() destroys the
 * last service built after every test.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.Callable;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The weather screen, opened from main's tools, with the stub server standing in for OpenWeatherMap. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTest {
    /**
     * The saved town and the town found by search; their coordinates are the two pairs passed to
     * onecall().
     */
    static final String MASHHAD = "\u0645\u0634\u0647\u062f", SHIRAZ = "\u0634\u06cc\u0631\u0627\u0632";
    static StubServer server;
    Application app;
    ServiceController<downloader> service;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; url() then reports it.
        server = StubServer.start(0);
        System.setProperty("stubs.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, so nothing starting afterwards can pick
        // up a dead address.
        System.clearProperty("stubs.server");
        server.stop();
    }

    SharedPreferences.Editor prefs() {
        return app.getSharedPreferences("com.welvefen_preferences", 0).edit();
    }

    @Before
    public void savedCity() {
        app = RuntimeEnvironment.getApplication();
        // weatherapis holds five keys joined by "#####". Every test starts from this city and key
        // set unless it overwrites them.
        prefs().putBoolean("tuto", true).putString("cityname", MASHHAD)
                .putString("lat", "36.2605").putString("lot", "59.6168").putString("weatherapis", "k1#####k2#####k3#####k4#####k5").commit();
    }

    /** The process ends: the downloader doesn't outlive the test. */
    @After
    public void endService() {
        // Null when no downloader was started during the test.
        if (service != null) service.destroy();
    }

    /** main's weatherpnl opens the screen, which waits for the downloader's answer. */
    ActivityController<weather> open(Callable<Boolean> until) throws Exception {
        // A new main is built on every call, so a test can open the screen more than once.
        main m = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.weatherpnl).performClick();
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(weather.class.getName(), i.getComponent().getClassName());
        ActivityController<weather> c = Robolectric.buildActivity(weather.class, i).setup();
        settle(until);
        return c;
    }

    /** Runs the looper, starting the downloader service when it is asked for, until the condition holds. */
    void settle(Callable<Boolean> until) throws Exception {
        // Up to 500 rounds, each sleeping 10 ms of real time so the network thread can answer,
        // then advancing the looper 50 ms. A new downloader controller is built each time a start
        // request for it is found, and it replaces the one held in service.
        for (int k = 0; k < 500 && !until.call(); k++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent s = shadowOf(app).getNextStartedService();
            if (s != null && s.getComponent().getClassName().equals(downloader.class.getName()))
                service = Robolectric.buildService(downloader.class, s).create().startCommand(0, 0);
        }
        // Checked once more outside the loop, so a condition never met fails the test instead of
        // returning quietly.
        assertTrue(until.call());
    }

    static JSONObject onecall(String lat, String lon) throws Exception {
        // Asks the stub server the same one-call question for the given coordinates, with a fixed
        // key and lang=fa, units=metric. The answer is the reference the screen's labels are
        // compared with.
        try (InputStream in = new URL(server.url() + "/data/2.5/onecall?lat=" + lat + "&lon=" + lon + "&appid=k&lang=fa&units=metric").openStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    static String text(Object v) {
        return ((TextView) v).getText().toString();
    }

    static ViewGroup rows(com.aghajari.rv.Amir_RecyclerView rv) {
        // The row views sit two levels down: the list object's first child, then its first child.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) rv.getObject()).getChildAt(0)).getChildAt(0);
    }

    /** The panel a list's holder put into row i. */
    static ViewGroup row(com.aghajari.rv.Amir_RecyclerView rv, int i) {
        // Each row view wraps the holder's panel two levels deep.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) rows(rv).getChildAt(i)).getChildAt(0)).getChildAt(0);
    }

    static String toast() {
        return text(ShadowToast.getLatestToast().getView());
    }

    void click(Object view) throws Exception {
        ((View) view).performClick();
        // 200 ms is enough for the click handler and anything it posts with short delays.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void showsTheStubServersWeatherForTheSavedCity() throws Exception {
        // The static _lst is filled once the answer has been parsed, which is taken as the sign
        // that data arrived.
        open(() -> weather._lst.getSize() > 0);
        weather w = weather.mostCurrent;
        // The icon is set later than the labels, so a second wait is needed before reading them.
        settle(() -> ((ImageView) w._imgtoday.getObject()).getDrawable() != null);
        JSONObject answer = onecall("36.2605", "59.6168"), today = answer.getJSONArray("daily").getJSONObject(0);
        // Action bar view 1 is the title, a fixed prefix, " - " and the city name.
        assertEquals("\u0647\u0648\u0627\u0634\u0646\u0627\u0633\u06cc - " + MASHHAD, text(w._actionbar.GetView(1).getObject()));
        // today's min, max and humidity are today's daily entry, the status is the current one
        assertEquals(Math.round(today.getJSONObject("temp").getDouble("min")) + "\u00b0", w._lblmin.getText());
        assertEquals(Math.round(today.getJSONObject("temp").getDouble("max")) + "\u00b0", w._lblmax.getText());
        assertEquals("\u0631\u0637\u0648\u0628\u062a \u0647\u0648\u0627: " + today.getInt("humidity") + "%", w._lblhumidity.getText());
        assertEquals(answer.getJSONObject("current").getJSONArray("weather").getJSONObject(0).getString("description"), w._lblstatus.getText());
        // the hourly list, and the daily rows from tomorrow on, each with its own day's humidity
        settle(() -> rows(w._rvdaily).getChildCount() == 7);
        // Exactly 48 hourly rows are bound once the daily list has its 7.
        assertEquals(48, rows(w._rvhourly).getChildCount());
        JSONArray daily = answer.getJSONArray("daily");
        for (int d = 0; d < 7; d++)
            assertEquals(daily.getJSONObject(d + 1).getInt("humidity") + "%", text(row(w._rvdaily, d).getChildAt(7)));
        // The hourly list is also written to a cache file in the files directory.
        assertTrue(new File(app.getFilesDir(), "weatherlisthourly").exists());
    }

    @Test
    public void aSearchFindsATownThatIsAddedOnce() throws Exception {
        open(() -> weather._lst.getSize() > 0);
        weather w = weather.mostCurrent;
        // Action bar view 2 opens the city panel.
        click(w._actionbar.GetView(2).getObject());
        assertTrue(w._pnlselectct.getVisible());
        settle(() -> rows(w._rvct).getChildCount() == 1);
        // the saved city's row shows today's picture
        String icon = onecall("36.2605", "59.6168").getJSONObject("current").getJSONArray("weather").getJSONObject(0).getString("icon");
        // The row's third child shows the glyph that helper._getwatherchar gives for the current
        // icon code.
        assertEquals(String.valueOf((char) helper._getwatherchar(null, icon)), text(row(w._rvct, 0).getChildAt(2)));

        ((EditText) w._edsearch.getObject()).setText("\u0634\u06cc\u0631");
        // Typing the search narrows the list until its single row is the searched town.
        settle(() -> rows(w._rvct).getChildCount() == 1 && text(row(w._rvct, 0).getChildAt(0)).equals(SHIRAZ));
        click(row(w._rvct, 0).getChildAt(2));
        assertEquals("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0636\u0627\u0641\u0647 \u0634\u062f", toast());
        // A second tap on the same row must not add the town again; it shows a different toast.
        click(row(w._rvct, 0).getChildAt(2));
        assertEquals("\u0627\u06cc\u0646 \u0634\u0647\u0631 \u0642\u0628\u0644\u0627 \u0627\u0636\u0627\u0641\u0647 \u0634\u062f\u0647", toast());
        // weathercitys is a JSON array of names, the saved city first and then the added one, each
        // once.
        assertEquals(new JSONArray().put(MASHHAD).put(SHIRAZ).toString(),
                new JSONArray(app.getSharedPreferences("com.welvefen_preferences", 0).getString("weathercitys", "")).toString());
    }

    @Test
    public void aTapOnASavedCityShowsItsWeatherAndBackClosesThePanelThenTheScreen() throws Exception {
        // Two towns are saved up front, so the panel lists two rows.
        prefs().putString("weathercitys", new JSONArray().put(MASHHAD).put(SHIRAZ).toString()).commit();
        ActivityController<weather> c = open(() -> weather._lst.getSize() > 0);
        weather w = weather.mostCurrent;
        click(w._actionbar.GetView(2).getObject());
        settle(() -> rows(w._rvct).getChildCount() == 2);
        // Taps the second row's panel, which closes the panel and loads that town.
        click(((ViewGroup) rows(w._rvct).getChildAt(1)).getChildAt(0));
        settle(() -> !w._pnlselectct.getVisible());
        assertEquals("\u0647\u0648\u0627\u0634\u0646\u0627\u0633\u06cc - " + SHIRAZ, text(w._actionbar.GetView(1).getObject()));
        // Shiraz's coordinates from the SetCity data, the same pair ToolsTest expects for it.
        JSONObject today = onecall("29.5918", "52.5837").getJSONArray("daily").getJSONObject(0);
        assertEquals(Math.round(today.getJSONObject("temp").getDouble("max")) + "\u00b0", w._lblmax.getText());

        click(w._actionbar.GetView(2).getObject());
        // Action bar view 0 is back: with the panel open it only closes the panel, and the
        // activity keeps running.
        click(w._actionbar.GetView(0).getObject());
        assertFalse(w._pnlselectct.getVisible());
        assertFalse(c.get().isFinishing());
        // With the panel closed, the same back view finishes the screen.
        click(w._actionbar.GetView(0).getObject());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void aKeyTheServerRefusesShowsTheErrorToast() throws Exception {
        // Five blank keys in the same "#####" layout, which the stub server refuses.
        prefs().putString("weatherapis", " ##### ##### ##### ##### ").commit();
        open(() -> ShadowToast.getLatestToast() != null);
        assertEquals("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!", toast());
        // A refused request leaves the static list empty.
        assertEquals(0, weather._lst.getSize());
    }

    @Test
    public void anAnswerThatCannotBeReadShowsTheErrorToast() throws Exception {
        // A second local server that answers every path with "{}", a body of 2 bytes, which parses
        // as JSON but holds none of the expected fields.
        HttpServer empty = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        empty.createContext("/", x -> { x.sendResponseHeaders(200, 2); x.getResponseBody().write("{}".getBytes()); x.close(); });
        empty.start();
        // The property is pointed at this server only for this test; the finally block puts the
        // stub server back for the tests that follow.
        System.setProperty("stubs.server", "http://127.0.0.1:" + empty.getAddress().getPort());
        try {
            open(() -> ShadowToast.getLatestToast() != null);
            assertEquals("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!", toast());
        } finally {
            empty.stop(0);
            System.setProperty("stubs.server", server.url());
        }
    }

    @Test
    public void aFreshCacheIsReadFromTheFilesWhileAStaleOneIsAskedForAgain() throws Exception {
        // The first open fetches fresh data and writes the cache files; the screen is then shut
        // down fully.
        open(() -> weather._lst.getSize() > 0).pause().stop().destroy();
        File map = new File(app.getFilesDir(), "weathermap");
        // Rewrites the first "temp" integer in the cached map to 99. The pattern takes an optional
        // minus sign and digits, so a negative value is replaced too.
        Files.writeString(map.toPath(), Files.readString(map.toPath()).replaceFirst("\"temp\":-?\\d+", "\"temp\":99"));
        // ten minutes old: the files are shown
        prefs().putString("weatherupdate", String.valueOf(System.currentTimeMillis() - 600000L)).commit();
        ActivityController<weather> c = open(() -> weather._lst.getSize() > 0);
        // The planted value shows, so this open read the cache instead of the server.
        assertEquals("\u06f9\u06f9", weather.mostCurrent._lbltemp.getText());
        c.pause().stop().destroy();
        // a day old: asked for again
        prefs().putString("weatherupdate", String.valueOf(System.currentTimeMillis() - 86400000L)).commit();
        open(() -> weather._lst.getSize() > 0);
        assertNotEquals("\u06f9\u06f9", weather.mostCurrent._lbltemp.getText());
    }
}
