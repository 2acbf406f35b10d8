package com.welvefen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import com.aghajari.rv.Amir_RecyclerView;

/**
 * Activity showing a daily forecast list. The static callbacks reach its views through
 * mostCurrent.
 */
public class weather extends AppCompatActivity implements B4AActivity{
	public static List _hourlylist;
	public static List _lst;
	public static weather mostCurrent;
	BA activityBA;
	public rh_uiscale _uitool = null;
	public Amir_RecyclerView _rvdaily = null;
	public helper _helper = null;

public static String _amir_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
// _lst and _hourlylist are read at the same position, so both must hold at least position + 1
// entries or Get throws.
Map _day = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _lst.Get(_position));
// Child indexes 0, 1, 2, 4 and 7 follow the order in which _amir_oncreateviewholder adds views to
// the row. Adding, removing or reordering a view there shifts these indexes and binds text to the
// wrong label.
PanelWrapper _row = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _parent.GetView(0).getObject());
LabelWrapper _lblicon = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(0).getObject());
LabelWrapper _lblday = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(1).getObject());
LabelWrapper _lblmin = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(2).getObject());
LabelWrapper _lblmax = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(4).getObject());
LabelWrapper _lblhumidity = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _row.GetView(7).getObject());
Map _hour = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _hourlylist.Get(_position));
List _weatherlist = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _hour.Get("weather"));
_lblhumidity.setText(BA.ObjectToCharSequence(BA.ObjectToString(_hour.Get("humidity")) + "%"));
// Only the first entry of the "weather" list supplies the icon. An empty list makes Get(0) throw.
String _icon = BA.ObjectToString(((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _weatherlist.Get(0))).Get("icon"));
if (helper._language.equals("fa")) {
 // In Persian mode the first row shows a fixed label instead of the day's "name" value.
 if (_position == 0) {
 _lblday.setText(BA.ObjectToCharSequence("\u0641\u0631\u062f\u0627"));
 } else {
 _lblday.setText(BA.ObjectToCharSequence(_day.Get("name")));
 }
 // Persian mode converts digits with _converten2fa; the other branch uses _getenglishdigit and
 // passes the name through _changename.
 _lblmin.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA, BA.ObjectToString(_day.Get("min"))) + "\u00b0"));
 _lblmax.setText(BA.ObjectToCharSequence(helper._converten2fa(mostCurrent.activityBA, BA.ObjectToString(_day.Get("max"))) + "\u00b0"));
} else {
 _lblday.setText(BA.ObjectToCharSequence(_changename(BA.ObjectToString(_day.Get("name")))));
 _lblmin.setText(BA.ObjectToCharSequence(helper._getenglishdigit(mostCurrent.activityBA, BA.ObjectToString(_day.Get("min"))) + "\u00b0"));
 _lblmax.setText(BA.ObjectToCharSequence(helper._getenglishdigit(mostCurrent.activityBA, BA.ObjectToString(_day.Get("max"))) + "\u00b0"));
}
// The helper maps the icon value to a character code, and Chr turns it into the glyph for the icon
// font set on _lblicon.
_lblicon.setText(BA.ObjectToCharSequence(Common.Chr(helper._getwatherchar(mostCurrent.activityBA, _icon))));
return "";
}

/**
 * Builds one row. The order of AddView calls fixes the child indexes that _amir_onbindviewholder
 * reads back, so keep it in step with the indexes there.
 */
public static String _amir_oncreateviewholder(PanelWrapper _parent,int _viewtype) throws Exception{
// Row height is 42dip passed through _uitool scaling; width follows the recycler view.
_parent.setHeight((int) mostCurrent._uitool._height(Common.DipToCurrent(42)));
_parent.setWidth(mostCurrent._rvdaily.getWidth());
PanelWrapper _row = new PanelWrapper();
_row.Initialize(mostCurrent.activityBA, "");
LabelWrapper _lblicon = new LabelWrapper();
_lblicon.Initialize(mostCurrent.activityBA, "");
LabelWrapper _lblday = new LabelWrapper();
LabelWrapper _lblmin = new LabelWrapper();
LabelWrapper _lblmax = new LabelWrapper();
_lblday.Initialize(mostCurrent.activityBA, "");
_lblmin.Initialize(mostCurrent.activityBA, "");
_lblmax.Initialize(mostCurrent.activityBA, "");
_parent.AddView(_row.getObject(), 0, (int) mostCurrent._uitool._height(Common.DipToCurrent(2)), _parent.getWidth(),
		(int) (_parent.getHeight() - mostCurrent._uitool._width(Common.DipToCurrent(4))));
//weather icon on the right side of the row
_row.AddView(_lblicon.getObject(), (int) (_row.getWidth() - mostCurrent._uitool._width(Common.DipToCurrent(28))),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._width(Common.DipToCurrent(10))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)));
_row.setBackground(helper._colordrawable1(mostCurrent.activityBA, helper._dc._primarycolors.PrimaryShades[2],
		(int) mostCurrent._uitool._width(Common.DipToCurrent(8))).getObject());
