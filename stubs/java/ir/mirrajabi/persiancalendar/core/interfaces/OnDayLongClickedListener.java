// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) day-long-click listener.
package ir.mirrajabi.persiancalendar.core.interfaces;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

public interface OnDayLongClickedListener {
    /** A day of the shown month was long-pressed. */
    void onLongClick(PersianDate date);
}
