/*
 * Builds a dialog as a full-screen, half-transparent overlay panel. The overlay holds a centred
 * rounded panel with a title, an icon glyph, a separator line, content text and one or two label
 * buttons. _initialize runs innerInitialize, which resets every field to its defaults through
 * class_globals, and then creates and positions the views for the given size and button layout.
 * The caller may then edit _properties and must call _renewitemsprop, which applies them, sizes
 * the content to its text and re-centres the panel from the positions _initialize set. A button
 * click reports the button's DialogResponse tag to the callback's <eventname>_OnButtonClick sub,
 * if that sub exists, and then removes the overlay.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rhcustomdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	/**
	 * Static, so every instance shares one sub table; it is filled once, from the first instance's
	 * loadHtSubs, and later instances pass it straight to their BA.
	 */
	private static HashMap<String, Method> htSubs;

	/**
	 * Creates the BA only when none exists, so a second _initialize on the same object reuses it,
	 * but the globals are still rebuilt and any edited _properties go back to defaults.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "com.welvefen.rhcustomdialog");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
		}
		// In shell mode class_globals is invoked by reflection; otherwise it is raised as an
		// event, and both routes run _class_globals on this instance.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", com.welvefen.rhcustomdialog.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

    /**
     * Holds the three button-layout codes that callers pass as _bt. Its Initialize zeroes them,
     * but _class_globals assigns 2, 1 and 0 directly without calling Initialize, so IsInitialized
     * stays false on that instance.
     */
    public static class _buttonstype{
public boolean IsInitialized;
public int ButtonType_SinglePositive;
public int ButtonType_SingleNegative;
public int ButtonType_ALL;
public void Initialize() {
IsInitialized = true;
ButtonType_SinglePositive = 0;
ButtonType_SingleNegative = 0;
ButtonType_ALL = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * Style and text settings that _renewitemsprop copies onto the views. Initialize would zero every
 * number, blank the strings and create fresh typeface wrappers; _class_globals instead fills in
 * the defaults field by field.
 */
public static class _customdialogprop{
public boolean IsInitialized;
public int bgcolor;
public int positivetcol;
public int negativetcol;
public int positivebgcol;
public int negativebgcol;
public int buttonstxtsize;
public int Titlegravity;
public int ContentGravity;
public int positivebtngavity;
public int negativebtngravity;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper contenttypeface;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper buttonstypeface;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper titletface;
public int titiletsize;
public int positivestrokewidth;
public int positivestrokecol;
public int negativestrokewidth;
public int negativestrokecol;
public int icon;
public int iconcolor;
public int linewidth;
public int linecolor;
public String Positivetxt;
public String Negativetxt;
public String contentTxt;
public String titleTxt;
public int contentsize;
public int iconsize;
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper icontface;
public int titletcol;
public int contenttcol;
public int Negativetsize;
public int Positivetsize;
public int ButtonType;
public void Initialize() {
IsInitialized = true;
bgcolor = 0;
positivetcol = 0;
negativetcol = 0;
positivebgcol = 0;
negativebgcol = 0;
buttonstxtsize = 0;
Titlegravity = 0;
ContentGravity = 0;
positivebtngavity = 0;
negativebtngravity = 0;
contenttypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
buttonstypeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
titletface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
titiletsize = 0;
positivestrokewidth = 0;
positivestrokecol = 0;
negativestrokewidth = 0;
negativestrokecol = 0;
icon = 0;
iconcolor = 0;
linewidth = 0;
linecolor = 0;
Positivetxt = "";
Negativetxt = "";
contentTxt = "";
titleTxt = "";
contentsize = 0;
iconsize = 0;
icontface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
titletcol = 0;
contenttcol = 0;
Negativetsize = 0;
Positivetsize = 0;
ButtonType = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public Common __c = null;
	/**
	 * Prefix of the callback sub name; with "Dlg" the sub looked up is "Dlg_OnButtonClick".
	 */
	public String _meventname = "";
/**
 * Object whose sub receives the button result; it is set by _initialize.
 */
public Object _mcallback = null;
/**
 * Only _designercreateview assigns this, and _getbase returns it; the dialog views are never added
 * to it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
/**
 * Full-screen overlay that holds _dialogpnl; adding it to a parent shows the dialog, and removing
 * it is all that dismissal does.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mainpnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _dialogpnl = null;
public anywheresoftware.b4a.objects.LabelWrapper _positive = null;
public anywheresoftware.b4a.objects.LabelWrapper _negative = null;
public anywheresoftware.b4a.objects.LabelWrapper _icon = null;
public anywheresoftware.b4a.objects.LabelWrapper _line = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.LabelWrapper _content = null;
public com.welvefen.rhcustomdialog._buttonstype _buttontypes = null;
public com.welvefen.rhcustomdialog._customdialogprop _properties = null;
public b4a.example.dateutils _dateutils = null;
public com.welvefen.main _main = null;
public com.welvefen.azans _azans = null;
public com.welvefen.ac_reversetimer _ac_reversetimer = null;
public com.welvefen.act_appsetting _act_appsetting = null;
public com.welvefen.azanstinng _azanstinng = null;
public com.welvefen.act_tools _act_tools = null;
public com.welvefen.helper _helper = null;
public com.welvefen.alarmsform _alarmsform = null;
public com.welvefen.arz _arz = null;
public com.welvefen.chatutils _chatutils = null;
public com.welvefen.contentac _contentac = null;
public com.welvefen.datenote _datenote = null;
public com.welvefen.datenoteloader _datenoteloader = null;
public com.welvefen.downloader _downloader = null;
public com.welvefen.fakedata _fakedata = null;
public com.welvefen.firebasemessaging _firebasemessaging = null;
public com.welvefen.gps _gps = null;
public com.welvefen.messagesac _messagesac = null;
public com.welvefen.oghatnote _oghatnote = null;
public com.welvefen.qeblenama _qeblenama = null;
public com.welvefen.questions_ac _questions_ac = null;
public com.welvefen.rokatshomar _rokatshomar = null;
public com.welvefen.salavatshomar _salavatshomar = null;
public com.welvefen.tabdiltarikh _tabdiltarikh = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.weather _weather = null;
public com.welvefen.widget _widget = null;
/**
 * Dismisses the dialog on the back key only, but returns True for every key code.
 */
public boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_dismissdialog();};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Returns the overlay rather than the inner dialog panel, so whoever shows the dialog places the
 * full-screen scrim.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _mainpnl;
}
/**
 * Recreates every view wrapper uninitialized and sets the default settings. It runs on each
 * _initialize call through innerInitialize, before any view is created.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (-984833);
_mainpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_dialogpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_positive = new anywheresoftware.b4a.objects.LabelWrapper();
_negative = new anywheresoftware.b4a.objects.LabelWrapper();
_icon = new anywheresoftware.b4a.objects.LabelWrapper();
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_content = new anywheresoftware.b4a.objects.LabelWrapper();
_buttontypes = new com.welvefen.rhcustomdialog._buttonstype();
// These values must match the order of the switch in _initialize: ALL maps to case 0,
// SingleNegative to case 1 and SinglePositive to case 2.
_buttontypes.ButtonType_ALL = (int) (2);
_buttontypes.ButtonType_SingleNegative = (int) (1);
_buttontypes.ButtonType_SinglePositive = (int) (0);
_properties = new com.welvefen.rhcustomdialog._customdialogprop();
_properties.bgcolor = (int) (-131587);
// Text and stroke colours use index 0 of a status palette, and button backgrounds use index 2 of
// the same palette.
_properties.positivetcol = com.welvefen.helper._dc._statuscolors.Success[(int) (0)];
_properties.negativetcol = com.welvefen.helper._dc._statuscolors.Error[(int) (0)];
_properties.positivebgcol = com.welvefen.helper._dc._statuscolors.Success[(int) (2)];
_properties.negativebgcol = com.welvefen.helper._dc._statuscolors.Error[(int) (2)];
_properties.buttonstxtsize = (int) (14);
_properties.Titlegravity = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.TOP,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL);
_properties.ContentGravity = anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_properties.positivebtngavity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_properties.negativebtngravity = anywheresoftware.b4a.keywords.Common.Gravity.CENTER;
_properties.contenttypeface = com.welvefen.helper._iranyekan;
_properties.buttonstypeface = com.welvefen.helper._iranyekandemibold;
_properties.titletface = com.welvefen.helper._iranyekandemibold;
_properties.titiletsize = (int) (16);
_properties.contentsize = (int) (14);
_properties.iconsize = (int) (20);
// Converted from dip when the globals are built, so these hold pixels for the current screen
// density.
_properties.positivestrokewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_properties.negativestrokewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_properties.positivestrokecol = com.welvefen.helper._dc._statuscolors.Success[(int) (0)];
_properties.negativestrokecol = com.welvefen.helper._dc._statuscolors.Error[(int) (0)];
// Character code drawn in the icon typeface; _renewitemsprop turns it into text with Chr.
_properties.icon = (int) (59673);
_properties.iconcolor = com.welvefen.helper._dc._txtcolors.Gray[(int) (6)];
_properties.linecolor = com.welvefen.helper._dc._txtcolors.Gray[(int) (3)];
// Used as the separator's height in _initialize, while _renewitemsprop only recolours the line. A
// change made after _initialize therefore does not resize it.
_properties.linewidth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1));
_properties.Positivetxt = "\u0642\u0628\u0648\u0644";
_properties.Negativetxt = "\u0627\u0646\u0635\u0631\u0627\u0641";
_properties.titleTxt = "\u062a\u0648\u062c\u0647 \u06a9\u0646\u06cc\u062f";
_properties.icontface = com.welvefen.helper._appicons;
_properties.titletcol = com.welvefen.helper._dc._txtcolors.Gray[(int) (10)];
_properties.contenttcol = com.welvefen.helper._dc._txtcolors.Gray[(int) (10)];
_properties.Negativetsize = (int) (14);
_properties.Positivetsize = (int) (14);
// Stored default only; the layout actually drawn is chosen by the _bt argument of _initialize.
_properties.ButtonType = _buttontypes.ButtonType_ALL;
return "";
}
/**
 * Stores the base panel for _getbase; the label and the property map are not read.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public String  _dismissdialog() throws Exception{
// Detaches the overlay from its parent; the views keep their settings and the callback is not told
// of dismissals that do not come from a button.
_mainpnl.RemoveView();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * _width and _height are in pixels, because they are subtracted from PerXToCurrent and
 * PerYToCurrent values. For example, a 1080-pixel-wide screen with a 900-pixel width gives a left
 * of (1080-900)/2 = 90. _bt should be one of the _buttontypes codes.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname2,int _width,int _height,int _bt) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _bgcd = null;
_meventname = _eventname2;
_mcallback = _callback;
// The "MainPnl" event name routes overlay clicks to _mainpnl_click; both buttons share
// "OnButtonClick" and are told apart by their tags.
_mainpnl.Initialize(ba,"MainPnl");
_dialogpnl.Initialize(ba,"");
_title.Initialize(ba,"");
_icon.Initialize(ba,"");
_line.Initialize(ba,"");
_negative.Initialize(ba,"OnButtonClick");
_positive.Initialize(ba,"OnButtonClick");
_content.Initialize(ba,"");
// The tag is the value handed to the callback, so the callback sees the DialogResponse constant
// rather than which view was touched.
_negative.setTag((Object)(anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE));
_positive.setTag((Object)(anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE));
_bgcd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill with 8dip rounded corners; it is set before layout and is not changed by
// _renewitemsprop.
_bgcd.Initialize(com.welvefen.helper._dc._txtcolors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)));
_dialogpnl.setBackground(_bgcd.getObject());
_mainpnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
_mainpnl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba));
_mainpnl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba));
// Alpha 125 of 255 over black dims whatever lies beneath the overlay.
_mainpnl.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (125),(int) (0),(int) (0),(int) (0)));
// dialog panel is centered on the full-screen overlay
_mainpnl.AddView((android.view.View)(_dialogpnl.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-_width)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-_height)/(double)2),_width,_height);
// Title is inset 20dip from the left and top. Subtracting 64dip leaves 44dip on the right: 24dip
// for the icon placed at the x that helper._getright gives for the title, plus a 20dip margin.
_dialogpnl.AddView((android.view.View)(_title.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)));
_dialogpnl.AddView((android.view.View)(_icon.getObject()),com.welvefen.helper._getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title.getObject()))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// The separator starts 8dip below the title's bottom. Its width is the panel width minus 20dip
// margins on both sides, and its height is _properties.linewidth.
_dialogpnl.AddView((android.view.View)(_line.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),com.welvefen.helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_title.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),_properties.linewidth);
// both buttons side by side, or a single full-width negative or positive button
switch (BA.switchObjectToInt(_bt,_buttontypes.ButtonType_ALL,_buttontypes.ButtonType_SingleNegative,_buttontypes.ButtonType_SinglePositive)) {
// Each button is (W-56dip)/2 wide, where 56dip is two 20dip side margins plus a 16dip gap. With W
// = 900 pixels at density 1 each button is 422 wide. Both sit 60dip above the panel bottom, are
// 40dip tall and leave a 20dip bottom margin.
case 0: {
_dialogpnl.AddView((android.view.View)(_negative.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_dialogpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) ((_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_dialogpnl.AddView((android.view.View)(_positive.getObject()),com.welvefen.helper._getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_negative.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),_dialogpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) ((_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
// Only the negative button is added, at the full inner width; _positive stays initialized but
// unattached.
case 1: {
_dialogpnl.AddView((android.view.View)(_negative.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_dialogpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
// Only the positive button is added, at the full inner width; _negative stays initialized but
// unattached.
case 2: {
_dialogpnl.AddView((android.view.View)(_positive.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),_dialogpnl.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),(int) (_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
 break; }
}
;
// Added after the buttons because its height is measured up to the added buttons' top. It fills
// the space from 8dip below the line to 8dip above the buttons.
_dialogpnl.AddView((android.view.View)(_content.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),com.welvefen.helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (_dialogpnl.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) ((_bt==_buttontypes.ButtonType_SinglePositive ? _positive.getTop() : _negative.getTop())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))-(com.welvefen.helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
return "";
}
/**
 * A click on the dim overlay only writes a log line; it does not dismiss the dialog.
 */
public String  _mainpnl_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("382640897","MpCLick",0);
return "";
}
/**
 * Sender is the label that raised the shared OnButtonClick event, and its tag is turned back into
 * the int result. The callback is called only if the sub exists, while dismissal happens in every
 * case.
 */
public String  _onbuttonclick_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _thisbutton = null;
int _res = 0;
_thisbutton = new anywheresoftware.b4a.objects.LabelWrapper();
_thisbutton = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_thisbutton, (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
_res = (int)(BA.ObjectToNumber(_thisbutton.getTag()));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_OnButtonClick")) { 
// For example, with the event name "Dlg" and the positive button, this calls Dlg_OnButtonClick
// with DialogResponse.POSITIVE.
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mcallback,_meventname+"_OnButtonClick",_res);};
_dismissdialog();
return "";
}
/**
 * Copies _properties onto the views and recomputes the vertical layout. It relies on the positions
 * set by _initialize, so it must run after that call and again after any later change to
 * _properties.
 */
