/*
 * Provides the shared static toolkit of an Android app built on the B4A runtime: process-wide
 * settings, calendar conversions, UI string translation, view and drawable styling, and crash
 * reporting. _process_globals allocates the static fields and loads the asset fonts, then _init
 * fills them from the shared preference store, so both must run before the other helpers. Most
 * setters save a value to preferences and update the matching static field in the same call, and
 * _init reads those keys back on the next start. Date helpers reset the process-wide DateTime
 * format to yyyy/MM/dd and convert digits to ASCII before and after calling the date library.
 * Several helpers catch their own failures and report them through _sendcrash, which posts to the
 * server asynchronously and only when a network is active.
 */
package com.welvefen;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import b4a.example.dateutils;

public class helper {
    /**
     * Single instance kept for the runtime's module pattern; the static methods below never use it
     * and work only on the static fields and the BA passed in.
     */
    private static helper mostCurrent = new helper();
	/**
	 * Fonts loaded from assets in _process_globals; _iranyekan is the default typeface for
	 * dialogs, labels, toasts and text spans built here, and _getstrings points _lnagfont at it.
	 */
	public static TypefaceWrapper _iranyekan = null;
	public static TypefaceWrapper _iranyekandemibold = null;
	public static TypefaceWrapper _fonticon = null;
	public static TypefaceWrapper _lnagfont = null;
	/**
	 * Base address for crash reports; _sendcrash posts to a script path relative to it.
	 */
	public static String _baseurl = "";
	/**
	 * Current UI language code, "fa" or "en" once _getapplanguage has run; _getstrings translates
	 * text only when this is not "fa".
	 */
	public static String _language = "";
	/**
	 * Two theme colors: index 0 comes from preference "color1" and index 1 from "color2". The
	 * array is allocated with length 2 in _process_globals and filled by _get_theme_color, so
	 * indexes above 1 fail.
	 */
	public static int[] _themecolor = null;
	/**
	 * Selected city and its coordinates, kept as strings; _init loads them with fallbacks when the
	 * stored longitude is empty, and _setcitydetails replaces all three together.
	 */
	public static String _cityname = "";
	public static String _lot = "";
	public static String _lat = "";
	/**
	 * Preference store shared by all helpers. Most methods call Initialize before reading or
	 * writing, while a few, such as _getspindex, _getnativestate, _gettodayheight and
	 * _setcontactinfo, rely on an earlier call having done so.
	 */
	public static ir.jokar.sharedpreference.wrapper _pref = null;
	/**
	 * Display colors loaded in _init; each setter below saves to preferences and then updates its
	 * field.
	 */
	public static int _fontcolor = 0;
	public static int _holidaycolor = 0;
	public static int _userholidaycolor = 0;
	/**
	 * Two day colors read from "DaysColor1" and "DaysColor2" by _gettodayheight and written one at
	 * a time by _set_daycolor.
	 */
	public static int[] _dayscolor = null;
	/**
	 * Pixel height derived from the theme by _settodayheight as a percentage of screen width.
	 */
	public static float _todayheight = 0f;
	public static int _apptheme = 0;
	/**
	 * Ad configuration strings mirrored from preferences in _init; _setadivery, _setadmob and
	 * _setpersonalads refresh them from server values.
	 */
	public static String _addstate = "";
	public static String _adiverykey = "";
	public static String _adiverybannercode = "";
	public static String _adiveryinterstitialadcode = "";
	public static String _adiveryappopencode = "";
	public static String _admobbannercode = "";
	public static String _admobinterstitialadcode = "";
	public static String _admobnativecode = "";
	public static String _admobappopen = "";
	public static String _personaladlink = "";
	public static String _golink = "";
	public static String _nativelink = "";
	public static String _nativegolink = "";
	/**
	 * True once the purchase flag "RemoveAdsPaymentDone" is saved; set by _setfullproduct, loaded
	 * by _init and included in every crash report.
	 */
	public static boolean _fullproduct = false;
	/**
	 * Method number stored under "oghatmethod"; _getmethodnumandsetoghat and _getspindex translate
	 * between it and a spinner position.
	 */
	public static int _oghatmethod = 0;
	/**
	 * Date conversion library instance; each conversion helper feeds it ASCII-digit dates and
	 * normalizes the digits of what it returns.
	 */
	public static ir.anamsoftware.persiandateultimate.ManamPDUltimate _mpdh = null;
	public static TypefaceWrapper _appicons = null;
	/**
	 * Shared data holder whose _txtcolors palette supplies White and the Gray shades used by
	 * dialogs, panels and labels; _init initializes it before anything reads it.
	 */
	public static dataclass _dc = null;
	/**
	 * Three toast icons: _process_globals creates empty wrappers and _init loads toast0.png to
	 * toast2.png into them; _toastmessage picks one by type.
	 */
	public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _toastimgs = null;
	/**
	 * References to the app's other modules; the static helpers in this module do not read these
	 * instance fields.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public azans _azans = null;
	public ac_reversetimer _ac_reversetimer = null;
	public act_appsetting _act_appsetting = null;
	public azanstinng _azanstinng = null;
	public act_tools _act_tools = null;
	public alarmsform _alarmsform = null;
	public arz _arz = null;
	public chatutils _chatutils = null;
	public contentac _contentac = null;
	public datenote _datenote = null;
	public datenoteloader _datenoteloader = null;
	public downloader _downloader = null;
	public fakedata _fakedata = null;
	public firebasemessaging _firebasemessaging = null;
	public gps _gps = null;
	public messagesac _messagesac = null;
	public oghatnote _oghatnote = null;
	public qeblenama _qeblenama = null;
	public questions_ac _questions_ac = null;
	public rokatshomar _rokatshomar = null;
	public salavatshomar _salavatshomar = null;
	public tabdiltarikh _tabdiltarikh = null;
	public timer_ac _timer_ac = null;
	public weather _weather = null;
	public widget _widget = null;
/**
 * A code module has no instance object, so any request for one fails with this exception.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Adds _numday days to a yyyy/MM/dd Gregorian date. The process-wide date format is reset first
 * because other helpers change it, and digits are normalized on both sides so a date written with
 * Persian digits still parses and callers always get ASCII digits back.
 */
public static String  _adddaystogregoriandate(anywheresoftware.b4a.BA _ba,String _date,int _numday) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
return _convertfa2en(_ba,_mpdh.AddDaysToGregorianDate(_date,_numday));
}
/**
 * Same flow as _adddaystogregoriandate, but the date string and the result are in the Persian
 * calendar.
 */
public static String  _adddaystopersiandate(anywheresoftware.b4a.BA _ba,String _date,int _numday) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
return _convertfa2en(_ba,_mpdh.AddDaysToPersianDate(_date,_numday));
}
/**
 * Writes _cs as the whole content of the internal file "newevlist", replacing whatever was there;
 * it always returns an empty string.
 */
public static String  _addroydad(anywheresoftware.b4a.BA _ba,String _cs) throws Exception{
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"newevlist",_cs);
return "";
}
/**
 * Keeps the color's red, green and blue and replaces only the alpha with _n; for example
 * 0xFF336699 with _n 128 becomes 0x80336699.
 */
public static int  _adjustalpha(anywheresoftware.b4a.BA _ba,int _nclr,int _n) throws Exception{
int[] _rgb = null;
_rgb = _getargb(_ba,_nclr);
return anywheresoftware.b4a.keywords.Common.Colors.ARGB(_n,_rgb[(int) (1)],_rgb[(int) (2)],_rgb[(int) (3)]);
}
/**
 * Saves each ad visibility value from the server under its own preference key. A parameter is
 * skipped when it is null or equals the text "null", which leaves the previously saved value in
 * place; other values must convert to numbers. The keys do not always echo the parameter names,
 * for example _signpageshow is saved as "helpbannershow" and _qtimerpageshow as "azanstingshow".
 */
