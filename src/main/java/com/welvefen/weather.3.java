package com.welvefen;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;

import b4a.example.dateutils;
import com.adivery.b4a.AdiveryBannerAd;
import ir.jokar.sharedpreference.wrapper;

public class weather extends AppCompatActivity implements B4AActivity{
    public static weather mostCurrent;
	ActivityWrapper _activity;
	BA activityBA;
    public static BA processBA;

public wrapper _prefrence = null;
public Map _todaymap = null;
public static List _hourlylist = null;
public EditTextWrapper _edsearch = null;
public static boolean _bannerloaded = false;

public List _citylist = null;
public AdiveryBannerAd _banner = null;
public AdViewWrapper _admobbanner = null;
public rh_customprogress _prg = null;
public dateutils _dateutils = null;
public helper _helper = null;
public downloader _downloader = null;
/**
 * Runs when an ad is received. The static _bannerloaded flag makes the banner get placed only once
 * per process, so later ad loads add no second view. Any exception is reported and swallowed, and
 * the method returns "".
 */
public static String  _bannerad_receivead() throws Exception{
try {
		if (_bannerloaded == false) {
			if (mostCurrent._banner.IsInitialized()) {
				// Removes the other banner before adding this one, so both never occupy the bottom
				// strip.
				mostCurrent._banner.RemoveView();
			}

			// Bottom 50dip strip across the full width. For example, with 100%y = 800px at density
			// 2, the top is 800 - 100 = 700px.
			mostCurrent._activity.AddView((View)(mostCurrent._admobbanner.getObject()), (int) (0),(int) (Common.PerYToCurrent(100,mostCurrent.activityBA)-Common.DipToCurrent(50)),(int) (mostCurrent._activity.getWidth()),Common.DipToCurrent(50));
			_bannerloaded = true;
		}
	} catch (Exception e) {
			processBA.setLastException(e);helper._sendcrash(mostCurrent.activityBA,"Weather_BannerAd_onAdLoaded\n"+ BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));Common.LogImpl("394109706",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
	}
      return "";
}
public static String  _changename(String _txt) throws Exception{
// The checks run in order and the first match wins, so a text holding several markers maps to the
// earliest one. Saturday needs the text to start with its marker, while the others match anywhere.
// Text with no marker returns "".
return (_txt.contains("امروز")?"Today":_txt.contains("فردا")?"Tomorrow":_txt.contains("یک")?"Sunday":_txt.contains("دو")?"Monday":_txt.contains("سه")?"Tuesday":_txt.contains("چهار")?"Wednesday":_txt.contains("پنج")?"Thursday":_txt.contains("آدینه")?"Friday":_txt.startsWith("شنبه")?"Saturday":"");
}
public static String  _checkweather() throws Exception{
long _now = 0L;
JSONParser _newmap = null;
JSONParser _newlist = null;
JSONParser _newlisthourly = null;
Map _map = null;
List _list = null;
// These formats are set globally. Formatting now and parsing it back drops the milliseconds, so
// _now compares equal to its own string form.
DateTime.setTimeFormat("HH:mm:ss");
DateTime.setDateFormat("yyyy/MM/dd");
_now = DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow()));
// no stored update time yet: download the weather
if (mostCurrent._prefrence.GetString("weatherupdate",BA.NumberToString(_now)).equals(BA.NumberToString(_now))) { 
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"در حال دریافت اطلاعات ..."));
Common.CallSubDelayed(processBA,(Object)(downloader.getObject()),"setweather1");
 }else {
// The stored value is parsed through Double so both integer and decimal string forms are accepted.
long _lastupdate = (long)(Double.parseDouble(mostCurrent._prefrence.GetString("weatherupdate",BA.NumberToString(0))));
// stored data older than an hour is downloaded again, otherwise the cached files are used
if (mostCurrent._dateutils._periodbetween(mostCurrent.activityBA,_lastupdate,_now).Hours>=1) { 
mostCurrent._prg._progressdialogshow3(helper._getstrings(mostCurrent.activityBA,"در حال دریافت اطلاعات ..."));
Common.CallSubDelayed(processBA,(Object)(downloader.getObject()),"setweather1");
 }else {
_newmap = new JSONParser();
_newlist = new JSONParser();
_newlisthourly = new JSONParser();
// All three cache files must exist here. This method has no try block, so a missing file throws to
// the caller.
_newmap.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weathermap"));
_newlist.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weatherlist"));
_newlisthourly.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weatherlisthourly"));
_map = new Map();
_list = new List();
_map = _newmap.NextObject();
_list = _newlist.NextArray();
// _hourlylist is static and shared, so it is cleared and refilled in place rather than replaced.
// It must already be initialized.
_hourlylist.Clear();
_hourlylist.AddAll(_newlisthourly.NextArray());
_getdata(_list,_map);
 };
 };
