package com.welvefen;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import com.aghajari.rv.Amir_RecyclerView;

import ir.aghajari.retrofitglide.Amir_Glide;
import ir.jokar.sharedpreference.wrapper;

public class weather extends AppCompatActivity implements B4AActivity{
    public static List _hourlylist;
    public static List _lst;
    public static String _selectedcity = "";
    public static weather mostCurrent;
    public static BA processBA;
    ActivityWrapper _activity;
    BA activityBA;
    public rh_uiscale _uitool = null;
    public wrapper _prefrence = null;
    public Map _todaymap = null;
    public LabelWrapper _lblstatus = null;
    public LabelWrapper _lblmax = null;
    public LabelWrapper _lblmin = null;
    public ImageViewWrapper _imgtoday = null;
    public Amir_Glide _gg = null;
    public Amir_RecyclerView _rvhourly = null;
    public Amir_RecyclerView _rvdaily = null;
    public PanelWrapper _pnlselectct = null;
    public Amir_RecyclerView _rvct = null;
    public ImageViewWrapper _imgnotfound = null;
    public LabelWrapper _lblnotfound = null;
    public List _citylist = null;
    public List _allcity = null;
    public List _selectedct = null;
    public LabelWrapper _searchic = null;
    public LabelWrapper _lblfeels_like = null;
    public LabelWrapper _lblwind_speed = null;
    public LabelWrapper _lblrainpop = null;
    public LabelWrapper _lblhumidity = null;
    public LabelWrapper _lbltemp = null;
    public rh_customprogress _prg = null;
    public helper _helper = null;
    public chatutils _chatutils = null;
    public downloader _downloader = null;

public static String  _edsearch_textchanged(String _oldtext,String _newtext) throws Exception{
List _listsort = null;
try {
try {
// Comparing trimmed text means a change that only adds or removes surrounding spaces does not
// filter the list again.
if ((_newtext.trim()).equals(_oldtext.trim())) { 
return "";}
// Stops here until the city list and its adapter exist, so an early text change has no adapter to
// notify.
if (mostCurrent._rvct.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._rvct.getAdapter()==null)
{ 
return "";}
mostCurrent._citylist.Clear();
if (_newtext.trim().length()==0) { 
// empty search: show the saved cities again
mostCurrent._searchic.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int)(4)]);
mostCurrent._citylist.Clear();
mostCurrent._citylist.AddAll(mostCurrent._selectedct);
mostCurrent._rvct.getAdapter2().NotifyDataSetChanged();
 }else {
mostCurrent._searchic.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int)(10)]);
_listsort = new List();
// Matches the search text, case-insensitively, against the trimmed "value" field of every known
// city.
_listsort = (List)(AbsObjectWrapper.ConvertToWrapper(new List(), mostCurrent._rvct.getUtils().FilterSearchList("value",(java.util.List)(mostCurrent._allcity.getObject())).Trim().SkipLowerCase().Contains(BA.ObjectToCharSequence(_newtext))));
mostCurrent._citylist.AddAll(_listsort);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("393585428","1!",-65536);
		};