public static String  _adshowstate(anywheresoftware.b4a.BA _ba,Object _splashshow,Object _mainpageshow,Object _loginpageshow,Object _signpageshow,Object _dialogshow,Object _qtimerpageshow,Object _secondpageshow,Object _thirdpageshow,Object _fourthpageshow,Object _fifthpageshow,Object _yadavarpageshow) throws Exception{
_pref.Initialize();
if (_mainpageshow!= null && !_mainpageshow.equals("null")) {
_pref.SaveInt("menubannershow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_mainpageshow)));};
if (_loginpageshow!= null && !_loginpageshow.equals("null")) {
_pref.SaveInt("loginbannershow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_loginpageshow)));};
if (_signpageshow!= null && !_signpageshow.equals("null")) {
_pref.SaveInt("helpbannershow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_signpageshow)));};
if (_dialogshow!= null && !_dialogshow.equals("null")) {
_pref.SaveInt("dliadshow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_dialogshow)));};
if (_qtimerpageshow!= null && !_qtimerpageshow.equals("null")) {
_pref.SaveInt("azanstingshow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_qtimerpageshow)));};
if (_secondpageshow!= null && !_secondpageshow.equals("null")) {
_pref.SaveInt("weathershow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_secondpageshow)));};
if (_thirdpageshow!= null && !_thirdpageshow.equals("null")) {
_pref.SaveInt("arzshow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_thirdpageshow)));};
if (_fourthpageshow!= null && !_fourthpageshow.equals("null")) {
_pref.SaveInt("toolshow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_fourthpageshow)));};
if (_fifthpageshow!= null && !_fifthpageshow.equals("null")) {
_pref.SaveInt("doashow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_fifthpageshow)));};
if (_splashshow!= null && !_splashshow.equals("null")) {
_pref.SaveInt("splashshow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_splashshow)));};
if (_yadavarpageshow!= null && !_yadavarpageshow.equals("null")) {
_pref.SaveInt("yadavarbannershow",(int)(anywheresoftware.b4a.BA.ObjectToNumber(_yadavarpageshow)));};
return "";
}
/**
 * Wraps _bmp2 for the bitmap effects helper, replaces _oldclr with _newclr and returns the result
 * in a new bitmap wrapper; a fresh effects helper is created and initialized on every call.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _changeimagecolor(anywheresoftware.b4a.BA _ba,int _oldclr,int _newclr,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp2) throws Exception{
bitmapcreatoreffects _effects = null;
_effects = new bitmapcreatoreffects();
_effects._initialize(_ba.processBA != null ? _ba.processBA : _ba);
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_effects._replacecolor((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_bmp2.getObject()))),_oldclr,_newclr,anywheresoftware.b4a.keywords.Common.True).getObject())));
}
/**
 * Asks the platform ConnectivityManager for the active network through reflection; a null
 * NetworkInfo means no network, and any non-null value counts as connected without checking
 * whether that network is actually connected.
 */
public static boolean  _check_connection(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _refl = null;
_refl = new anywheresoftware.b4a.agraham.reflection.Reflection();
_refl.Target = (Object)(_refl.GetContext(_ba.processBA != null ? _ba.processBA : _ba));
_refl.Target = _refl.RunMethod2("getSystemService","connectivity","java.lang.String");
_refl.Target = _refl.RunMethod("getActiveNetworkInfo");
return _refl.Target!= null;
}
/**
 * Expects _str as "yyyy/MM/dd##time" with a Gregorian date and returns two characters. The date
 * part decides the first character and the time part the second, so a matching date and minute
 * gives "11" and a matching minute on another day gives "01".
 */
public static String  _checkdatetime(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
String[] _strr = null;
String _date = "";
String _res = "";
_strr = anywheresoftware.b4a.keywords.Common.Regex.Split("##",_str);
// The stored date is converted to the Persian calendar and compared with today's date converted
// the same way, so both sides pass through identical conversion and digit normalization.
_date = _gregoriantopersian(_ba,_strr[(int) (0)]);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
// first digit: "1" when the date is today, second digit: "1" when the time is within a minute of now
if (!(_convertfa2en(_ba,_gregoriantopersian(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())))).equals(_date)) { 
_res = "0";
 }else {
_res = "1";
 };
// The time part is checked by _checktime, which parses it with whatever time format is currently
// set.
if (_checktime(_ba,_strr[(int) (1)])) { 
_res = _res+"1";
 }else {
_res = _res+"0";
 };
return _res;
}
/**
 * True when the current time is strictly within one minute either side of _timestr. Both values go
 * through TimeParse with the current time format; with HH:mm the seconds of now are dropped, so at
 * 08:30:45 the text "08:30" matches, while at 08:31:00 the gap is exactly 60000 ms and fails the
 * strict test.
 */
public static boolean  _checktime(anywheresoftware.b4a.BA _ba,String _timestr) throws Exception{
long _dt = 0L;
long _etime = 0L;
_dt = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
_etime = anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_timestr);
return _dt<_etime+1*60*1000L && _dt>_etime-1*60*1000L;
}
/**
 * Delegates to the AppCompat helper to give _v a touch feedback effect, passing _anim through
 * unchanged.
 */
public static String  _clickeffect(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _anim) throws Exception{
de.amberhome.objects.appcompat.AppCompatBase _b = null;
_b = new de.amberhome.objects.appcompat.AppCompatBase();
_b.SetClickEffect(_ba,(android.view.View)(_v.getObject()),_anim);
return "";
}
/**
 * Solid color drawable with corner radius _cr in pixels.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable1(anywheresoftware.b4a.BA _ba,int _clr,int _cr) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(_clr,_cr);
return _cd;
}
/**
 * Like _colordrawable1, with a border _strk pixels wide in color _strkclr.
 */
public static anywheresoftware.b4a.objects.drawable.ColorDrawable  _colordrawable2(anywheresoftware.b4a.BA _ba,int _clr,int _cr,int _strk,int _strkclr) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _strkd = null;
_strkd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_strkd.Initialize2(_clr,_cr,_strk,_strkclr);
return _strkd;
}
/**
 * Replaces each ASCII digit with the matching Persian digit (U+06F0 to U+06F9) and leaves every
 * other character alone, so "12:05" keeps its colon.
 */
public static String  _converten2fa(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
return _str.replace("0","\u06f0").replace("1","\u06f1").replace("2","\u06f2").replace("3","\u06f3").replace("4","\u06f4").replace("5","\u06f5").replace("6","\u06f6").replace("7","\u06f7").replace("8","\u06f8").replace("9","\u06f9");
}
/**
 * Inverse of _converten2fa: all ten Persian digits become ASCII, and of the Arabic-Indic digits
 * only zero, one and four are converted. The date helpers pass input and output through this so
 * the date library and DateTime parsing see ASCII digits only.
 */
public static String  _convertfa2en(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
return _str.replace("\u06f0","0").replace("\u0660","0").replace("\u06f1","1").replace("\u0661","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u0664","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Builds an Android ColorStateList with two rows: a checked view gets _clr and any other enabled
 * view gets _clrc. Row order matters because the first matching state wins, so a checked view
 * never falls through to _clrc.
 */
public static Object  _createcolorstatelist(anywheresoftware.b4a.BA _ba,int _clr,int _clrc) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _drwslctr = null;
anywheresoftware.b4j.object.JavaObject _res = null;
_drwslctr = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
final int[][] _states = new int[2][1];
_states[(int) (0)][(int) (0)] = android.R.attr.state_checked;
_states[(int) (1)][(int) (0)] = android.R.attr.state_enabled;
_res = new anywheresoftware.b4j.object.JavaObject();
_res.InitializeNewInstance("android.content.res.ColorStateList",new Object[]{(Object)(_states),(Object)(new int[]{_clr,_clrc})});
return _res.getObject();
}
/**
 * Shows a toast whose content is the caller's view _v rather than text. makeText gets an empty
 * string and a duration of 1 when _longer is true or 0 otherwise, the values of Toast.LENGTH_LONG
 * and LENGTH_SHORT.
 */
public static String  _createtoast(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,boolean _longer) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _toast = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
_toast = new anywheresoftware.b4j.object.JavaObject();
_toast = _toast.InitializeStatic("android.widget.Toast");
_toast = (anywheresoftware.b4j.object.JavaObject) _toast.RunMethodJO("makeText",new Object[]{_jo.getObject(),(Object)(""),(Object)(((_longer)==(anywheresoftware.b4a.keywords.Common.True)?1:0))});
_toast.RunMethod("setView",new Object[]{(Object)(_v.getObject())});
_toast.RunMethod("show",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * Turns a toggle button into a checkbox whose whole look comes from two Font Awesome glyph
 * bitmaps, one per checked state. A button that is not yet initialized gets the event prefix "tb";
 * an initialized one keeps its existing events.
 */
public static String  _customcheckbox(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _checkbox,float _fontsize,int _clr) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
if (_checkbox.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_checkbox.Initialize(_ba,"tb");};
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stl.Initialize();
_stl.AddState(android.R.attr.state_checked,_texttobitmap(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf058)),_fontsize,_clr).getObject());
_stl.AddState(-android.R.attr.state_checked,_texttobitmap(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(0xf10c)),_fontsize,_clr).getObject());
_checkbox.setBackground((android.graphics.drawable.Drawable)(_stl.getObject()));
// Every button prepared here starts checked, and the on and off texts are emptied so only the
// state list background is visible.
_checkbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkbox.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_checkbox.setTextSize((float) (10));
_checkbox.setTextOff(BA.ObjectToCharSequence(""));
_checkbox.setTextOn(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Same idea as _customcheckbox, but the glyphs come from the app icon font (_appicons, loaded in
 * _init) drawn on a _width by _height bitmap, with separate colors for the on and off states. The
 * button is always initialized here with _eventname.
 */
public static String  _customcheckboxwithimage(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _checkbox,String _eventname,float _fontsize,int _onsymbole,int _offsymbole,int _selectedcolor,int _offcolor,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
_checkbox.Initialize(_ba,_eventname);
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stl.Initialize();
_stl.AddState(android.R.attr.state_checked,_texttobitmap3(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_onsymbole)),_fontsize,_selectedcolor,_width,_height).getObject());
_stl.AddState(-android.R.attr.state_checked,_texttobitmap3(_ba,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr(_offsymbole)),_fontsize,_offcolor,_width,_height).getObject());
_checkbox.setBackground((android.graphics.drawable.Drawable)(_stl.getObject()));
_checkbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkbox.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_checkbox.setTextSize((float) (10));
_checkbox.setTextOff(BA.ObjectToCharSequence(""));
_checkbox.setTextOn(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Checkbox variant that uses two ready bitmaps as the checked and unchecked backgrounds; the
 * button is initialized with _event and starts checked.
 */
public static String  _customcheckboxwithimagefile(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.CompoundButtonWrapper.ToggleButtonWrapper _checkbox,String _event,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _onimage,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _offimage) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
_checkbox.Initialize(_ba,_event);
_bd1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bd1.Initialize((android.graphics.Bitmap)(_onimage.getObject()));
_bd2.Initialize((android.graphics.Bitmap)(_offimage.getObject()));
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_stl.Initialize();
_stl.AddState(android.R.attr.state_checked,_bd1.getObject());
_stl.AddState(-android.R.attr.state_checked,_bd2.getObject());
_checkbox.setBackground((android.graphics.drawable.Drawable)(_stl.getObject()));
_checkbox.setChecked(anywheresoftware.b4a.keywords.Common.True);
_checkbox.setTextSize((float) (10));
_checkbox.setTextOff(BA.ObjectToCharSequence(""));
_checkbox.setTextOn(BA.ObjectToCharSequence(""));
return "";
}
/**
 * Configures the builder the caller passes in, shows the dialog and returns the same builder.
 * Every text argument goes through _getstrings, so in English mode it is translated by _getstring2
 * and text missing from its table becomes the fallback sentence.
 */
public static de.amberhome.materialdialogs.MaterialDialogBuilderWrapper  _custommsgbox(anywheresoftware.b4a.BA _ba,String _content,String _title,String _pbtntxt,String _njbtntxt,String _ngbtntxt,String _icontxt,boolean _withicon,int _titlegrvty,int _contentgrvty,de.amberhome.materialdialogs.MaterialDialogBuilderWrapper _mdb,boolean _isbignumicon) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bmpd = null;
// On a device whose system locale is "ar_EG" or "fa_IR" the gravities are fixed and _titlegrvty
// and _contentgrvty are ignored. Elsewhere the Gravity constants RIGHT, CENTER and LEFT map to
// END, CENTER and START, and any other value leaves the builder's setting as it was.
if ((_phonelanguage(_ba).equals("ar_EG")) || (_phonelanguage(_ba).equals("fa_IR"))) { 
_mdb.ContentGravity(_mdb.GRAVITY_START);
_mdb.TitleGravity(_mdb.GRAVITY_END);
 }else {
switch (BA.switchObjectToInt(_contentgrvty,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.LEFT)) {
case 0: {
_mdb.ContentGravity(_mdb.GRAVITY_END);
 break; }
case 1: {
_mdb.ContentGravity(_mdb.GRAVITY_CENTER);
 break; }
case 2: {
_mdb.ContentGravity(_mdb.GRAVITY_START);
 break; }
}
;
switch (BA.switchObjectToInt(_titlegrvty,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.LEFT)) {
case 0: {
_mdb.TitleGravity(_mdb.GRAVITY_END);
 break; }
case 1: {
_mdb.TitleGravity(_mdb.GRAVITY_CENTER);
 break; }
case 2: {
_mdb.TitleGravity(_mdb.GRAVITY_START);
 break; }
}
;
 };
// Title and content both use _iranyekan, so the fonts loaded by _process_globals must exist before
// any dialog is built.
_mdb.Typeface((android.graphics.Typeface)(_iranyekan.getObject()),(android.graphics.Typeface)(_iranyekan.getObject()));
_mdb.BackgroundColor(_dc._txtcolors.White);
_mdb.DividerColor(_dc._txtcolors.Gray[(int) (3)]);
// Icon choice: _withicon with a blank _icontxt uses the packaged icon.png, sampled at 64 dip and
// capped at 30 dip; a non-blank _icontxt is drawn as a glyph, in Font Awesome at size 25 when
// _isbignumicon is true and in Material Icons at size 30 otherwise. With _withicon false no icon
// is set.
if (_withicon && _icontxt.trim().length()<1) { 
_bmpd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bmpd.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (64))).getObject()));
_mdb.Icon((android.graphics.drawable.Drawable)(_bmpd.getObject()));
_mdb.MaxIconSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_mdb.Cancelable(anywheresoftware.b4a.keywords.Common.False);
 }else if(_withicon && _icontxt.trim().length()>0) { 
if (_isbignumicon) { 
_bmpd = _texttobitmap(_ba,_icontxt,(float) (25),_dc._txtcolors.Gray[(int) (11)]);
 }else {
_bmpd = _texttobitmap2(_ba,_icontxt,(float) (30),_dc._txtcolors.Gray[(int) (11)]);
 };
_mdb.Icon((android.graphics.drawable.Drawable)(_bmpd.getObject()));
_mdb.MaxIconSize(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
};
// The title gravity set in this chain is END, which replaces whatever the branches above chose for
// the title.
_mdb.Title(BA.ObjectToCharSequence(_getstrings(_ba,_title))).TitleGravity(_mdb.GRAVITY_END).TitleColor(_dc._txtcolors.Gray[(int) (11)]);
_mdb.Content(BA.ObjectToCharSequence(_getstrings(_ba,_content))).ContentColor(_dc._txtcolors.Gray[(int) (11)]).ContentLineSpacing((float) (1.5));
_mdb.PositiveText(BA.ObjectToCharSequence(_getstrings(_ba,_pbtntxt))).PositiveColor(_dc._txtcolors.Gray[(int) (11)]).NegativeText(BA.ObjectToCharSequence(_getstrings(_ba,_ngbtntxt))).NegativeColor(_dc._txtcolors.Gray[(int) (11)]).Cancelable(anywheresoftware.b4a.keywords.Common.False).NeutralText(BA.ObjectToCharSequence(_getstrings(_ba,_njbtntxt))).NeutralColor(_dc._txtcolors.Gray[(int) (11)]);
_mdb.Show();
return _mdb;
}
/**
 * Builds a full-screen dimming overlay holding a white card with a wait message and a spinning
 * image, and returns the overlay for the caller to add to its layout and remove later. All sizes
 * are percentages of screen width or height, so the card keeps its proportions on different
 * screens.
 */
public static anywheresoftware.b4a.objects.PanelWrapper  _customprogress(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _backgrounppnl = null;
anywheresoftware.b4a.objects.PanelWrapper _welcomepage = null;
anywheresoftware.b4a.objects.LabelWrapper _waitlbl = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgview = null;
flm.b4a.animationplus.AnimationPlusWrapper _animr = null;
_backgrounppnl = new anywheresoftware.b4a.objects.PanelWrapper();
_backgrounppnl.Initialize(_ba,"");
_backgrounppnl.setColor((int) (0x77000000));
_backgrounppnl.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),_ba));
_backgrounppnl.setHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),_ba));
_welcomepage = new anywheresoftware.b4a.objects.PanelWrapper();
_welcomepage.Initialize(_ba,"");
_welcomepage.setColor(_dc._txtcolors.White);
// Card placement: 8% of width from the left, 84% of width wide and 20% of width tall, with its top
// at half the screen height minus 15% of width; on a 1080 by 2160 screen the card is 907 by 216
// pixels at (86, 918).
_backgrounppnl.AddView((android.view.View)(_welcomepage.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),_ba),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),_ba)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (84),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),_ba));
_backgrounppnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))));
_waitlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_waitlbl.Initialize(_ba,"");
_setlabel(_ba,_waitlbl,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_iranyekan,(float) (14),(float) (16),_themecolor[(int) (0)]);
_waitlbl.setText(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f"));
// The card's width is read right after AddView, which returns the 84% width given there; the label
// takes that width minus 15% of screen width, leaving room on the right for the image.
_welcomepage.AddView((android.view.View)(_waitlbl.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba),(int) (0),(int) (_welcomepage.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),_ba)),_welcomepage.getHeight());
_imgview = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgview.Initialize(_ba,"");
_imgview.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgview.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"c.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128))).getObject()));
// The image sits 2% of width to the right of the label's right edge, found with _getright, and is
// a square 10% of width on each side.
_welcomepage.AddView((android.view.View)(_imgview.getObject()),(int) (_getright(_ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_waitlbl.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),_ba)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),_ba));
_animr = new flm.b4a.animationplus.AnimationPlusWrapper();
_animr.InitializeRotateCenter(_ba,"",(float) (0),(float) (360),(android.view.View)(_imgview.getObject()));
// 2 = reverse repeat mode
_animr.setRepeatMode((int) (2));
// The rotation plays once and then repeats 20 times at 3 seconds each, about 63 seconds in all,
// after which the image stops turning.
_animr.setRepeatCount((int) (20));
_animr.setDuration(3000L);
_animr.Start((android.view.View)(_imgview.getObject()));
return _backgrounppnl;
}
/**
 * Returns, as a ticks string, the moment halfway between start and end, built as the start date
 * plus the start time plus half the span. Only the part of the span under 24 hours counts because
 * whole days are removed by the modulo below; any failure is reported through _sendcrash and
 * yields an empty string.
 */
public static String  _datebetweentwodates(anywheresoftware.b4a.BA _ba,String _startdate,String _starttime,String _enddate,String _endtime) throws Exception{
String _midtimestr = "";
long _startt = 0L;
long _endt = 0L;
long _timecalc = 0L;
int _couwh = 0;
int _minutes = 0;
int _midhour = 0;
int _minut = 0;
long _midt = 0L;
b4a.example.dateutils._period _detil = null;
int _len = 0;
long _len2 = 0L;
String[] _arrdate = null;
try {
_startdate = _convertfa2en(_ba,_startdate);
_starttime = _convertfa2en(_ba,_starttime);
_enddate = _convertfa2en(_ba,_enddate);
_endtime = _convertfa2en(_ba,_endtime);
// Both formats are set here because DateTimeParse reads the process-wide formats; after digit
// normalization the dates must be yyyy/MM/dd and the times HH:mm.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_startt = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_startdate,_starttime);
_endt = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_enddate,_endtime);
// Abs makes the order of the two moments irrelevant, so a reversed pair gives the same span.
_timecalc = (long) (anywheresoftware.b4a.keywords.Common.Abs(_endt-_startt));
// Worked example: start 08:00 and end 12:31 on the same day give 16,260,000 ms, which is 4 hours
// and 31 minutes; a span of 25 hours would give 1 hour and 0 minutes.
_couwh = (int) (anywheresoftware.b4a.keywords.Common.Floor((_timecalc%86400000L)/(double)3600000));
_minutes = (int) (anywheresoftware.b4a.keywords.Common.Floor((_timecalc%3600000L)/(double)60000));
// half of the span in minutes
_midtimestr = BA.NumberToString(Double.parseDouble(BA.NumberToString(_couwh*60+_minutes))/(double)2);
// In the example, half of 271 minutes is 135.5, so _midhour is 2 and _minut is 15; the half minute
// is lost in the int cast.
_midhour = (int) (anywheresoftware.b4a.keywords.Common.Floor(Double.parseDouble(_midtimestr)/(double)60));
_minut = (int) (Double.parseDouble(_midtimestr)%60);
// The half span is placed on the start date as a clock time, so it acts as a duration that the
// start time is added to below.
_midt = anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_startdate,BA.NumberToString(_midhour)+":"+BA.NumberToString(_minut)+":"+"00");
_len = _starttime.indexOf(":");
_detil = new b4a.example.dateutils._period();
_detil.Hours = (int) (Double.parseDouble(_starttime.substring((int) (0),_len)));
_detil.Minutes = (int) (Double.parseDouble(_starttime.substring(_len+1)));
_detil.Seconds = (int) (0);
// Adding the start time, 8 hours and 0 minutes in the example, to 02:15 gives 10:15, the midpoint
// of 08:00 and 12:31 minus the dropped half minute.
_len2 = dateutils._addperiod(_ba,_midt,_detil);
// The ticks are formatted by dateutils._tickstostring and split on a single space into date and
// time, which are then parsed back to ticks with the formats set above.
_arrdate = anywheresoftware.b4a.keywords.Common.Regex.Split(" ",dateutils._tickstostring(_ba,_len2));
return BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.DateTimeParse(_arrdate[(int) (0)].trim(),_arrdate[(int) (1)].trim()));
 } 
       catch (Exception e33) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e33);
_sendcrash(_ba,"Helper_DateBetweenTwoDates"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
 };
return "";
}
/**
 * Hides the vertical scrollbar by calling the view's setVerticalScrollBarEnabled(false) through
 * reflection.
 */
public static String  _disablescroolbar(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scroll) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scroll.getObject());
_r.RunMethod2("setVerticalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Horizontal counterpart of _disablescroolbar, calling setHorizontalScrollBarEnabled(false).
 */
public static String  _disablescroolbarh(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scroll) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = (Object)(_scroll.getObject());
_r.RunMethod2("setHorizontalScrollBarEnabled",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False),"java.lang.boolean");
return "";
}
/**
 * Loads one theme color from preferences: _num 1 fills index 0 from "color1", and any other number
 * fills index 1 from "color2", each with its own RGB fallback when nothing is stored.
 */