return "";
}
public static int  _city_getitemcount() throws Exception{
return mostCurrent._citylist.getSize();
}
/**
 * Views are read by child index. This relies on the add order in _city_oncreateviewholder: 0 is
 * the city label, 1 the add icon, 2 the weather icon and 3 the temperature.
 */
public static String  _city_onbindviewholder(PanelWrapper _parent,int _position) throws Exception{
PanelWrapper _specialpanel = null;
LabelWrapper _ll = null;
LabelWrapper _armlbl = null;
LabelWrapper _mlbl = null;
LabelWrapper _obj = null;
ColorDrawable _cd = null;
ColorDrawable _objcd = null;
String _obj2 = "";
JSONParser _newmap = null;
Map _map = null;
try { _specialpanel = new PanelWrapper();
_specialpanel = (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_parent.GetView((int) (0)).getObject()));
_ll = new LabelWrapper();
_armlbl = new LabelWrapper();
_mlbl = new LabelWrapper();
_obj = new LabelWrapper();
_ll = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (0)).getObject()));
_armlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (1)).getObject()));
_mlbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (2)).getObject()));
_obj = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_specialpanel.GetView((int) (3)).getObject()));
_cd = new ColorDrawable();
_obj2 = BA.ObjectToString(mostCurrent._citylist.Get(_position));
_newmap = new JSONParser();
// The cache file is read again on every bind. A missing file lands in the catch and leaves the row
// partly bound.
_newmap.Initialize(Common.File.ReadString(Common.File.getDirInternal(),"weathermap"));
_map = new Map();
_map = _newmap.NextObject();
// search results: full-width row with an add icon for cities not in the list yet
if (mostCurrent._edsearch.getText().trim().length()>0) { 
_specialpanel.SetLayout((int) (0),(int) (0),_parent.getWidth(),_parent.getHeight());
_ll.SetLayout(_specialpanel.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(4),Common.DipToCurrent(80),Common.DipToCurrent(56));
_armlbl.setVisible(false);
// The add icon shows only for cities not found in _citylist.
_mlbl.setVisible(_getcityindex(_obj2.trim())==-1);
_obj.setVisible(true);
_mlbl.setText(BA.ObjectToCharSequence(Common.Chr(0xe957)));
_objcd = new ColorDrawable();
_objcd.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent(4));
_obj.setBackground((Drawable)(_objcd.getObject()));
_obj.setText(BA.ObjectToCharSequence("مشاهده"));
_obj.setGravity(Gravity.CENTER);
_obj.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_mlbl.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,(int) (0),Common.DipToCurrent(1),mostCurrent._helper._dc._txtcolors.Gray[(int) (2)]);
_ll.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
 }else {
// Rows are recycled, so this branch restores the 20dip side margins and clears any background left
// from search mode.
_specialpanel.SetLayout(Common.DipToCurrent(20),Common.DipToCurrent(4),_parent.getWidth()-Common.DipToCurrent(40),_parent.getHeight()-Common.DipToCurrent(4));
_specialpanel.setBackground((Drawable)(Common.Null));
// the currently selected weather city is highlighted with its temperature and icon
if (_obj2.trim().equals(_getweatherct().trim())) { 
_ll.SetLayout(_specialpanel.getWidth()-Common.DipToCurrent(128),(int) (0),Common.DipToCurrent(80),Common.DipToCurrent(56));
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,Common.DipToCurrent(8),Common.DipToCurrent(1),mostCurrent._helper._dc._primarycolors.Primary);
_armlbl.setVisible(true);
_mlbl.setVisible(true);
_obj.setVisible(true);
// Clears the search-mode background on a recycled row.
_obj.setBackground((Drawable)(Common.Null));
_obj.setText(BA.ObjectToCharSequence(BA.ObjectToString(_map.Get((Object)("temp")))+"°"));
_mlbl.setText(BA.ObjectToCharSequence(Common.Chr(helper._getwatherchar(mostCurrent.activityBA,BA.ObjectToString(_map.Get((Object)("icon")))))));
_ll.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_obj.setGravity(Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL));
_obj.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
_mlbl.setTextColor(mostCurrent._helper._dc._primarycolors.Primary);
 }else {
_ll.SetLayout(_specialpanel.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(4),Common.DipToCurrent(80),Common.DipToCurrent(56));
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,Common.DipToCurrent(8),Common.DipToCurrent(1),mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
_ll.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (6)]);
_armlbl.setVisible(false);
_mlbl.setVisible(false);
_obj.setVisible(false);
 };
 };
// _cd was initialized in every branch, so the border always matches the row state.
_specialpanel.setBackground((Drawable)(_cd.getObject()));
_ll.setText(BA.ObjectToCharSequence(_obj2));
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
helper._sendcrash(mostCurrent.activityBA,"act_tools_city_onBindViewHolder"+ BA.ObjectToString(Common.LastException(mostCurrent.activityBA)));
 };
