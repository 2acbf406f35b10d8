package com.welvefen;
import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.phone.Phone;

import b4a.example.dateutils;
import com.adivery.b4a.Adivery;
import com.adivery.b4a.AdiveryBannerAd;
import com.aghajari.rv.Amir_RecyclerView;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

public class weather extends AppCompatActivity implements B4AActivity {
	public static weather mostCurrent;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;

public static boolean _bannerloaded = false;
public rh_uiscale _uitool = null;
public wrapper _prefrence = null;
public anywheresoftware.b4a.objects.collections.Map _todaymap = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlother = null;
public static String _selectedcity = "";
public anywheresoftware.b4a.objects.LabelWrapper _searchic = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblfeels_like = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwind_speed = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblrainpop = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblhumidity = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltemp = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmax = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmin = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblbnametxt = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgtoday = null;
public Amir_Glide _gg = null;
public b4a.example.dateutils _dateutils = null;
public static anywheresoftware.b4a.objects.collections.List _hourlylist = null;
public static anywheresoftware.b4a.objects.collections.List _lst = null;
public com.aghajari.rv.Amir_RecyclerView _rvhourly = null;
public com.aghajari.rv.Amir_RecyclerView _rvdaily = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbgweather = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbgshadow = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlselectct = null;
public com.aghajari.rv.Amir_RecyclerView _rvct = null;
public anywheresoftware.b4a.objects.IME _ime = null;
public ImageViewWrapper _imgnotfound = null;
public EditTextWrapper _edsearch = null;
public LabelWrapper _lblnotfound = null;
public PanelWrapper _actionbar = null;
public List _citylist = null;
public List _allcity = null;
public List _searchct = null;
public List _selectedct = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _banner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _admobbanner = null;
public rh_customprogress _prg = null;
public main _main = null;
public helper _helper = null;
public chatutils _chatutils = null;

public static String _globals() throws Exception{
mostCurrent._uitool = new rh_uiscale();
mostCurrent._prefrence = new wrapper();
mostCurrent._todaymap = new Map();
mostCurrent._pnlother = new PanelWrapper();
mostCurrent._lblstatus = new LabelWrapper();
mostCurrent._lblmax = new LabelWrapper();
mostCurrent._lblmin = new LabelWrapper();
mostCurrent._imgtoday = new ImageViewWrapper();
mostCurrent._gg = new Amir_Glide();
mostCurrent._rvhourly = new Amir_RecyclerView();
mostCurrent._rvdaily = new Amir_RecyclerView();
mostCurrent._pnlselectct = new PanelWrapper();
mostCurrent._rvct = new Amir_RecyclerView();
mostCurrent._ime = new IME();
mostCurrent._imgnotfound = new ImageViewWrapper();
mostCurrent._edsearch = new EditTextWrapper();
mostCurrent._lblnotfound = new LabelWrapper();
mostCurrent._actionbar = new PanelWrapper();
mostCurrent._citylist = new List();
mostCurrent._allcity = new List();
mostCurrent._searchct = new List();
mostCurrent._selectedct = new List();
mostCurrent._searchic = new LabelWrapper();
mostCurrent._adivery = new Adivery();
mostCurrent._banner = new AdiveryBannerAd();
mostCurrent._admobbanner = new AdViewWrapper();
// Static fields are reset here too, so every new activity instance starts with no loaded banner
// and no selected city.
_bannerloaded = false;
mostCurrent._lblfeels_like = new LabelWrapper();
mostCurrent._lblwind_speed = new LabelWrapper();
mostCurrent._lblrainpop = new LabelWrapper();
mostCurrent._lblhumidity = new LabelWrapper();
_selectedcity = "";
mostCurrent._lbltemp = new LabelWrapper();
mostCurrent._lblbnametxt = new LabelWrapper();
mostCurrent._lblback = new LabelWrapper();
mostCurrent._pnlbgweather = new PanelWrapper();
mostCurrent._pnlbgshadow = new PanelWrapper();
mostCurrent._prg = new rh_customprogress();
return "";
}
	public static int _hourly_getitemcount() throws Exception{
// The hourly list feeds the item count directly, so it must be replaced before the adapter is
// notified.
return _hourlylist.getSize();
}
public static String _hourly_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl1 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl3 = null;
anywheresoftware.b4a.objects.collections.Map _hmap = null;
anywheresoftware.b4a.objects.collections.List _malist = null;
anywheresoftware.b4a.objects.collections.Map _mapmalist = null;
String _mystr = "";
String[] _strn = null;
String[] _strh = null;
String _strday = "";
String _strdayhour = "";
_p = new anywheresoftware.b4a.objects.PanelWrapper();
// Relies on the layout built in _hourly_oncreateviewholder: child 0 of the item is the inner
// panel, whose children 0, 1 and 2 are the time, icon and temperature labels, in that order.
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_p, (android.view.ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
_lbl1 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl1 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl1, (android.widget.TextView)(_p.GetView((int) (0)).getObject()));
_lbl2 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl2 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl2, (android.widget.TextView)(_p.GetView((int) (1)).getObject()));
_lbl3 = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl3 = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl3, (android.widget.TextView)(_p.GetView((int) (2)).getObject()));
// Time format is a global DateTime setting, so this also changes every later DateTime.Time call in
// the process; the split on ":" below relies on it being HH:mm.
DateTime.setTimeFormat("HH:mm");
_hmap = new anywheresoftware.b4a.objects.collections.Map();
_hmap = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_hmap, (java.util.Map)(_hourlylist.Get(_index)));
_malist = new anywheresoftware.b4a.objects.collections.List();
_malist = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_malist, (java.util.List)(_hmap.Get((Object)("weather"))));
_mapmalist = new anywheresoftware.b4a.objects.collections.Map();
// Only the first entry of the "weather" list supplies the icon; an empty list makes this Get
// throw.
_mapmalist = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_mapmalist, (java.util.Map)(_malist.Get((int) (0))));
_mystr = BA.ObjectToString(_mapmalist.Get((Object)("icon")));
_lbl1.setText(BA.ObjectToCharSequence(DateTime.Time(dateutils._unixtimetoticks(mostCurrent.activityBA,BA.ObjectToLongNumber(_hmap.Get((Object)("dt")))))));
_lbl2.setText(BA.ObjectToCharSequence(Character.valueOf(Common.Chr(mostCurrent._helper._getwatherchar(mostCurrent.activityBA,_mystr)))));
// Temperature is rounded to a whole number, so 21.6 shows as "22°".
_lbl3.setText(BA.ObjectToCharSequence(BA.NumberToString(Common.Round(BA.ObjectToNumber(_hmap.Get((Object)("temp")))))+"°"));
mostCurrent._uitool._textsize((float) (14),_lbl3);
// highlight the item whose hour and date match the current time
_strn = Regex.Split(":",_lbl1.getText());
_strh = Regex.Split(":",DateTime.Time(DateTime.getNow()));
// Date format is also global; both dates here use it, so the day comparison stays consistent
// whatever format was set before.
DateTime.setDateFormat("yyyy/MM/dd");
_strday = DateTime.Date(dateutils._unixtimetoticks(mostCurrent.activityBA,BA.ObjectToLongNumber(_hmap.Get((Object)("dt")))));
_strdayhour = DateTime.Date(DateTime.getNow());
// Index 0 of each split is the hour, so "14:00" and a current time of "14:37" match when the day
// is also the same; both sides use the device's local time zone.
if ((_strn[(int) (0)]).equals(_strh[(int) (0)]) && (_strday).equals(_strdayhour)) { 
_lbl1.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_lbl2.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_lbl3.setTextColor(mostCurrent._helper._dc._primarycolors.PrimaryShades[(int) (1)]);
 }else {
_lbl1.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl2.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl3.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (9)]);
 };