public static String  _get_theme_color(anywheresoftware.b4a.BA _ba,int _num) throws Exception{
_pref.Initialize();
if (_num==1) { 
_themecolor[(int) (0)] = _pref.GetInt("color1",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (75),(int) (184),(int) (159)));
 }else {
_themecolor[(int) (1)] = _pref.GetInt("color2",anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (18),(int) (174),(int) (121)));
 };
return "";
}
/**
 * Maps a stored alarm sound file name, with or without the .mp3 extension, to its display label;
 * the two user-chosen entries share one label and any other name returns an empty string. Matching
 * is exact and case-sensitive.
 */
public static String  _getalarmname(anywheresoftware.b4a.BA _ba,String _alarmname) throws Exception{
if (_alarmname.endsWith(".mp3")) { 
_alarmname = _alarmname.replace(".mp3","");
 };
switch (BA.switchObjectToInt(_alarmname,"rabana","sahar","nagharekhone","salavat","doabadnamaz","userchoose","userchoose2")) {
case 0: {
return "\u0631\u0628\u0646\u0627";
}
case 1: {
return "\u062f\u0639\u0627\u06cc \u0633\u062d\u0631";
}
case 2: {
return "\u0646\u0642\u0627\u0631\u0647 \u062e\u0627\u0646\u0647 \u062d\u0631\u0645 \u0627\u0645\u0627\u0645 \u0631\u0636\u0627";
}
case 3: {
return "\u0635\u0644\u0648\u0627\u062a \u06af\u0631\u0648\u0647\u06cc";
}
case 4: {
return "\u062f\u0639\u0627\u06cc \u0628\u0639\u062f \u0646\u0645\u0627\u0632";
}
case 5: 
case 6: {
return "\u0627\u0646\u062a\u062e\u0627\u0628 \u0627\u0632 \u062d\u0627\u0641\u0638\u0647";
}
default: {
return "";
}
}
}
/**
 * Normalizes the saved language to "fa" or "en": an empty or "fa" value keeps Persian by reading
 * the key again with "fa" as the default, and any other stored value is overwritten with "en" both
 * in preferences and in _language.
 */
public static String  _getapplanguage(anywheresoftware.b4a.BA _ba) throws Exception{
String _temp = "";
_pref.Initialize();
_temp = _pref.GetString("Language","");
if (_temp.trim().equals("") || _temp.trim().equals("fa")) { 
_language = _pref.GetString("Language","fa");
 }else {
_language = "en";
_pref.SaveString("Language","en");
 };
return "";
}
/**
 * Loads the stored theme number, 0 when absent, into _apptheme and then refreshes the day colors
 * through _gettodayheight, which does not read the theme value it receives.
 */
public static String  _getapptheme(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
_apptheme = _pref.GetInt("apptheme",(int) (0));
_gettodayheight(_ba,_apptheme);
return "";
}
/**
 * Splits a packed 32-bit color into [alpha, red, green, blue], each 0 to 255. UnsignedShiftRight
 * keeps the alpha positive, so 0x80FF0000 gives [128, 255, 0, 0] rather than a negative alpha.
 */
public static int[]  _getargb(anywheresoftware.b4a.BA _ba,int _clr) throws Exception{
int[] _rgb = null;
_rgb = new int[(int) (4)];
_rgb[(int) (0)] = (int) (anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_clr,(int) (0xff000000)),(int) (24)));
_rgb[(int) (1)] = (int) (anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_clr,(int) (0xff0000)),(int) (16)));
_rgb[(int) (2)] = (int) (anywheresoftware.b4a.keywords.Common.Bit.UnsignedShiftRight(anywheresoftware.b4a.keywords.Common.Bit.And(_clr,(int) (0xff00)),(int) (8)));
_rgb[(int) (3)] = anywheresoftware.b4a.keywords.Common.Bit.And(_clr,(int) (0xff));
return _rgb;
}
/**
 * Returns the stored store key, or the text "null" when none is saved or reading fails, so a
 * missing key shows up as that string rather than as a null reference.
 */
public static String  _getbazzarkey(anywheresoftware.b4a.BA _ba) throws Exception{
try {
_pref.Initialize();
return _pref.GetString("Bazaarkey","null");
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
_sendcrash(_ba,"Helper_GetBazzarkey"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
return "null";
 }
}
/**
 * Bottom edge in parent coordinates, top plus height; top 40 and height 100 give 140.
 */
public static int  _getbottom(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getTop()+_v.getHeight());
}
/**
 * Horizontal midpoint in parent coordinates, computed in double and truncated: left 10 and width
 * 25 give 22.
 */
public static int  _getcenter(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getLeft()+_v.getWidth()/(double)2);
}
/**
 * Splits the stored contact text on "####"; the built-in default has four fields, but a stored
 * value may have any number of them.
 */
public static String[]  _getcontactinfo(anywheresoftware.b4a.BA _ba) throws Exception{
return anywheresoftware.b4a.keywords.Common.Regex.Split("####",_pref.GetString("contactinfo","+10000000000####00000000000####@examplecalendar####support@calendar.example"));
}
/**
 * Normalizes digits, then asks the date library for the weekday of a yyyy/MM/dd Persian date.
 */
public static String  _getdayofweekbyperiandate(anywheresoftware.b4a.BA _ba,String _persiandate) throws Exception{
_persiandate = _convertfa2en(_ba,_persiandate);
return _mpdh.getDayOfWeekByPerianDate(_persiandate);
}
/**
 * Converts only the ten Persian digits to ASCII; unlike _convertfa2en it leaves Arabic-Indic
 * digits untouched.
 */
public static String  _getenglishdigit(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
return _str.replace("\u06f0","0").replace("\u06f1","1").replace("\u06f2","2").replace("\u06f3","3").replace("\u06f4","4").replace("\u06f5","5").replace("\u06f6","6").replace("\u06f7","7").replace("\u06f8","8").replace("\u06f9","9");
}
/**
 * Stored event count, 0 when it was never set.
 */
public static int  _geteventnum(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
return _pref.GetInt("eventnum",(int) (0));
}
/**
 * Returns the _index-th flag, counting from 1, of the "#"-separated list stored under "exdays". A
 * missing, blank or literal "null" value is first replaced by the built-in 12-entry default and
 * saved. If parsing or indexing fails the same default is used, where _index 2 gives 1; an _index
 * outside 1 to 12 fails there too and the exception reaches the caller.
 */
public static int  _getextraday(anywheresoftware.b4a.BA _ba,int _index) throws Exception{
String _exday = "";
String[] _exdays = null;
String _simpleday = "";
try {
_pref.Initialize();
_exday = _pref.GetString("exdays","0#1#0#0#1#0#0#0#0#1#1#1");
if (_exday.trim().equals("null") || _exday.trim()== null || _exday.trim().equals("")) { 
_pref.SaveString("exdays","0#1#0#0#1#0#0#0#0#1#1#1");
_exday = _pref.GetString("exdays","0#1#0#0#1#0#0#0#0#1#1#1");
 };
_exdays = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_exday);
return (int) (Double.parseDouble(_exdays[(int) (_index-1)]));
 } 
       catch (Exception e15) {
			(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e15);
_simpleday = "0#1#0#0#1#0#0#0#0#1#1#1";
return (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split("#",_simpleday)[(int) (_index-1)]));
 }
}
/**
 * Picks a temperature for the current time of day from a map keyed "morn", "day", "eve" and
 * "night": before 12 reads "morn", 12 to 15 "day", 16 to 19 "eve" and 20 to 23 "night", so 17:40
 * reads "eve". The hour is the first ":"-separated field of the current time text, and a value
 * like 21.7 is truncated to 21.
 */
public static int  _getfeeltemp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
int _hour = 0;
_hour = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.Regex.Split(":",anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))[(int) (0)]));
if (_hour<12) { 
return (int) (BA.ObjectToNumber(_m.Get((Object)("morn"))));
 }else if(_hour>=12 && _hour<16) { 
return (int) (BA.ObjectToNumber(_m.Get((Object)("day"))));
 }else if(_hour>=16 && _hour<=19) { 
return (int) (BA.ObjectToNumber(_m.Get((Object)("eve"))));
 }else if(_hour>19 && _hour<=23) { 
return (int) (BA.ObjectToNumber(_m.Get((Object)("night"))));
 }else {
return (int) (0);
 }
}
/**
 * Draws _txt in white _iranyekan on a new _width by _height bitmap and returns it. The baseline is
 * half the height plus half the measured text height, which puts the middle of the text at the
 * middle of the bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _getimage(anywheresoftware.b4a.BA _ba,String _txt,float _size,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
double _tchr = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _m = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_width,_height);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_bmp.getObject());
_tchr = _cv.MeasureStringHeight(_txt,_iranyekan.getObject(),_size);
_cv.DrawText(_ba,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_tchr/(double)2),(android.graphics.Typeface)(_iranyekan.getObject()),_size,_dc._txtcolors.White,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_m = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_m.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_m.getBitmap())));
}
/**
 * Extracts five dominant colors from _img2 with the palette helper and returns them as ints in the
 * map's value order; slots left over when the palette has fewer entries stay 0. The 1 by 1 bitmap
 * creator is only used for its ARGB-to-int conversion.
 */
public static int[]  _getimagecolor(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _img2) throws Exception{
b4a.example.bitmapcreator _p = null;
colourthief _ct = null;
anywheresoftware.b4a.objects.collections.Map _clrs = null;
int[] _arr = null;
int _i = 0;
BA.IterableList _items = null;
int _length = 0;
int _nclr = 0;
_p = new b4a.example.bitmapcreator();
_p._initialize(_ba.processBA == null ? _ba : _ba.processBA,(int) (1),(int) (1));
_ct = new colourthief();
_ct._initialize(_ba.processBA != null ? _ba.processBA : _ba);
_clrs = _ct._getpalette((anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper(), (android.graphics.Bitmap)(_img2.getObject()))),(int) (5));
_arr = new int[(int) (5)];
_i = 0;
_items = _clrs.Values();
final int limit16 = _items.getSize();
for (_length = 0;_length < limit16 ;_length++) {
_nclr = _p._argbtocolor((b4a.example.bitmapcreator._argbcolor)(_items.Get(_length)));
_arr[_i] = _nclr;
_i = _i+1;
 }
return _arr;
}
/**
 * Turns a spinner position into the method number and saves it: 1 gives 1, 2 gives 3, 3 gives 4, 4
 * gives 5, 5 gives 6 and 6 gives 7. Any other position saves 0. _getspindex performs the reverse
 * mapping.
 */
public static String  _getmethodnumandsetoghat(anywheresoftware.b4a.BA _ba,int _spindex) throws Exception{
int _res = 0;
switch (_spindex) {
case 1: {
_res = (int) (1);
 break; }
case 2: {
_res = (int) (3);
 break; }
case 3: {
_res = (int) (4);
 break; }
case 4: {
_res = (int) (5);
 break; }
case 5: {
_res = (int) (6);
 break; }
case 6: {
_res = (int) (7);
 break; }
default: {
 break; }
}
;
_setoghatmethod(_ba,_res);
return "";
}
/**
 * Maps a stored sound file name, with or without .mp3, to its display label. The last ten names
 * share two labels, five names each, and an unknown name gives an empty string.
 */
public static String  _getmoazenname(anywheresoftware.b4a.BA _ba,String _moazenname) throws Exception{
if (_moazenname.endsWith(".mp3")) { 
_moazenname = _moazenname.replace(".mp3","");
 };
switch (BA.switchObjectToInt(_moazenname,"kazemzade","Abdolbaset","Karim_Mansouri","mehid_Yarrahi","mohamad_Aghati","Rezaeian","moazenzade","wadihyamani_soni","naserqotami_soni","MevlanKurtishi_soni","Abdolmajidsarihi_soni","goyandesobhm","goyandezohrm","goyandeasrm","goyandemaqrebm","goyandeesham","goyandesobhz","goyandezohrz","goyandeasrz","goyandemaqrebz","goyandeeshaz")) {
case 0: {
return "\u0631\u0648\u062d \u0627\u0644\u0644\u0647 \u06a9\u0627\u0638\u0645 \u0632\u0627\u062f\u0647 (\u0634\u06cc\u0639\u0647)";
}
case 1: {
return "\u0639\u0628\u062f\u0627\u0644\u0628\u0627\u0633\u0637 (\u0633\u0646\u06cc)";
}
case 2: {
return "\u06a9\u0631\u06cc\u0645 \u0645\u0646\u0635\u0648\u0631\u06cc (\u0634\u06cc\u0639\u0647)";
}
case 3: {
return "\u0645\u0647\u062f\u06cc \u06cc\u0631\u0627\u062d\u06cc (\u0634\u06cc\u0639\u0647)";
}
case 4: {
return "\u0645\u062d\u0645\u062f \u0622\u0642\u0627\u062a\u06cc (\u0634\u06cc\u0639\u0647)";
}
case 5: {
return "\u062d\u0633\u0646 \u0631\u0636\u0627\u0626\u06cc\u0627\u0646 (\u0634\u06cc\u0639\u0647)";
}
case 6: {
return "\u0645\u0631\u062d\u0648\u0645 \u0631\u062d\u06cc\u0645 \u0645\u0648\u0630\u0646 \u0632\u0627\u062f\u0647 (\u0634\u06cc\u0639\u0647)";
}
case 7: {
return "\u0648\u0627\u062f\u06cc\u0639 \u06cc\u0645\u0646\u06cc (\u0633\u0646\u06cc)";
}
case 8: {
return "\u0646\u0627\u0635\u0631 \u0642\u0637\u0627\u0645\u06cc (\u0633\u0646\u06cc)";
}
case 9: {
return "\u0645\u0648\u0644\u0627\u0646 \u06a9\u0648\u0631\u062a\u06cc\u0634\u06cc (\u0633\u0646\u06cc)";
}
case 10: {
return "\u0639\u0628\u062f\u0627\u0644\u0645\u062c\u06cc\u062f \u0627\u0644\u0633\u0631\u06cc\u062d\u06cc (\u0633\u0646\u06cc)";
}
case 11: 
case 12: 
case 13: 
case 14: 
case 15: {
return "\u06af\u0648\u06cc\u0646\u062f\u0647 \u0627\u0630\u0627\u0646 \u0622\u0642\u0627 (\u062a\u0645\u0627\u0645 \u0627\u0630\u0627\u0646 \u0647\u0627)";
}
case 16: 
case 17: 
case 18: 
case 19: 
case 20: {
return "\u06af\u0648\u06cc\u0646\u062f\u0647 \u0627\u0630\u0627\u0646 \u062e\u0627\u0646\u0645 (\u062a\u0645\u0627\u0645 \u0627\u0630\u0627\u0646 \u0647\u0627)";
}
default: {
return "";
}
}
}
/**
 * Returns a month length for a month number text: "1" to "6", with or without a leading zero, give
 * 31, "7" to "11" give 30 and "12" gives 29. Any other text that parses as a number returns that
 * number, so "13" returns 13; text that does not parse throws before the switch.
 */
public static int  _getmonthdaynumber(anywheresoftware.b4a.BA _ba,String _month) throws Exception{
int _res = 0;
_res = (int) (Double.parseDouble(_month));
switch (BA.switchObjectToInt(_month,"1","01","2","02","3","03","4","04","5","05","6","06","7","07","8","08","9","09","10","11","12")) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: 
case 6: 
case 7: 
case 8: 
case 9: 
case 10: 
case 11: {
_res = (int) (31);
 break; }
case 12: 
case 13: 
case 14: 
case 15: 
case 16: 
case 17: 
case 18: 
case 19: {
_res = (int) (30);
 break; }
case 20: {
_res = (int) (29);
 break; }
default: {
 break; }
}
;
return _res;
}
/**
 * Returns the position, counting from 1, of _name in the fixed list of twelve names; an unknown
 * name makes IndexOf return -1, so the result is 0.
 */
