// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) month-change listener.
package ir.mirrajabi.persiancalendar.core.interfaces;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

public interface OnMonthChangedListener {
    /** The view now shows another month; the date is the first day of that month. */
    void onChanged(PersianDate firstDayOfMonth);
}
