// Stand-in for the persian date picker library's (ir.hamsaa.persiandatepicker) selection listener.
package ir.hamsaa.persiandatepicker;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;

/** Told about the outcome of a {@link PersianDatePickerDialog}. */
public interface Listener {
    /** The positive button was pressed; the calendar holds the chosen date. */
    void onDateSelected(PersianCalendar persianCalendar);

    /** The dialog went away without a selection (negative button, back or outside touch). */
    void onDisimised();
}