public static int  _getmonthnumber(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
anywheresoftware.b4a.objects.collections.List _n = null;
_n = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"\u0641\u0631\u0648\u0631\u062f\u06cc\u0646","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a","\u062e\u0631\u062f\u0627\u062f","\u062a\u06cc\u0631","\u0645\u0631\u062f\u0627\u062f","\u0634\u0647\u0631\u06cc\u0648\u0631","\u0645\u0647\u0631","\u0622\u0628\u0627\u0646","\u0622\u0630\u0631","\u062f\u06cc","\u0628\u0647\u0645\u0646","\u0627\u0633\u0641\u0646\u062f"});
return (int) (_n.IndexOf((Object)(_name))+1);
}
/**
 * Same pattern as _getbazzarkey for the other store key: the text "null" stands for a missing or
 * unreadable value.
 */
public static String  _getmyketkey(anywheresoftware.b4a.BA _ba) throws Exception{
try {
_pref.Initialize();
return _pref.GetString("Myketkey","null");
 } 
       catch (Exception e6) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e6);
_sendcrash(_ba,"Helper_GetMyketkey"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
return "null";
 }
}
/**
 * Reads the stored native ad choice without calling Initialize, so an earlier call must have
 * initialized _pref.
 */
public static String  _getnativestate(anywheresoftware.b4a.BA _ba) throws Exception{
return _pref.GetString("nativestate","admob");
}
/**
 * Stored policy address, or the built-in default when none was saved.
 */
public static String  _getpolicylink(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
return _pref.GetString("policylink","https://calendar.example/policy");
}
/**
 * Right edge in parent coordinates, left plus width; _customprogress uses it to place the image
 * next to the label.
 */
public static int  _getright(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getLeft()+_v.getWidth());
}
/**
 * API level of the running device.
 */
public static int  _getsdkversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _p = null;
_p = new anywheresoftware.b4a.phone.Phone();
return (int) (_p.getSdkVersion());
}
/**
 * Fixed segment label included in every crash report.
 */
public static String  _getsegment(anywheresoftware.b4a.BA _ba) throws Exception{
return "Googleplay";
}
/**
 * Returns "text##link". When reading fails the error is reported and logged and the parts read so
 * far are used, so the result is at least "##".
 */
public static String  _getsharetxt(anywheresoftware.b4a.BA _ba) throws Exception{
String _text = "";
String _link = "";
try {
_pref.Initialize();
_text = _pref.GetString("sharetext","");
_link = _pref.GetString("sharelink","");
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
_sendcrash(_ba,"Helper_GetShareTxt"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("344630033",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return _text+"##"+_link;
}
/**
 * Cancels the user's accessibility font scale: with a scale of 1.3 a size of 13 becomes 10, so the
 * final on-screen size stays near the requested one.
 */
public static float  _getsize(anywheresoftware.b4a.BA _ba,float _size) throws Exception{
return (float) (_size/(double)anywheresoftware.b4a.objects.Accessibility.Accessibility2.GetUserFontScale());
}
/**
 * Reads "oghatmethod" with default 1 and without calling Initialize. The stored value maps 0 to 0,
 * 1 to 1, 3 to 2, 4 to 3, 5 to 4, 6 to 5 and 7 to 6; any other value, such as 2, leaves _res at 0.
 */
public static int  _getspindex(anywheresoftware.b4a.BA _ba) throws Exception{
int _res = 0;
// maps the stored prayer-time method to its spinner index
switch (BA.switchObjectToInt(_pref.GetInt("oghatmethod",(int) (1)),(int) (1),(int) (0),(int) (3),(int) (4),(int) (5),(int) (6),(int) (7))) {
case 0: {
_res = (int) (1);
 break; }
case 1: {
_res = (int) (0);
 break; }
case 2: {
_res = (int) (2);
 break; }
case 3: {
_res = (int) (3);
 break; }
case 4: {
_res = (int) (4);
 break; }
case 5: {
_res = (int) (5);
 break; }
case 6: {
_res = (int) (6);
 break; }
}
;
return _res;
}
/**
 * English text for a fixed list of source strings, matched exactly and case-sensitively. Any
 * string missing from the list gets the fallback sentence, so new UI text needs an entry here
 * before it shows in English; several source strings share the same English text.
 */
public static String  _getstring2(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
switch (BA.switchObjectToInt(_str,"\u06af\u0627\u0645","\u06af\u0627\u0645 \u0628\u0639\u062f\u06cc",
"\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a",
"\u062a\u0646\u0638\u06cc\u0645 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc",
"\u062a\u0646\u0638\u06cc\u0645\u0627\u062a",
"\u0634\u0631\u0648\u0639 \u0628\u0631\u0646\u0627\u0645\u0647","\u062a\u0647\u0631\u0627\u0646",
"\u062f\u0631 \u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc \u062a\u0627\u0631\u06cc\u062e \u0648 \u0633\u0627\u0639\u062a",
"\u062a\u0646\u0638\u06cc\u0645 \u062a\u0627\u0631\u06cc\u062e \u0648 \u0632\u0645\u0627\u0646",
"\u0628\u0631\u0631\u0633\u06cc \u0645\u062c\u062f\u062f",
"\u062a\u0627\u0631\u06cc\u062e \u0641\u0639\u0644\u06cc",
"\u0632\u0645\u0627\u0646 \u0641\u0639\u0644\u06cc","\u0628\u0639\u062f\u06cc",
"\u0642\u0628\u0644\u06cc","\u0628\u06cc\u0634\u06cc\u0646\u0647","\u06a9\u0645\u06cc\u0646\u0647",
"\u0641\u0631\u062f\u0627","\u0627\u0645\u0631\u0648\u0632","\u0627\u0645\u0631\u0648\u0632",
"\u0627\u0645\u0631\u0648\u0632","\u0627\u0645\u0631\u0648\u0632","\u0627\u0645\u0631\u0648\u0632",
"\u0627\u0645\u0631\u0648\u0632",
"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
"\u062e\u0637\u0627",
"\u0627\u062a\u0635\u0627\u0644 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a\u06cc \u0634\u0645\u0627 \u0628\u0631\u0642\u0631\u0627\u0631 \u0646\u06cc\u0633\u062a \u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u0645\u062c\u062f\u062f\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0627\u062c\u0631\u0627 \u06a9\u0646\u06cc\u062f",
"\u0628\u0633\u06cc\u0627\u0631\u062e\u0628",
"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",
"\u062b\u0628\u062a",
"\u0634\u0645\u0627 \u0628\u0647 \u0628\u0631\u0646\u0627\u0645\u0647 \u0686\u0647 \u0627\u0645\u062a\u06cc\u0627\u0632\u06cc \u0645\u06cc \u062f\u0647\u06cc\u062f\u061f",
"\u0644\u0637\u0641\u0627 \u0645\u0634\u06a9\u0644 \u062e\u0648\u062f \u0631\u0627 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0646\u0648\u06cc\u0633\u06cc\u062f",
"\u062a\u0627\u06cc\u06cc\u062f",
"\u0634\u0645\u0627 \u067e\u06cc\u0627\u0645\u06cc \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!",
"\u06a9\u0627\u0641\u0647 \u0628\u0627\u0632\u0627\u0631 \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647  \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!",
"\u0645\u0627\u06cc\u06a9\u062a \u0628\u0631 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647  \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a!",
"\u0646\u0638\u0631 \u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062b\u0628\u062a \u0634\u062f!",
"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631!",
"\u0628\u0631\u0627\u06cc \u062e\u0631\u0648\u062c \u06a9\u0644\u06cc\u062f \u0628\u0627\u0632\u06af\u0634\u062a \u0631\u0627 \u0645\u062c\u062f\u062f\u0627 \u0641\u0634\u0627\u0631 \u062f\u0647\u06cc\u062f!",
"\u062e\u0637\u0627 \u062f\u0631 \u062a\u0634\u062e\u06cc\u0635 \u0645\u0648\u0642\u0639\u06cc\u062a \u0645\u06a9\u0627\u0646\u06cc \u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f",
"\u0644\u063a\u0648","\u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u0647\u0631",
"\u06a9\u0627\u0631\u0628\u0631 \u06af\u0631\u0627\u0645\u06cc \u0634\u0645\u0627 \u0627\u0648\u0644\u06cc\u0646 \u0628\u0627\u0631 \u0627\u0633\u062a \u06a9\u0647 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0645\u06cc\u06a9\u0646\u06cc\u062f \u0628\u0631\u0627\u06cc \u0627\u062f\u0627\u0645\u0647 \u0646\u06cc\u0627\u0632 \u0627\u0633\u062a \u062a\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0631\u0627 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u06a9\u0646\u06cc\u062f\u060c\u0627\u06cc\u0646 \u0639\u0645\u0644 \u0645\u0645\u06a9\u0646 \u0627\u0633\u062a \u0627\u0632 \u0686\u0646\u062f \u062b\u0627\u0646\u06cc\u0647 \u062a\u0627 \u0686\u0646\u062f \u062f\u0642\u06cc\u0642\u0647 \u0632\u0645\u0627\u0646 \u0628\u0628\u0631\u062f \u0644\u0637\u0641\u0627 \u062f\u0631 \u0647\u0646\u06af\u0627\u0645 \u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u0635\u0628\u0648\u0631 \u0628\u0627\u0634\u06cc\u062f \u0648 \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u062e\u0627\u0631\u062c \u0646\u0634\u0648\u06cc\u062f.",
"\u067e\u06cc\u0627\u0645 \u0633\u06cc\u0633\u062a\u0645",
"\u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc",
"\u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646",
"\u0622\u06af\u0647\u06cc",
"!\u0641\u0631\u0648\u0634\u06af\u0627\u0647 \u06af\u0648\u06af\u0644 \u0631\u0648\u06cc \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0646\u0635\u0628 \u0646\u06cc\u0633\u062a",
"\u062f\u0644\u0627\u0631","\u06cc\u0648\u0631\u0648","\u0627\u0641\u063a\u0627\u0646\u06cc",
"\u0628\u0627\u062a \u062a\u0627\u06cc\u0644\u0646\u062f",
"\u067e\u0648\u0646\u062f \u0627\u0646\u06af\u0644\u06cc\u0633",
"\u062f\u0631\u0627\u0645 \u0627\u0631\u0645\u0646\u0633\u062a\u0627\u0646",
"\u062f\u0631\u0647\u0645 \u0627\u0645\u0627\u0631\u0627\u062a",
"\u062f\u0644\u0627\u0631 \u0627\u0633\u062a\u0631\u0627\u0644\u06cc\u0627",
"\u062f\u0644\u0627\u0631 \u0633\u0646\u06af\u0627\u067e\u0648\u0631",
"\u062f\u0644\u0627\u0631 \u06a9\u0627\u0646\u0627\u062f\u0627",
"\u062f\u0644\u0627\u0631 \u0646\u06cc\u0648\u0632\u06cc\u0644\u0646\u062f",
"\u062f\u0644\u0627\u0631 \u0647\u0646\u06af \u06a9\u0646\u06af",
"\u062f\u06cc\u0646\u0627\u0631 \u0628\u062d\u0631\u06cc\u0646",
"\u062f\u06cc\u0646\u0627\u0631 \u0639\u0631\u0627\u0642",
"\u062f\u06cc\u0646\u0627\u0631 \u06a9\u0648\u06cc\u062a",
"\u0631\u0648\u0628\u0644 \u0631\u0648\u0633\u06cc\u0647",
"\u0631\u0648\u067e\u06cc\u0647 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646",
"\u0631\u0648\u067e\u06cc\u0647 \u0647\u0646\u062f",
"\u0631\u06cc\u0627\u0644 \u0639\u0631\u0628\u0633\u062a\u0627\u0646",
"\u0631\u06cc\u0627\u0644 \u0639\u0645\u0627\u0646","\u0631\u06cc\u0627\u0644 \u0642\u0637\u0631",
"\u0631\u06cc\u0646\u06af\u06cc\u062a \u0645\u0627\u0644\u0632\u06cc",
"\u0641\u0631\u0627\u0646\u06a9 \u0633\u0648\u0626\u06cc\u0633",
"\u06a9\u0631\u0648\u0646 \u0633\u0648\u0626\u062f",
"\u06a9\u0631\u0648\u0646 \u0646\u0631\u0648\u0698",
"\u06a9\u0631\u0648\u0646 \u062f\u0627\u0646\u0645\u0627\u0631\u06a9",
"\u0644\u0627\u0631\u06cc \u06af\u0631\u062c\u0633\u062a\u0627\u0646",
"\u0644\u06cc\u0631 \u062a\u0631\u06a9\u06cc\u0647",
"\u0644\u06cc\u0631 \u0633\u0648\u0631\u06cc\u0647",
"\u0644\u06cc\u0631 \u0633\u0648\u0631\u06cc\u0647 ( 10 \u0644\u06cc\u0631 )",
"\u0645\u0646\u0627\u062a \u0622\u0630\u0631\u0628\u0627\u06cc\u062c\u0627\u0646",
"\u06cc\u0646 \u0698\u0627\u067e\u0646","\u06cc\u0646 \u0698\u0627\u067e\u0646 ( 100 \u06cc\u0646 )",
"\u06cc\u0648\u0627\u0646 \u0686\u06cc\u0646",
"\u0648\u0648\u0646 \u06a9\u0631\u0647 \u062c\u0646\u0648\u0628\u06cc",
"\u0633\u0648\u0645 \u0642\u0631\u0642\u06cc\u0632\u0633\u062a\u0627\u0646",
"\u0633\u0648\u0645\u0648\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
"\u0633\u0627\u0645\u0627\u0646\u06cc \u062a\u0627\u062c\u06cc\u06a9\u0633\u062a\u0627\u0646",
"\u0645\u0646\u0627\u062a \u062c\u062f\u06cc\u062f \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646",
"\u0645\u0646\u0627\u062a \u062a\u0631\u06a9\u0645\u0646\u0633\u062a\u0627\u0646")) {
case 0: return "step";
case 1: return "next step";
case 2: return "Set date and time";
case 3: return "Location setting";
case 4: return "Adhan settings";
case 5: return "Start";
case 6: return "Tehran";
case 7: return "Checking date and time";
case 8: return "Set date and time";
case 9: return "Review";
case 10: return "Current date";
case 11: return "Current time";
case 12: return "Next";
case 13: return "Prev";
case 14: return "max";
case 15: return "min";
case 16: return "tomorrow";
case 17: 
case 18: 
case 19: 
case 20: 
case 21: 
case 22: return "today";
case 23: return "Choose an app to share, for example Telegram, Instagram, Email or SMS";
case 24: return "error";
case 25: return "Your internet connection is not established. Please run the application again after confirmation";
case 26: return "Ok";
case 27: return "Connection Error!";
case 28: return "Submit";
case 29: return "How Do you rate the app?";
case 30: return "Please write your problem to us";
case 31: return "Confirm";
case 32: return "You did not enter a message!";
case 33: return "CafeBazaar Not Installed!";
case 34: return "Myket Not Installed!";
case 35: return "Your comment was successfully submitted!";
case 36: return "Error posting comment!";
case 37: return "Press the back key again to exit!";
case 38: return "location Detect error, Please select your city first.";
case 39: return "cancell";
case 40: return "Select a city";
case 41: return "Dear user, this is the first time you use the application. To continue, you need to synchronize the application. This action may take from a few seconds to a few minutes. Please be patient while synchronizing and do not leave the application.";
case 42: return "System message";
case 43: return "Sync";
case 44: return "ExitApplication";
case 45: return "Ad";
case 46: return "Play Store Not Installed On Your Device!";
case 47: return "Dollar";
case 48: return "Euro";
case 49: return "Afghan";
case 50: return "Thai Baht";
case 51: return "British pound";
case 52: return "Armenian Drama";
case 53: return "AED";
case 54: return "Australian dollar";
case 55: return "Singapore Dollar";
case 56: return "Canadian Dollar";
case 57: return "New Zealand Dollar";
case 58: return "Hong Kong Dollar";
case 59: return "Bahraini Dinar";
case 60: return "Iraqi Dinar";
case 61: return "Kuwaiti Dinar";
case 62: return "Russian Ruble";
case 63: return "Pakistani Rupee";
case 64: return "Indian Rupee";
case 65: return "Saudi Rials";
case 66: return "Omani Rial";
case 67: return "Qatari Rial";
case 68: return "Malaysian Ringgit";
case 69: return "Switzerland Frank";
case 70: return "Swedish Krona";
case 71: return "Norwegian Krone";
case 72: return "Danish krone";
case 73: return "Georgia Larry";
case 74: return "Turkish Lira";
case 75: 
case 76: return "Syrian Lira";
case 77: return "Azerbaijani Manat";
case 78: 
case 79: return "Yen";
case 80: return "Chinese Yuan";
case 81: return "South Korean Won";
case 82: return "Kyrgyzstan Som";
case 83: 
case 84: return "Tajikistan Somoni";
case 85: 
case 86: return "Turkmenistan New Manat";
default: return "Your language does not support this section";
}
}
/**
 * Returns _str unchanged in Persian mode and its English form from _getstring2 otherwise; both
 * branches point _lnagfont at _iranyekan.
 */
public static String  _getstrings(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
if (_language.equals("fa")) { 
_lnagfont = _iranyekan;
return _str;
 }else {
_lnagfont = _iranyekan;
return _getstring2(_ba,_str);
 }
}
/**
 * Refreshes _dayscolor from "DaysColor1" and "DaysColor2", falling back to white and dark gray.
 * _theme is not read, and _pref must already be initialized because this method does not do it.
 */
public static String  _gettodayheight(anywheresoftware.b4a.BA _ba,int _theme) throws Exception{
_dayscolor[(int) (0)] = _pref.GetInt("DaysColor1",_dc._txtcolors.White);
_dayscolor[(int) (1)] = _pref.GetInt("DaysColor2",anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
return "";
}
/**
 * Returns an icon font code point for a weather icon code. The code chooses a name in _objs and
 * that name's position chooses the value in _arr, so both lists must keep the same order and
 * length. Day and night codes share an entry except 02 and 10, and an unknown code leaves _index
 * at 0 and returns the first code point.
 */
public static int  _getwatherchar(anywheresoftware.b4a.BA _ba,String _icon) throws Exception{
int _index = 0;
anywheresoftware.b4a.objects.collections.List _objs = null;
int[] _arr = null;
_objs = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Blowing-snow","Blizzard","Cloudy","Cloudy-clear-at-times","Cloudy-clear-at-times-night","DrizzleSun","Drizzle","Fog","Hail","Heavy-rain","Humidity","Partly-cloudy","Partly-cloudy-night","RainSun","RainThunderstorm","Rain","Rain-night","Scatterad-showers","Scatterad-showers-night","Scatterad-thunderstorm","Sever-thunderstorm","Sleet","Snow","sun","Wind","Drizzle-night"});
// icon-font code points, one per name above
_arr = new int[]{59651,59650,59659,59660,59661,59666,59667,59710,59670,59671,59672,59681,59682,59683,59684,59685,59686,59688,59689,59690,59693,59695,59696,59698,59706,59668};
switch (BA.switchObjectToInt(_icon,"01d","01n","02d","02n","03d","03n","04d","04n","09d","09n","10d","10n","11d","11n","13d","13n","50d","50n")) {
case 0: 
case 1: {
_index = _objs.IndexOf((Object)("sun"));
 break; }
case 2: {
_index = _objs.IndexOf((Object)("Cloudy-clear-at-times"));
 break; }
case 3: {
_index = _objs.IndexOf((Object)("Cloudy-clear-at-times-night"));
 break; }
case 4: 
case 5: {
_index = _objs.IndexOf((Object)("Cloudy"));
 break; }
case 6: 
case 7: {
_index = _objs.IndexOf((Object)("Cloudy"));
 break; }
case 8: 
case 9: {
_index = _objs.IndexOf((Object)("Blizzard"));
 break; }
case 10: {
_index = _objs.IndexOf((Object)("DrizzleSun"));
 break; }
case 11: {
_index = _objs.IndexOf((Object)("Drizzle-night"));
 break; }
case 12: 
case 13: {
_index = _objs.IndexOf((Object)("Sever-thunderstorm"));
 break; }
case 14: 
case 15: {
_index = _objs.IndexOf((Object)("Snow"));
 break; }
case 16: 
case 17: {
_index = _objs.IndexOf((Object)("Wind"));
 break; }
default: {
 break; }
}
;
return _arr[_index];
}
/**
 * Gradient from _themecolor[1] to _themecolor[0] along the orientation whose enum name is _orn,
 * for example "TOP_BOTTOM", with corner radius _stkr.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _gradientdrawable(anywheresoftware.b4a.BA _ba,String _orn,float _stkr) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,_orn),new int[]{_themecolor[(int) (1)],_themecolor[(int) (0)]});
_gd.setCornerRadius(_stkr);
return _gd;
}
/**
 * Today's Gregorian date as yyyy/MM/dd with ASCII digits.
 */
public static String  _gregoriandate(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
return _convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
}
/**
 * Today's Gregorian day: the formatted date is split on "/" and index 2 is parsed. The month and
 * year helpers below use indexes 1 and 0 in the same way.
 */
public static int  _gregorianday(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,_ds[(int) (2)])));
}
public static int  _gregorianmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,_ds[(int) (1)])));
}
/**
 * Splits a yyyy/MM/dd Gregorian date into three numbers and asks the date library for the matching
 * Islamic date; a part that is not numeric throws in parseDouble.
 */
