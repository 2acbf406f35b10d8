// Stand-in for the persian date picker library's (ir.hamsaa.persiandatepicker) PersianDatePickerDialog.
package ir.hamsaa.persiandatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import calendarmath.CalendarMath;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/**
 * An AlertDialog with three NumberPickers (Persian year, month by name, day; right to left) that
 * opens on today. The positive button hands the chosen date, at the current time of day, to the
 * listener; the neutral "today" button moves the pickers back to today without closing.
 */
public class PersianDatePickerDialog {
    private final Context context;
    private Listener listener;
    private String positive = "تایید", negative = "انصراف", today = "امروز";
    private boolean todayVisible = false;
    private int minYear = 1300, maxYear = 1500;
    private Integer actionColor;
    private Typeface typeface;
    private AlertDialog dialog;

    public PersianDatePickerDialog(Context context) { this.context = context; }

    public PersianDatePickerDialog setPositiveButtonString(String title) { positive = title; return this; }

    public PersianDatePickerDialog setNegativeButton(String title) { negative = title; return this; }

    public PersianDatePickerDialog setTodayButton(String title) { today = title; return this; }

    public PersianDatePickerDialog setTodayButtonVisible(boolean visible) { todayVisible = visible; return this; }

    public PersianDatePickerDialog setMaxYear(int year) { maxYear = year; return this; }

    public PersianDatePickerDialog setMinYear(int year) { minYear = year; return this; }

    public PersianDatePickerDialog setActionTextColor(int color) { actionColor = color; return this; }

    public PersianDatePickerDialog setTypeFace(Typeface typeface) { this.typeface = typeface; return this; }

    public PersianDatePickerDialog setListener(Listener listener) { this.listener = listener; return this; }

    public void show() {
        final NumberPicker year = new NumberPicker(context), month = new NumberPicker(context), day = new NumberPicker(context);
        final PersianCalendar now = new PersianCalendar();
        int lo = Math.min(minYear, now.getPersianYear()), hi = Math.max(maxYear, now.getPersianYear());
        year.setMinValue(lo);
        year.setMaxValue(hi);
        year.setWrapSelectorWheel(false);
        month.setMinValue(1);
        month.setMaxValue(12);
        month.setDisplayedValues(CalendarMath.PERSIAN_MONTHS.clone());
        day.setMinValue(1);
        final Runnable fitDays = () -> {
            int len = CalendarMath.persianMonthLength(year.getValue(), month.getValue());
            if (day.getValue() > len) day.setValue(len);
            day.setMaxValue(len);
        };
        final Runnable toToday = () -> {
            year.setValue(now.getPersianYear());
            month.setValue(now.getPersianMonth());
            day.setMaxValue(31);
            day.setValue(now.getPersianDay());
            fitDays.run();
        };
        toToday.run();
        year.setOnValueChangedListener((p, o, n) -> fitDays.run());
        month.setOnValueChangedListener((p, o, n) -> fitDays.run());

        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        row.addView(day, lp);      // added left to right: day | month | year, read right to left
        row.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.4f));
        row.addView(year, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        final boolean[] selected = {false};
        AlertDialog.Builder b = new AlertDialog.Builder(context).setView(row)
                .setPositiveButton(positive, (d, w) -> {
                    selected[0] = true;
                    PersianCalendar chosen = new PersianCalendar();
                    chosen.setPersianDate(year.getValue(), month.getValue(), day.getValue());
                    if (listener != null) listener.onDateSelected(chosen);
                })
                .setNegativeButton(negative, null);
        if (todayVisible) b.setNeutralButton(today, null);
        dialog = b.create();
        dialog.setOnDismissListener(d -> {
            if (!selected[0] && listener != null) listener.onDisimised();
        });
        dialog.setOnShowListener(d -> {
            for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
                Button btn = dialog.getButton(which);
                if (btn == null) continue;
                if (actionColor != null) btn.setTextColor(actionColor);
                if (typeface != null) btn.setTypeface(typeface);
            }
            Button t = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (t != null) t.setOnClickListener(v -> toToday.run());
        });
        dialog.show();
    }
}