return "";
}
public static String _hourly_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _index) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
float _top = 0f;
float _hlbl = 0f;
int _i = 0;
_itempanel.setWidth((int) (mostCurrent._uitool._width(Common.DipToCurrent((int) (48)))));
_itempanel.setHeight((int) (mostCurrent._uitool._height(Common.DipToCurrent((int) (100)))));
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
// The inner panel is inset 4 dip on the left and is 8 dip narrower, leaving 4 dip on each side.
_itempanel.AddView((android.view.View)(_p.getObject()),Common.DipToCurrent((int) (4)),(int) (0),(int) (_itempanel.getWidth()-Common.DipToCurrent((int) (8))),_itempanel.getHeight());
_top = 0f;
_hlbl = 0f;
// Each label gets a third of the item height, so a 300 px item gives labels at tops 0, 100 and
// 200, each 100 px high.
_hlbl = (float) (_itempanel.getHeight()/(double)3);
_p.setBackground(mostCurrent._helper._colordrawable1(mostCurrent.activityBA,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent((int) (32))).getObject());
// three stacked labels: time, weather icon, temperature
{
final int step11 = 1;
final int limit11 = (int) (2);
_i = (int) (0) ;
// Both bounds are inclusive, so the body runs for 0, 1 and 2, once per label; the case order fixes
// the child indices read back when binding.
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = ((int)(0 + _i + step11))  ) {
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
_p.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_top),_p.getWidth(),(int) (_hlbl));
switch (_i) {
case 0: {
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iranyekan.getObject()));
_lbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl.setTextSize((float) (12));
 break; }
