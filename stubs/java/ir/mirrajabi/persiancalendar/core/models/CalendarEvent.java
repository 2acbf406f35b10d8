// Stand-in for the persian calendar view library's (ir.mirrajabi.persiancalendar) CalendarEvent model.
package ir.mirrajabi.persiancalendar.core.models;

/** An event on a Persian date; official events with year -1 recur every year. */
public class CalendarEvent {
    private int id;
    private PersianDate date;
    private String title;
    private boolean holiday;

    public CalendarEvent(int id, PersianDate date, String title, boolean holiday) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.holiday = holiday;
    }

    /** An event with id 0. */
    public CalendarEvent(PersianDate date, String title, boolean holiday) { this(0, date, title, holiday); }

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public PersianDate getDate() { return date; }
    public void setDate(PersianDate date) { this.date = date; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public boolean isHoliday() { return holiday; }
    public void setHoliday(boolean holiday) { this.holiday = holiday; }

    @Override
    public String toString() { return date + " " + title + (holiday ? " (holiday)" : ""); }
}
