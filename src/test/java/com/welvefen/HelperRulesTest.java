/*
 * Calls helper's date and digit converters directly, with no activity, after making a BA for the
 * app's package and main class and setting up main's process globals; each assertion pairs an
 * input string with its exact formatted output.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The date and digit rules of helper that the calendar, converter and notifications rest on. */
@RunWith(RobolectricTestRunner.class)
public class HelperRulesTest {
    BA ba;

    @Before
    public void processGlobals() {
        // Each helper call below takes this BA as its first argument.
        ba = new BA(RuntimeEnvironment.getApplication(), null, null, "com.welvefen", "com.welvefen.main");
        main.initializeProcessGlobals();
    }

    @Test
    public void persianAndGregorianBothWaysAcrossTheYearBoundaryAndALeapEsfand() throws Exception {
        assertEquals("1403/01/01", helper._gregoriantopersian(ba, "2024/03/20"));
        // The day before the year's first day is the 29th of the last month.
        assertEquals("1402/12/29", helper._gregoriantopersian(ba, "2024/03/19"));
        // In 1403 the last month reaches day 30, and the conversion holds in both directions.
        assertEquals("1403/12/30", helper._gregoriantopersian(ba, "2025/03/20"));
        assertEquals("2025/03/20", helper._persiantogregorian(ba, "1403/12/30"));
        // The input is written in the digits _converten2fa produces, and the result still comes
        // back in Latin digits.
        assertEquals("2025/03/21", helper._persiantogregorian(ba, "\u06f1\u06f4\u06f0\u06f4/\u06f0\u06f1/\u06f0\u06f1"));
    }

    @Test
    public void hijriBothWaysAndAcrossItsYearBoundary() throws Exception {
        assertEquals("1445/09/01", helper._gregoriantoislamicdate(ba, "2024/03/11"));
        assertEquals("2024/03/11", helper._islamictogregorian(ba, "1445/09/01"));
        // The Hijri year's first day, with the day before it being the 30th of the last month.
        assertEquals("1446/01/01", helper._gregoriantoislamicdate(ba, "2024/07/08"));
        assertEquals("1445/12/30", helper._gregoriantoislamicdate(ba, "2024/07/07"));
        // The Persian and Hijri strings convert into each other directly, with no Gregorian step
        // visible to the caller.
        assertEquals("1403/01/01", helper._islamictopersian(ba, "1445/09/10"));
        assertEquals("1445/09/10", helper._persiantoislamic(ba, "1403/01/01"));
    }

    @Test
    public void digitsBothWays() throws Exception {
        assertEquals("\u06f1\u06f4\u06f0\u06f3/\u06f0\u06f9/\u06f2\u06f5", helper._converten2fa(ba, "1403/09/25"));
        assertEquals("1403/09/25", helper._convertfa2en(ba, "\u06f1\u06f4\u06f0\u06f3/\u06f0\u06f9/\u06f2\u06f5"));
        // A mix of two non-Latin digit sets still comes back as 145.
        assertEquals("145", helper._convertfa2en(ba, "\u0661\u0664\u06f5"));
    }
}
