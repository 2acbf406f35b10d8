// Stand-in for the B4A runtime's DateTime: ticks are epoch milliseconds, texts follow DateFormat and
// TimeFormat in the default time zone.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateTime {
    public static final long TicksPerSecond = 1000, TicksPerMinute = 60000, TicksPerHour = 3600000, TicksPerDay = 86400000;
    /**
     * TimeFormat starts as a 12-hour pattern with AM/PM here, whereas B4A's default TimeFormat is
     * the 24-hour HH:mm:ss; the MM/dd/yyyy DateFormat is the same in both.
     */
    private static String dateFormat = "MM/dd/yyyy", timeFormat = "hh:mm:ss a";

    private static SimpleDateFormat fmt(String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(TimeZone.getDefault());
        f.setLenient(false);
        return f;
    }

    public static long getNow() { return System.currentTimeMillis(); }
    public static void setDateFormat(String f) { dateFormat = f; }
    public static void setTimeFormat(String f) { timeFormat = f; }
    public static String Date(long ticks) { return fmt(dateFormat).format(new java.util.Date(ticks)); }
    public static String Time(long ticks) { return fmt(timeFormat).format(new java.util.Date(ticks)); }

    public static long DateParse(String date) throws ParseException {
        return fmt(dateFormat).parse(date.trim()).getTime();
    }

    /** The time of day parsed with TimeFormat, on today's date by getNow(). */
    public static long TimeParse(String time) throws ParseException {
        Calendar t = Calendar.getInstance();
        t.setTime(fmt(timeFormat).parse(time.trim()));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(getNow());
        c.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        c.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        c.set(Calendar.SECOND, t.get(Calendar.SECOND));
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long DateTimeParse(String date, String time) throws ParseException {
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(DateParse(date));
        Calendar t = Calendar.getInstance();
        t.setTime(fmt(timeFormat).parse(time.trim()));
        d.set(Calendar.HOUR_OF_DAY, t.get(Calendar.HOUR_OF_DAY));
        d.set(Calendar.MINUTE, t.get(Calendar.MINUTE));
        d.set(Calendar.SECOND, t.get(Calendar.SECOND));
        return d.getTimeInMillis();
    }

    private static int get(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetHour(long t) { return get(t, Calendar.HOUR_OF_DAY); }
    public static int GetMinute(long t) { return get(t, Calendar.MINUTE); }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

}