case 1: {
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._helper._appicons.getObject()));
_lbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (8)]);
_lbl.setTextSize((float) (24));
 break; }
case 2: {
_lbl.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iranyekandemibold.getObject()));
_lbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (9)]);
_lbl.setTextSize((float) (14));
 break; }
}
;
mostCurrent._chatutils._setcliptooutline(mostCurrent.activityBA,_p);
_lbl.setGravity(Gravity.CENTER);
// Advancing after AddView places the next label directly under this one.
_top = (float) (_top+_hlbl);
 }
};
return "";
}
public static String _imgpersonalads_click() throws Exception{
try {
// The address is whatever is stored under "golink", defaulting to empty; if starting the browser
// fails, the exception is recorded and a toast is shown.
Common.StartActivity(processBA,new Phone.PhoneIntents().OpenBrowser(mostCurrent._prefrence.GetString("golink","")));
 } 
       catch (Exception e2) {
			processBA.setLastException(e2);
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"صفحه مورد نظر یافت نشد!",0);
 };
return "";
}
public static String _lbladd_click() throws Exception{
// Opening the city panel hides the down indicator and refreshes the city list so it shows the
// current data.
mostCurrent._pnlselectct.setVisible(Common.True);
_setactionbar("هواشناسی",Common.False);
mostCurrent._rvct.getAdapter2().NotifyDataSetChanged();
return "";
}
public static String _lblback_click() throws Exception{
// Back closes the city panel first and restores the title with the current city; only with the
// panel hidden does it finish the activity.
if (mostCurrent._pnlselectct.getVisible()) { 
mostCurrent._pnlselectct.setVisible(Common.False);
_setactionbar("هواشناسی - "+_getweatherct(),Common.True);
 }else {
mostCurrent._activity.Finish();
 };
return "";
}
public static String _normalbanner_ad_clicked() throws Exception{
Common.LogImpl("393978625","Banner clicked",0);
return "";
}
/**
 * Event name "normalbanner" matches the prefix passed to Initialize2 in _setadivery.
 */