public static String  _gregoriantoislamicdate(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_date);
return _convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_ds[(int) (0)])),(int) (Double.parseDouble(_ds[(int) (1)])),(int) (Double.parseDouble(_ds[(int) (2)]))));
}
/**
 * Converts one yyyy/MM/dd Gregorian date to the Persian calendar; _checkdatetime uses it to
 * compare a stored date with today.
 */
public static String  _gregoriantopersian(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
return _convertfa2en(_ba,_mpdh.GregorianToPersian(_date));
}
public static int  _gregorianyear(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,_ds[(int) (0)])));
}
/**
 * Half the view's own height, truncated; it is an offset inside the view, not a coordinate in the
 * parent.
 */
public static int  _halfheightparent(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) (_v.getHeight()/(double)2);
}
/**
 * Gives the same value as _getcenter: left plus half the width, truncated.
 */
public static int  _horizontalcenter(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) ((_v.getLeft()+(_v.getWidth()/(double)2)));
}
/**
 * Loads all persisted settings into the static fields. _process_globals must have run first, since
 * this fills the arrays and wrappers it allocates. The toast images are loaded at the end, so
 * _toastmessage works only after this call.
 */
public static String  _init(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _o = null;
int _i = 0;
_dc._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_o = new anywheresoftware.b4j.object.JavaObject();
_o = _o.InitializeStatic("java.util.Locale");
// Sets the JVM default locale to US so later number and date formatting uses ASCII digits and the
// same separators on every device.
_o.RunMethod("setDefault",new Object[]{_o.GetField("US")});
_pref.Initialize();
_cityname = _pref.GetString("cityname","\u062a\u0647\u0631\u0627\u0646");
// Slashes are stripped from the coordinates, the same cleanup _setcitydetails applies before
// saving.
_lat = _pref.GetString("lat","35").replace("/","");
_lot = _pref.GetString("lot","51").replace("/","");
// When no longitude was saved, both coordinates and the city name fall back together so they stay
// consistent with each other.
if (_lot.trim().equals("")) { 
_lot = "51";
_lat = "35";
_cityname = "\u062a\u0647\u0631\u0627\u0646";
 };
_addstate = _pref.GetString("gaddstate","");
_personaladlink = _pref.GetString("personaladlink","");
_golink = _pref.GetString("golink","");
_nativelink = _pref.GetString("nativelink","");
_nativegolink = _pref.GetString("nativegolink","");
_admobinterstitialadcode = _pref.GetString("admobinterstital","");
_admobbannercode = _pref.GetString("admobbanner","");
_admobnativecode = _pref.GetString("admobnative","");
_admobappopen = _pref.GetString("admobopenad","");
_adiverykey = _pref.GetString("adiverykey","");
_adiverybannercode = _pref.GetString("adiverybanner","");
_adiveryinterstitialadcode = _pref.GetString("adiveryinterstital","");
_adiveryappopencode = _pref.GetString("adiveryopenad","");
_fontcolor = _pref.GetInt("fontcol",_dc._txtcolors.White);
_fullproduct = _pref.GetBoolean("RemoveAdsPaymentDone",anywheresoftware.b4a.keywords.Common.False);
_holidaycolor = _pref.GetInt("holidaycolor",(int) (-5317));
// This color is stored as text rather than as an int and is parsed back here; _setuserholidaycol
// writes it in the same text form.
_userholidaycolor = (int) (Double.parseDouble(_pref.GetString("userholidaycol",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Colors.Red))));
_oghatmethod = _pref.GetInt("oghatmethod",(int) (1));
// _appicons is loaded here rather than in _process_globals, so _texttobitmap3 and
// _customcheckboxwithimage need this call to have run.
_appicons = (TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("appicons.ttf")));
_getapptheme(_ba);
_getapplanguage(_ba);
_get_theme_color(_ba,(int) (1));
_get_theme_color(_ba,(int) (2));
// Loads toast0.png, toast1.png and toast2.png into the three wrappers created in _process_globals.
for (_i = 0;_i <= 2 ;_i++) {
_toastimgs[_i].Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"toast"+BA.NumberToString(_i)+".png");
 }
return "";
}
/**
 * Scans the whole installed package list for an exact match on _packagename; the loop keeps going
 * after a match. Any failure is reported and treated as not installed.
 */
public static boolean  _is_bazzar_installed(anywheresoftware.b4a.BA _ba,String _packagename) throws Exception{
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
boolean _r = false;
anywheresoftware.b4a.objects.collections.List _packages = null;
int _i = 0;
try {
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_r = false;
_packages = _pm.GetInstalledPackages();
final int limit4 = (int) (_packages.getSize()-1);
for (_i = 0;_i <= limit4 ;_i++) {
if ((_packages.Get(_i)).equals((Object)(_packagename))) { 
_r = anywheresoftware.b4a.keywords.Common.True;};
 }
return _r;
 } 
       catch (Exception e10) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e10);
_sendcrash(_ba,"Helper_Is_Bazzar_Installed"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
return false;
 }
}
/**
 * Darkness is 1 minus the weighted brightness (0.299 R + 0.587 G + 0.114 B) / 255, and above 0.5
 * counts as dark. Pure red gives 1 - 0.299 = 0.701, dark; white gives 0, light. Alpha plays no
 * part.
 */
public static boolean  _iscolordark(anywheresoftware.b4a.BA _ba,int _nclr) throws Exception{
float _darkness = 0f;
_darkness = (float) (1-(0.299*_getargb(_ba,_nclr)[(int) (1)]+0.587*_getargb(_ba,_nclr)[(int) (2)]+0.114*_getargb(_ba,_nclr)[(int) (3)])/(double)255);
return _darkness>0.5;
}
/**
 * Today's Islamic day: the current Gregorian date is converted by the library and the result is
 * split on "/" to take index 2; the month and year helpers below take indexes 1 and 0.
 */
public static int  _islamicday(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_ds[(int) (0)])),(int) (Double.parseDouble(_ds[(int) (1)])),(int) (Double.parseDouble(_ds[(int) (2)])))))[(int) (2)])));
}
public static int  _islamicmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_ds[(int) (0)])),(int) (Double.parseDouble(_ds[(int) (1)])),(int) (Double.parseDouble(_ds[(int) (2)])))))[(int) (1)])));
}
/**
 * Splits a yyyy/MM/dd Islamic date into numbers and lets the library convert it to Gregorian;
 * non-numeric parts throw in parseDouble.
 */
public static String  _islamictogregorian(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_date);
return _convertfa2en(_ba,_mpdh.IslamicToGregorian((int) (Double.parseDouble(_ds[(int) (0)])),(int) (Double.parseDouble(_ds[(int) (1)])),(int) (Double.parseDouble(_ds[(int) (2)]))));
}
/**
 * Same parsing as _islamictogregorian, with the Persian calendar as the target.
 */
public static String  _islamictopersian(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_date);
return _convertfa2en(_ba,_mpdh.IslamicToPersian((int) (Double.parseDouble(_ds[(int) (0)])),(int) (Double.parseDouble(_ds[(int) (1)])),(int) (Double.parseDouble(_ds[(int) (2)]))));
}
public static int  _islamicyear(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToIslamicDate((int) (Double.parseDouble(_ds[(int) (0)])),(int) (Double.parseDouble(_ds[(int) (1)])),(int) (Double.parseDouble(_ds[(int) (2)])))))[(int) (0)])));
}
/**
 * Counts the device as a tablet when its approximate screen diagonal, rounded up, is at least 7
 * inches; a 6.2-inch screen rounds to 7 and therefore counts.
 */
public static boolean  _istablet(anywheresoftware.b4a.BA _ba) throws Exception{
int _scs = 0;
_scs = (int) (anywheresoftware.b4a.keywords.Common.Ceil(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).getApproximateScreenSize()));
return _scs>=7;
}
/**
 * Starts the marquee coroutine and returns at once; the label is selected about 10 ms later.
 */
public static void  _marqueetextview(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
new ResumableSub_MarqueeTextView(null,_ba,_lbl).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
}
/**
 * Two-step state machine in the runtime's resumable sub pattern: state 0 configures the label and
 * sleeps, state 1 selects it, and -1 ends. Android scrolls marquee text only on a selected view,
 * which is why the selection step exists.
 */
public static class ResumableSub_MarqueeTextView extends BA.ResumableSub {
/**
 * parent is null when started from the static _marqueetextview, and the state code never reads it.
 */
public ResumableSub_MarqueeTextView(helper parent,anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) {
this.parent = parent;
this._ba = ba;
this._label = _lbl;
}
helper parent;
anywheresoftware.b4a.BA _ba;
anywheresoftware.b4a.objects.LabelWrapper _label;
anywheresoftware.b4j.object.JavaObject _jo = null;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each resume runs cases until one returns; Sleep registers this object to be resumed, and
    // setting state to 1 before returning makes the next resume continue with the selection.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_label.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_label.setEllipsize("MARQUEE");
// wait briefly before selecting the label so the marquee starts
anywheresoftware.b4a.keywords.Common.Sleep(_ba,this,(int) (10));
this.state = 1;
return;
case 1:
this.state = -1;
_jo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _label.getObject()));
_jo.RunMethod("setSelected",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
// After the selection, break loops back with state -1, which returns and ends the sub.
break;
        }
    }
}
}
/**
 * Turns a yyyy/MM/dd date into "year name day" with Persian digits. The whole date is converted to
 * Persian digits first, so the patterns match a two-digit month between slashes, such as "/07/",
 * and replace it with the month name padded by spaces; a month without a leading zero is not
 * matched.
 */