public String  _renewitemsprop() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _bgcd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _bgcd3 = null;
anywheresoftware.b4a.objects.StringUtils _sp = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
// The icon code point becomes a one-character string that is drawn with the icon typeface and
// centred in its 24dip box.
_icon.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr(_properties.icon)));
_icon.setTextColor(_properties.iconcolor);
_icon.setTextSize((float) (_properties.iconsize));
_icon.setTypeface((android.graphics.Typeface)(_properties.icontface.getObject()));
_icon.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.setGravity(_properties.Titlegravity);
_title.setTextSize((float) (_properties.titiletsize));
_title.setTextColor(_properties.titletcol);
_title.setTypeface((android.graphics.Typeface)(_properties.titletface.getObject()));
_title.setText(BA.ObjectToCharSequence(_properties.titleTxt));
_line.setColor(_properties.linecolor);
_content.setGravity(_properties.ContentGravity);
_content.setTextColor(_properties.contenttcol);
_content.setTextSize((float) (_properties.contentsize));
_content.setText(BA.ObjectToCharSequence(_properties.contentTxt));
_content.setTypeface((android.graphics.Typeface)(_properties.contenttypeface.getObject()));
// Each button background has an 8dip corner radius and its own stroke width and colour. A stroke
// width of 0 gives no visible border.
_bgcd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bgcd2.Initialize2(_properties.negativebgcol,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_properties.negativestrokewidth,_properties.negativestrokecol);
_bgcd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_bgcd3.Initialize2(_properties.positivebgcol,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),_properties.positivestrokewidth,_properties.positivestrokecol);
_negative.setGravity(_properties.negativebtngravity);
_negative.setTextColor(_properties.negativetcol);
_negative.setTextSize((float) (_properties.Negativetsize));
_negative.setText(BA.ObjectToCharSequence(_properties.Negativetxt));
_negative.setTypeface((android.graphics.Typeface)(_properties.buttonstypeface.getObject()));
_negative.setBackground(_bgcd2.getObject());
_positive.setGravity(_properties.positivebtngavity);
_positive.setTextColor(_properties.positivetcol);
_positive.setTextSize((float) (_properties.Positivetsize));
_positive.setText(BA.ObjectToCharSequence(_properties.Positivetxt));
_positive.setTypeface((android.graphics.Typeface)(_properties.buttonstypeface.getObject()));
_positive.setBackground(_bgcd3.getObject());
_sp = new anywheresoftware.b4a.objects.StringUtils();
// content height follows its text; buttons and dialog panel are laid out below it
_content.setHeight(_sp.MeasureMultilineTextHeight((android.widget.TextView)(_content.getObject()),BA.ObjectToCharSequence(_content.getText())));
// Buttons move to 16dip below the content's new bottom. The negative button copies that top, so
// both stay aligned even when only one is attached.
_positive.setTop((int) (com.welvefen.helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_content.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_negative.setTop(_positive.getTop());
// The panel keeps its left and width; its height becomes the positive button's bottom plus 20dip,
// and it is re-centred vertically. With an overlay 1920 tall and a button bottom of 500 at density
// 1, the height is 520 and the top is (1920-520)/2 = 700.
_dialogpnl.SetLayout(_dialogpnl.getLeft(),(int) ((_mainpnl.getHeight()-(com.welvefen.helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_positive.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))))/(double)2),_dialogpnl.getWidth(),com.welvefen.helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_positive.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps the current context so that a method can be called on it by name.
_jo.InitializeContext(ba);
// Calls the context's method named sc with the content label. The context must provide a public
// method of that name accepting this view, otherwise RunMethod throws and the call fails after the
// layout above is already applied.
_jo.RunMethod("sc",new Object[]{(Object)(_content.getObject())});
return "";
}
/**
 * Stores the sender in the thread-local holder that Sender(ba) reads, then reports every sub as
 * not found, so no sub is handled here directly.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
