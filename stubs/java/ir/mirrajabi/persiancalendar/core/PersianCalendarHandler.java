// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) core.PersianCalendarHandler.
package ir.mirrajabi.persiancalendar.core;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;
import calendarmath.CalendarMath;
import ir.mirrajabi.persiancalendar.PersianCalendarView;
import ir.mirrajabi.persiancalendar.core.interfaces.OnMonthChangedListener;
import ir.mirrajabi.persiancalendar.core.models.CalendarEvent;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Settings (colours, font sizes, names, typeface), events and number formatting of one
 * {@link PersianCalendarView}; every setter redraws the view.
 * <p>
 * Official events come from {@link #json}: {"events":[{"year":-1,"month":1,"day":1,"title":"...",
 * "holiday":true}, ...]} (or the bare array) with Persian dates; year -1 recurs every year. While
 * json is null the asset "events.json" is read when the app has one.
 */
public class PersianCalendarHandler {
    /** The official events as JSON text (see the class comment); read again when it changes. */
    public String json;

    private final Context context;
    private PersianCalendarView view;
    private OnMonthChangedListener onMonthChangedListener;
    private final List<CalendarEvent> localEvents = new ArrayList<>();
    private List<CalendarEvent> officialEvents = new ArrayList<>();
    private String parsedJson;
    private boolean officialLoaded;

    private int colorBackground = 0xFF00695B, colorDayName = 0xFFBAB6B6, colorHoliday = 0xFFFFD506,
            colorHolidaySelected = 0xFFF1F2F3, colorNormalDaySelected = 0xFFD9D9D9, colorNormalDay = 0xFFF3F4F5,
            colorEventUnderline = 0xFF02F0F0, selectedDayBackground = 0x33FFFFFF, todayBackground = 0x55FFFFFF;
    private float daysFontSize = 75f, headersFontSize = 66f;
    private boolean highlightLocalEvents = true, highlightOfficialEvents = true;
    private String[] monthNames = CalendarMath.PERSIAN_MONTHS.clone();
    private String[] weekDaysNames = {"ش", "ی", "د", "س", "چ", "پ", "ج"};
    private Typeface typeface;

    public PersianCalendarHandler(Context context) { this.context = context; }

    /** Called by the view that this handler configures. */
    public void attach(PersianCalendarView view) { this.view = view; }

    private void changed() { if (view != null) view.update(); }

    public PersianDate getToday() { return PersianDate.today(); }

    // ---- listeners ----
    public void setOnMonthChangedListener(OnMonthChangedListener l) { onMonthChangedListener = l; }
    public OnMonthChangedListener getOnMonthChangedListener() { return onMonthChangedListener; }

    // ---- events ----
    public void addLocalEvent(CalendarEvent event) { localEvents.add(event); changed(); }

    public List<CalendarEvent> getLocalEvents() { return new ArrayList<>(localEvents); }

    public void setRemoveAllLocalEventsForDay(PersianDate date) {
        localEvents.removeIf(e -> date.equals(e.getDate()));
        changed();
    }

    public void setRemoveLocalEventsForDay(PersianDate date, int id) {
        localEvents.removeIf(e -> date.equals(e.getDate()) && e.getId() == id);
        changed();
    }

    public List<CalendarEvent> getLocalEventsForDay(PersianDate date) {
        List<CalendarEvent> out = new ArrayList<>();
        for (CalendarEvent e : localEvents) if (date.equals(e.getDate())) out.add(e);
        return out;
    }

    public List<CalendarEvent> getOfficialEventsForDay(PersianDate date) {
        loadOfficial();
        List<CalendarEvent> out = new ArrayList<>();
        for (CalendarEvent e : officialEvents) {
            PersianDate d = e.getDate();
            if (d.getMonth() == date.getMonth() && d.getDayOfMonth() == date.getDayOfMonth()
                    && (d.getYear() == -1 || d.getYear() == date.getYear())) out.add(e);
        }
        return out;
    }

    /** Official events first, then local ones. */
    public List<CalendarEvent> getAllEventsForDay(PersianDate date) {
        List<CalendarEvent> out = getOfficialEventsForDay(date);
        out.addAll(getLocalEventsForDay(date));
        return out;
    }

    /** The titles of the day's official (or local) events, one per line. */
    public String getEventsTitle(PersianDate date, boolean isOfficial) {
        StringBuilder b = new StringBuilder();
        for (CalendarEvent e : isOfficial ? getOfficialEventsForDay(date) : getLocalEventsForDay(date))
            b.append(b.length() > 0 ? "\n" : "").append(e.getTitle());
        return b.toString();
    }

    /** Reads the official events again from json (or the asset) and redraws. */
    public void reloadEvents() {
        officialLoaded = false;
        loadOfficial();
        changed();
    }

