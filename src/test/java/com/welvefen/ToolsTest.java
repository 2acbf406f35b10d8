/*
 * Drives act_tools under Robolectric from its three entry points: main's doapnl click, and
 * Common.CallSubDelayed naming SetCity, InsertReverseTime or EditReverseTimer. start() clears the
 * static process state and builds main. Then tools() takes the activity Intent that the delayed
 * call queued and builds act_tools from it, so each tools() call must follow the call that starts
 * the screen. Saved results are read back from the shared preferences file (cityname, lat, lot)
 * and from tbl_counter in yadavar2.db through rows(). closed() ends each saving pass before the
 * next tools() call.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** act_tools: the city picker, the prayers list and the countdown form, from the screens that call them. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    Application app;
    SharedPreferences prefs;
    /**
     * The main activity built fresh in start(); tests click its views or use its processBA as the
     * caller of the delayed subs.
     */
    main home;

    @Before
    public void start() throws Exception {
        // Robolectric keeps static fields from test to test; each test starts as a new process would
        BA.applicationContext = null;
        // All three modules these tests start are reset together, so none carries a BA or a
        // first-run flag over from the previous test.
        main.processBA = act_tools.processBA = ac_reversetimer.processBA = null;
        main.isFirst = act_tools.isFirst = ac_reversetimer.isFirst = true;
        // processGlobalsRun needs setAccessible before it can be written, so reflection puts false
        // back into the static field.
        java.lang.reflect.Field f = main.class.getDeclaredField("processGlobalsRun");
        f.setAccessible(true);
        f.set(null, false);
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences("com.welvefen_preferences", 0);
        // The flag is committed synchronously before main is built, so main already sees it during
        // setup().
        prefs.edit().putBoolean("tuto", true).commit();
        home = Robolectric.buildActivity(main.class).setup().get();
        // Runs whatever main posted during setup, so the views exist and are idle before a test
        // clicks them.
        ShadowLooper.idleMainLooper();
    }

    /** The act_tools that CallSubDelayed started, once the delayed sub has built its screen. */
    ActivityController<act_tools> tools() {
        // The delayed sub is only a queued message until the looper runs, so idling first is what
        // makes the activity start.
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(act_tools.class.getName(), i.getComponent().getClassName());
        // The activity is built with the recorded Intent itself, so it receives whatever the
        // caller put into that Intent.
        ActivityController<act_tools> c = Robolectric.buildActivity(act_tools.class, i).setup();
        idle();
        return c;
    }

    void idle() {
        // idleFor advances the looper clock by 500 ms, which also runs tasks posted with delays up
        // to that long, not just those already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Walks the tree depth-first, adding a parent before its children and the children in index
     * order. The list therefore follows screen order, and rows.get(0) is the first row.
     */
    static <T extends View> List<T> views(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), c, out);
        return out;
    }

    static List<String> texts(Object v) {
        List<String> out = new ArrayList<>();
        for (TextView t : views((View) v, TextView.class, new ArrayList<>())) out.add(t.getText().toString());
        return out;
    }

    /** Taps the list row that shows text. */
    void tapRow(Object list, String text) {
        // Clicks the parent of every matching TextView, so two rows with the same text are both
        // tapped. With no match nothing is tapped and the assertions that follow fail.
        for (TextView t : views((View) list, TextView.class, new ArrayList<>()))
            if (t.getText().toString().equals(text)) ((View) t.getParent()).performClick();
        idle();
    }

    /** act_tools finishes after saving; the platform then pauses and destroys it. */
    void closed(ActivityController<act_tools> c) {
        // Checked before driving the lifecycle, because finish() only marks the activity and the
        // controller calls are what complete its shutdown.
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void doaFromMainListsTheTitlesAndATapShowsTheText() {
        home.findViewById(R.id.doapnl).performClick();
        tools();
        List<String> rows = texts(act_tools.mostCurrent._rvlist.getObject());
        // The prayers list holds exactly six rows, and the first is the title that the next step
        // taps.
        assertEquals(6, rows.size());
        assertEquals("دعای فرج", rows.get(0));
        tapRow(act_tools.mostCurrent._rvlist.getObject(), "دعای فرج");
        assertTrue(act_tools.mostCurrent._sctext.getVisible());
        // The shown text is the title, a blank line, then the body.
        assertTrue(act_tools.mostCurrent._lbltext.getText().startsWith("دعای فرج\n\nإلهی عَظُمَ البَلاءُ"));
    }

    @Test
    public void setCityBySearchSavesTheTownWithItsUnpackedCoordinates() {
        // as act_appsetting's lblmanual and lblchangeofoq call it
        Common.CallSubDelayed(main.processBA, act_tools.getObject(), "SetCity");
        ActivityController<act_tools> c = tools();
        // With an empty search box the picker lists 18 towns.
        assertEquals(18, texts(act_tools.mostCurrent._rvlist.getObject()).size());
        // Setting the text fires the search, which narrows the list to a single town.
        act_tools.mostCurrent._edsearch.getObject().setText("شیر");
        idle();
        assertEquals(Arrays.asList("شیراز"), texts(act_tools.mostCurrent._rvlist.getObject()));
        tapRow(act_tools.mostCurrent._rvlist.getObject(), "شیراز");
        // txtFiles/10024-464.txt of oghat.db holds "52.5837#29.5918"
        assertEquals("شیراز", prefs.getString("cityname", ""));
        assertEquals("29.5918", prefs.getString("lat", ""));
        assertEquals("52.5837", prefs.getString("lot", ""));
        // The static city name on act_appsetting is updated as well as the preferences.
        assertEquals("شیراز", act_appsetting._ofoqname);
        closed(c);
    }

    @Test
    public void setCityByHandAddsATownThatIsFoundAfterwards() {
        Common.CallSubDelayed(main.processBA, act_tools.getObject(), "SetCity");
        ActivityController<act_tools> c = tools();
        // lbladdct opens the hand-entry form whose four fields are filled next.
        act_tools.mostCurrent._lbladdct.getObject().performClick();
        idle();
        act_tools.mostCurrent._edostan.getObject().setText("یزد");
        act_tools.mostCurrent._edshahr.getObject().setText("یزد");
        act_tools.mostCurrent._edlon.getObject().setText("54.3675");
        act_tools.mostCurrent._edlat.getObject().setText("31.8974");
        c.get().findViewById(R.id.addcity).performClick();
        idle();
        assertEquals("یزد", prefs.getString("cityname", ""));
        assertEquals("31.8974", prefs.getString("lat", ""));
        assertEquals("54.3675", prefs.getString("lot", ""));
        closed(c);

        // A second SetCity pass shows that the hand-entered town was stored where the search
        // looks.
        Common.CallSubDelayed(main.processBA, act_tools.getObject(), "SetCity");
        c = tools();
        act_tools.mostCurrent._edsearch.getObject().setText("یزد");
        idle();
        assertEquals(Arrays.asList("یزد"), texts(act_tools.mostCurrent._rvlist.getObject()));
        // lat is reset to "0" first, so the check below can only pass if tapping the found row
        // saved its coordinates again.
        prefs.edit().putString("lat", "0").commit();
        tapRow(act_tools.mostCurrent._rvlist.getObject(), "یزد");
        assertEquals("31.8974", prefs.getString("lat", ""));
        closed(c);
    }

    @Test
    public void aCountdownIsSavedFromTheFormAndEdited() {
        // as ac_reversetimer's floating button calls it
        Common.CallSubDelayed(main.processBA, act_tools.getObject(), "InsertReverseTime");
        ActivityController<act_tools> c = tools();
        act_tools.mostCurrent._edtitle.getObject().setText("سفر");
        // lbldate opens a dialog with three NumberPickers. views() returns them in tree order,
        // which the inline comment below maps to day, month and year.
        act_tools.mostCurrent._lbldate.getObject().performClick();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        List<NumberPicker> p = views(d.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        p.get(2).setValue(1405); // day | month | year
        p.get(1).setValue(1);
        p.get(0).setValue(1);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The target below is 8:30, so each spinner index equals the hour or minute it selects.
        act_tools.mostCurrent._sphour.setSelectedIndex(8);
        act_tools.mostCurrent._spminute.setSelectedIndex(30);
        act_tools.mostCurrent._lblsave.getObject().performClick();
        idle();
        closed(c);
        // GregorianCalendar months start at 0, so 2 is March. The time is built in the default
        // zone, as the saved millisecond value is expected to be.
        long target = new GregorianCalendar(2026, 2, 21, 8, 30).getTimeInMillis(); // 1 Farvardin 1405
        assertEquals(Arrays.asList("1@سفر@" + target), rows());

        // a row's map as ac_reversetimer's list holds it, and its id, as its menu's edit item passes them
        Map m = new Map();
        m.Initialize();
        m.Put("id", 1);
        m.Put("title", "سفر");
        m.Put("longdate", String.valueOf(target));
        // CallSubDelayed3 passes two arguments to the sub: the row map and the id 1.
        Common.CallSubDelayed3(main.processBA, act_tools.getObject(), "EditReverseTimer", m, 1);
        c = tools();
        assertEquals("سفر", act_tools.mostCurrent._edtitle.getText());
        // The hour spinner is restored from longdate: index 8 for 8:30.
        assertEquals(8, act_tools.mostCurrent._sphour.getSelectedIndex());
        act_tools.mostCurrent._edtitle.getObject().setText("سفر مشهد");
        act_tools.mostCurrent._spminute.setSelectedIndex(45);
        act_tools.mostCurrent._lblsave.getObject().performClick();
        idle();
        closed(c);
        // Moving the minute from 30 to 45 adds 15 × 60000 = 900000 ms. The list still has one row
        // with id 1, so editing replaces the row rather than adding one.
        assertEquals(Arrays.asList("1@سفر مشهد@" + (target + 15 * 60000)), rows());
    }

    List<String> rows() {
        List<String> out = new ArrayList<>();
        // The database sits in the app's files directory and is opened read-only. The
        // try-with-resources closes both cursor and database even if an assertion fails.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getFilesDir() + "/yadavar2.db", null, SQLiteDatabase.OPEN_READONLY);
             Cursor cr = db.rawQuery("SELECT id, title, longdate FROM tbl_counter", null)) {
            while (cr.moveToNext()) out.add(cr.getInt(0) + "@" + cr.getString(1) + "@" + cr.getLong(2));
        }
        return out;
    }
}
