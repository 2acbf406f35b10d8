/*
 * Exposes a Persian calendar to B4A under its short name by forwarding each call to the wrapped
 * library calendar. Instances come from the picker's date-selected callback. The setters, Parse
 * and AddPersianDate change that same wrapped calendar in place, so the getters reflect them
 * afterwards.
 */
package wir.hitexroid.persian.datepicker;

import android.os.Build;

import anywheresoftware.b4a.BA;

@BA.ShortName("Mellalix_PersianCalendar")
public class Mellalix_PersianCalendar {
    private ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar;

    /**
     * Package-private, so B4A code cannot create one directly; Show in the picker properties class
     * builds it around the calendar the dialog reports.
     */
    Mellalix_PersianCalendar(ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar){
        this.persianCalendar = persianCalendar;
    }

    public String getDelimiter(){
        return persianCalendar.getDelimiter();
    }

    public void setDelimiter(String Value){
        persianCalendar.setDelimiter(Value);
    }

    public String getPersianLongDate(){
        return persianCalendar.getPersianLongDate();
    }

    public String getPersianLongDateAndTime(){
        return persianCalendar.getPersianLongDateAndTime();
    }

    public void Parse(String Value){
        persianCalendar.parse(Value);
    }

    public boolean IsPersianLeapYear(){
        return persianCalendar.isPersianLeapYear();
    }

    public String getPersianMonthName(){
        return persianCalendar.getPersianMonthName();
    }

    public void setPersianDate(int Year , int Month , int Day){
        persianCalendar.setPersianDate(Year,Month,Day);
    }

    public int getPersianMonth(){
        return persianCalendar.getPersianMonth();
    }

    public void setTimeInMillis(long milles){
        persianCalendar.setTimeInMillis(milles);
    }

    public String getPersianShortDateTime(){
        return persianCalendar.getPersianShortDateTime();
    }

    public String getPersianWeekDayName(){
        return persianCalendar.getPersianWeekDayName();
    }

    public int getPersianYear(){
        return persianCalendar.getPersianYear();
    }

    public int getPersianDay(){
        return persianCalendar.getPersianDay();
    }

    public int getFirstDayOfWeek(){
        return persianCalendar.getFirstDayOfWeek();
    }

    public void AddPersianDate(int field, int Amount){
        persianCalendar.addPersianDate(field,Amount);
    }

    public int Get(int field){
        return persianCalendar.get(field);
    }

    public int getWeekYear(){
        // Calendar.getWeekYear exists on Android only from API level 24, so older devices skip the
        // call and get 0 instead.
        if (Build.VERSION.SDK_INT >= 24){
            return persianCalendar.getWeekYear();
        }else{
            return 0;
        }
    }
}
