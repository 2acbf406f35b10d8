// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) PersianCalendarView.
package ir.mirrajabi.persiancalendar;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import calendarmath.CalendarMath;
import ir.mirrajabi.persiancalendar.core.PersianCalendarHandler;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayClickedListener;
import ir.mirrajabi.persiancalendar.core.interfaces.OnDayLongClickedListener;
import ir.mirrajabi.persiancalendar.core.models.CalendarEvent;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;

/**
 * One Persian month: a title row (next month on the left, previous on the right, as Persian reads),
 * a row of weekday names and a 6 x 7 grid of days, Saturday in the right-hand column. Fridays and
 * holiday events use the holiday colour, today and the selected day get a rounded background, days
 * with (highlighted) events a short bar under the number. Colours, names and sizes come from
 * {@link #getCalendar()}.
 */
public class PersianCalendarView extends LinearLayout {
    private final PersianCalendarHandler handler;
    private OnDayClickedListener onDayClicked;
    private OnDayLongClickedListener onDayLongClicked;
    private int year, month;            // shown month
    private PersianDate selected;
    private final TextView title, prev, next;
    private final TextView[] names = new TextView[7];
    private final TextView[] cells = new TextView[42];
    private final PersianDate[] cellDates = new PersianDate[42];

    public PersianCalendarView(Context context) { this(context, null); }

    public PersianCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        handler = new PersianCalendarHandler(context);
        PersianDate today = handler.getToday();
        year = today.getYear();
        month = today.getMonth();
        selected = today;

        LinearLayout head = row();
        next = text("◀");
        title = text("");
        prev = text("▶");
        head.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        head.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        head.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        next.setOnClickListener(v -> goToNextMonth());
        prev.setOnClickListener(v -> goToPreviousMonth());
        addView(head, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout nameRow = row();
        for (int c = 0; c < 7; c++) nameRow.addView(names[6 - c] = text(""), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(nameRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int r = 0; r < 6; r++) {
            LinearLayout week = row();
            for (int c = 0; c < 7; c++) {
                final int i = r * 7 + (6 - c);           // column 0 (left) holds Friday
                TextView t = cells[i] = text("");
                int pad = (int) (4 * getResources().getDisplayMetrics().density);
                t.setPadding(0, pad, 0, pad);
                t.setOnClickListener(v -> dayClicked(i));
                t.setOnLongClickListener(v -> dayLongClicked(i));
                week.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        handler.attach(this);
        update();
    }

    private LinearLayout row() {
        LinearLayout l = new LinearLayout(getContext());
        l.setOrientation(HORIZONTAL);
        return l;
    }

    private TextView text(String s) {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setText(s);
        return t;
    }

    public PersianCalendarHandler getCalendar() { return handler; }

    public void setOnDayClickedListener(OnDayClickedListener l) { onDayClicked = l; }

    public void setOnDayLongClickedListener(OnDayLongClickedListener l) { onDayLongClicked = l; }

    private void dayClicked(int i) {
        if (cellDates[i] == null) return;
        selected = cellDates[i];
        update();
        if (onDayClicked != null) onDayClicked.onClick(selected);
    }

    private boolean dayLongClicked(int i) {
        if (cellDates[i] == null) return false;
        if (onDayLongClicked != null) onDayLongClicked.onLongClick(cellDates[i]);
        return true;
    }

    // ---- navigation ----
    private void show(int y, int m) {
        int months = y * 12 + m - 1;
        y = Math.floorDiv(months, 12);
        m = Math.floorMod(months, 12) + 1;
        boolean changed = y != year || m != month;
        year = y;
        month = m;
        update();
        if (changed && handler.getOnMonthChangedListener() != null)
            handler.getOnMonthChangedListener().onChanged(new PersianDate(year, month, 1));
    }

    public void goToNextMonth() { show(year, month + 1); }

    public void goToPreviousMonth() { show(year, month - 1); }

    /** Shows the month i months after (negative: before) today's month. */
    public void goToMonthFromNow(int i) {
        PersianDate t = handler.getToday();
        show(t.getYear(), t.getMonth() + i);
    }

    public void goToToday() {
        selected = handler.getToday();
        show(selected.getYear(), selected.getMonth());
    }

    /** Shows the date's month with the date selected. */
    public void goToDate(PersianDate date) {
        selected = new PersianDate(date.getYear(), date.getMonth(), date.getDayOfMonth());
        show(date.getYear(), date.getMonth());
    }

    /** Redraws after events changed. */
    public void EventUpdate() { update(); }

    /** Redraws the shown month with the handler's current settings and events. */
    public void update() {
        PersianCalendarHandler h = handler;
        float scale = getResources().getDisplayMetrics().density / 3f;
        setBackgroundColor(h.getColorBackground());
        PersianDate first = new PersianDate(year, month, 1);
        title.setText(h.getMonthName(first) + " " + h.formatNumber(year));
        for (TextView t : new TextView[]{title, prev, next}) style(t, h.getColorNormalDay(), h.getHeadersFontSize() * scale);
        String[] wn = h.getWeekDaysNames();
        for (int d = 0; d < 7; d++) {
            names[d].setText(wn[d]);
            style(names[d], h.getColorDayName(), h.getHeadersFontSize() * scale);
        }
        PersianDate today = h.getToday();
        int offset = first.getDayOfWeek(), len = CalendarMath.persianMonthLength(year, month);
        for (int i = 0; i < 42; i++) {
            TextView t = cells[i];
            int day = i - offset + 1;
            PersianDate d = day >= 1 && day <= len ? new PersianDate(year, month, day) : null;
            cellDates[i] = d;
            t.setVisibility(d == null ? View.INVISIBLE : View.VISIBLE);
            if (d == null) continue;
            boolean holiday = d.getDayOfWeek() == 6;   // Friday
            for (CalendarEvent e : h.getAllEventsForDay(d)) holiday |= e.isHoliday();
            boolean official = !h.getOfficialEventsForDay(d).isEmpty(), local = !h.getLocalEventsForDay(d).isEmpty();
            boolean isSel = d.equals(selected), isToday = d.equals(today);
            t.setText(h.formatNumber(day));
            style(t, holiday ? (isSel ? h.getColorHolidaySelected() : h.getColorHoliday())
                    : (isSel ? h.getColorNormalDaySelected() : h.getColorNormalDay()), h.getDaysFontSize() * scale);
            t.setBackground(isSel || isToday ? rounded(isSel ? h.getSelectedDayBackground() : h.getTodayBackground()) : null);
            if ((official && h.isHighlightOfficialEvents()) || (local && h.isHighlightLocalEvents())) {
                GradientDrawable bar = new GradientDrawable();
                bar.setColor(h.getColorEventUnderline());
                bar.setCornerRadius(2 * getResources().getDisplayMetrics().density);
                bar.setBounds(0, 0, (int) (16 * getResources().getDisplayMetrics().density), (int) (3 * getResources().getDisplayMetrics().density));
                t.setCompoundDrawables(null, null, null, bar);
            } else {
                t.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    private void style(TextView t, int color, float px) {
        t.setTextColor(color);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
        if (handler.getTypeface() != null) t.setTypeface(handler.getTypeface());
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable g = new GradientDrawable();
        g.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        g.setColor(color);
        return g;
    }
}
