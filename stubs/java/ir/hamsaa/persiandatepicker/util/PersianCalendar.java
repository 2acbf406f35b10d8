// Stand-in for the persian date picker library's (ir.hamsaa.persiandatepicker) util.PersianCalendar.
package ir.hamsaa.persiandatepicker.util;

import calendarmath.CalendarMath;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A GregorianCalendar (so get, setTimeInMillis, getFirstDayOfWeek and getWeekYear are the usual
 * Gregorian ones) that also reads and sets its day as a Persian date. Persian months are 1..12.
 */
public class PersianCalendar extends GregorianCalendar {
    private String delimiter = "/";

    public PersianCalendar() { super(); }

    private int[] persian() {
        return CalendarMath.gregorianToPersian(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }

    public int getPersianYear() { return persian()[0]; }

    public int getPersianMonth() { return persian()[1]; }

    public int getPersianDay() { return persian()[2]; }

    public String getPersianMonthName() { return CalendarMath.PERSIAN_MONTHS[getPersianMonth() - 1]; }

    public String getPersianWeekDayName() {
        return CalendarMath.WEEKDAYS_FA[CalendarMath.weekday(CalendarMath.gregorianToJdn(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH)))];
    }

    public boolean isPersianLeapYear() { return CalendarMath.isPersianLeap(getPersianYear()); }

    /** Moves to the Persian date, keeping the time of day. An out-of-range day rolls over. */
    public void setPersianDate(int year, int month, int day) {
        int extra = Math.max(0, day - 1);
        int[] g = CalendarMath.jdnToGregorian(CalendarMath.persianToJdn(year, month, 1) + extra);
        set(g[0], g[1] - 1, g[2]);
        getTimeInMillis();
    }

    /**
     * Adds to a field: YEAR and MONTH move in Persian years and months (the day is kept, or cut
     * to the new month's length); any other Calendar field is added as in GregorianCalendar.
     */
    public void addPersianDate(int field, int amount) {
        if (field != YEAR && field != MONTH) { add(field, amount); return; }
        int[] p = persian();
        int months = p[0] * 12 + p[1] - 1 + (field == YEAR ? 12 * amount : amount);
        int y = Math.floorDiv(months, 12), m = Math.floorMod(months, 12) + 1;
        setPersianDate(y, m, Math.min(p[2], CalendarMath.persianMonthLength(y, m)));
    }

    /** Reads "year<delimiter>month<delimiter>day" (Persian) into this calendar. */
    public void parse(String date) {
        String[] s = CalendarMath.asciiDigits(date.trim()).split(java.util.regex.Pattern.quote(delimiter));
        if (s.length < 3) throw new IllegalArgumentException("Not a Persian date: " + date);
        setPersianDate(Integer.parseInt(s[0].trim()), Integer.parseInt(s[1].trim()), Integer.parseInt(s[2].trim()));
    }

    public String getDelimiter() { return delimiter; }

    public void setDelimiter(String delimiter) { this.delimiter = delimiter; }

    /** e.g. "چهارشنبه  1  فروردین  1403". */
    public String getPersianLongDate() {
        return getPersianWeekDayName() + "  " + getPersianDay() + "  " + getPersianMonthName() + "  " + getPersianYear();
    }

    /** e.g. "چهارشنبه  1  فروردین  1403 ساعت 14:05:09". */
    public String getPersianLongDateAndTime() {
        return getPersianLongDate() + " ساعت " + time();
    }

    /** e.g. "1403/01/01 14:05:09" with this calendar's delimiter. */
    public String getPersianShortDateTime() {
        int[] p = persian();
        return String.format(Locale.US, "%d%s%02d%s%02d ", p[0], delimiter, p[1], delimiter, p[2]) + time();
    }

    private String time() {
        return String.format(Locale.US, "%02d:%02d:%02d", get(HOUR_OF_DAY), get(MINUTE), get(SECOND));
    }

    @Override
    public String toString() { return getPersianShortDateTime(); }
}
