// Stand-in helper (no outside library): Persian (Solar Hijri), Gregorian and tabular Islamic calendar arithmetic shared by the date-library stand-ins.
package calendarmath;

import java.util.Calendar;

/**
 * All conversions go through the Julian Day Number (JDN, an integer day count; JDN 2451545 is
 * 2000-01-01). Months are 1-based everywhere. Persian leap years follow the 33-year arithmetic rule
 * (year y is leap when y mod 33 is 1, 5, 9, 13, 17, 22, 26 or 30), which matches the official
 * calendar for 1210..1634 AP. Islamic dates are the tabular (civil) lunar calendar: leap when
 * (14 + 11y) mod 30 < 11, odd months 30 days, even months 29, month 12 has 30 in leap years.
 */
public final class CalendarMath {
    private CalendarMath() {}

    public static final String[] PERSIAN_MONTHS = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    public static final String[] ISLAMIC_MONTHS = {"محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی", "جمادی‌الاول",
            "جمادی‌الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذی‌القعده", "ذی‌الحجه"};
    public static final String[] GREGORIAN_MONTHS_FA = {"ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن",
            "ژوئیه", "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر"};
    /** Saturday first, as the Persian week runs; index = {@link #weekday}. */
    public static final String[] WEEKDAYS_FA = {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    // ---- Gregorian (proleptic) ----
    public static boolean isGregorianLeap(int y) { return (y % 4 == 0 && y % 100 != 0) || y % 400 == 0; }


    public static long gregorianToJdn(int y, int m, int d) {
        long a = (14 - m) / 12, yy = y + 4800L - a, mm = m + 12 * a - 3;
        return d + (153 * mm + 2) / 5 + 365 * yy + Math.floorDiv(yy, 4) - Math.floorDiv(yy, 100) + Math.floorDiv(yy, 400) - 32045;
    }

    public static int[] jdnToGregorian(long jdn) {
        long a = jdn + 32044, b = Math.floorDiv(4 * a + 3, 146097), c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461, e = c - 1461 * d / 4, m = (5 * e + 2) / 153;
        return new int[]{(int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)), (int) (e - (153 * m + 2) / 5 + 1)};
    }

    // ---- Persian ----
    private static final int LEAP_MASK = (1 << 1) | (1 << 5) | (1 << 9) | (1 << 13) | (1 << 17) | (1 << 22) | (1 << 26) | (1 << 30);

    public static boolean isPersianLeap(int y) { return (LEAP_MASK >> Math.floorMod(y, 33) & 1) != 0; }

    public static int persianMonthLength(int y, int m) { return m <= 6 ? 31 : m <= 11 ? 30 : isPersianLeap(y) ? 30 : 29; }

    private static long leapsBefore(int y) {
        long n = y - 1L, q = Math.floorDiv(n, 33), r = Math.floorMod(n, 33), c = 8 * q;
        for (int k = 1; k <= r; k++) if ((LEAP_MASK >> k & 1) != 0) c++;
        return c;
    }

    /** JDN of 1 Farvardin 1 AP under the 33-year rule, anchored on 1 Farvardin 1403 = 2024-03-20. */
    private static final long PERSIAN_EPOCH = gregorianToJdn(2024, 3, 20) - 365L * 1402 - leapsBefore(1403);

    public static long persianToJdn(int y, int m, int d) {
        return PERSIAN_EPOCH + 365L * (y - 1) + leapsBefore(y) + (m <= 7 ? (m - 1) * 31 : 186 + (m - 7) * 30) + d - 1;
    }

    public static int[] jdnToPersian(long jdn) {
        int y = (int) Math.floorDiv((jdn - PERSIAN_EPOCH) * 33, 12053) + 1; // 12053 days per 33 years
        while (persianToJdn(y + 1, 1, 1) <= jdn) y++;
        while (persianToJdn(y, 1, 1) > jdn) y--;
        int doy = (int) (jdn - persianToJdn(y, 1, 1));
        return doy < 186 ? new int[]{y, doy / 31 + 1, doy % 31 + 1} : new int[]{y, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }

    // ---- Islamic (tabular, civil epoch 16 July 622 Julian) ----
    private static final long ISLAMIC_EPOCH = 1948440;

    public static boolean isIslamicLeap(int y) { return Math.floorMod(14 + 11 * y, 30) < 11; }


    public static long islamicToJdn(int y, int m, int d) {
        return d + (long) Math.ceil(29.5 * (m - 1)) + (y - 1) * 354L + Math.floorDiv(3 + 11L * y, 30) + ISLAMIC_EPOCH - 1;
    }

    public static int[] jdnToIslamic(long jdn) {
        int y = (int) Math.floorDiv(30 * (jdn - ISLAMIC_EPOCH) + 10646, 10631);
        int m = (int) Math.min(12, Math.ceil((jdn - (29 + islamicToJdn(y, 1, 1))) / 29.5) + 1);
        if (m < 1) m = 1;
        return new int[]{y, m, (int) (jdn - islamicToJdn(y, m, 1) + 1)};
    }

    // ---- shorthand conversions (arrays are {year, month, day}) ----
    public static int[] gregorianToPersian(int y, int m, int d) { return jdnToPersian(gregorianToJdn(y, m, d)); }
    public static int[] persianToGregorian(int y, int m, int d) { return jdnToGregorian(persianToJdn(y, m, d)); }
    public static int[] gregorianToIslamic(int y, int m, int d) { return jdnToIslamic(gregorianToJdn(y, m, d)); }
    public static int[] islamicToGregorian(int y, int m, int d) { return jdnToGregorian(islamicToJdn(y, m, d)); }
    public static int[] persianToIslamic(int y, int m, int d) { return jdnToIslamic(persianToJdn(y, m, d)); }
    public static int[] islamicToPersian(int y, int m, int d) { return jdnToPersian(islamicToJdn(y, m, d)); }

    /** Day of week with 0 = Saturday, 1 = Sunday ... 6 = Friday. */
    public static int weekday(long jdn) { return (int) Math.floorMod(jdn + 2, 7); }

    /** JDN of the civil day that holds the epoch milliseconds in the default time zone. */
    public static long jdnOfMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return gregorianToJdn(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public static long todayJdn() { return jdnOfMillis(System.currentTimeMillis()); }

    /** Replaces Persian (U+06F0..) and Arabic-Indic (U+0660..) digits by ASCII digits. */
    public static String asciiDigits(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray())
            b.append(ch >= '\u06f0' && ch <= '\u06f9' ? (char) (ch - 0x06f0 + '0') : ch >= '\u0660' && ch <= '\u0669' ? (char) (ch - 0x0660 + '0') : ch);
        return b.toString();
    }

    public static String persianDigits(String s) {
        StringBuilder b = new StringBuilder(s.length());
        for (char ch : s.toCharArray()) b.append(ch >= '0' && ch <= '9' ? (char) (ch - '0' + 0x06f0) : ch);
        return b.toString();
    }

    /** Parses "y/m/d" (also "-" or "." separated, any digit set, padded or not) into {y, m, d}. */
    public static int[] parseDate(String s) {
        String[] p = asciiDigits(s.trim()).split("\\s*[/\\-.]\\s*");
        if (p.length < 3) throw new IllegalArgumentException("Not a y/m/d date: " + s);
        return new int[]{Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim())};
    }

    /** "yyyy/MM/dd" with month and day zero-padded to two digits. */
    public static String format(int[] ymd) { return String.format(java.util.Locale.US, "%04d/%02d/%02d", ymd[0], ymd[1], ymd[2]); }
}
