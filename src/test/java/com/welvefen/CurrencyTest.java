/*
 * Checks the currency rates screen against a stub HTTP server. Before each test the server starts
 * on a free port and its address goes into the system property stubs.server, which the screen uses
 * for its rate page; after each test both are undone. open() reaches arz as a user would, through
 * main's panel, and row() waits for the rate list before walking the recycler's view tree to a
 * row's content panel. Expected values come from the TSV in the stub server's data folder, so the
 * file's order and columns must match the list. Results arrive while real time passes, so waitFor
 * mixes real sleeps with looper idling.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The currency rates screen, opened from main's tools, reading the stub server's rate page. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {
    /**
     * Started fresh for each test, on port 0 so that the system picks a free port.
     */
    StubServer server;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        // Set before any activity is built, so the screen's request goes to this server.
        System.setProperty("stubs.server", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
    }

    @After
    public void stop() {
        // Cleared before the server stops, so the next test cannot read the address of a stopped
        // server.
        System.clearProperty("stubs.server");
        server.stop();
    }

    /**
     * Polls done up to 500 times, each round advancing the looper 10 ms and sleeping 10 ms of real
     * time so that other threads can deliver, about 5 seconds at most. It never fails on a
     * timeout, leaving that to the caller's assertion, and one last idle runs whatever was posted
     * after the final check.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int t = 0; t < 500 && !done.getAsBoolean(); t++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** main's arzpnl opens arz; returns it once it has been created. */
    static arz open() throws Exception {
        main m = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.arzpnl).performClick();
        ShadowLooper.idleMainLooper();
        // The started intent is used as it is, without checking its target class.
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        arz a = Robolectric.buildActivity(arz.class, i).setup().get();
        // A short idle lets posted creation work finish; the rates themselves are waited for in
        // row().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    /** The content panel of row r: name 0, price 2, change 6, highest 7, lowest 8, last change 9. */
    static ViewGroup row(int r) throws Exception {
        // Waiting on _moneylist before touching any views makes row() also the tests' way of
        // waiting for the page to load.
        waitFor(() -> arz.mostCurrent._moneylist.getSize() > 0);
        ViewGroup list = (ViewGroup) ((ViewGroup) arz.mostCurrent._recycler1.getObject()).getChildAt(0);
        // Four levels below the list: its first child, row r, then the first child twice; any
        // change to the nesting of the row layout breaks this path.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) ((ViewGroup) list.getChildAt(0)).getChildAt(r)).getChildAt(0)).getChildAt(0);
    }

    static String text(ViewGroup row, int i) {
        return ((TextView) row.getChildAt(i)).getText().toString();
    }

    static List<String> currencies() throws Exception {
        // The path is relative to the working directory, so the tests must run from the directory
        // that holds stubs/.
        List<String> rows = Files.readAllLines(Paths.get("stubs/server/data/currencies.tsv"));
        // Lines starting with # and blank lines are dropped, leaving one line per currency in the
        // list's order.
        rows.removeIf(l -> l.startsWith("#") || l.isBlank());
        return rows;
    }

    @Test
    public void theListShowsEachCurrencyWithItsPriceAndChangeColour() throws Exception {
        open();
        List<String> rows = currencies();
        // Called only to wait until the list has loaded before its size is compared.
        row(0);
        assertEquals(rows.size(), arz.mostCurrent._moneylist.getSize());
        for (int r = 0; r < rows.size(); r++) {
            // The tab-separated columns used are 1 for the name, 2 for the price as a whole
            // number, 5 for the change and 6 for the text of the last change.
            String[] c = rows.get(r).split("\t");
            long change = Long.parseLong(c[5]);
            // A rise takes the first success colour, a fall the first error colour, and a change
            // of exactly 0 takes Gray[6].
            int colour = change > 0 ? helper._dc._statuscolors.Success[0] : change < 0 ? helper._dc._statuscolors.Error[0] : helper._dc._txtcolors.Gray[6];
            ViewGroup row = row(r);
            assertEquals(c[1], text(row, 0));
            // The price is grouped with US commas, so 1234567 becomes 1,234,567, then helper
            // converts its digits before the unit suffix is appended.
            assertEquals(helper._converten2fa(null, String.format(Locale.US, "%,d", Long.parseLong(c[2]))) + " \u0631\u06cc\u0627\u0644", text(row, 2));
            assertEquals(colour, ((TextView) row.getChildAt(2)).getCurrentTextColor());
            // Only the end of the label is compared with column 6; whatever comes before it goes
            // unchecked.
            assertTrue(text(row, 9).endsWith(c[6]));
        }
    }

    @Test
    public void theFirstVisitHintsThenATapSharesTheRowsPrice() throws Exception {
        arz a = open();
        ViewGroup euro = row(1);
        // the tap-target hint lies over the window until it is tapped
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The hint is taken to be the decor view's last child, so nothing else may be added to the
        // window after it.
        View hint = decor.getChildAt(decor.getChildCount() - 1);
        long now = SystemClock.uptimeMillis();
        // A lone ACTION_UP at (5, 5) is enough to dismiss the hint and record under rahnamaarz
        // that it was seen.
        hint.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, 5, 0));
        ShadowLooper.idleMainLooper();
        assertTrue(a.getSharedPreferences("com.welvefen_preferences", 0).getBoolean("rahnamaarz", false));

        ((View) euro.getParent()).performClick();
        ShadowLooper.idleMainLooper();
        // The click goes to the row's parent, not to the content panel. Sharing goes through a
        // chooser, so the text sits in the wrapped intent under EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The shared text carries the price in Latin digits with comma grouping.
        assertTrue(shared, shared.contains("\u06cc\u0648\u0631\u0648  657,800"));
    }

    @Test
    public void withoutAConnectionTheScreenClosesWithTheErrorToast() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        arz.processBA = null; // arz asks its process context, made anew here from this test's Application
        // With no active network info, the screen finds no connection.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        arz a = open();
        assertEquals("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631",
                ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
        // After showing the toast, the screen finishes itself.
        assertTrue(a.isFinishing());
    }

    @Test
    public void aRowThatCannotBeReadTakesTheProgressAway() throws Exception {
        // A throwaway server on a free local port answers every path with a page that holds a few
        // opening tags and no rate values.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] page = "<th><span class='mini-flag'><td class='chart-td tg-1'>".getBytes();
        // The body length is sent in the headers before the body is written, and close() ends the
        // exchange.
        broken.createContext("/", x -> { x.sendResponseHeaders(200, page.length); x.getResponseBody().write(page); x.close(); });
        broken.start();
        // Overrides the address set in start(); stop() still clears the property afterwards.
        System.setProperty("stubs.server", "http://127.0.0.1:" + broken.getAddress().getPort());
        try {
            open();
            View progress = (View) arz.mostCurrent._prg._asview().getObject();
            // Ends once the progress view is anything other than VISIBLE, whether gone or
            // invisible.
            waitFor(() -> progress.getVisibility() != View.VISIBLE);
            assertFalse(progress.getVisibility() == View.VISIBLE);
        } finally {
            // Stopped with no delay, whether or not the assertion passed.
            broken.stop(0);
        }
    }

    @Test
    public void highestAndLowestShowUnderTheirCaptionsAndAnUnknownCurrencysPictureIsSavedUnderItsName() throws Exception {
        arz a = open();
        ViewGroup dollar = row(0);
        // The highest and lowest labels start with their captions and end with the grouped price
        // and unit, for example 607,900 for the first row's highest.
        assertTrue(text(dollar, 7), text(dollar, 7).startsWith("\u0628\u06cc\u0634\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a") && text(dollar, 7).endsWith("607,900 \u0631\u06cc\u0627\u0644"));
        assertTrue(text(dollar, 8), text(dollar, 8).startsWith("\u06a9\u0645\u062a\u0631\u06cc\u0646 \u0642\u06cc\u0645\u062a") && text(dollar, 8).endsWith("601,200 \u0631\u06cc\u0627\u0644"));
        // dinar_jordan has no bundled picture: it is fetched from the app server's newimages route
        File saved = new File(a.getFilesDir(), "\u062f\u06cc\u0646\u0627\u0631 \u0627\u0631\u062f\u0646.png");
        // The picture is written while real time passes, so the test waits until the file has
        // content.
        waitFor(() -> saved.length() > 0);
        assertTrue(saved.length() > 0);
    }
}
