package com.mellalix.calendar.view;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.mirrajabi.persiancalendar.core.models.PersianDate;

/**
 * Wraps a Persian date for B4A. The getters go through getObject(), so Initialize must run first
 * (or the calendar view sets the object when it raises an event).
 */
@BA.ShortName("Mellalix_PersianDate")
public class Mellalix_PersianDate extends AbsObjectWrapper<PersianDate> {

    /**
     * Month is 1..12 (1 = Farvardin).
     */
    public void Initialize(int year, int month, int day) {
        setObject(new PersianDate(year, month, day));
    }

    public int getYear() {
        return getObject().getYear();
    }

    public int getMonth() {
        return getObject().getMonth();
    }

    public int getDayOfMonth() {
        return getObject().getDayOfMonth();
    }
}