// This block runs even if filtering threw, so a failed search ends up as an empty list with the
// not-found message.
try {
if (mostCurrent._citylist.getSize()==0) { 
mostCurrent._lblnotfound.setText(BA.ObjectToCharSequence("شهری با عنوان '"+_newtext.trim()+"' یافت نشد!"));
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgnotfound.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._rvct.getAdapter2().NotifyDataSetChanged();
 } 
       catch (Exception e) {
			processBA.setLastException(e);Common.LogImpl("393585442","2!",-65536);
		};
 } 
       catch (Exception e) {
			// Any other error is sent as a crash report and logged; the method still returns "".
			processBA.setLastException(e);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"Tools_EdSearch_TxtChanged"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));anywheresoftware.b4a.keywords.Common.LogImpl("393585446","Tools_EdSearch_TxtChanged"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static int  _getcityindex(String _city) throws Exception{
int _x = 0;
List _lst = null;
JSONParser.JSONGenerator _genr = null;
JSONParser _parser = null;
wrapper _prefrence = null;
_lst = new List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._helper._cityname});
// default value: a list holding only the default city
_genr = new JSONParser.JSONGenerator();
_genr.Initialize2(_lst);
_parser = new JSONParser();
_prefrence = new wrapper();
_prefrence.Initialize();
// The saved cities are a JSON array under "weathercitys"; with nothing saved, the fallback array
// holds only the default city.
_parser.Initialize(_prefrence.GetString("weathercitys",_genr.ToString()));
_lst = new List();
_lst = _parser.NextArray();
// Returns -1 when the trimmed city is not among the saved cities.
_x = _lst.IndexOf((Object)(_city.trim()));
return _x;
}
public static String  _getcitylist() throws Exception{
List _lst = null;
JSONParser.JSONGenerator _genr = null;
JSONParser _parser = null;
wrapper _prefrence = null;
_lst = new List();
_lst = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._helper._cityname});
_genr = new JSONParser.JSONGenerator();
_genr.Initialize2(_lst);
_parser = new JSONParser();
_prefrence = new wrapper();
_prefrence.Initialize();
_parser.Initialize(_prefrence.GetString("weathercitys",_genr.ToString()));
// The saved list replaces _selectedct, and _citylist is cleared first so it ends up with only
// those entries.
mostCurrent._selectedct = _parser.NextArray();
mostCurrent._citylist.Clear();
mostCurrent._citylist.AddAll(mostCurrent._selectedct);
return "";
}
/**
 * An error callback only closes the progress dialog.
 */
public static String  _getcurrency_onerror(String _message,int _errorcode) throws Exception{
mostCurrent._prg._dismissprogress();
return "";
}
public static String  _getdata(List _lst1,Map _todaymap1) throws Exception{
String _t = "";
String _b = "";
String _tmp = "";
String _token = "";
String _str = "";
float _textwidth = 0f;
try {
// Both containers are emptied before validation, so a rejected response still leaves them empty.
mostCurrent._todaymap.Initialize();
_lst.Initialize();
_lst.Clear();
mostCurrent._todaymap.Clear();
_t = BA.ObjectToString(_todaymap1.Get((Object)("name")));
// A missing "name" converts to the text "null", so this check treats an empty list or a nameless
// map as a failed fetch.
if (_lst1.getSize()!=0 && (_t.trim()).toLowerCase().equals("null") == false) { 
_tmp = BA.ObjectToString(_todaymap1.Get((Object)("temp")));
_token = BA.ObjectToString(_todaymap1.Get((Object)("min")));
_str = BA.ObjectToString(_todaymap1.Get((Object)("max")));
_t = BA.ObjectToString(_todaymap1.Get((Object)("status")));
_b = BA.ObjectToString(_todaymap1.Get((Object)("symbol")));
mostCurrent._todaymap = _todaymap1;
_lst = _lst1;
mostCurrent._lblhumidity.setText(BA.ObjectToCharSequence("رطوبت هوا: "+BA.ObjectToString(mostCurrent._todaymap.Get((Object)("humidity")))+"%"));
mostCurrent._lblwind_speed.setText(BA.ObjectToCharSequence("سرعت باد: "+BA.ObjectToString(mostCurrent._todaymap.Get((Object)("wind_speed")))+"m/s"));
mostCurrent._lblfeels_like.setText(BA.ObjectToCharSequence(BA.NumberToString(mostCurrent._helper._getfeeltemp(mostCurrent.activityBA,(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(mostCurrent._todaymap.Get((Object)("feels_like")))))))));
// "pop" is a fraction, so 0.35 is shown as 35.
mostCurrent._lblrainpop.setText(BA.ObjectToCharSequence("احتمال بارش: "+BA.NumberToString(BA.ObjectToNumber(mostCurrent._todaymap.Get((Object)("pop")))*100.0)+"%"));
// The view tag is cleared before the image load so an older tag on the view is not left in place.
mostCurrent._imgtoday.setTag(anywheresoftware.b4a.keywords.Common.Null);
mostCurrent._gg.Load(mostCurrent._helper._setimgname(mostCurrent.activityBA,_b)).Into(mostCurrent._imgtoday.getObject());
if ((mostCurrent._helper._language).equals("en")) { 
anywheresoftware.b4a.keywords.Common.LogImpl("392143654",_token,0);
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_token)+"\u00b0"));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_str)+"\u00b0"));
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_tmp)));
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._helper._getstrings(mostCurrent.activityBA,"")));
 }else {
mostCurrent._lblstatus.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_t)));
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_token)+"\u00b0"));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(mostCurrent._helper._getenglishdigit(mostCurrent.activityBA,_str)+"\u00b0"));
switch (BA.switchObjectToInt(mostCurrent._helper._phonelnaguage(mostCurrent.activityBA),"ar_EG","fa_IR")) {
case 0: 
case 1: {
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_tmp.trim())));
break;
}
default: {
mostCurrent._lbltemp.setText(BA.ObjectToCharSequence(mostCurrent._helper._converten2fa(mostCurrent.activityBA,_tmp.trim())));
break;
}
}
 };
