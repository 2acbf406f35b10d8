/*
 * A code module that seeds a chat map with made-up support messages: a fixed support profile, a
 * date header and one styled welcome text, all dated one day back. Every method is static and
 * reaches chatutils and helper through the fields of the single shared instance. _process_globals
 * must run before the others, because until then _day_millis is 0 and every timestamp would fall
 * on the current moment instead of a day earlier.
 */
package com.welvefen;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class fakedata extends Object{
    /**
     * A code module has no object to hand out, so this always throws.
     */
    public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	 
	/**
	 * Shared holder whose _chatutils and _helper fields every static method reads; it is created
	 * once when the class loads.
	 */
	private static fakedata mostCurrent = new fakedata();
	
	public Common __c = null;
public static long _day_millis = 0L;
public dateutils _dateutils = null;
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
 * Builds the support profile with the fixed id "24", a fixed Persian name and last-seen text, and
 * the Null keyword converted to a string as its third value.
 */
public static chatutils._profile  _createfakeprofile(anywheresoftware.b4a.BA _ba) throws Exception{
 return mostCurrent._chatutils._createprofile(_ba,"24","پشتیبان شمیم صبا",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Null),"آخرین بازدید اخیرا");
}
/**
 * For example, a _minuteoffset of 5 adds 5 * 60000 = 300000 ms, so the message lands five minutes
 * after the point 24 hours ago.
 */
public static chatutils._message  _generatefakemsg(anywheresoftware.b4a.BA _ba,Object _text,int _minuteoffset,boolean _left,chatutils._profile _miscmayneeded) throws Exception{
 // Dated one day back, shifted by the given number of minutes
 return mostCurrent._chatutils._createmessage(_ba,_generateid(_ba),_text,DateTime.getNow()-_day_millis+_minuteoffset*60000,anywheresoftware.b4a.keywords.Common.True,_left,_miscmayneeded);
}
/**
 * Each call builds and initializes its own stringfunctions instance, using the process BA when one
 * exists and the given BA otherwise.
 */
public static String  _generateid(anywheresoftware.b4a.BA _ba) throws Exception{
stringfunctions _sf = null;
_sf = new stringfunctions();
_sf._initialize(_ba.processBA == null ? _ba : _ba.processBA);
return _sf._vvvvv0(16,0);
}
public static String  _loadfakedata(anywheresoftware.b4a.BA _ba,Map _messagemap,chatutils._profile _miscmayneeded) throws Exception{
CSBuilder _sb = null;
int _i = 0;
chatutils._message _cnvrsmsg = null;
chatutils._message[] _data = null;
_sb = new CSBuilder();
// The text is dark gray, size 14 and in the helper's iranyekan typeface; PopAll closes every style
// opened above before the text is used.
_sb.Initialize().Color(Colors.DarkGray).Size(14).Typeface(mostCurrent._helper._iranyekan.getObject()).Append(BA.ObjectToCharSequence("سلام"+"\n"+"تیم پشتیبانی شمیم صبا در این بخش همراه شماست تا پاسخگوی مشکلات،انتقادات و پیشنهادات شما باشد."+"\n"+"پیشنهاد می کنیم ابتدا از طریق منوی کشویی به بخش سوالات متداول مراجعه کرده و در صورت عدم رفع مشکل خود یا وجود ابهام از این بخش استفاده کنید."+"\n"+"از شما خواهشمندیم جهت تسریع در فرآیند پاسخگویی موضوع خود را در یک پیام ارسال فرمایید. پیام شما پس از بررسی در اسرع وقت پاسخ داده خواهد شد."+"\n"+"از صبر و شکیبایی شما متشکریم"+"\n"+"شمیم صبا")).PopAll();
_i = 0;
_cnvrsmsg = mostCurrent._chatutils._createtimemessage(_ba,DateTime.getNow()-_day_millis);
// A date header followed by the support welcome message
_data = new chatutils._message[]{_cnvrsmsg,_generatefakemsg(_ba,mostCurrent._chatutils._createmsgtext(_ba,_sb.ToString()),0,anywheresoftware.b4a.keywords.Common.False,_miscmayneeded)};
{
final int step12 = 1;
final int limit12 = (int) ((_data.length-1));
// Each message is stored under its own ID, so a repeated ID replaces the earlier entry; the date
// header goes in first, then the welcome message.
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = ((int)(0 + _i + step12)) ) {
_messagemap.Put((Object)(_data[_i].ID),(Object)(_data[_i]));
 }
};
return "";
}
public static String  _process_globals() throws Exception{
// 24 * 60 * 60 * 1000 = 86400000 ms, one day, which the methods above subtract from the current
// time.
_day_millis = (long) (24*60*60*1000);
return "";
}
}
