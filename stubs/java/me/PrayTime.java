// Stand-in for the B4A prayer-times library class me.PrayTime: prayer times computed astronomically.
package me;

import calendarmath.CalendarMath;
import java.util.Locale;

/**
 * Prayer times from the sun's position (declination and equation of time from the low-precision
 * solar coordinates of the Astronomical Almanac, about 1 minute accurate), refined by evaluating the
 * sun at each event's own time.
 */
public class PrayTime {
    public static final int FAJR = 0, SUNRISE = 1, DHUHR = 2, ASR = 3, SUNSET = 4, MAGHRIB = 5, ISHA = 6;

    /**
     * Calculation methods, numbered as the app stores "oghatmethod" (default 1; its spinner offers
     * 0, 1, 3, 4, 5, 6, 7): {fajr angle, maghrib angle (0 = at sunset), isha angle or minutes,
     * isha given in minutes after maghrib (1) or as an angle (0)}.
     */
    private static final double[][] METHODS = {
            {16, 4, 14, 0},      // 0 Shia Ithna Ashari, Leva Institute, Qum (Jafari)
            {17.7, 4.5, 14, 0},  // 1 Institute of Geophysics, University of Tehran (default)
            {17.7, 4.5, 14, 0},  // 2 not offered by the app's spinner: same as 1
            {18, 0, 17, 0},      // 3 Muslim World League
            {18.5, 0, 90, 1},    // 4 Umm al-Qura, Makkah (isha 90 min after maghrib)
            {19.5, 0, 17.5, 0},  // 5 Egyptian General Authority of Survey
            {18, 0, 18, 0},      // 6 University of Islamic Sciences, Karachi
            {15, 0, 15, 0},      // 7 Islamic Society of North America
    };

    /**
     * One time of day as "HH:mm" (24-hour; prayer starts rounded up to the minute, sunrise and
     * sunset down).
     *
     * @param lat      latitude in degrees, north positive
     * @param lon      longitude in degrees, east positive
     * @param timezone hours east of UTC of the clock the result is given in (the app passes 3.5, no DST)
     * @param index    0 fajr, 1 sunrise, 2 dhuhr, 3 asr, 4 sunset, 5 maghrib, 6 isha
     * @param format   output format; the app always passes 1 (24-hour "HH:mm"); 2 gives "h:mm am/pm"
     * @param method   calculation method, see {@link #METHODS}
     * @param asrJuristic 0 = asr when a shadow equals its length plus the noon shadow (Jafari/Shafii),
     *                 1 = twice its length (Hanafi)
     * @param highLat  0 = no adjustment; otherwise fajr/isha are limited to the angle/60 portion of
     *                 the night (also used whenever the sun never reaches the angle)
     * @param date     Gregorian date "yyyy/MM/dd" (padded or not, ASCII or Persian digits)
     */
    public String PrayTimeMethod(double lat, double lon, double timezone, int index, int format, int method,
                                 int asrJuristic, int highLat, String date) {
        if (index < 0 || index > 6) throw new IllegalArgumentException("prayer index " + index);
        int[] g = CalendarMath.parseDate(date);
        double t = compute(lat, lon, timezone, g[0], g[1], g[2], method, asrJuristic, highLat)[index];
        // safe rounding: a prayer's start is never shown early (up), sunrise and sunset never late (down)
        double exact = fix(t, 24) * 60;
        int mins = (int) (index == SUNRISE || index == SUNSET ? Math.floor(exact) : Math.ceil(exact - 1e-9)) % 1440;
        int h = mins / 60, m = mins % 60;
        if (format == 2) return String.format(Locale.US, "%d:%02d %s", (h + 11) % 12 + 1, m, h < 12 ? "am" : "pm");
        return String.format(Locale.US, "%02d:%02d", h, m);
    }