public static String  _monthfarsi(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
return _converten2fa(_ba,_date).replace("/\u06f1\u06f2/"," \u0627\u0633\u0641\u0646\u062f ").replace("/\u06f1\u06f1/"," \u0628\u0647\u0645\u0646 ").replace("/\u06f1\u06f0/"," \u062f\u06cc ").replace("/\u06f0\u06f9/"," \u0622\u0630\u0631 ").replace("/\u06f0\u06f8/"," \u0622\u0628\u0627\u0646 ").replace("/\u06f0\u06f7/"," \u0645\u0647\u0631 ").replace("/\u06f0\u06f6/"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("/\u06f0\u06f5/"," \u0645\u0631\u062f\u0627\u062f ").replace("/\u06f0\u06f4/"," \u062a\u06cc\u0631 ").replace("/\u06f0\u06f3/"," \u062e\u0631\u062f\u0627\u062f ").replace("/\u06f0\u06f2/"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("/\u06f0\u06f1/"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ");
}
/**
 * Same naming for a month number on its own: a single digit gets a leading zero before the digit
 * conversion, so "7" and "07" give the same name.
 */
public static String  _monthfarsi2(anywheresoftware.b4a.BA _ba,String _month) throws Exception{
return _converten2fa(_ba,_month.length()<2 ? "0"+_month : _month).replace("\u06f1\u06f2"," \u0627\u0633\u0641\u0646\u062f ").replace("\u06f1\u06f1"," \u0628\u0647\u0645\u0646 ").replace("\u06f1\u06f0"," \u062f\u06cc ").replace("\u06f0\u06f9"," \u0622\u0630\u0631 ").replace("\u06f0\u06f8"," \u0622\u0628\u0627\u0646 ").replace("\u06f0\u06f7"," \u0645\u0647\u0631 ").replace("\u06f0\u06f6"," \u0634\u0647\u0631\u06cc\u0648\u0631 ").replace("\u06f0\u06f5"," \u0645\u0631\u062f\u0627\u062f ").replace("\u06f0\u06f4"," \u062a\u06cc\u0631 ").replace("\u06f0\u06f3"," \u062e\u0631\u062f\u0627\u062f ").replace("\u06f0\u06f2"," \u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a ").replace("\u06f0\u06f1"," \u0641\u0631\u0648\u0631\u062f\u06cc\u0646 ");
}
/**
 * English month names for a yyyy/MM/dd date, producing the same "year name day" shape as
 * _monthfarsi, for example "/09/" becomes " September ".
 */
public static String  _monthmiladi(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
return _convertfa2en(_ba,_date).replace("/12/"," December ").replace("/11/"," November ").replace("/10/"," October ").replace("/09/"," September ").replace("/08/"," August ").replace("/07/"," July ").replace("/06/"," June ").replace("/05/"," May ").replace("/04/"," April ").replace("/03/"," March ").replace("/02/"," February ").replace("/01/"," January ");
}
/**
 * Islamic month number, with or without a leading zero, to its name; a number outside 1 to 12
 * gives an empty string.
 */
public static String  _monthnamehjri(anywheresoftware.b4a.BA _ba,String _month) throws Exception{
_month = _convertfa2en(_ba,_month);
switch (BA.switchObjectToInt(_month,"12","11","10","9","09","8","08","7","07","6","06","5","05","4","04","3","03","2","02","1","01")) {
case 0: 
return "\u0630\u06cc\u062d\u062c\u0647";
case 1: 
return "\u0630\u06cc\u0642\u0639\u062f\u0647";
case 2: 
return "\u0634\u0648\u0627\u0644";
case 3: 
case 4: 
return "\u0631\u0645\u0636\u0627\u0646";
case 5: 
case 6: 
return "\u0634\u0639\u0628\u0627\u0646";
case 7: 
case 8: 
return "\u0631\u062c\u0628";
case 9: 
case 10: 
return "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u062b\u0627\u0646\u06cc";
case 11: 
case 12: 
return "\u062c\u0645\u0627\u062f\u06cc \u0627\u0644\u0627\u0648\u0644";
case 13: 
case 14: 
return "\u0631\u0628\u06cc\u0639 \u0627\u0644\u062b\u0627\u0646\u06cc";
case 15: 
case 16: 
return "\u0631\u0628\u06cc\u0639 \u0627\u0644\u0627\u0648\u0644";
case 17: 
case 18: 
return "\u0635\u0641\u0631";
case 19: 
case 20: 
return "\u0645\u062d\u0631\u0645";
default: 
return "";
}
}
/**
 * Maps a month number to its name by text replacement on its decimal form. The two-digit numbers
 * 12, 11 and 10 are replaced before the single digits, so 12 becomes one name instead of the names
 * for 1 and 2.
 */
public static String  _monthnameshmsi(anywheresoftware.b4a.BA _ba,int _month) throws Exception{
return _convertfa2en(_ba,BA.NumberToString(_month)).replace("12","\u0627\u0633\u0641\u0646\u062f").replace("11","\u0628\u0647\u0645\u0646").replace("10","\u062f\u06cc").replace("09","\u0622\u0630\u0631").replace("08","\u0622\u0628\u0627\u0646").replace("07","\u0645\u0647\u0631").replace("06","\u0634\u0647\u0631\u06cc\u0648\u0631").replace("05","\u0645\u0631\u062f\u0627\u062f").replace("04","\u062a\u06cc\u0631").replace("03","\u062e\u0631\u062f\u0627\u062f").replace("02","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a").replace("01","\u0641\u0631\u0648\u0631\u062f\u06cc\u0646").replace("9","\u0622\u0630\u0631").replace("8","\u0622\u0628\u0627\u0646").replace("7","\u0645\u0647\u0631").replace("6","\u0634\u0647\u0631\u06cc\u0648\u0631").replace("5","\u0645\u0631\u062f\u0627\u062f").replace("4","\u062a\u06cc\u0631").replace("3","\u062e\u0631\u062f\u0627\u062f").replace("2","\u0627\u0631\u062f\u06cc\u0628\u0647\u0634\u062a").replace("1","\u0641\u0631\u0648\u0631\u062f\u06cc\u0646");
}
/**
 * Creates and configures a number progress bar; the caller still has to add it to a layout.
 */
public static de.donmanfred.NumberProgressBarWrapper  _numberprg(anywheresoftware.b4a.BA _ba,int _textclr,String _eventname,int _reachedclr,int _unreachedclr,float _unreachedheight,float _reachedheight,String _prefix,String _suffix,int _progress) throws Exception{
de.donmanfred.NumberProgressBarWrapper _prg = null;
_prg = new de.donmanfred.NumberProgressBarWrapper();
_prg.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_eventname);
_prg.setProgress(_progress);
_prg.setProgressTextColor(_textclr);
_prg.setReachedBarColor(_reachedclr);
_prg.setUnreachedBarColor(_unreachedclr);
_prg.setUnreachedBarHeight(_unreachedheight);
_prg.setReachedBarHeight(_reachedheight);
_prg.setPrefix(_prefix);
_prg.setSuffix(_suffix);
return _prg;
}
/**
 * Today's Persian day: today's Gregorian date is rebuilt as yyyy/MM/dd, converted, and the result
 * split on "/" gives index 2; the month and year helpers use indexes 1 and 0.
 */
public static int  _persianday(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToPersian(_ds[(int) (0)]+"/"+_ds[(int) (1)]+"/"+_ds[(int) (2)])))[(int) (2)])));
}
public static int  _persianmonth(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToPersian(_ds[(int) (0)]+"/"+_ds[(int) (1)]+"/"+_ds[(int) (2)])))[(int) (1)])));
}
/**
 * Today's Persian date as yyyy/MM/dd text with ASCII digits.
 */
public static String  _persianshortdate(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return _convertfa2en(_ba,_convertfa2en(_ba,_mpdh.GregorianToPersian(_ds[(int) (0)]+"/"+_ds[(int) (1)]+"/"+_ds[(int) (2)])));
}
/**
 * Persian yyyy/MM/dd to Gregorian, with digit normalization on the way in and out.
 */
public static String  _persiantogregorian(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
return _convertfa2en(_ba,_mpdh.PersianToGregorian(_date));
}
/**
 * Persian yyyy/MM/dd to the Islamic calendar, with the same digit normalization.
 */
public static String  _persiantoislamic(anywheresoftware.b4a.BA _ba,String _date) throws Exception{
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_date = _convertfa2en(_ba,_date);
return _convertfa2en(_ba,_mpdh.PersianToIslamic(_date));
}
public static int  _persianyear(anywheresoftware.b4a.BA _ba) throws Exception{
String[] _ds = null;
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy/MM/dd");
_ds = anywheresoftware.b4a.keywords.Common.Regex.Split("/",anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
return (int) (Double.parseDouble(_convertfa2en(_ba,anywheresoftware.b4a.keywords.Common.Regex.Split("/",_convertfa2en(_ba,_mpdh.GregorianToPersian(_ds[(int) (0)]+"/"+_ds[(int) (1)]+"/"+_ds[(int) (2)])))[(int) (0)])));
}
/**
 * Returns the system configuration's locale as text, such as "fa_IR", regardless of the app's own
 * language setting; _custommsgbox compares it with "ar_EG" and "fa_IR".
 */
public static String  _phonelanguage(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _res = null;
_res = new anywheresoftware.b4j.object.JavaObject();
return BA.ObjectToString(((anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _res.InitializeStatic("android.content.res.Resources").RunMethodJO("getSystem",(Object[]) anywheresoftware.b4a.keywords.Common.Null).RunMethod("getConfiguration",(Object[]) anywheresoftware.b4a.keywords.Common.Null)))).GetField("locale"));
}
/**
 * Allocates every static field and loads the asset fonts. It must run once before _init and the
 * other helpers, since they use these objects without null checks. It reads no preferences; _init
 * does that afterwards.
 */
public static String  _process_globals() throws Exception{
int _i = 0;
_iranyekan = new TypefaceWrapper();
_iranyekan = (TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iranyekanxfanumregular.ttf")));
_iranyekandemibold = new TypefaceWrapper();
_iranyekandemibold = (TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.LoadFromAssets("iranyekanxfanumdemibold.ttf")));
_fonticon = new TypefaceWrapper();
_fonticon = (TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getFONTAWESOME()));
_lnagfont = new TypefaceWrapper();
_baseurl = "https://calendar.example/Apps/Calendar/";
_language = "";
_themecolor = new int[(int) (2)];
_cityname = "";
_lot = "";
_lat = "";
_pref = new ir.jokar.sharedpreference.wrapper();
_fontcolor = 0;
_holidaycolor = 0;
_userholidaycolor = 0;
_dayscolor = new int[(int) (2)];
_todayheight = 0f;
_apptheme = 0;
_addstate = "";
_adiverykey = "";
_adiverybannercode = "";
_adiveryinterstitialadcode = "";
_adiveryappopencode = "";
_admobbannercode = "";
_admobinterstitialadcode = "";
_admobnativecode = "";
_admobappopen = "";
_personaladlink = "";
_golink = "";
_nativelink = "";
_nativegolink = "";
_fullproduct = false;
_oghatmethod = 0;
_mpdh = new ir.anamsoftware.persiandateultimate.ManamPDUltimate();
_appicons = new TypefaceWrapper();
_dc = new dataclass();
_toastimgs = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (3)];
for (_i = 0;_i < _toastimgs.length;_i++) {
_toastimgs[_i] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
return "";
}
/**
 * Stores the weather API list text exactly as given.
 */
public static String  _saveweatherapis(anywheresoftware.b4a.BA _ba,String _apis) throws Exception{
_pref.Initialize();
_pref.SaveString("weatherapis",_apis);
return "";
}
/**
 * Appends device, app version, location, username and purchase details to _crash and posts the
 * report to the server, but only when _check_connection finds an active network; otherwise the
 * report is dropped. The post runs under the event name "SendCrashToServer", and the two handlers
 * below receive its outcome.
 */
public static String  _sendcrash(anywheresoftware.b4a.BA _ba,String _crash) throws Exception{
aghajari.retrofit.Retrofit _rt = null;
aghajari.retrofit.Builder _builder = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jsongen = null;
anywheresoftware.b4a.phone.Phone _brand2 = null;
String _segment = "";
String _vercode = "";
String _sdkv = "";
String _brand = "";
String _brandinner = "";
String _brandinner2 = "";
String _ost = "";
String _sho = "";
String _rost = "";
_pref.Initialize();
if (_check_connection(_ba)) { 
_rt = new aghajari.retrofit.Retrofit();
_builder = new aghajari.retrofit.Builder();
_builder.Initialize(_ba.processBA == null ? _ba : _ba.processBA).baseUrl(_baseurl);
_builder.skipSSLSocketFactory(anywheresoftware.b4a.keywords.Common.False);
_builder.OkHttpTLSCompat();
_rt.Initialize(_ba.processBA == null ? _ba : _ba.processBA,_builder);
_brand2 = new anywheresoftware.b4a.phone.Phone();
_segment = _getsegment(_ba);
_vercode = BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode());
_sdkv = BA.NumberToString(_brand2.getSdkVersion());
_brand = _brand2.getManufacturer();
_brandinner = _brand2.getProduct();
_brandinner2 = _brand2.getModel();
_ost = _pref.GetString("ostan","");
_sho = _pref.GetString("shahr","");
_rost = _pref.GetString("roosta","");
// Report lines are separated by CRLF; the last line, FullProduct, has no trailing break.
_crash = _crash+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"Segment "+_segment+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"VersionCode "+_vercode+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"SdkVersion "+_sdkv+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"Brand "+_brand+" "+_brandinner+" "+_brandinner2+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"ostan : "+_ost+" shahr: "+_sho+" roosta: "+_rost+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"city : "+_cityname+" lat : "+_lat+" lon : "+_lot+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"Username : "+firebasemessaging._username+anywheresoftware.b4a.keywords.Common.CRLF;
_crash = _crash+"FullProduct : "+BA.ObjectToString(_fullproduct);
_m = new anywheresoftware.b4a.objects.collections.Map();
_m.Initialize();
_m.Clear();
_m.Put((Object)("crashes"),(Object)(_crash));
_jsongen = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
_jsongen.Initialize(_m);
// The script name embeds the version code, so each app version posts to its own crash script under
// _baseurl.
_rt.Post("SendCrashToServer","crash"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())+".php",(java.util.Map)(_m.getObject()));
 };
return "";
}
/**
 * Success handler for the crash post; it only writes a log line.
 */
public static String  _sendcrashtoserver_onnext(anywheresoftware.b4a.BA _ba,aghajari.retrofit.Amir_ResponseBody _ab) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("347316994","ersalshod",(int) (0));
return "";
}
/**
 * Failure handler for the crash post; the error is ignored and nothing is retried.
 */
public static String  _sendcrashtoserver_onerror(anywheresoftware.b4a.BA _ba,String _m,int _e) throws Exception{
return "";
}
/**
 * _index must be 0 or 1 (array length 2). The preference key is "DaysColor" + (_index + 1); for
 * example, _index 0 saves "DaysColor1".
 */
public static String  _set_daycolor(anywheresoftware.b4a.BA _ba,int _index,int _clr) throws Exception{
_pref.Initialize();
_dayscolor[_index] = _clr;
_pref.SaveInt("DaysColor"+BA.NumberToString(_index+1),_clr);
return "";
}
/**
 * Applies typeface, color, size and gravity to an existing label; the text is replaced only when
 * _text is not blank, so passing "" keeps the current text.
 */