// Placed from _lblicon.getLeft(), so the icon must already be added and positioned.
_row.AddView(_lblday.getObject(), (int) (_lblicon.getLeft() - mostCurrent._uitool._width(Common.DipToCurrent(63))), 0,
		(int) mostCurrent._uitool._width(Common.DipToCurrent(55)), _row.getHeight());
_row.AddView(_lblmin.getObject(), (int) mostCurrent._uitool._width(Common.DipToCurrent(8)),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(11))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(22)));
_lblmin.setSingleLine(true);
LabelWrapper _lblminicon = new LabelWrapper();
_lblminicon.Initialize(mostCurrent.activityBA, "");
//17 = Gravity.CENTER
helper._set_lblprop(mostCurrent.activityBA, _lblminicon, helper._appicons, helper._dc._txtcolors.White, 14, 17, BA.ObjectToString(Common.Chr(59730)));
// Each icon starts at the right edge of the label before it, so these views must be added in this
// left-to-right order.
_row.AddView(_lblminicon.getObject(), helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblmin.getObject())),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(7))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(15)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(15)));
_lblmax.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblmax, helper._iranyekan, helper._dc._txtcolors.White, 12, 17, "");
_row.AddView(_lblmax.getObject(),
		(int) (helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblminicon.getObject())) + mostCurrent._uitool._width(Common.DipToCurrent(16))),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(11))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(20)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(22)));
LabelWrapper _lblmaxicon = new LabelWrapper();
_lblmaxicon.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblmaxicon, helper._appicons, helper._dc._txtcolors.White, 14, 17, BA.ObjectToString(Common.Chr(59733)));
_row.AddView(_lblmaxicon.getObject(), helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblmax.getObject())),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(7))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(15)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(15)));
LabelWrapper _lblhumidityicon = new LabelWrapper();
_lblhumidityicon.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblhumidityicon, helper._appicons, helper._dc._txtcolors.White, 14, 17, BA.ObjectToString(Common.Chr(59672)));
_row.AddView(_lblhumidityicon.getObject(),
		(int) (helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblmaxicon.getObject())) + mostCurrent._uitool._width(Common.DipToCurrent(16))),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(7))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(15)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(15)));
LabelWrapper _lblhumidity = new LabelWrapper();
_lblhumidity.Initialize(mostCurrent.activityBA, "");
helper._set_lblprop(mostCurrent.activityBA, _lblhumidity, helper._iranyekan, helper._dc._txtcolors.White, 12, 17, "");
_row.AddView(_lblhumidity.getObject(), helper._getright(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lblhumidityicon.getObject())),
		(int) (helper._halfheightparent(mostCurrent.activityBA, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _row.getObject())) - mostCurrent._uitool._height(Common.DipToCurrent(12))),
		(int) mostCurrent._uitool._width(Common.DipToCurrent(24)),
		(int) mostCurrent._uitool._height(Common.DipToCurrent(24)));
// Only font and style are set here; the glyph text is filled in on bind.
helper._set_lblprop(mostCurrent.activityBA, _lblicon, helper._appicons, helper._dc._txtcolors.White, 20, 17, "");
// Persian mode right-aligns the min label; otherwise it is centred (17).
if (helper._language.equals("fa")) {
 //16 | 5 = CENTER_VERTICAL | RIGHT
 helper._setlabel(mostCurrent.activityBA, _lblday, Bit.Or(16, 5), helper._iranyekan, 12.0F, 15.0F, helper._dc._txtcolors.White);
 helper._setlabel(mostCurrent.activityBA, _lblmin, Bit.Or(16, 5), helper._iranyekan, 12.0F, 12.0F, helper._dc._txtcolors.White);
} else {
 helper._setlabel(mostCurrent.activityBA, _lblday, Bit.Or(16, 5), helper._iranyekan, 12.0F, 15.0F, helper._dc._txtcolors.White);
 helper._setlabel(mostCurrent.activityBA, _lblmin, 17, helper._iranyekan, 12.0F, 12.0F, helper._dc._txtcolors.White);
}
return "";
}

/**
 * With the "admob_adivery" state a failed banner load falls back to _setadivery.
 */
public static String _bannerad_failedtoreceivead(String _errorcode) throws Exception{
if (helper._addstate.equals("admob_adivery")) {
 _setadivery();
}
// The progress is dismissed on every failure, whichever ad path is taken.
mostCurrent._prg._dismissprogress();
Common.LogImpl("394175240", "AdView_onAdFailedToLoad, ErrorCode: " + Common.SmartStringFormatter("", _errorcode), 0);
return "";
}
}
