// Stand-in for the B4A library "ManamPDUltimate" (ir.anamsoftware.persiandateultimate): Persian/Gregorian/Hijri date conversion.
package ir.anamsoftware.persiandateultimate;

import calendarmath.CalendarMath;

/**
 * Dates go in as "year/month/day" (padded or not, ASCII or Persian digits) and come out as
 * "yyyy/MM/dd" with ASCII digits and zero-padded month and day (helper._monthfarsi and
 * _monthmiladi look for "/MM/"). The argument-less getters describe today (device clock, default
 * time zone) at the moment of the call. Islamic dates are the tabular lunar calendar.
 */
public class ManamPDUltimate {
    /** Weekday names, Saturday first. Friday is "آدینه": weather._changename maps that word to Friday. */
    private static final String[] DAY_NAMES = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "آدینه"};

    public String GregorianToPersian(String gregorianDate) {
        int[] g = CalendarMath.parseDate(gregorianDate);
        return CalendarMath.format(CalendarMath.gregorianToPersian(g[0], g[1], g[2]));
    }

    public String PersianToGregorian(String persianDate) {
        int[] p = CalendarMath.parseDate(persianDate);
        return CalendarMath.format(CalendarMath.persianToGregorian(p[0], p[1], p[2]));
    }

    public String PersianToIslamic(String persianDate) {
        int[] p = CalendarMath.parseDate(persianDate);
        return CalendarMath.format(CalendarMath.persianToIslamic(p[0], p[1], p[2]));
    }

    public String GregorianToIslamicDate(int year, int month, int day) {
        return CalendarMath.format(CalendarMath.gregorianToIslamic(year, month, day));
    }

    public String IslamicToGregorian(int year, int month, int day) {
        return CalendarMath.format(CalendarMath.islamicToGregorian(year, month, day));
    }

    public String IslamicToPersian(int year, int month, int day) {
        return CalendarMath.format(CalendarMath.islamicToPersian(year, month, day));
    }

    public String AddDaysToGregorianDate(String gregorianDate, int days) {
        int[] g = CalendarMath.parseDate(gregorianDate);
        return CalendarMath.format(CalendarMath.jdnToGregorian(CalendarMath.gregorianToJdn(g[0], g[1], g[2]) + days));
    }

    public String AddDaysToPersianDate(String persianDate, int days) {
        int[] p = CalendarMath.parseDate(persianDate);
        return CalendarMath.format(CalendarMath.jdnToPersian(CalendarMath.persianToJdn(p[0], p[1], p[2]) + days));
    }

    /** The Persian weekday name (not a number) of a Persian date, e.g. "چهارشنبه" for 1403/1/1. */
    public String getDayOfWeekByPerianDate(String persianDate) {
        int[] p = CalendarMath.parseDate(persianDate);
        return DAY_NAMES[CalendarMath.weekday(CalendarMath.persianToJdn(p[0], p[1], p[2]))];
    }

    /** The Persian name of a Gregorian date's month, e.g. "مارس" for 2024/03/20. */
    public String getMonthNameOfGregorianDate(String gregorianDate) {
        return CalendarMath.GREGORIAN_MONTHS_FA[CalendarMath.parseDate(gregorianDate)[1] - 1];
    }

    // ---- today ----
    public String getPersianDayName() { return DAY_NAMES[CalendarMath.weekday(CalendarMath.todayJdn())]; }

    public String getPersianMonthName() { return CalendarMath.PERSIAN_MONTHS[CalendarMath.jdnToPersian(CalendarMath.todayJdn())[1] - 1]; }

    public String getGregorianMonthNameFarsi() { return CalendarMath.GREGORIAN_MONTHS_FA[CalendarMath.jdnToGregorian(CalendarMath.todayJdn())[1] - 1]; }

    public String getIslamicMonthName() { return CalendarMath.ISLAMIC_MONTHS[CalendarMath.jdnToIslamic(CalendarMath.todayJdn())[1] - 1]; }

    public int getIslamicDay() { return CalendarMath.jdnToIslamic(CalendarMath.todayJdn())[2]; }

    public int getIslamicYear() { return CalendarMath.jdnToIslamic(CalendarMath.todayJdn())[0]; }

    /** Today as "weekday day monthname year" with ASCII digits, e.g. "چهارشنبه 1 فروردین 1403". */
    public String getPersianLongDate() {
        long jdn = CalendarMath.todayJdn();
        int[] p = CalendarMath.jdnToPersian(jdn);
        return DAY_NAMES[CalendarMath.weekday(jdn)] + " " + p[2] + " " + CalendarMath.PERSIAN_MONTHS[p[1] - 1] + " " + p[0];
    }
}
