/*
 * Wraps a persian calendar CalendarEvent for B4A. Initialize and Initialize2 build a new event,
 * with or without an id, and Initialize3 adopts an existing one, such as an event taken from the
 * calendar's local event list. Every accessor reads or writes the wrapped event, so one of the
 * Initialize methods must run first, and the setters on an adopted event change that same event.
 */
package com.mellalix.calendar.view;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.mirrajabi.persiancalendar.core.models.CalendarEvent;
import ir.mirrajabi.persiancalendar.core.models.PersianDate;

@BA.ShortName("Mellalix_CalendarEvent")
public class Mellalix_CalendarEvent extends AbsObjectWrapper<CalendarEvent> {

    public void Initialize(int id, PersianDate date, String
                           title, boolean holiday) {
        setObject(new CalendarEvent(id, date, title, holiday));
    }

    public void Initialize2(PersianDate date, String
            title, boolean holiday) {
        setObject(new CalendarEvent(date, title, holiday));
    }

    public void Initialize3(CalendarEvent event) {
        // Keeps the given event as the wrapped object instead of building a new one.
        setObject(event);
    }

    // Getter and setter for 'date'
    public PersianDate getDate() {
        return getObject().getDate();
    }

    public void setDate(PersianDate date) {
        getObject().setDate(date);
    }

    // Getter and setter for 'title'
    public String getTitle() {
        return getObject().getTitle();
    }

    public void setTitle(String title) {
        getObject().setTitle(title);
    }

    // Getter and setter for 'holiday'
    public boolean isHoliday() {
        return getObject().isHoliday();
    }

    public void setHoliday(boolean holiday) {
        getObject().setHoliday(holiday);
    }

    // Getter and setter for 'id'
    public int getId() {
        return getObject().getId();
    }

    public void setId(int id) {
        getObject().setId(id);
    }
}
