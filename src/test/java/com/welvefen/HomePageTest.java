/*
 * Checks main's home page against a fixed moment and a stored city. Before each test, the default
 * timezone and the clock are set to the noon in NOON_1403_01_01, and the city's name and
 * coordinates are put in the preferences main reads. start() builds main and runs its queued work.
 * The tests then read texts by view id, walk the calendar's view tree with all(), and seed the
 * countdown database before main starts. cell(), texts() and all() are static, and MessagesTest
 * reuses the last two.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** main's home page for a fixed clock (1 Farvardin 1403, noon in Tehran) and city. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
public class HomePageTest {
    // Milliseconds since the epoch; the countdown test builds its target from this value.
    static final long NOON_1403_01_01 = 1710923400000L; // 2024-03-20 12:00 Asia/Tehran
    Application app;

    @Before
    public void fixClockAndCity() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        SystemClock.setCurrentTimeMillis(NOON_1403_01_01);
        app = RuntimeEnvironment.getApplication();
        // lat and lot are stored as strings, and the expected prayer times depend on them.
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true)
                .putString("cityname", "\u062a\u0647\u0631\u0627\u0646").putString("lat", "35.6892").putString("lot", "51.389").commit();
    }

    main start() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        return m;
    }

    static String text(main m, int id) {
        return ((TextView) m.findViewById(id)).getText().toString();
    }

    @Test
    public void todaysDatesAndPrayerTimes() {
        main m = start();
        assertEquals("\u0686\u0647\u0627\u0631\u0634\u0646\u0628\u0647", text(m, R.id.daysname));
        assertEquals("\u06f1", text(m, R.id.daytxt));
        assertEquals("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646 \u06f1\u06f4\u06f0\u06f3", text(m, R.id.yearnumber));
        assertEquals("2024 March 20", text(m, R.id.miladidate));
        assertEquals("\u06f1\u06f0 \u0631\u0645\u0636\u0627\u0646 \u06f1\u06f4\u06f4\u06f5", text(m, R.id.islamicdate));
        // sunrise 06:07, solar noon 12:12 and sunset 18:16 as the almanac gives them for Tehran
        assertTrue(text(m, R.id.tolo).endsWith("\u06f0\u06f6:\u06f0\u06f7"));
        assertTrue(text(m, R.id.zohr).endsWith("\u06f1\u06f2:\u06f1\u06f2"));
        assertTrue(text(m, R.id.qorub).endsWith("\u06f1\u06f8:\u06f1\u06f6"));
        assertTrue(text(m, R.id.roydadtxt).contains("\u0646\u0648\u0631\u0648\u0632"));
    }

    @Test
    public void calendarMovesAMonthAndMarksEventDays() {
        main m = start();
        ViewGroup pcv = (ViewGroup) main.mostCurrent._pcv.getObject();
        TextView nowruz = cell(pcv, "\u06f1"), fifth = cell(pcv, "\u06f5");
        // Index 3 of getCompoundDrawables is the bottom drawable, the mark under an event day: day
        // 1 has one, and day 5 has none.
        assertNotNull(nowruz.getCompoundDrawables()[3]);
        assertNull(fifth.getCompoundDrawables()[3]);
        // One step forward shows the next month's title, two steps back from there reach the
        // previous year's last month, and today returns to the current month.
        m.findViewById(R.id.nexts).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(pcv).contains("\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a \u06f1\u06f4\u06f0\u06f3"));
        m.findViewById(R.id.backs).performClick();
        m.findViewById(R.id.backs).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(pcv).contains("\u0627\u0633\u0641\u0646\u062f \u06f1\u06f4\u06f0\u06f2"));
        m.findViewById(R.id.today).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(pcv).contains("\u0641\u0631\u0648\u0631\u062f\u06cc\u0646 \u06f1\u06f4\u06f0\u06f3"));
    }

    @Test
    public void nearestCountdownWithItsTimeLeft() throws Exception {
        // The bundled yadavar.db is copied to files/yadavar2.db before main starts, so main finds
        // the inserted row on its first read.
        File db = new File(app.getFilesDir(), "yadavar2.db");
        try (InputStream in = app.getAssets().open("yadavar.db"); FileOutputStream out = new FileOutputStream(db)) {
            in.transferTo(out);
        }
        SQLiteDatabase d = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // (2 * 24 + 3) * 60 + 4 = 3064 minutes, times 60000 ms, plus 30000 ms: 2 days, 3 hours, 4
        // minutes and 30 seconds after the fixed noon.
        long target = NOON_1403_01_01 + ((2 * 24 + 3) * 60 + 4) * 60000L + 30000L;
        d.execSQL("INSERT INTO tbl_counter(title, startday, longdate) VALUES (?, ?, ?)", new Object[] {"Exam", "1403/01/03", target});
        d.close();
        main m = start();
        assertEquals("Exam", text(m, R.id.userevtitle));
        // Only the start of the text is compared, so whatever follows the minutes goes unchecked.
        assertTrue(text(m, R.id.userevtxt).startsWith("\u06f2 \u0631\u0648\u0632\u060c \u06f3 \u0633\u0627\u0639\u062a \u0648 \u06f4 \u062f\u0642\u06cc\u0642\u0647"));
    }

    static TextView cell(ViewGroup g, String text) {
        // Returns the first visible TextView whose text matches exactly, in all()'s order; hidden
        // cells are skipped, and if nothing matches the test fails.
        for (View v : all(g))
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.getVisibility() == View.VISIBLE) return (TextView) v;
        throw new AssertionError("no day " + text);
    }

    static ArrayList<String> texts(ViewGroup g) {
        ArrayList<String> l = new ArrayList<>();
        for (View v : all(g)) if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        return l;
    }

    // A pre-order walk: the view itself, then each child's subtree in index order; texts() and
    // cell() inherit this order.
    static ArrayList<View> all(View v) {
        ArrayList<View> l = new ArrayList<>();
        l.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(all(((ViewGroup) v).getChildAt(i)));
        return l;
    }
}