public static String  _set_lblprop(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,TypefaceWrapper _type,int _clr,int _txtsize,int _txtalign,String _text) throws Exception{
_lbl.setTypeface((android.graphics.Typeface)(_type.getObject()));
_lbl.setTextColor(_clr);
_lbl.setTextSize((float) (_txtsize));
_lbl.setGravity(_txtalign);
if (_text.trim().equals("")==anywheresoftware.b4a.keywords.Common.False) { 
_lbl.setText(BA.ObjectToCharSequence(_text));};
return "";
}
/**
 * Saves under "color" plus _num and updates _themecolor[_num - 1], so _num must be 1 or 2;
 * _get_theme_color reads the same keys.
 */
public static String  _set_theme_color(anywheresoftware.b4a.BA _ba,int _num,int _clr) throws Exception{
_pref.Initialize();
_pref.SaveInt("color"+BA.NumberToString(_num),_clr);
_themecolor[(int) (_num-1)] = _clr;
return "";
}
/**
 * Updates each value that is neither null nor the text "null" in both its static field and
 * preferences; skipped values keep what was saved before. Failures are reported through _sendcrash
 * and logged rather than thrown.
 */
public static String  _setadivery(anywheresoftware.b4a.BA _ba,Object _key,Object _banner,Object _ad,Object _open) throws Exception{
try {
_pref.Initialize();
if (_key!= null && !_key.equals("null")) { 
_adiverykey = BA.ObjectToString(_key);
_pref.SaveString("adiverykey",_adiverykey);
 };
if (_banner!= null && !_banner.equals("null")) { 
_adiverybannercode = BA.ObjectToString(_banner);
_pref.SaveString("adiverybanner",BA.ObjectToString(_banner));
 };
if (_ad!= null && !_ad.equals("null")) { 
_adiveryinterstitialadcode = BA.ObjectToString(_ad);
_pref.SaveString("adiveryinterstital",BA.ObjectToString(_ad));
 };
if (_open!= null && !_open.equals("null")) { 
_adiveryappopencode = BA.ObjectToString(_open);
_pref.SaveString("adiveryopenad",BA.ObjectToString(_open));
 };
 } 
       catch (Exception e27) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e27);
_sendcrash(_ba,"Helper_setadivery"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("344367896",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Same filtering as _setadivery; the app-open value is saved to preferences only, so _admobappopen
 * picks it up on the next _init.
 */
public static String  _setadmob(anywheresoftware.b4a.BA _ba,Object _native,Object _banner,Object _ad,Object _open) throws Exception{
try {
_pref.Initialize();
if (_banner!= null && !_banner.equals("null")) { 
_admobbannercode = BA.ObjectToString(_banner);
_pref.SaveString("admobbanner",BA.ObjectToString(_banner));
 };
if (_native!= null && !_native.equals("null")) { 
_admobnativecode = BA.ObjectToString(_native);
_pref.SaveString("admobnative",BA.ObjectToString(_native));
 };
if (_ad!= null && !_ad.equals("null")) { 
_admobinterstitialadcode = BA.ObjectToString(_ad);
_pref.SaveString("admobinterstital",BA.ObjectToString(_ad));
 };
if (_open!= null && !_open.equals("null")) { 
_pref.SaveString("admobopenad",BA.ObjectToString(_open));
 };
 } 
       catch (Exception e23) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e23);
_sendcrash(_ba,"Helper_setadmob"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("344433429",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Applies the enter and exit animations named _a1 and _a2 from the app's R.anim class to the
 * current activity. The package comes from the runtime's BA.packageName and the resource ids are
 * read by reflection, so both names must exist as animation resources.
 */
public static String  _setanimation(anywheresoftware.b4a.BA _ba,String _a1,String _a2) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _ref = null;
Object _package = null;
int _openanim = 0;
int _closeanim = 0;
Object _ctx = null;
_ref = new anywheresoftware.b4a.agraham.reflection.Reflection();
_package = _ref.GetStaticField("anywheresoftware.b4a.BA","packageName");
_openanim = (int)(BA.ObjectToNumber(_ref.GetStaticField(BA.ObjectToString(_package)+".R$anim",_a1)));
_closeanim = (int)(BA.ObjectToNumber(_ref.GetStaticField(BA.ObjectToString(_package)+".R$anim",_a2)));
_ctx = (Object)(_ref.GetActivity(_ba.processBA != null ? _ba.processBA : _ba));
_ref.Target = _ctx;
// overridePendingTransition affects the transition of an activity just started or finished, so
// this call belongs right after starting or finishing one.
_ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_openanim),(Object)(_closeanim)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Saves the theme number and recomputes _todayheight for it.
 */
public static String  _setapptheme(anywheresoftware.b4a.BA _ba,int _theme) throws Exception{
_pref.Initialize();
_apptheme = _theme;
_pref.SaveInt("apptheme",_theme);
_settodayheight(_ba,_theme);
return "";
}
/**
 * Stores the store key that _getbazzarkey reads back.
 */
public static String  _setbazzarkey(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
_pref.Initialize();
_pref.SaveString("Bazaarkey",_key);
return "";
}
/**
 * Builds a top-left to bottom-right gradient from a "first/second" text of numeric colors, drawn
 * second to first: "100/200" gives the color array {200, 100}. A text without "/" fails at index
 * 1.
 */
public static anywheresoftware.b4a.objects.drawable.GradientDrawable  _setcaretgradient(anywheresoftware.b4a.BA _ba,String _colors) throws Exception{
String[] _s = null;
int[] _clr = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
_s = new String[(int) (0)];
java.util.Arrays.fill(_s,"");
_s = anywheresoftware.b4a.keywords.Common.Regex.Split("/",_colors);
_clr = new int[]{(int) (Double.parseDouble(_s[(int) (1)])),(int) (Double.parseDouble(_s[(int) (0)]))};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TL_BR"),_clr);
return _gd;
}
/**
 * Saves a city with its coordinates, stripping slashes from the coordinates, and updates the
 * static fields to the same values.
 */
public static String  _setcitydetails(anywheresoftware.b4a.BA _ba,String _shahr,String _elat,String _elot) throws Exception{
_pref.Initialize();
_elat = _elat.replace("/","");
_elot = _elot.replace("/","");
_pref.SaveString("lat",_elat);
_pref.SaveString("lot",_elot);
_pref.SaveString("cityname",_shahr);
_lot = _elot;
_lat = _elat;
_cityname = _shahr;
return "";
}
/**
 * Styles a view through the Radius helper with background, stroke, corner radius and text color,
 * plus light gray as the enabled text color; Start applies the settings.
 */
public static String  _setcoloredbuttons(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _btn,int _buttonclr,int _strokeclr,int _strokewidth,int _cornerradius,int _textclr) throws Exception{
ir.aghajari.radius.Radius _btnr = null;
_btnr = new ir.aghajari.radius.Radius();
_btnr.Initialize(_btn.getObject(),_ba.processBA != null ? _ba.processBA : _ba);
_btnr.setBackgroundColor(_buttonclr);
_btnr.setStrokeColor(_strokeclr);
_btnr.setStrokeWidth(_strokewidth);
_btnr.setTextEnabledColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_btnr.setRadius(_cornerradius);
_btnr.setTextColor(_textclr);
_btnr.Start();
return "";
}
/**
 * Saves the "####"-separated contact text that _getcontactinfo splits; _pref is not initialized
 * here.
 */
public static String  _setcontactinfo(anywheresoftware.b4a.BA _ba,String _cinfo) throws Exception{
_pref.SaveString("contactinfo",_cinfo);
return "";
}
public static String  _seteventaddress(anywheresoftware.b4a.BA _ba,String _addr) throws Exception{
_pref.Initialize();
_pref.SaveString("evlink",_addr);
return "";
}
public static String  _seteventnum(anywheresoftware.b4a.BA _ba,int _num) throws Exception{
_pref.Initialize();
_pref.SaveInt("eventnum",_num);
return "";
}
/**
 * Rich text in _iranyekan at size _size, which must parse as a number; fractions are truncated, so
 * "14.7" gives 14.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _setfont(anywheresoftware.b4a.BA _ba,String _size,String _str) throws Exception{
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Typeface((android.graphics.Typeface)(_iranyekan.getObject())).Size((int) (Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_str)).PopAll());
}
public static String  _setfontcolor(anywheresoftware.b4a.BA _ba,int _clr) throws Exception{
_pref.Initialize();
_pref.SaveInt("fontcol",_clr);
_fontcolor = _clr;
return "";
}
/**
 * Marks the purchase as done in preferences and in _fullproduct; no method here sets it back to
 * false.
 */
public static String  _setfullproduct(anywheresoftware.b4a.BA _ba) throws Exception{
_pref.Initialize();
_pref.SaveBoolean("RemoveAdsPaymentDone",anywheresoftware.b4a.keywords.Common.True);
_fullproduct = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _setholidaycolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
_pref.Initialize();
_pref.SaveInt("holidaycolor",_color);
_holidaycolor = _color;
return "";
}
/**
 * _count must parse as a number and is truncated, so "3.9" is saved as 3.
 */
public static String  _setiadshowperclick(anywheresoftware.b4a.BA _ba,String _count) throws Exception{
_pref.SaveInt("iadshowperclick",(int) (Double.parseDouble(_count)));
return "";
}
/**
 * Returns a weather image address for an icon code. Known codes choose an entry of _strarr; any
 * other _name is read as a position counting from 1, so "12" returns entry 11, and a non-numeric
 * or out-of-range value throws.
 */
public static String  _setimgname(anywheresoftware.b4a.BA _ba,String _name) throws Exception{
String[] _strarr = null;
int _index = 0;
_strarr = new String[]{"https://calendar.example/weather/sun.png","https://calendar.example/weather/sunbackcloud.png","https://calendar.example/weather/singlecloud.png","https://calendar.example/weather/cloud.png","https://calendar.example/weather/cloudrain.png","https://calendar.example/weather/6.png","https://calendar.example/weather/cloudrain.png","https://calendar.example/weather/8.png","https://calendar.example/weather/9.png","https://calendar.example/weather/lightingcloudrain.png","https://calendar.example/weather/11.png","https://calendar.example/weather/12.png","https://calendar.example/weather/sunrainlight.png","https://calendar.example/weather/lightingcloudrain.png","https://calendar.example/weather/cloudrain.png","https://calendar.example/weather/suncloudrain.png","https://calendar.example/weather/42.png","https://calendar.example/weather/43.png","https://calendar.example/weather/lightning.png"};
_index = 0;
switch (BA.switchObjectToInt(_name,"01d","01n","02d","02n","03d","03n","04d","04n","09d","09n","10d","10n","11d","11n","13d","13n","50d","50n")) {
case 0: 
case 1: {
_index = (int) (0);
 break; }
case 2: 
case 3: {
_index = (int) (1);
 break; }
case 4: 
case 5: {
_index = (int) (2);
 break; }
case 6: 
case 7: {
_index = (int) (3);
 break; }
case 8: 
case 9: {
_index = (int) (6);
 break; }
case 10: 
case 11: {
_index = (int) (15);
 break; }
case 12: 
case 13: {
_index = (int) (18);
 break; }
case 14: 
case 15: {
_index = (int) (5);
 break; }
case 16: 
case 17: {
_index = (int) (7);
 break; }
default: {
_index = (int) (Double.parseDouble(_name)-1);
 break; }
}
;
return _strarr[_index];
}
/**
 * Saves the "#"-separated flag list that _getextraday reads.
 */
public static String  _setislamicadd(anywheresoftware.b4a.BA _ba,String _str) throws Exception{
_pref.SaveString("exdays",_str);
return "";
}
/**
 * Applies alignment, font, color and a size chosen by device class: _tsize on tablets as judged by
 * _istablet, _size otherwise, both divided by the user's font scale through _getsize.
 */
public static String  _setlabel(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,int _align,TypefaceWrapper _font,float _size,float _tsize,int _color) throws Exception{
_lbl.setGravity(_align);
_lbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
if (_istablet(_ba)) { 
_lbl.setTextSize(_getsize(_ba,_tsize));
 }else {
_lbl.setTextSize(_getsize(_ba,_size));
 };
_lbl.setTextColor(_color);
return "";
}
/**
 * Initializes _lbl with _eventname and sets its text and style; the size is used as given, without
 * the font scale adjustment of _setlabel.
 */
public static String  _setlabelwithtxt(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl,String _eventname,String _txt,int _clr,int _txtsize,int _gravity,TypefaceWrapper _font) throws Exception{
_lbl.Initialize(_ba,_eventname);
_lbl.setGravity(_gravity);
_lbl.setTypeface((android.graphics.Typeface)(_font.getObject()));
_lbl.setTextColor(_clr);
_lbl.setTextSize((float) (_txtsize));
_lbl.setText(BA.ObjectToCharSequence(_txt));
return "";
}
/**
 * Saves and applies the UI language code; _getstrings reads _language on every call, so text built
 * after this call uses the new language.
 */
public static String  _setlanguage(anywheresoftware.b4a.BA _ba,String _lang) throws Exception{
_pref.Initialize();
_pref.SaveString("Language",_lang);
_language = _lang;
return "";
}
/**
 * Calls TextView.setLineSpacing(1, 1.3) through reflection, adding 1 pixel and scaling the normal
 * line height by 1.3.
 */
public static String  _setlineheight(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflection = null;
_reflection = new anywheresoftware.b4a.agraham.reflection.Reflection();
_reflection.Target = (Object)(_lbl.getObject());
_reflection.RunMethod3("setLineSpacing",BA.NumberToString(1),"java.lang.float",BA.NumberToString(1.3),"java.lang.float");
return "";
}
public static String  _setmyketkey(anywheresoftware.b4a.BA _ba,String _key) throws Exception{
_pref.Initialize();
_pref.SaveString("Myketkey",_key);
return "";
}
public static String  _setnativestate(anywheresoftware.b4a.BA _ba,String _state) throws Exception{
_pref.SaveString("nativestate",_state);
return "";
}
/**
 * Saves the method number and mirrors it in _oghatmethod.
 */
public static String  _setoghatmethod(anywheresoftware.b4a.BA _ba,int _method) throws Exception{
_pref.Initialize();
_pref.SaveInt("oghatmethod",_method);
_oghatmethod = _method;
return "";
}
/**
 * Same null and "null" filtering as _setadivery, applied to the four custom ad addresses.
 */
public static String  _setpersonalads(anywheresoftware.b4a.BA _ba,Object _personalads,Object _go,Object _nativeads,Object _nativego) throws Exception{
try {
_pref.Initialize();
if (_personalads!= null && !_personalads.equals("null")) { 
_personaladlink = BA.ObjectToString(_personalads);
_pref.SaveString("personaladlink",_personaladlink);
 };
if (_go!= null && !_go.equals("null")) { 
_golink = BA.ObjectToString(_go);
_pref.SaveString("golink",_golink);
 };
if (_nativeads!= null && !_nativeads.equals("null")) { 
_nativelink = BA.ObjectToString(_nativeads);
_pref.SaveString("nativelink",_nativelink);
 };
if (_nativego!= null && !_nativego.equals("null")) { 
_nativegolink = BA.ObjectToString(_nativego);
_pref.SaveString("nativegolink",BA.ObjectToString(_nativego));
 };
 } 
       catch (Exception e24) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e24);
_sendcrash(_ba,"Helper_setpersonalads"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("344498968",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Initializes _pnl with a rounded solid background and the given elevation; the border width is 0,
 * so the white stroke color does not show.
 */
public static String  _setpnl(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _pnl,String _evenname,int _panelcol,int _cornerradius,int _elevation) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _clrd = null;
_clrd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_clrd.Initialize2(_panelcol,_cornerradius,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),_dc._txtcolors.White);
_pnl.Initialize(_ba,_evenname);
_pnl.setElevation((float) (_elevation));
_pnl.setBackground((android.graphics.drawable.Drawable)(_clrd.getObject()));
return "";
}
public static String  _setpolicylink(anywheresoftware.b4a.BA _ba,String _link) throws Exception{
_pref.Initialize();
_pref.SaveString("policylink",_link);
return "";
}
/**
 * Styles an arc progress view as a 270-degree gauge out of 100 in the first theme color; the
 * center and suffix text sizes are 0, so only the bottom text _text is visible.
 */
public static String  _setprogress(anywheresoftware.b4a.BA _ba,circleprogressmasterwrapper.arcProgressMasterWrapper _arcview,int _progress,String _text) throws Exception{
_arcview.setArcAngle((float) (270));
_arcview.setBottomText(_text);
_arcview.setBottomTextSize((float) (28));
_arcview.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_arcview.setUnfinishedStrokeColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
_arcview.setFinishedStrokeColor(_themecolor[(int) (0)]);
_arcview.setStrokeWidth((float) (10));
_arcview.setMax((int) (100));
_arcview.setSuffixTextSize((float) (0));
_arcview.setSuffixText("");
_arcview.setTextSize((float) (0));
_arcview.setProgress(_progress);
return "";
}
/**
 * Creates a label showing _text with Persian digits in dark gray, aligned bottom center, on a
 * white background with a 250 dip corner radius.
 */
public static anywheresoftware.b4a.objects.LabelWrapper  _setprogresslabel(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblloading = null;
_lblloading = new anywheresoftware.b4a.objects.LabelWrapper();
_lblloading.Initialize(_ba,"");
_text = _converten2fa(_ba,_text);
_lblloading.setText(BA.ObjectToCharSequence(_settext(_ba,_text,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.DarkGray,_iranyekan).getObject()));
_lblloading.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.BOTTOM,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lblloading.setTextSize((float) (14));
_lblloading.setTypeface((android.graphics.Typeface)(_iranyekan.getObject()));
_lblloading.setBackground((android.graphics.drawable.Drawable)(_colordrawable1(_ba,_dc._txtcolors.White,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250))).getObject()));
return _lblloading;
}
/**
 * Moves the view so that swapping its width and height keeps the same center, then rotates it by
 * _a degrees. A 200 by 50 view at (0, 0) becomes 50 by 200 at (75, -75).
 */
public static String  _setrotationy(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _a) throws Exception{
anywheresoftware.b4j.object.JavaObject _xjo = null;
// swap width and height around the view's center
_v.SetLayout((int) (_v.getLeft()+(_v.getWidth()/(double)2)-(_v.getHeight()/(double)2)),(int) (_v.getTop()+_v.getHeight()/(double)2-_v.getWidth()/(double)2),_v.getHeight(),_v.getWidth());
_xjo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject()));
_xjo.RunMethod("setRotation",new Object[]{(Object)(_a)});
return "";
}
/**
 * When the new link differs from the stored one, ignoring surrounding spaces, "seevid" is reset to
 * false before text and link are saved; failures are reported and logged.
 */
