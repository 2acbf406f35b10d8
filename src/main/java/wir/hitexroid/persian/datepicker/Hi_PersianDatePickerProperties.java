/*
 * Lets B4A code configure a Persian date picker dialog through chained calls and then show it.
 * Each setter forwards to the dialog's own setter, stores the dialog that call returns and returns
 * this wrapper so calls can be chained. Show must come last: it attaches a listener that turns the
 * dialog's callbacks into B4A events named from the stored prefix, then opens the dialog.
 */
package wir.hitexroid.persian.datepicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

public class Hi_PersianDatePickerProperties {
    private String EventName;
    private PersianDatePickerDialog Picker;

    public Hi_PersianDatePickerProperties(PersianDatePickerDialog Picker , String EventName){
        this.Picker = Picker;
        // The prefix is lowercased once here, so every event name built from it below is
        // lowercase; for example "Picker1" gives "picker1_ondateselected".
        this.EventName = EventName.toLowerCase();
    }

    public Hi_PersianDatePickerProperties PositiveButton(String Title){
        // The dialog returned by the setter replaces the held reference, so later calls and the
        // listener act on that dialog.
        this.Picker = Picker.setPositiveButtonString(Title);
        return this;
    }

    public Hi_PersianDatePickerProperties NegativeButton(String Title){
        this.Picker = Picker.setNegativeButton(Title);
        return this;
    }
    public Hi_PersianDatePickerProperties TodayButton(String Title){
        this.Picker = Picker.setTodayButton(Title);
        return this;
    }

    public Hi_PersianDatePickerProperties TodayButtonVisible(boolean Visibility){
        this.Picker = Picker.setTodayButtonVisible(Visibility);
        return this;
    }

    public Hi_PersianDatePickerProperties MaxYear(int year){
        this.Picker = Picker.setMaxYear(year);
        return this;
    }

    public Hi_PersianDatePickerProperties MinYear(int year){
        this.Picker.setMinYear(year);
        return this;
    }

    public Hi_PersianDatePickerProperties setActionTextColor(int Color){
        this.Picker = Picker.setActionTextColor(Color);
        return this;
    }

    public Hi_PersianDatePickerProperties setTypeFace(TypefaceWrapper Typeface){
        this.Picker = Picker.setTypeFace(Typeface.getObject());
        return this;
    }

    public void Show(final BA ba){
        // The listener is attached only when the B4A module defines the date-selected sub; without
        // that sub neither event is raised, but the dialog is still shown.
        if (ba.subExists(EventName + "_ondateselected")) {
            this.Picker = Picker.setListener(new Listener() {
                @Override
                public void onDateSelected(ir.hamsaa.persiandatepicker.util.PersianCalendar persianCalendar) {
                    // The library calendar is wrapped so the B4A handler gets a
                    // Mellalix_PersianCalendar; the dialog is passed as the event sender.
                    ba.raiseEventFromDifferentThread(Picker, null, 0, EventName + "_ondateselected", false, new Object[]{new Mellalix_PersianCalendar(persianCalendar)});
                }

                @Override
                public void onDisimised() {
                    // Dismissal carries no arguments, so null is passed as the parameter array.
                    ba.raiseEventFromDifferentThread(Picker, null, 0, EventName + "_ondisimised", false, null);
                }
            });
        }
        this.Picker.show();
    }
}
