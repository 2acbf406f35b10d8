// Stand-in for the B4X DateUtils code module compiled into the app (b4a.example.dateutils).
package b4a.example;

import anywheresoftware.b4a.BA;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * A code module: every sub is static (the apps' _dateutils fields stay null and are only used to
 * reach these statics). Ticks are epoch milliseconds; calendar fields use the default time zone.
 */
public class dateutils {
    /** A calendar period. Fields may be negative; IsInitialized is set by Initialize. */
    public static class _period {
        public boolean IsInitialized;
        public int Years, Months, Days, Hours, Minutes, Seconds;

        public void Initialize() {
            IsInitialized = true;
            Years = Months = Days = Hours = Minutes = Seconds = 0;
        }

        @Override
        public String toString() {
            return "[Years=" + Years + ", Months=" + Months + ", Days=" + Days + ", Hours=" + Hours
                    + ", Minutes=" + Minutes + ", Seconds=" + Seconds + "]";
        }
    }

    /** Adds each field of the period to the ticks, largest unit first, through a Calendar. */
    public static long _addperiod(BA ba, long ticks, _period p) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, p.Years);
        c.add(Calendar.MONTH, p.Months);
        c.add(Calendar.DAY_OF_MONTH, p.Days);
        c.add(Calendar.HOUR_OF_DAY, p.Hours);
        c.add(Calendar.MINUTE, p.Minutes);
        c.add(Calendar.SECOND, p.Seconds);
        return c.getTimeInMillis();
    }

    /**
     * The period from start to end as the callers read it: every whole day between them in Days,
     * and the rest as hours, minutes and seconds (milliseconds dropped); Years and Months stay 0.
     * When end is before start every field is negative. Example: 2024/01/31 10:00 to 2024/03/01
     * 09:30 gives 29 days 23 h 30 min.
     */
    public static _period _periodbetween(BA ba, long start, long end) {
        _period p = new _period();
        p.Initialize();
        int sign = 1;
        if (end < start) { long t = start; start = end; end = t; sign = -1; }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(start);
        int d = 0;
        while (shifted(c, d + 1) <= end) d++;
        long rest = end - shifted(c, d);
        p.Days = sign * d;
        p.Hours = sign * (int) (rest / 3600000L);
        p.Minutes = sign * (int) (rest / 60000L % 60);
        p.Seconds = sign * (int) (rest / 1000L % 60);
        return p;
    }

    private static long shifted(Calendar base, int days) {
        Calendar c = (Calendar) base.clone();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }

    /** Unix time (seconds since 1970 UTC) to ticks. */
    public static long _unixtimetoticks(BA ba, long unixTime) {
        return unixTime * 1000L;
    }

    /**
     * DateTime.Date(ticks) + " " + DateTime.Time(ticks) in the process-wide B4A DateTime formats
     * (reached by reflection, so this class does not depend on the keywords classes); without the
     * B4A DateTime it falls back to "yyyy/MM/dd HH:mm:ss".
     */
    public static String _tickstostring(BA ba, long ticks) {
        try {
            java.lang.reflect.Field f = Class.forName("anywheresoftware.b4a.keywords.Common").getField("DateTime");
            Object dt = f.get(null); // null when Date and Time are static
            return f.getType().getMethod("Date", long.class).invoke(dt, ticks) + " "
                    + f.getType().getMethod("Time", long.class).invoke(dt, ticks);
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.US).format(ticks);
        }
    }
}