// The text size is set before measuring, because the measured width depends on it.
mostCurrent._uitool._textsize(mostCurrent._lbltemp.getTextSize(),mostCurrent._lbltemp);
// fit the temperature label to its text, keeping its right edge in place
_textwidth = mostCurrent._chatutils._textwidth(mostCurrent.activityBA,mostCurrent._lbltemp);
mostCurrent._lbltemp.setLeft((int) (mostCurrent._helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._lbltemp.getObject()))))-_textwidth));
mostCurrent._lbltemp.setWidth((int) (_textwidth));
// This has to run after the temperature label is moved: the status label fills the gap between the
// image's right edge and the temperature's new left edge.
mostCurrent._lblstatus.setWidth(mostCurrent._lbltemp.getLeft()-mostCurrent._helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._imgtoday.getObject())))));
// The adapters are refreshed only after _lst and _hourlylist hold the new data.
mostCurrent._rvhourly.getAdapter2().NotifyDataSetChanged();
mostCurrent._rvdaily.getAdapter2().NotifyDataSetChanged();
// cache the forecast only for the saved city
if (_selectedcity.trim().equals(_getweatherct().trim()) || _selectedcity.trim().equals("")) { 
wrapper _prefrence = new wrapper();
_prefrence.Initialize();
JSONParser.JSONGenerator _l1 = new JSONParser.JSONGenerator();
JSONParser.JSONGenerator _l2 = new JSONParser.JSONGenerator();
JSONParser.JSONGenerator _l3 = new JSONParser.JSONGenerator();
_l1.Initialize(mostCurrent._todaymap);
_l2.Initialize2(_lst);
_l3.Initialize2(_hourlylist);
File.WriteString(File.getDirInternal(),"weathermap",_l1.ToString());
File.WriteString(File.getDirInternal(),"weatherlist",_l2.ToString());
File.WriteString(File.getDirInternal(),"weatherlisthourly",_l3.ToString());
String _date = DateTime.Date(DateTime.getNow());
// Now is formatted as date and time text and parsed back, so the stored ticks keep only the
// precision those formats show.
_prefrence.SaveString("weatherupdate",BA.NumberToString(DateTime.DateTimeParse(_date,DateTime.Time(DateTime.getNow()))));
 };
 }else {
// On failure, all three cache files and the update time are removed so no old forecast stays
// stored.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weathermap");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weatherlist");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"weatherlisthourly");
mostCurrent._prefrence.Remove("weatherupdate");
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!",(int)(2));
mostCurrent._activity.Finish();
 };
// The downloader service is stopped and the progress dialog closed on both the success and the
// failure path.
anywheresoftware.b4a.keywords.Common.StopService(processBA,downloader.getObject());
mostCurrent._prg._dismissprogress();
// If the city picker is open, it is closed and the action bar title shows the chosen city.
if (mostCurrent._pnlselectct.IsInitialized() && mostCurrent._pnlselectct.getVisible()) { 
mostCurrent._pnlselectct.setVisible(false);
_setactionbar("هواشناسی - "+_selectedcity,true);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);mostCurrent._helper._sendcrash(mostCurrent.activityBA,"weather_GetData "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));anywheresoftware.b4a.keywords.Common.LogImpl("392143734",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _getweatherct() throws Exception{
wrapper _prefrence = null;
_prefrence = new wrapper();
_prefrence.Initialize();
// This falls back to the helper's default city when no weather city has been saved.
return _prefrence.GetString("weatherct",mostCurrent._helper._cityname);
}
}
