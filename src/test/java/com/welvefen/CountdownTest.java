/*
 * Drives the countdown list end to end under a fixed Tehran clock. Main's panel opens the list and
 * the floating button opens the form; form() fills and saves it and brings the list back, and
 * rows() reads every text in the recycler for comparison with row(). The static helpers reach
 * ac_reversetimer and act_tools through their mostCurrent fields, so each must run after the
 * matching activity has been set up. Every idle() moves the looper's clock on by half a second,
 * which is also time taken off the countdowns.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

/** ac_reversetimer from main's yadpnl, with act_tools' countdown form, at 1 Farvardin 1403, noon in Tehran. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
public class CountdownTest {
    // The text of the glyph at the head of each row: menu() finds a row's menu by matching it, and
    // row() expects it as the first text.
    static final String MENU = String.valueOf((char) 58836);
    Application app;
    // Held so that form() can stop the list while the form is in front and restart it afterwards.
    ActivityController<ac_reversetimer> list;

    // Runs the main-looper tasks due within the next 500 ms of looper time, which also advances
    // the clock the countdowns are measured against.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    <T extends Activity> ActivityController<T> next(Class<T> c) {
        // Runs queued work first, so that a startActivity posted by the last click is recorded
        // before the next started intent is taken.
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(app).getNextStartedActivity();
        // Fails at once if the last click opened a different screen than the one expected.
        assertEquals(c.getName(), i.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, using the intent
        // that started it.
        ActivityController<T> a = Robolectric.buildActivity(c, i).setup();
        idle();
        return a;
    }

    /** Fills and saves act_tools' form (which the list opened), then comes back to the list. */
    void form(String title, int year, int month, int day, int hour, int minute) {
        ShadowLooper.idleMainLooper();
        // Puts the list in the background as the form comes up, so that restart().resume() at the
        // end replays its return path, after which the rows are read.
        list.pause().stop();
        ActivityController<act_tools> f = next(act_tools.class);
        act_tools.mostCurrent._edtitle.getObject().setText(title);
        act_tools.mostCurrent._lbldate.getObject().performClick();
        idle();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Collects the date dialog's NumberPicker views in tree order; the indices below depend on
        // that order.
        List<NumberPicker> p = ToolsTest.views(d.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        p.get(2).setValue(year); // day | month | year
        p.get(1).setValue(month);
        p.get(0).setValue(day);
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The spinner indices are the hour and minute themselves: 15 and 30 give the 15:30 from
        // which the first countdown's 3 hours and 30 minutes come.
        act_tools.mostCurrent._sphour.setSelectedIndex(hour);
        act_tools.mostCurrent._spminute.setSelectedIndex(minute);
        act_tools.mostCurrent._lblsave.getObject().performClick();
        idle();
        // Saving must finish the form, and its controller is then taken through to destroy before
        // the list returns.
        assertTrue(f.get().isFinishing());
        f.pause().stop().destroy();
        list.restart().resume();
        idle();
    }

    static List<String> rows() {
        return ToolsTest.texts(ac_reversetimer.mostCurrent._recycler.getObject());
    }

    /** A row: menu, title, then days, hours and minutes left, each in its circle with its unit. */
    static List<String> row(String title, String days, String hours, String minutes) {
        // Each empty string is the text read at the start of a circle, before its number and its
        // unit; the numbers are compared as Persian-digit strings.
        return Arrays.asList(MENU, title, "", days, "روز", "", hours, "ساعت", "", minutes, "دقیقه");
    }

    /** Opens the menu of the first row and picks item id (1 edit, 2 delete). */
    static void menu(int id) {
        // Because of the break, only the first menu glyph found is clicked; with one countdown in
        // the list, that is the one edited or deleted.
        for (TextView t : ToolsTest.views((View) ac_reversetimer.mostCurrent._recycler.getObject(), TextView.class, new ArrayList<>()))
            if (t.getText().toString().equals(MENU)) { t.performClick(); break; }
        idle();
        // performIdentifierAction runs the popup's handler for that id as a tap on the item would.
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(id, 0);
        idle();
    }

    static void confirm(int button) {
        // Takes the newest alert, so this must follow the menu() call that raised the delete
        // question.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    @Test
    public void aCountdownIsAddedThroughTheFormEditedAndDeletedAfterTheConfirm() {
        // The timezone and clock are fixed before main is built, so the screens and the expected
        // counts use the same noon.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        SystemClock.setCurrentTimeMillis(1710923400000L); // 2024-03-20 12:00, 1 Farvardin 1403
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
        main m = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.yadpnl).performClick();
        list = next(ac_reversetimer.class);
        // With no countdown saved, the list shows its not-found label.
        assertTrue(ac_reversetimer.mostCurrent._lblnotfound.getVisible());
        assertEquals("شمارشگری ثبت نشده!", ac_reversetimer.mostCurrent._lblnotfound.getText());

        ac_reversetimer.mostCurrent._fab.getObject().performClick();
        // Day 3 at 15:30, measured from noon on day 1, is 2 days 3 hours 30 minutes; the idles so
        // far amount to seconds, so the minutes still read 30.
        form("سفر", 1403, 1, 3, 15, 30);
        assertEquals(row("سفر", "۲", "۳", "۳۰"), rows());
        assertFalse(ac_reversetimer.mostCurrent._lblnotfound.getVisible());
        // A whole minute of looper time turns 30 into 29 with no input, so the open list updates
        // on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(row("سفر", "۲", "۳", "۲۹"), rows());

        // Saving the reopened form replaces the row rather than adding a second one, as the
        // single-row comparison after it shows.
        menu(1);
        // over a month away: the days count every whole day
        form("سفر مشهد", 1403, 2, 5, 9, 0);
        // From noon on day 1, the first month's 31 days reach 09:00 on day 5 of the next month
        // after 34 days 21 hours; the minute idled earlier plus the half-second idles bring this
        // to 20 hours 59 minutes.
        assertEquals(row("سفر مشهد", "۳۴", "۲۰", "۵۹"), rows());

        menu(2);
        // Cancelling the confirmation leaves the row as it was.
        confirm(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(row("سفر مشهد", "۳۴", "۲۰", "۵۹"), rows());
        menu(2);
        confirm(DialogInterface.BUTTON_POSITIVE);
        // Accepting removes the only row, and the not-found label returns.
        assertEquals(0, rows().size());
        assertTrue(ac_reversetimer.mostCurrent._lblnotfound.getVisible());
    }
}