    /** All seven times as local clock hours. */
    static double[] compute(double lat, double lon, double tz, int y, int mo, int d, int method, int asr, int highLat) {
        double[] p = METHODS[method >= 0 && method < METHODS.length ? method : 1];
        double jd0 = CalendarMath.gregorianToJdn(y, mo, d) - 0.5; // 0h UT of the date
        // first guesses of each event in local hours, then two refinements
        double[] t = {5, 6, 12, 13, 18, 18, 18};
        for (int it = 0; it < 3; it++) {
            double[] o = t;
            double noon = midday(jd0, o[2], lon, tz);
            t = new double[]{
                    noon - hourAngle(jd0, o[0], p[0], lat, tz),
                    noon - hourAngle(jd0, o[1], 0.833, lat, tz),
                    noon,
                    noon + asrAngle(jd0, o[3], asr + 1, lat, tz),
                    noon + hourAngle(jd0, o[4], 0.833, lat, tz),
                    p[1] > 0 ? noon + hourAngle(jd0, o[5], p[1], lat, tz) : 0,
                    noon + hourAngle(jd0, o[6], p[2], lat, tz)};
            if (p[1] == 0) t[5] = t[4];
            if (p[3] == 1) t[6] = t[5] + p[2] / 60.0;
        }
        // high latitudes: keep fajr / isha within their portion of the night
        double night = 24 - (t[4] - t[1]);
        double fajrMax = night * p[0] / 60.0, ishaMax = night * (p[3] == 1 ? 0.5 : p[2] / 60.0);
        if (Double.isNaN(t[0]) || (highLat != 0 && t[1] - t[0] > fajrMax)) t[0] = t[1] - fajrMax;
        if (Double.isNaN(t[5])) t[5] = t[4] + night * p[1] / 60.0;
        if (Double.isNaN(t[6]) || (highLat != 0 && t[6] - t[4] > ishaMax)) t[6] = t[4] + ishaMax;
        return t;
    }

    // ---- solar position ----
    /** {declination in degrees, equation of time in hours} at Julian date jd. */
    private static double[] sun(double jd) {
        double n = jd - 2451545.0;
        double g = fix(357.529 + 0.98560028 * n, 360), q = fix(280.459 + 0.98564736 * n, 360);
        double l = fix(q + 1.915 * sin(g) + 0.020 * sin(2 * g), 360);
        double e = 23.439 - 0.00000036 * n;
        double ra = fix(Math.toDegrees(Math.atan2(cos(e) * sin(l), cos(l))) / 15, 24);
        double eqt = q / 15 - ra;
        eqt -= 24 * Math.round(eqt / 24);
        return new double[]{Math.toDegrees(Math.asin(sin(e) * sin(l))), eqt};
    }

    /** Julian date of local clock time h (hours) on the day whose 0h UT is jd0. */
    private static double jd(double jd0, double h, double tz) { return jd0 + (h - tz) / 24.0; }

    private static double midday(double jd0, double h, double lon, double tz) {
        return 12 + tz - lon / 15 - sun(jd(jd0, h, tz))[1];
    }

    /** Hours between noon and the moment the sun is `angle` degrees below the horizon. */
    private static double hourAngle(double jd0, double h, double angle, double lat, double tz) {
        double decl = sun(jd(jd0, h, tz))[0];
        return Math.toDegrees(Math.acos((-sin(angle) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat)))) / 15;
    }

    /** Hours between noon and asr, shadow = factor * length + noon shadow. */
    private static double asrAngle(double jd0, double h, int factor, double lat, double tz) {
        double decl = sun(jd(jd0, h, tz))[0];
        double alt = Math.toDegrees(Math.atan(1 / (factor + Math.tan(Math.toRadians(Math.abs(lat - decl))))));
        return Math.toDegrees(Math.acos((sin(alt) - sin(decl) * sin(lat)) / (cos(decl) * cos(lat)))) / 15;
    }

    private static double sin(double deg) { return Math.sin(Math.toRadians(deg)); }
    private static double cos(double deg) { return Math.cos(Math.toRadians(deg)); }
    private static double fix(double a, double b) { a = a - b * Math.floor(a / b); return a < 0 ? a + b : a; }
}