public static String _normalbanner_ad_loaded() throws Exception{
Common.LogImpl("393913089","Banner loaded",0);
try {
if (mostCurrent._banner.IsInitialized()==Common.False) { 
if (true) return "";};
// center the banner horizontally
mostCurrent._banner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._banner.getWidth())/(double)2));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_normalbanner_Ad_Loaded\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("393913094",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String _process(String _str) throws Exception{
db._tvalue _tvlu = null;
int _ii = 0;
try {
db _db = new db();
_db._initialize(processBA);
_ii = _db._gettownid(_str);
_tvlu = new db._tvalue();
_tvlu = _db._gettowneinformation(_ii);
// The name is built from the cId and id fields, e.g. cId 3 and id 17 give "3-17.txt".
if (true) return BA.NumberToString(_tvlu.cId)+"-"+BA.NumberToString(_tvlu.id)+".txt";
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"acttools_process"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("391291662","process\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
// Any exception above ends here, so callers get an empty string instead of a file name.
if (true) return "";
return "";
}
public static String _process_globals() throws Exception{
// These lists are static and set up per process, so they outlive activity recreation, unlike the
// views created in _globals.
_hourlylist = new anywheresoftware.b4a.objects.collections.List();
_lst = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public static Common.ResumableSubWrapper _readcitydata(String _address) throws Exception{
// The sub runs until its first wait, then the wrapper is returned so callers can wait for
// completion.
ResumableSub_readCityData rsub = new ResumableSub_readCityData(null,_address);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static String  _setactionbar(String _txt,boolean _showdown) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _dwn = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 1 of the action bar is the title and child 2 the down indicator; changing the order of the
// action bar's children breaks both casts.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_lbl, (android.widget.TextView)(mostCurrent._actionbar.GetView((int) (1)).getObject()));
_dwn = new anywheresoftware.b4a.objects.LabelWrapper();
_dwn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_dwn, (android.widget.TextView)(mostCurrent._actionbar.GetView((int) (2)).getObject()));
_dwn.setVisible(_showdown);
_lbl.setText(BA.ObjectToCharSequence(_txt));
return "";
}
public static String  _setadivery() throws Exception{
int _bsize = 0;
try {
_bsize = 0;
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_bsize = Common.DipToCurrent((int) (32));}
else {
_bsize = Common.DipToCurrent((int) (50));};
 }else {
_bsize = Common.DipToCurrent((int) (90));
 };
mostCurrent._adivery.Initialize(mostCurrent.activityBA,mostCurrent._helper._adiverykey.trim());
// The banner is created only when the stored "weathershow" value is 1; with no stored value the
// default 0 skips it.
if (mostCurrent._prefrence.GetInt("weathershow",0)==1) { 
mostCurrent._banner.Initialize2(mostCurrent.activityBA,"normalbanner",mostCurrent._helper._adiverybannercode.trim(),AdiveryBannerAd.BANNER);
// Placed at the bottom edge: top is the full height minus the 50 dip banner height, 320 dip wide.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._banner.getObject()),(int) (0),(int) (Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-Common.DipToCurrent((int) (50))),Common.DipToCurrent((int) (320)),Common.DipToCurrent((int) (50)));
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAdivery\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("393847571",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _setadmobbanner() throws Exception{
anywheresoftware.b4a.objects.collections.Map _activitybannersize = null;
try {
_activitybannersize = new anywheresoftware.b4a.objects.collections.Map();
_activitybannersize = mostCurrent._main._ads._getadaptiveadsize();
_activitybannersize.Get((Object)("native"));
// The size comes from the "native" entry of the map returned by _getadaptiveadsize; errors while
// loading are reported and swallowed.
mostCurrent._admobbanner.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._helper._admobbannercode.trim(),_activitybannersize.Get((Object)("native")));
mostCurrent._admobbanner.LoadAd();
 } 
       catch (Exception e22) {
			processBA.setLastException(e22);
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Weather_SetAdmobBanner\n"+BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
Common.LogImpl("393782029",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
}