return "";
}
public static String  _city_oncreateviewholder(PanelWrapper _parent,int _typeid) throws Exception{
PanelWrapper _p = null;
LabelWrapper _ll = null;
LabelWrapper _lll = null;
ColorDrawable _cd = null;
LabelWrapper _iconlbl = null;
LabelWrapper _ttlbl = null;
// Fixed row of 64dip at full screen width.
_parent.setHeight(Common.DipToCurrent(64));
_parent.setWidth(Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_p = new PanelWrapper();
_p.Initialize(mostCurrent.activityBA,"");
_parent.AddView((View)(_p.getObject()),Common.DipToCurrent(20),Common.DipToCurrent(4),_parent.getWidth()-Common.DipToCurrent(40),_parent.getHeight()-Common.DipToCurrent(4));
_ll = new LabelWrapper();
_ll.Initialize(mostCurrent.activityBA,"");
_p.AddView((View)(_ll.getObject()),_p.getWidth()-Common.DipToCurrent(108),Common.DipToCurrent(4),Common.DipToCurrent(80),Common.DipToCurrent(56));
helper._setlabel(mostCurrent.activityBA,_ll,Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),helper._iranyekan,(float) (14),(float) (16),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
_lll = new LabelWrapper();
_lll.Initialize(mostCurrent.activityBA,"");
helper._setlabel(mostCurrent.activityBA,_lll,Gravity.CENTER,helper._appicons,(float) (18),(float) (18),mostCurrent._helper._dc._primarycolors.Primary);
_lll.setText(BA.ObjectToCharSequence(Common.Chr(0xe956)));
// The inner panel is 64 - 4 = 60dip high, so 60/2 - 16 = 14dip top centers the 32dip icon.
_p.AddView((View)(_lll.getObject()),_p.getWidth()-Common.DipToCurrent(40),(int) ((_p.getHeight()/(double)2)-Common.DipToCurrent(16)),Common.DipToCurrent(32),Common.DipToCurrent(32));
_cd = new ColorDrawable();
_cd.Initialize(mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],Common.DipToCurrent(8));
_lll.setBackground((Drawable)(_cd.getObject()));
// weather icon of today
_iconlbl = new LabelWrapper();
_iconlbl.Initialize(mostCurrent.activityBA,"addct");
// Built from _todaymap at creation time, so _todaymap must hold "icon" and "temp" before the list
// is shown.
helper._set_lblprop(mostCurrent.activityBA,_iconlbl,helper._appicons,mostCurrent._helper._dc._primarycolors.Primary,18,Gravity.CENTER,BA.ObjectToString(Common.Chr(helper._getwatherchar(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._todaymap.Get("icon"))))));
// Centered on the outer 64dip height: 32 - 16 = 16dip top.
_p.AddView((View)(_iconlbl.getObject()),Common.DipToCurrent(8),(int) ((_parent.getHeight()/(double)2)-Common.DipToCurrent(16)),Common.DipToCurrent(32),Common.DipToCurrent(32));
// today's temperature, placed right of the icon
_ttlbl = new LabelWrapper();
_ttlbl.Initialize(mostCurrent.activityBA,"showct");
helper._set_lblprop(mostCurrent.activityBA,_ttlbl,helper._iranyekan,mostCurrent._helper._dc._primarycolors.Primary,14,Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),BA.ObjectToString(mostCurrent._todaymap.Get("temp"))+"°");
// Starts 8dip right of the icon's right edge, which is 8 + 32 + 8 = 48dip.
_p.AddView((View)(_ttlbl.getObject()),helper._getright(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_iconlbl.getObject())))+Common.DipToCurrent(8),(int) ((_parent.getHeight()/(double)2)-Common.DipToCurrent(16)),Common.DipToCurrent(65),Common.DipToCurrent(32));
return "";
}
public static void  _city_onitemclick(PanelWrapper _panel,int _position) throws Exception{
// The resumable sub runs at once and returns control at its first wait.
ResumableSub_city_onItemClick rsub = new ResumableSub_city_onItemClick(null,_panel,_position);
rsub.resume(processBA, null);
}
public static Common.ResumableSubWrapper  _coppyfiles(String _filename) throws Exception{
// The returned wrapper lets the caller wait for the copy to finish.
ResumableSub_CoppyFiles rsub = new ResumableSub_CoppyFiles(null,_filename);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static String  _dlweathererr() throws Exception{
// Closes the progress dialog opened before the download, then shows the error toast.
mostCurrent._prg._dismissprogress();
helper._toastmessage(mostCurrent.activityBA,"خطا در برقراری ارتباط با سرور!",2);
return "";
}

}