public static String  _setsharetext(anywheresoftware.b4a.BA _ba,String _text,String _link) throws Exception{
try {
_pref.Initialize();
if (_pref.GetString("sharelink","").trim().equals(_link.trim())==anywheresoftware.b4a.keywords.Common.False) { 
_pref.SaveBoolean("seevid",anywheresoftware.b4a.keywords.Common.False);};
_pref.SaveString("sharetext",_text);
_pref.SaveString("sharelink",_link);
 } 
       catch (Exception e8) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e8);
_sendcrash(_ba,"Helper_setsharetext"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("344564489",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Shows a tap target hint anchored on _target with the given texts and colors; its events are
 * raised under _eventname.
 */
public static String  _setsmttp(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _target,String _eventname,String _primarytext,String _secondarytext,int _backgroundcolor,int _primarytextcolor,int _secondarytextcolor,int _focalcolor) throws Exception{
ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt _builder = null;
_builder = new ir.shayan.materialtaptargetprompt.SMaterialTapTargetPrompt();
_builder.Initialize(_ba.processBA != null ? _ba.processBA : _ba,_target.getObject(),_eventname);
_builder.setPrimaryText(_primarytext);
_builder.setSecondaryText(_secondarytext);
_builder.SetBackgroundColor(_backgroundcolor);
_builder.SetPrimaryTextColor(_primarytextcolor);
_builder.SetSecondaryTextColor(_secondarytextcolor);
_builder.SetFocalColor(_focalcolor);
_builder.ShowHint();
return "";
}
/**
 * Colors the status bar only on API levels above 21. The window flags let the app draw the system
 * bar background and remove status bar translucency so the color is visible; older devices are
 * left as they are.
 */
public static String  _setstatusbarcolor(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
anywheresoftware.b4j.object.JavaObject _bugRunner = null;
anywheresoftware.b4j.object.JavaObject _view = null;
_bugRunner = new anywheresoftware.b4j.object.JavaObject();
_bugRunner = _bugRunner.InitializeStatic("android.view.View");
if (BA.ObjectToNumber(_bugRunner.InitializeStatic("android.os.Build$VERSION").GetField("SDK_INT"))>21) { 
_view = new anywheresoftware.b4j.object.JavaObject();
_view.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
final int _flag_draws_system_bar_backgrounds = (int) (0x80000000);
final int _flag_translucent_status = (int) (0x04000000);
_view = _view.RunMethodJO("getWindow",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
_view.RunMethod("addFlags",new Object[]{(Object)(_flag_draws_system_bar_backgrounds)});
_view.RunMethod("clearFlags",new Object[]{(Object)(_flag_translucent_status)});
_view.RunMethod("setStatusBarColor",new Object[]{(Object)(_color)});
 };
return "";
}
/**
 * Tints the switch thumb so a checked switch shows _checkedclr and any other state _uncheckedclr,
 * using _createcolorstatelist and DrawableCompat.setTintList. Below API 16 it does nothing, and
 * the track keeps its own colors.
 */
public static String  _setswitchcolors(anywheresoftware.b4a.BA _ba,de.amberhome.objects.appcompat.ACSwitchCompatWrapper _sw,int _uncheckedclr,int _checkedclr) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
anywheresoftware.b4j.object.JavaObject _thumbjo = null;
anywheresoftware.b4j.object.JavaObject _swjo = null;
_ph = new anywheresoftware.b4a.phone.Phone();
if (_ph.getSdkVersion()<16) { 
return "";};
_thumbjo = new anywheresoftware.b4j.object.JavaObject();
_thumbjo.InitializeStatic("androidx.core.graphics.drawable.DrawableCompat");
_swjo = (anywheresoftware.b4j.object.JavaObject)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _sw.getObject()));
_thumbjo.RunMethod("setTintList",new Object[]{_swjo.RunMethod("getThumbDrawable",(Object[]) anywheresoftware.b4a.keywords.Common.Null),(Object)(_createcolorstatelist(_ba,_checkedclr,_uncheckedclr))});
return "";
}
/**
 * Rich text with Persian digits in the given size, typeface and color.
 */
public static anywheresoftware.b4a.objects.CSBuilder  _settext(anywheresoftware.b4a.BA _ba,String _txt,int _size,int _clr,TypefaceWrapper _type) throws Exception{
_txt = _converten2fa(_ba,_txt);
return (new anywheresoftware.b4a.objects.CSBuilder().Initialize().Size(_size).Typeface((android.graphics.Typeface)(_type.getObject())).Color(_clr).Append(BA.ObjectToCharSequence(_txt)).PopAll());
}
/**
 * Scales a size by screen width relative to 800 pixels and by the display scale: width 1080 and
 * scale 2.625 give 1080 / 800 / 2.625, about 0.514, so 20 becomes about 10.3. The three values are
 * logged on every call.
 */
public static float  _settextsize(anywheresoftware.b4a.BA _ba,int _sizeph) throws Exception{
float _okfont_size = 0f;
float _i = 0f;
_okfont_size = (float) (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Width/(double)800);
_i = (float) (_okfont_size/(double)anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(_ba).Scale);
anywheresoftware.b4a.keywords.Common.LogImpl("341811975",BA.NumberToString(_okfont_size),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("341811976",BA.NumberToString(_i),(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("341811977",BA.NumberToString(_sizeph),(int) (0));
return (float) (_sizeph*_i);
}
/**
 * Theme 0 gives 87% of screen width and theme 1 gives 98.1%, each saved as "todayheight"; any
 * other theme number leaves the field and preference unchanged.
 */
public static String  _settodayheight(anywheresoftware.b4a.BA _ba,int _theme) throws Exception{
_pref.Initialize();
switch (_theme) {
case 0: {
_todayheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (87),_ba);
_pref.SaveFloat("todayheight",_todayheight);
 break; }
case 1: {
_todayheight = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (98.1),_ba);
_pref.SaveFloat("todayheight",_todayheight);
 break; }
}
;
return "";
}
/**
 * Saves the update fields sent by the server, each only when it is neither null nor "null"; lock
 * and version must convert to numbers, and failures are reported and logged.
 */
public static String  _setupdateapp(anywheresoftware.b4a.BA _ba,Object _applock,Object _appversion,Object _updatetxt) throws Exception{
try {
_pref.Initialize();
if (_applock!= null && !_applock.equals("null")) { 
_pref.SaveInt("applock",(int) (BA.ObjectToNumber(_applock)));
 };
if (_appversion!= null && !_appversion.equals("null")) { 
_pref.SaveInt("appversion",(int) (BA.ObjectToNumber(_appversion)));
 };
if (_updatetxt!= null && !_updatetxt.equals("null")) { 
_pref.SaveString("updatetext",BA.ObjectToString(_updatetxt));
 };
 } 
       catch (Exception e22) {
			(_ba.processBA == null ? _ba : _ba.processBA).setLastException(e22);
_sendcrash(_ba,"Helper_setUpdateApp"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)));
anywheresoftware.b4a.keywords.Common.LogImpl("343974666",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(_ba)),0);
 };
return "";
}
/**
 * Stores the color as text, matching how _init reads "userholidaycol" back.
 */
public static String  _setuserholidaycol(anywheresoftware.b4a.BA _ba,int _clr) throws Exception{
_pref.Initialize();
_pref.SaveString("userholidaycol",BA.NumberToString(_clr));
_userholidaycolor = _clr;
return "";
}
/**
 * Darkens a color by cutting its HSV value (brightness) to 80% while keeping hue and saturation;
 * HSVToColor is given no alpha, so the result is opaque.
 */
public static int  _shiftcolordown(anywheresoftware.b4a.BA _ba,int _color) throws Exception{
float[] _hsv = null;
anywheresoftware.b4j.object.JavaObject _color1 = null;
_hsv = new float[(int) (3)];
_color1 = new anywheresoftware.b4j.object.JavaObject();
_color1.InitializeStatic("android.graphics.Color");
_color1.RunMethod("colorToHSV",new Object[]{(Object)(_color),(Object)(_hsv)});
_hsv[(int) (2)] = (float) (_hsv[(int) (2)]*0.8);
return (int)(BA.ObjectToNumber(_color1.RunMethod("HSVToColor",new Object[]{(Object)(_hsv)})));
}
/**
 * The division is truncated before multiplying: 1080 / 400 = 2.7 becomes 2, so _width 50 gives 100
 * rather than 135.
 */
public static int  _squer(anywheresoftware.b4a.BA _ba,int _width,int _ph,int _swidth) throws Exception{
return (int) (_swidth/(double)_ph)*_width;
}
/**
 * Draws one Font Awesome glyph centered on a 32 by 32 dip bitmap and wraps it in a drawable that
 * fills its bounds; the checkbox and dialog helpers above use it.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap(anywheresoftware.b4a.BA _ba,String _txt,float _size,int _clr) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
double _tchr = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _m = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_bmp.getObject());
_tchr = _cv.MeasureStringHeight(_txt,TypefaceWrapper.getFONTAWESOME(),_size);
_cv.DrawText(_ba,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_tchr/(double)2),TypefaceWrapper.getFONTAWESOME(),_size,_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_m = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_m.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _m;
}
/**
 * Same as _texttobitmap with the Material Icons font; _custommsgbox uses it for small glyph icons.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap2(anywheresoftware.b4a.BA _ba,String _txt,float _size,int _clr) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
double _tchr = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _m = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_bmp.getObject());
_tchr = _cv.MeasureStringHeight(_txt,TypefaceWrapper.getMATERIALICONS(),_size);
_cv.DrawText(_ba,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_tchr/(double)2),TypefaceWrapper.getMATERIALICONS(),_size,_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_m = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_m.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _m;
}
/**
 * Same drawing with the app icon font _appicons, loaded in _init, on a caller-sized bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap3(anywheresoftware.b4a.BA _ba,String _txt,float _size,int _clr,int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
double _tchr = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _m = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(_width,_height);
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_bmp.getObject());
_tchr = _cv.MeasureStringHeight(_txt,_appicons.getObject(),_size);
_cv.DrawText(_ba,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_tchr/(double)2),_appicons.getObject(),_size,_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"CENTER"));
_m = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_m.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _m;
}
/**
 * Draws text in _iranyekan on a 220 by 30 dip bitmap. The x position is the middle but the
 * alignment is RIGHT, so the text ends at the horizontal center.
 */
public static anywheresoftware.b4a.objects.drawable.BitmapDrawable  _texttobitmap4(anywheresoftware.b4a.BA _ba,String _txt,float _size,int _clr) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cv = null;
double _tchr = 0;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _m = null;
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (220)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)));
_cv = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cv.Initialize2(_bmp.getObject());
_tchr = _cv.MeasureStringHeight(_txt,_iranyekan.getObject(),_size);
_cv.DrawText(_ba,_txt,(float) (_bmp.getWidth()/(double)2),(float) (_bmp.getHeight()/(double)2+_tchr/(double)2),_iranyekan.getObject(),_size,_clr,BA.getEnumFromString(android.graphics.Paint.Align.class,"RIGHT"));
_m = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_m.Initialize((android.graphics.Bitmap)(_bmp.getObject()));
_m.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
return _m;
}
/**
 * Builds a material toast in _iranyekan; _type 0, 1 and 2 are passed to the library as styles 2, 1
 * and 3. _type must be 0, 1 or 2 because it indexes _toastimgs before the switch.
 */
public static String  _toastmessage(anywheresoftware.b4a.BA _ba,String _msg,int _type) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _toastbd = null;
com.valdesekamdem.library.mdtoast.MaterialToast _toast = null;
_toastbd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_toast = new com.valdesekamdem.library.mdtoast.MaterialToast();
_toastbd.Initialize((android.graphics.Bitmap)(_toastimgs[_type].getObject()));
switch (_type) {
case 0: {
_toast.Initialize(_ba,_msg,com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT,(int) (2),(android.graphics.Typeface)(_iranyekan.getObject()));
 break; }
case 1: {
_toast.Initialize(_ba,_msg,com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT,(int) (1),(android.graphics.Typeface)(_iranyekan.getObject()));
 break; }
case 2: {
_toast.Initialize(_ba,_msg,com.valdesekamdem.library.mdtoast.MaterialToast.LENGTH_SHORT,(int) (3),(android.graphics.Typeface)(_iranyekan.getObject()));
 break; }
}
;
return "";
}
/**
 * Vertical midpoint of the view in parent coordinates, truncated.
 */
public static int  _verticalcenter(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
return (int) ((_v.getTop()+(_v.getHeight()/(double)2)));
}
}