    private void loadOfficial() {
        if (officialLoaded && (json == null ? parsedJson == null : json.equals(parsedJson))) return;
        officialLoaded = true;
        parsedJson = json;
        List<CalendarEvent> list = new ArrayList<>();
        String text = json;
        if (text == null && context != null) {
            try (InputStream in = context.getAssets().open("events.json")) {
                text = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            } catch (Exception ignored) { }
        }
        if (text != null && !text.trim().isEmpty()) {
            try {
                String t = text.trim();
                JSONArray arr = t.startsWith("[") ? new JSONArray(t) : new JSONObject(t).optJSONArray("events");
                for (int i = 0; arr != null && i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    Object h = o.has("holiday") ? o.get("holiday") : o.opt("isHoliday");
                    boolean holiday = h instanceof Boolean ? (Boolean) h : h != null && ("true".equalsIgnoreCase(h.toString()) || "1".equals(h.toString()));
                    list.add(new CalendarEvent(o.optInt("id", 0), new PersianDate(o.optInt("year", -1), o.getInt("month"), o.getInt("day")),
                            o.optString("title", ""), holiday));
                }
            } catch (Exception e) {
                throw new RuntimeException("Bad events json: " + e.getMessage(), e);
            }
        }
        officialEvents = list;
    }

    // ---- names and text ----
    public void setMonthNames(String[] names) { monthNames = names.clone(); changed(); }
    public String getMonthName(PersianDate date) { return monthNames[date.getMonth() - 1]; }

    /** Seven names, Saturday first. */
    public void setWeekDaysNames(String[] names) { weekDaysNames = names.clone(); changed(); }
    public String[] getWeekDaysNames() { return weekDaysNames.clone(); }
    public String getWeekDayName(PersianDate date) { return weekDaysNames[date.getDayOfWeek()]; }

    /** e.g. "۱۴۰۳/۱/۱". */
    public String dateToString(PersianDate date) { return formatNumber(date.getYear() + "/" + date.getMonth() + "/" + date.getDayOfMonth()); }

    /** e.g. "چهارشنبه ۱ فروردین ۱۴۰۳" (full weekday name). */
    public String dayTitleSummary(PersianDate date) {
        return CalendarMath.WEEKDAYS_FA[date.getDayOfWeek()] + " " + formatNumber(date.getDayOfMonth()) + " "
                + getMonthName(date) + " " + formatNumber(date.getYear());
    }

    public String formatNumber(int number) { return formatNumber(String.valueOf(number)); }

    /** ASCII digits to Persian digits. */
    public String formatNumber(String number) { return CalendarMath.persianDigits(number); }

    /** Text prepared for display; Android shapes Persian letters itself, so it is returned as is. */
    public String shape(String text) { return text; }

    /** Gives the text view the calendar's typeface (when one is set). */
    public void setFontAndShape(TextView v) {
        if (typeface != null) v.setTypeface(typeface);
        v.setText(shape(String.valueOf(v.getText())));
    }

    public void setTypeface(Typeface tf) { typeface = tf; changed(); }
    public Typeface getTypeface() { return typeface; }

    // ---- colours and sizes ----
    public void setColorBackground(int c) { colorBackground = c; changed(); }
    public int getColorBackground() { return colorBackground; }
    public void setColorDayName(int c) { colorDayName = c; changed(); }
    public int getColorDayName() { return colorDayName; }
    public void setColorHoliday(int c) { colorHoliday = c; changed(); }
    public int getColorHoliday() { return colorHoliday; }
    public void setColorHolidaySelected(int c) { colorHolidaySelected = c; changed(); }
    public int getColorHolidaySelected() { return colorHolidaySelected; }
    public void setColorNormalDaySelected(int c) { colorNormalDaySelected = c; changed(); }
    public int getColorNormalDaySelected() { return colorNormalDaySelected; }
    public void setColorNormalDay(int c) { colorNormalDay = c; changed(); }
    public int getColorNormalDay() { return colorNormalDay; }
    public void setColorEventUnderline(int c) { colorEventUnderline = c; changed(); }
    public int getColorEventUnderline() { return colorEventUnderline; }
    public void setSelectedDayBackground(int c) { selectedDayBackground = c; changed(); }
    public int getSelectedDayBackground() { return selectedDayBackground; }
    public void setTodayBackground(int c) { todayBackground = c; changed(); }
    public int getTodayBackground() { return todayBackground; }
    public void setHighlightLocalEvents(boolean f) { highlightLocalEvents = f; changed(); }
    public boolean isHighlightLocalEvents() { return highlightLocalEvents; }
    public void setHighlightOfficialEvents(boolean f) { highlightOfficialEvents = f; changed(); }
    public boolean isHighlightOfficialEvents() { return highlightOfficialEvents; }

    /** Day-number text size in pixels at 480 dpi (scaled to the screen's density when drawn). */
    public void setDaysFontSize(float size) { daysFontSize = size; changed(); }
    public float getDaysFontSize() { return daysFontSize; }

    /** Title and weekday-name text size in pixels at 480 dpi (scaled like the day size). */
    public void setHeadersFontSize(float size) { headersFontSize = size; changed(); }
    public float getHeadersFontSize() { return headersFontSize; }
}
