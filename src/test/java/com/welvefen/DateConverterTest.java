/*
 * Exercises the date converter through its own widgets. open() starts main, sets helper's ad state
 * and opens tabdiltarikh from its entry. convert() then picks a calendar, types a year, picks the
 * month and day from the custom spinners and clicks the convert label, returning the three result
 * texts. As the tests' inputs and results show, calendar index 0 is Solar Hijri, 1 is lunar Hijri
 * and 2 is Gregorian.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The date converter opened from main's date-conversion entry. */
@RunWith(RobolectricTestRunner.class)
public class DateConverterTest {
    /**
     * Set by open() and read by every other helper, so open() must come first in each test.
     */
    tabdiltarikh t;

    void open(String adState) throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        // Assigned between main's start and the click, so the converter reads this value as it
        // opens; the last test passes a non-empty value.
        helper._addstate = adState;
        m.findViewById(R.id.dateconvert).performClick();
        idle();
        t = Robolectric.buildActivity(tabdiltarikh.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        idle();
    }

    /**
     * Advances the looper half a second so that delayed UI work after each click finishes.
     */
    void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    void pick(rh_customspinner s, int row) {
        // Clicks the dropdown's row view directly, without opening the dropdown first.
        s._svdropdown.getPanel().GetView(row).getObject().performClick();
        idle();
    }

    /** The view tagged so (the copy icons), or the label reading so (Convert). */
    View find(Object tagOrText) {
        // Only direct children of the layout are searched; find(2) matches an Integer tag of 2
        // through equals, and with no match the caller's click fails on null.
        for (int i = 0; i < t.layout.getChildCount(); i++) {
            View v = t.layout.getChildAt(i);
            if (tagOrText.equals(v.getTag()) || v instanceof TextView && tagOrText.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    /** Picks the calendar, types the year, picks month and day and converts: {longdate, tabdil1, tabdil2}. */
    String[] convert(int calendar, String year, int month, int day) throws Exception {
        // _noe holds the calendar currently chosen, so the calendar spinner is touched only when
        // the calendar must change.
        if (calendar != tabdiltarikh._noe) pick(t._noetaghvimspnr, calendar);
        t._yearstxt.setText(year);
        // Months and days are 1-based here and 0-based in the spinners, so month 10 picks row 9.
        pick(t._monthspnr, month - 1);
        pick(t._daysspnr, day - 1);
        find("تبدیل").performClick();
        idle();
        return new String[] {t._longdate.getText(), t._tabdil1.getText(), t._tabdil2.getText()};
    }

    // Hijri dates are the tabular ones moved by the app's correction for the Persian month (preference exdays, Dey +1)
    @Test
    public void solarHijriToGregorianAndHijriAcrossTheGregorianNewYear() throws Exception {
        open("");
        // The year is typed in Persian digits here; the copy test types the same year in Latin
        // digits and gets the same Gregorian result.
        String[] r = convert(0, "۱۴۰۲", 10, 11);
        assertEquals("دوشنبه ۱۱  دی ۱۴۰۲", r[0]);
        assertEquals("۲۰ جمادی الثانی ۱۴۴۵", r[1]);
        assertEquals("۲۰۲۴ January ۰۱", r[2]);
    }

    @Test
    public void lunarHijriToGregorianAndSolarHijriOnItsNewYear() throws Exception {
        open("");
        String[] r = convert(1, "1445", 1, 1);
        assertEquals("چهارشنبه ۱ محرم ۱۴۴۵", r[0]);
        assertEquals("۲۰۲۳ July ۱۹", r[1]);
        assertEquals("۱۴۰۲ تیر ۲۸", r[2]);
        // the Dey correction taken back: the day the other directions call 20 Jumada II
        r = convert(1, "1445", 6, 20);
        assertEquals("۲۰۲۴ January ۰۱", r[1]);
        assertEquals("۱۴۰۲ دی ۱۱", r[2]);
    }

    @Test
    public void gregorianToSolarAndLunarHijriOnTheSolarNewYear() throws Exception {
        open("");
        pick(t._noetaghvimspnr, 2);
        // This file fixes no clock, so the year box and month spinner are compared with the real
        // current date.
        java.time.LocalDate today = java.time.LocalDate.now();
        assertEquals(String.valueOf(today.getYear()), t._yearstxt.getText());
        assertEquals(today.getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.US), t._monthspnr._getselecteditem());
        // _noe is already 2 after the pick above, so convert() does not pick again.
        String[] r = convert(2, "2023", 3, 21);
        assertEquals("سه‌شنبه 21 مارس 2023", r[0]);
        assertEquals("۱۴۰۲ فروردین ۰۱", r[1]);
        assertEquals("۲۸ شعبان ۱۴۴۴", r[2]);
    }

    @Test
    public void theCopyIconPutsTheResultOnTheClipboard() throws Exception {
        open("");
        convert(0, "1402", 10, 11);
        // The icon tagged 2 copies the third result, the Gregorian date.
        find(2).performClick();
        idle();
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("۲۰۲۴ January ۰۱", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("با موفقیت کپی شد", ((TextView) ShadowToast.getLatestToast().getView()).getText().toString());
    }

    @Test
    public void convertIsEnabledOnlyForAFourDigitYearWithAnAdAboveTheForm() throws Exception {
        open("gif");
        TextView convert = (TextView) find("تبدیل");
        // There is no idle between typing and checking, so the button's state follows the text at
        // once: two digits leave it disabled and four enable it.
        t._yearstxt.setText("14");
        assertFalse(convert.isEnabled());
        t._yearstxt.setText("1402");
        assertTrue(convert.isEnabled());
    }
}
