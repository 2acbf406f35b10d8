// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) day-click listener.
package ir.mirrajabi.persiancalendar.core.interfaces;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

public interface OnDayClickedListener {
    /** A day of the shown month was tapped. */
    void onClick(PersianDate date);
}
