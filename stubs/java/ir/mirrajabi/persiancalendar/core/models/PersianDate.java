// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) PersianDate model.
package ir.mirrajabi.persiancalendar.core.models;

import calendarmath.CalendarMath;

/** A Persian (Solar Hijri) calendar day; month 1..12. */
public class PersianDate {
    private int year, month, dayOfMonth;

    public PersianDate(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    /** The Persian date of a Julian Day Number. */
    public static PersianDate fromJdn(long jdn) {
        int[] p = CalendarMath.jdnToPersian(jdn);
        return new PersianDate(p[0], p[1], p[2]);
    }

    public static PersianDate today() { return fromJdn(CalendarMath.todayJdn()); }

    public long toJdn() { return CalendarMath.persianToJdn(year, month, dayOfMonth); }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDayOfMonth() { return dayOfMonth; }

    /** 0 = Saturday ... 6 = Friday. */
    public int getDayOfWeek() { return CalendarMath.weekday(toJdn()); }

    @Override
    public boolean equals(Object o) {
        return o instanceof PersianDate && ((PersianDate) o).year == year && ((PersianDate) o).month == month
                && ((PersianDate) o).dayOfMonth == dayOfMonth;
    }

    @Override
    public int hashCode() { return (year * 12 + month) * 31 + dayOfMonth; }

    @Override
    public String toString() { return year + "/" + month + "/" + dayOfMonth; }
}
