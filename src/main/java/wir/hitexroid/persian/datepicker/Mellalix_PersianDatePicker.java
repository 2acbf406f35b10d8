/*
 * Creates the picker dialog from the B4A context and keeps it as the wrapped object. It then
 * returns a builder bound to that dialog and the event prefix, and configuration and Show go
 * through that builder.
 */
package wir.hitexroid.persian.datepicker;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;

@BA.Author("Jane Doe")// ShortName and Version of your external library.
@BA.ShortName("Mellalix_PersianDatePicker")
@BA.Version(1.00f)
public class Mellalix_PersianDatePicker  extends AbsObjectWrapper<PersianDatePickerDialog> {
    public Hi_PersianDatePickerProperties Initialize(BA ba,String Event){
        setObject(new PersianDatePickerDialog(ba.context));
        Hi_PersianDatePickerProperties Props = new Hi_PersianDatePickerProperties(getObject(),Event);
        return Props;
    }
}
