/*
 * Runs a home-screen widget that shows today's prayer times, a countdown to the next one, the
 * clock, Persian, Islamic and Gregorian dates, and a matching entry from an events file. Each
 * broadcast enters onReceive, which builds the shared process BA once and raises receiver_receive.
 * That event starts a resumable sub which configures the RemoteViews on the first receive and,
 * when HandleWidgetEvents reports the intent as handled, sets widgetStart and calls SetWidget to
 * fill the views and push them. UpdateTime and UpdateDate refresh only the countdown, clock and
 * date images, and only while widgetStart is true. All of these share the static rv, widgetStart
 * and mpd fields and reach other modules through mostCurrent, which onReceive sets before raising
 * any event.
 */
package com.welvefen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.objects.RemoteViewsWrapper;

import b4a.example.dateutils;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import me.PrayTime;

/**
 * Broadcast receiver whose static subs are looked up by name through processBA, so they must keep
 * their lower-case underscore names for raiseEvent and the rv event prefix to find them.
 */
public class widget extends BroadcastReceiver {
	/**
	 * Replaced on every onReceive; the static subs read helper, dateutils and mpd through this
	 * instance, so they depend on a receive having happened first.
	 */
	static widget mostCurrent;
	/**
	 * Shared by every receive in the process; built only while it is still null, so process-wide
	 * setup runs once per process.
	 */
	public static BA processBA;
	/**
	 * A new helper is created on each receive and handed to the shell-mode CREATE event.
	 */
	private ReceiverHelper _receiver;
    public widget() {
    }
    /**
     * Returns the class object that StartServiceAtExact in Service_Destroy uses to schedule this
     * module again.
     */
    public static Class<?> getObject() {
        return widget.class;
    }
    @Override
	public void onReceive(Context context, Intent intent) {
		// Set before anything else so that static subs raised below find the current instance
		// through mostCurrent.
		mostCurrent = this;
        if (processBA == null) {
			// First receive in this process: creates the BA for a receiver module under this
			// component name.
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER,
					"com.welvefen.widget");
            // In shell mode the runtime is told about the module before its process globals are
            // set up.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Calls the main module's static initializeProcessGlobals by reflection, using the
                // package name plus ".main". Any failure is rethrown unchecked, so the receive
                // fails instead of going on with globals that were never set up.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Registers this class's subs so that raiseEvent can resolve names such as
            // receiver_receive and the rv_ handlers.
            processBA.loadHtSubs(this.getClass());
        }
        // A fresh ReceiverHelper is made for every broadcast, not only the first one.
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA)) {
            // Shell mode only: announces the module with its BA, helper and screen density.
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.widget", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);

		}
        // Marks the BA as active so the events raised below are delivered.
        processBA.setActivityPaused(false);
        // The first-time marker in this log line reads the static flag before it is cleared at the
        // end of this method.
        BA.LogInfo("*** Receiver (widget) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper _intentwrapper = new IntentWrapper();
        _intentwrapper.setObject(intent);
        // Hands the intent to _receiver_receive, wrapped so the subs can call IsInitialized and
        // getObject on it.
        processBA.raiseEvent(null, "receiver_receive", firstTime, _intentwrapper);

        // Cleared only after the event returns, so the first receive in a process sees true and
        // later ones see false.
        firstTime = false;
}

/**
 * Static, so it resets only when the class is loaded again in a new process.
 */
private static boolean firstTime = true;

	/**
	 * State machine for the receive handler. Each case of resume is one step, state names the next
	 * step, and catchState names the case to jump to when a step throws.
	 */
	public static class ResumableSub_Receiver_Receive extends BA.ResumableSub {
		public ResumableSub_Receiver_Receive(com.welvefen.widget parent,boolean _firsttime,IntentWrapper _startingintent) {
			this.parent = parent;
			this._firsttime = _firsttime;
			this._startingintent = _startingintent;
		}
		/**
		 * Passed as null by _receiver_receive; every field reached through it is static, so Java
		 * resolves those accesses without dereferencing it.
		 */
		com.welvefen.widget parent;
		boolean _firsttime;
		IntentWrapper _startingintent;
		/**
		 * Used only once, to reach java.util.Locale statically.
		 */
		anywheresoftware.b4j.object.JavaObject _jo = null;
		/**
		 * Holds the result of the single HandleWidgetEvents call so the intent is not handled a
		 * second time in case 11.
		 */
		boolean _handled = false;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{
// The outer loop lets execution go on after the catch below has redirected state to catchState.
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
// State 1 is overwritten at once; 20 is the step after the try, 19 is the catch step, and 3 starts
// the body.
this.state = 1;
//try
this.state = 20;
this.catchState = 19;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
// Any exception from here on leads to case 19 through the outer catch.
this.catchState = 19;
 //BA.debugLine="If FirstTime Then";
if (true) break;

case 4:
//if
this.state = 7;
// Only the first receive in the process configures the widget; later receives reuse the static rv.
if (_firsttime) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Loads the widget_ly layout and uses "rv" as the event prefix, which is how rv_RequestUpdate and
// rv_Disabled below get raised.
parent._rv = anywheresoftware.b4a.objects.RemoteViewsWrapper.ConfigureHomeWidget(processBA,(Object)("widget_ly"),"rv");
 if (true) break;

case 7:
this.state = 8;
 //BA.debugLine="rv.HandleWidgetEvents(StartingIntent)";
_handled = parent._rv.HandleWidgetEvents(parent.processBA,(Object)(_startingintent.getObject()));
 //BA.debugLine="Log(\"Started\")";
anywheresoftware.b4a.keywords.Common.LogImpl("394306311","Started",0);
 //BA.debugLine="Dim jo As JavaObject";
_jo = new anywheresoftware.b4j.object.JavaObject();
 //BA.debugLine="jo.InitializeStatic(\"java.util.Locale\").RunMethod";
_jo.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{(Object)(_jo.GetField("US"))});
 // The default locale is now US for the rest of the process, so later string formatting and time
 // parsing here do not follow the device locale.
 if (true) break;

case 8:
//if
this.state = 17;
// An uninitialized intent skips straight to the Sleep step and leaves widgetStart unchanged.
if (_startingintent.IsInitialized()) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
 //BA.debugLine="If rv.HandleWidgetEvents(StartingIntent) Then";
if (true) break;

case 11:
//if
this.state = 16;
// The result of the HandleWidgetEvents call above alone sets widgetStart, and only a
// true result triggers a full SetWidget.
if (_handled) { 
// Handled: widgetStart turns true and SetWidget redraws everything.
this.state = 13;
}else {
// Not handled: widgetStart turns false, so UpdateTime and UpdateDate stop drawing.
this.state = 15;
}if (true) break;

case 13:
this.state = 16;
 //BA.debugLine="Log(True)";
anywheresoftware.b4a.keywords.Common.LogImpl("394306316","true",0);
 //BA.debugLine="widgetStart = True";
parent._widgetstart = true;
 //BA.debugLine="SetWidget";
_setwidget();
 if (true) break;

case 15:
this.state = 16;
 //BA.debugLine="widgetStart = False";
parent._widgetstart = false;
 if (true) break;

case 16:
this.state = 17;
 if (true) break;

case 17:
this.state = 20;
 //BA.debugLine="Sleep(0)";
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 21;
return;
case 21:
this.state = 20;
 if (true) break;

// Catch step, reached when a step throws while catchState is 19. It reports and logs the exception
// and then finishes normally.
case 19:
//catch
this.state = 20;
this.catchState = 0;
// The report text is the fixed prefix followed by the exception that the outer catch saved through
// setLastException.
parent.mostCurrent._helper._sendcrash(parent.processBA,"Widget_Service_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.processBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("394306328","Widget_Service_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.processBA)),0);
 if (true) break;

case 20:
// Terminal state: the next pass of the loop hits case -1 and returns.
this.state = -1;
this.catchState = 0;
if (true) break;

    }
    }
} 
catch (Exception e) {
// A catchState of 0 means no try is active, so the exception leaves resume.
if (this.catchState == 0) {
throw e;
}
// Jumps to the catch step on the next loop pass; the saved exception is what LastException returns
// there.
this.state = this.catchState;
processBA.setLastException(e);}
}
}
	}
/**
 * Empty static sub that takes the same success flag SetWidget reads after its WaitFor on
 * "complete".
 */
public static void  _complete(boolean _success) throws Exception{
}
/**
 * Created in _process_globals and replaced by ConfigureHomeWidget on the first receive; SetWidget,
 * UpdateTime and UpdateDate all draw into this one instance.
 */
public static RemoteViewsWrapper  _rv = null;
/**
 * Module references. Static subs reach them through mostCurrent, and of these only helper and
 * dateutils are read in this module.
 */
public Common __c = null;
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
/**
 * True after a handled widget intent, false after an unhandled one or rv_Disabled. It gates
 * UpdateTime and UpdateDate and decides whether Service_Destroy stops or reschedules.
 */
public static boolean  _widgetstart = false;
/**
 * Calendar helper that supplies the day and month names for SetWidget and UpdateDate.
 */
public static ManamPDUltimate  _mpd = null;

/**
 * CallSubDelayed starts main if needed before calling JustForStart, so a tap opens the app.
 */
public static String  _bgwidget_click() throws Exception{
 //BA.debugLine="Private Sub bgWidget_Click";
 //BA.debugLine="CallSubDelayed(main,\"JustForStart\")";
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(com.welvefen.main.getObject()),"JustForStart");
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds the countdown text for the next prayer time. It recomputes today's times and tomorrow's
 * fajr as tick values, picks the first of them that is not yet past into qtadan at index ctimer,
 * and measures the period from now to that time with dateutils.PeriodBetween. The text is either
 * minutes only or hours and minutes, followed by the name qt[ctimer].
 */
public static String  _getadanperiod() throws Exception{
String _str = "";
long _longtime = 0L;
String _lat = "";
String _lot = "";
wrapper _pref = null;
String _date = "";
String _date2 = "";
String[] _qt = null;
int _ted = 0;
PrayTime _pry = null;
int _oghatmethod = 0;
// Tick values; each is the parsed prayer time plus longTime.
long _sobh = 0L;
long _sobh2 = 0L;
long _zohr = 0L;
long _asr = 0L;
long _qorub = 0L;
long _maqreb = 0L;
long _esha = 0L;
long _nimshab1 = 0L;
int _ctimer = 0;
String[] _qtadan = null;
dateutils._period _dp = null;
 //BA.debugLine="Private Sub getAdanPeriod As String";
 //BA.debugLine="Dim pref As Wrapper";
_pref = new wrapper();
 //BA.debugLine="pref.Initialize";
_pref.Initialize();
 //BA.debugLine="lat = pref.GetString(\"lat\",\"35\").Replace(\"/\",\"\")'";
_lat = _pref.GetString("lat","35").replace("/","");
 //BA.debugLine="lot = pref.GetString(\"lot\",\"51\").Replace(\"/\",\"\")'";
_lot = _pref.GetString("lot","51").replace("/","");
 //BA.debugLine="If lot.Trim.Equals(\"\") Then";
if ((_lot.trim()).equals("")) { 
 //BA.debugLine="lat=35";
_lat = BA.NumberToString(35);
 //BA.debugLine="lot=51";
_lot = BA.NumberToString(51);
 };
 //BA.debugLine="longTime=0";
_longtime = (long) (0);
 //BA.debugLine="ted = helper.PersianMonth";
_ted = mostCurrent._helper._persianmonth(processBA);
 //BA.debugLine="If pref.GetBoolean(\"summerclock\",False) Then";
if (_pref.GetBoolean("summerclock",false)) { 
 //BA.debugLine="If ted < 7 Then";
if (_ted<7) { 
 //BA.debugLine="If helper.PersianDay = 1 And helper.PersianMont";
if (mostCurrent._helper._persianday(processBA)==1 && mostCurrent._helper._persianmonth(processBA)==1) { 
 //BA.debugLine="longTime=0";
_longtime = (long) (0);
 }else {
 //BA.debugLine="longTime=3600000";
_longtime = (long) (3600000);
 };
 }else {
 //BA.debugLine="longTime=0";
_longtime = (long) (0);
 };
 };
 //BA.debugLine="DateTime.TimeFormat=\"HH:mm\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
 //BA.debugLine="Dim pry As PrayTime";
_pry = new PrayTime();
 //BA.debugLine="date = helper.GregorianDate";
_date = mostCurrent._helper._gregoriandate(processBA);
 //BA.debugLine="oghatmethod = pref.GetInt(\"oghatmethod\", 1)";
_oghatmethod = _pref.GetInt("oghatmethod",1);
 //BA.debugLine="date2=helper.AddDaysToGregorianDate(date,1)";
_date2 = mostCurrent._helper._adddaystogregoriandate(processBA,_date,(int) (1));
// prayer index: 0 = fajr, 2 = dhuhr, 3 = asr, 4 = sunset, 5 = maghrib, 6 = isha
_sobh = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (0),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime);
// sobh2 is tomorrow's fajr: the end point for the midnight calculation below and the next time
// once midnight has passed.
_sobh2 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (0),(int) (1),_oghatmethod,(int) (0),(int) (0),_date2)+":00")+_longtime);
_zohr = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (2),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime);
_asr = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (3),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime);
_qorub = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (4),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime);
_maqreb = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (5),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime);
_esha = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_lat)),(double) (Double.parseDouble(_lot)),3.5d,(int) (6),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime);
// midnight: midpoint between today's sunset and tomorrow's fajr
_nimshab1 = (long) (Double.parseDouble(mostCurrent._helper._datebetweentwodates(processBA,_date,anywheresoftware.b4a.keywords.Common.DateTime.Time(_qorub),_date2,anywheresoftware.b4a.keywords.Common.DateTime.Time(_sobh2))));
 //BA.debugLine="Dim ctimer As Int";
_ctimer = 0;
 //BA.debugLine="Dim qtadan(6) As String";
_qtadan = new String[(int) (6)];
// Only the slot at ctimer is ever written; the rest stay empty strings rather than null.
java.util.Arrays.fill(_qtadan,"");
 //BA.debugLine="Try";
try { //BA.debugLine="If sobh >= DateTime.Now Then";
// The first time not yet past wins, checked in order fajr, dhuhr, asr, maghrib, isha, midnight.
// For example, at 13:00 with dhuhr 12:05 and asr 15:40, ctimer becomes 2 and slot 2 holds asr.
if (_sobh>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
 //BA.debugLine="qtadan(0) = sobh";
_qtadan[(int) (0)] = BA.NumberToString(_sobh);
 //BA.debugLine="ctimer = 0";
_ctimer = (int) (0);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_zohr) { 
 //BA.debugLine="qtadan(1) = zohr";
_qtadan[(int) (1)] = BA.NumberToString(_zohr);
 //BA.debugLine="ctimer=1";
_ctimer = (int) (1);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_asr) { 
 //BA.debugLine="qtadan(2) = asr";
_qtadan[(int) (2)] = BA.NumberToString(_asr);
 //BA.debugLine="ctimer=2";
_ctimer = (int) (2);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_maqreb) { 
 //BA.debugLine="qtadan(3) = maqreb";
_qtadan[(int) (3)] = BA.NumberToString(_maqreb);
 //BA.debugLine="ctimer=3";
_ctimer = (int) (3);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_esha) { 
 //BA.debugLine="qtadan(4) = esha";
_qtadan[(int) (4)] = BA.NumberToString(_esha);
 //BA.debugLine="ctimer=4";
_ctimer = (int) (4);
 }else if(anywheresoftware.b4a.keywords.Common.DateTime.getNow()<=_nimshab1) { 
 //BA.debugLine="qtadan(5) = nimshab1";
_qtadan[(int) (5)] = BA.NumberToString(_nimshab1);
 //BA.debugLine="ctimer=5";
_ctimer = (int) (5);
 }else {
// past midnight the next time is tomorrow's fajr
_qtadan[(int) (0)] = BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.Add(_sobh2,(int) (0),(int) (0),(int) (1)));
// Past midnight: slot 0 holds tomorrow's fajr, so the label index is the same as before dawn.
_ctimer = (int) (0);
 };
 } 
       catch (Exception e21) {
			// If the selection throws, the exception is logged and the period below uses whatever
			// slot ctimer points to.
			processBA.setLastException(e21); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("394634048",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="DP = dateutils.PeriodBetween(DateTime.Now,DateTi";
_dp = mostCurrent._dateutils._periodbetween(processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(long) (Double.parseDouble(_qtadan[_ctimer])));
// Six labels indexed by ctimer, which runs 0 to 5, so each branch above has a matching label.
_qt = new String[]{"\u0635\u0628\u062d","\u0638\u0647\u0631","\u0639\u0635\u0631","\u0645\u063a\u0631\u0628","\u0639\u0634\u0627\u0621","\u0646\u06cc\u0645\u0647 \u0634\u0628"};
 //BA.debugLine="If DP.Hours=0 Then";
if (_dp.Hours==0) { 
 //BA.debugLine="If ctimer = 5 Then";
if (_ctimer==5) { 
// Under one hour the text has only minutes; for example, now 11:15 and target 12:05 give Hours 0,
// Minutes 50. The ctimer 5 branches leave out the extra word that the other branches put before
// the name.
_str = BA.NumberToString(_dp.Minutes)+"\u062f\u0642\u06cc\u0642\u0647 \u062a\u0627 "+(_qt[_ctimer]).trim();
 }else {
_str = BA.NumberToString(_dp.Minutes)+"\u062f\u0642\u06cc\u0642\u0647 \u062a\u0627 \u0627\u0630\u0627\u0646 "+(_qt[_ctimer]).trim();
 };
 }else {
 //BA.debugLine="If ctimer = 5 Then";
if (_ctimer==5) { 
// An hour or more: hours, a joining word, then minutes. For example, 2 h 10 min to midnight gives
// Hours 2, Minutes 10.
_str = BA.NumberToString(_dp.Hours)+"\u0633\u0627\u0639\u062a \u0648 "+BA.NumberToString(_dp.Minutes)+"\u062f\u0642\u06cc\u0642\u0647 \u062a\u0627 "+(_qt[_ctimer]).trim();
 }else {
_str = BA.NumberToString(_dp.Hours)+"\u0633\u0627\u0639\u062a \u0648 "+BA.NumberToString(_dp.Minutes)+"\u062f\u0642\u06cc\u0642\u0647 \u062a\u0627 \u0627\u0630\u0627\u0646 "+(_qt[_ctimer]).trim();
 };
 };
 //BA.debugLine="Return str";
return _str;
}
/**
 * Resets the shared widget state to a new RemoteViews wrapper, a new ManamPDUltimate and
 * widgetStart false.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLine="Private rv As RemoteViews";
_rv = new RemoteViewsWrapper();
 //BA.debugLine="Private widgetStart As Boolean=False";
_widgetstart = false;
 //BA.debugLine="Private mpd As ManamPDUltimate";
_mpd = new ManamPDUltimate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Runs the receive state machine at once from state 0. It returns at Sleep(0) and finishes on the
 * queued resume.
 */
public static void  _receiver_receive(boolean _firsttime,IntentWrapper _startingintent) throws Exception{
ResumableSub_Receiver_Receive rsub = new ResumableSub_Receiver_Receive(null,_firsttime,_startingintent);
rsub.resume(processBA, null);
}
/**
 * The refresh button does the same work as a system update request.
 */
public static String  _refresh_widget_click() throws Exception{
 //BA.debugLine="Private Sub refresh_widget_Click";
 //BA.debugLine="rv_RequestUpdate";
_rv_requestupdate();
 //BA.debugLine="End Sub";
return "";
}
/**
 * Raised through the rv prefix. It stops UpdateTime and UpdateDate from drawing and makes
 * Service_Destroy stop instead of rescheduling.
 */
public static String  _rv_disabled() throws Exception{
 //BA.debugLine="Private Sub rv_Disabled";
 //BA.debugLine="Try";
try { //BA.debugLine="widgetStart = False";
_widgetstart = anywheresoftware.b4a.keywords.Common.False;
 //BA.debugLine="Log(\"widgetStatus : \"&widgetStart)";
anywheresoftware.b4a.keywords.Common.LogImpl("394765059","widgetStatus : "+BA.ObjectToString(_widgetstart),0);
 } 
       catch (Exception e7) {
			processBA.setLastException(e7); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("394765061",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Raised through the rv prefix. It redraws the views and pushes them; any failure is logged and
 * not rethrown.
 */
public static String  _rv_requestupdate() throws Exception{
 //BA.debugLine="Private Sub rv_RequestUpdate";
 //BA.debugLine="Try";
try { //BA.debugLine="SetWidget";
_setwidget();
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 } 
       catch (Exception e6) {
			processBA.setLastException(e6); //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("394830597",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Sets the time format back to HH:mm:ss, which SetWidget and getAdanPeriod had set to HH:mm. Then
 * it either stops or, while the widget is active, schedules this module to run again.
 */
public static String  _service_destroy() throws Exception{
 //BA.debugLine="Private Sub Service_Destroy";
 //BA.debugLine="DateTime.TimeFormat=\"HH:mm:ss\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm:ss");
 //BA.debugLine="If widgetStart=False Then";
if (_widgetstart==anywheresoftware.b4a.keywords.Common.False) { 
 //BA.debugLine="StopService(\"\")";
anywheresoftware.b4a.keywords.Common.StopService(processBA,"");
 //BA.debugLine="Log(\"wsshod\")";
anywheresoftware.b4a.keywords.Common.LogImpl("394961668","wsshod",0);
 }else {
 //BA.debugLine="Log(\"wsnashod\")";
anywheresoftware.b4a.keywords.Common.LogImpl("394961670","wsnashod",0);
 //BA.debugLine="StartServiceAtExact(widget, DateTime.Now + 3000";
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(processBA,widget.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+3000L,anywheresoftware.b4a.keywords.Common.True);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Builds a two-part white CharSequence in the helper's typeface. TextK is drawn at SizeK; Pop ends
 * that size so TextV is drawn at SizeV. For example, ("|label|"+CRLF+CRLF, 13, time, 16) puts the
 * label at 13 and the time at 16 two lines below it.
 */
public static CSBuilder  _settext2(String _textk,int _sizek,String _textv,int _sizev) throws Exception{
CSBuilder _csb = null;
 //BA.debugLine="Public Sub SetText2(TextK As String,SizeK As Int,";
 //BA.debugLine="Dim csb As CSBuilder";
_csb = new CSBuilder();
 //BA.debugLine="csb.Initialize";
_csb.Initialize();
 //BA.debugLine="csb.Typeface(helper.IRANYekan).Color(Colors.While";
_csb.Typeface(mostCurrent._helper._iranyekan.getObject()).Color(anywheresoftware.b4a.keywords.Common.Colors.White).Size(_sizek).Append(BA.ObjectToCharSequence(_textk)).Pop().Size(_sizev).Append(BA.ObjectToCharSequence(_textv)).PopAll();
 //BA.debugLine="Return csb";
return _csb;
}
/**
 * Starts the SetWidget state machine. It runs without stopping unless events.json has to be copied
 * first, in which case it finishes after the copy completes.
 */
public static void  _setwidget() throws Exception{
ResumableSub_SetWidget rsub = new ResumableSub_SetWidget(null);
rsub.resume(processBA, null);
}
/**
 * State machine that fills every widget view. The body runs in case 3 and case 21 onward with
 * catchState 41, the copy wait suspends at case 24, and the event loop runs through cases 32, 44,
 * 34, 35, 38 and 45.
 */
public static class ResumableSub_SetWidget extends BA.ResumableSub {
public ResumableSub_SetWidget(com.welvefen.widget parent) {
this.parent = parent;
}
com.welvefen.widget parent;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd2 = null;
String _latloc = "";
String _lotloc = "";
wrapper _pref = null;
String _weekday = "";
String _cityname = "";
PrayTime _pry = null;
String _date = "";
int _oghatmethod = 0;
int _ted = 0;
long _longtime = 0L;
String _date2 = "";
String _sobh = "";
long _sobh2 = 0L;
String _tolo = "";
String _zohr = "";
String _asr = "";
String _qorub = "";
String _maqreb = "";
String _esha = "";
long _nimeshab1 = 0L;
CSBuilder _csbdate = null;
CSBuilder _csbdayadad = null;
boolean _success = false;
String[] _fadate = null;
anywheresoftware.b4a.objects.collections.JSONParser _jp = null;
anywheresoftware.b4a.objects.collections.Map _jroot = null;
anywheresoftware.b4a.objects.collections.List _events = null;
String _str = "";
anywheresoftware.b4a.objects.collections.Map _colevents = null;
int _month = 0;
int _year = 0;
String _title = "";
int _day = 0;
/**
 * Loop position kept as fields, because the For Each is split across several cases and each pass
 * goes back through the switch.
 */
BA.IterableList group74;
int index74;
int groupLen74;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
try {

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
//try
this.state = 42;
// Case 42 ends the sub; case 41 is the catch step for the whole body.
this.catchState = 41;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 41;
 //BA.debugLine="Dim bd,bd2 As BitmapDrawable";
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="bd = helper.TextToBitmap(Chr(0xF021),22,Colors.W";
_bd = parent.mostCurrent._helper._texttobitmap(parent.processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61473))),(float) (22),anywheresoftware.b4a.keywords.Common.Colors.White);
_bd2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
 //BA.debugLine="bd2 = helper.TextToBitmap(Chr(0xF073),22,Colors.";
_bd2 = parent.mostCurrent._helper._texttobitmap(parent.processBA,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (61555))),(float) (22),anywheresoftware.b4a.keywords.Common.Colors.White);
 //BA.debugLine="rv.SetImage(\"refresh_widget\", bd)";
parent._rv.SetImage(parent.processBA,"refresh_widget",(Object)(_bd.getBitmap()));
 //BA.debugLine="rv.SetImage(\"imgdayev\", bd2)";
parent._rv.SetImage(parent.processBA,"imgdayev",(Object)(_bd2.getBitmap()));
 //BA.debugLine="Dim latloc,lotloc As String";
_latloc = "";
_lotloc = "";
 //BA.debugLine="Dim pref As Wrapper";
_pref = new wrapper();
 //BA.debugLine="pref.Initialize";
_pref.Initialize();
 //BA.debugLine="WeekDay=mpd.getPersianDayName";
_weekday = parent.mostCurrent._mpd.getPersianDayName();
 //BA.debugLine="DateTime.TimeFormat=\"HH:mm\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
 //BA.debugLine="cityname=pref.GetString(\"cityname\",\"تهران\")";
_cityname = _pref.GetString("cityname","\u062a\u0647\u0631\u0627\u0646");
 //BA.debugLine="rv.SetImage(\"Label3\",helper.GetImage(_converten2";
parent._rv.SetImage(parent.processBA,"Label3",(parent.mostCurrent._helper._getimage(parent.processBA,parent.mostCurrent._helper._converten2fa(parent.processBA,_getadanperiod()),(float) (13),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))).getObject());
 //BA.debugLine="rv.SetImage(\"lblevents\",helper.GetImage(helper._c";
parent._rv.SetImage(parent.processBA,"lblevents",(parent.mostCurrent._helper._getimage(parent.processBA,parent.mostCurrent._helper._converten2fa(parent.processBA,BA.NumberToString(parent.mostCurrent._helper._islamicday(parent.processBA))+" "+parent.mostCurrent._mpd.getIslamicMonthName()+" "+BA.NumberToString(parent.mostCurrent._helper._islamicyear(parent.processBA))),(float) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="rv.SetImage(\"lblsecevent\",helper.GetImage(helper";
parent._rv.SetImage(parent.processBA,"lblsecevent",(parent.mostCurrent._helper._getimage(parent.processBA,parent.mostCurrent._helper._converten2fa(parent.processBA,BA.NumberToString(parent.mostCurrent._helper._gregorianday(parent.processBA))+" "+parent.mostCurrent._mpd.getGregorianMonthNameFarsi()+" "+BA.NumberToString(parent.mostCurrent._helper._gregorianyear(parent.processBA))),(float) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="rv.SetImage(\"lblhour\", helper.GetImage(helper._c";
parent._rv.SetImage(parent.processBA,"lblhour",(parent.mostCurrent._helper._getimage(parent.processBA,parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(float) (20),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="rv.SetImage(\"imgmonthandyear\",helper.GetImage(he";
parent._rv.SetImage(parent.processBA,"imgmonthandyear",(parent.mostCurrent._helper._getimage(parent.processBA,BA.ObjectToString(parent.mostCurrent._helper._settext(parent.processBA,parent.mostCurrent._mpd.getPersianMonthName()+" "+BA.NumberToString(parent.mostCurrent._helper._persianyear(parent.processBA)),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.White,parent.mostCurrent._helper._iranyekan)),(float) (18),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))).getObject());
 //BA.debugLine="Dim pry As PrayTime";
_pry = new PrayTime();
 //BA.debugLine="latloc = pref.GetString(\"lat\",\"35\").Replace(\"/\",\"\"";
_latloc = _pref.GetString("lat","35").replace("/","");
 //BA.debugLine="lotloc = pref.GetString(\"lot\",\"51\").Replace(\"/\",\"\"";
_lotloc = _pref.GetString("lot","51").replace("/","");
 //BA.debugLine="date=helper.GregorianDate";
_date = parent.mostCurrent._helper._gregoriandate(parent.processBA);
 //BA.debugLine="oghatmethod = pref.GetInt(\"oghatmethod\", 1)";
_oghatmethod = _pref.GetInt("oghatmethod",1);
// ted holds the Persian month for the summer clock check in cases 4 to 20.
_ted = 0;
 //BA.debugLine="Dim longTime As Long";
_longtime = 0L;
 //BA.debugLine="ted = helper.PersianMonth";
_ted = parent.mostCurrent._helper._persianmonth(parent.processBA);
 //BA.debugLine="If pref.GetBoolean(\"summerclock\",False) Then";
if (true) break;

case 4:
//if
this.state = 21;
// Same summer clock rule as getAdanPeriod, spread over cases 4 to 20; every path ends in case 21
// with longTime set.
if (_pref.GetBoolean("summerclock",false)) { 
this.state = 6;
}else {
this.state = 20;
}if (true) break;

case 6:
this.state = 7;
 //BA.debugLine="If ted < 7 Then";
if (true) break;

case 7:
//if
this.state = 18;
if (_ted<7) { 
this.state = 9;
}else {
this.state = 17;
}if (true) break;

case 9:
this.state = 10;
 //BA.debugLine="If helper.PersianDay = 1 And helper.PersianMont";
if (true) break;

case 10:
//if
this.state = 15;
// Day 1 of month 1 gets no shift.
if (parent.mostCurrent._helper._persianday(parent.processBA)==1 && parent.mostCurrent._helper._persianmonth(parent.processBA)==1) { 
this.state = 12;
}else {
this.state = 14;
}if (true) break;

case 12:
this.state = 15;
 //BA.debugLine="longTime=0";
_longtime = (long) (0);
 if (true) break;

case 14:
this.state = 15;
 //BA.debugLine="longTime=3600000";
_longtime = (long) (3600000);
 if (true) break;

case 15:
this.state = 18;
 if (true) break;

case 17:
this.state = 18;
 //BA.debugLine="longTime=0";
_longtime = (long) (0);
 if (true) break;

case 18:
this.state = 21;
 if (true) break;

case 20:
this.state = 21;
 //BA.debugLine="longTime=0";
_longtime = (long) (0);
 if (true) break;

case 21:
// Each prayer time uses the same PrayTimeMethod call, differing only in the index argument (1 here
// for sunrise, tolo) and the date. Each result is shifted by longTime and turned into a string
// with converted digits. Each of the eight time views then gets its label at size 12 or 13 above
// its time at size 16 through SetText2.
this.state = 22;
 //BA.debugLine="DateTime.TimeFormat=\"HH:mm\"";
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
 //BA.debugLine="date2=helper.AddDaysToGregorianDate(date,1)";
_date2 = parent.mostCurrent._helper._adddaystogregoriandate(parent.processBA,_date,(int) (1));
 //BA.debugLine="sobh = helper.Converten2fa(DateTime.Time(DateTime";
_sobh = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (0),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="sobh2 = DateTime.TimeParse(pry.PrayTimeMethod(lat";
_sobh2 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (0),(int) (1),parent.mostCurrent._helper._oghatmethod,(int) (0),(int) (0),_date2)+":00")+_longtime);
 //BA.debugLine="tolo = helper.Converten2fa(DateTime.Time(DateTim";
_tolo = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (1),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="zohr =  helper.Converten2fa(DateTime.Time(DateTim";
_zohr = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (2),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="asr = helper.Converten2fa(DateTime.Time(DateTime.";
_asr = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (3),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="qorub = helper.Converten2fa(DateTime.Time(DateTim";
_qorub = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (4),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="maqreb = helper.Converten2fa(DateTime.Time(DateT";
_maqreb = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (5),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="esha = helper.Converten2fa(DateTime.Time(DateTim";
_esha = parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time((long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pry.PrayTimeMethod((double) (Double.parseDouble(_latloc)),(double) (Double.parseDouble(_lotloc)),3.5d,(int) (6),(int) (1),_oghatmethod,(int) (0),(int) (0),_date)+":00")+_longtime)));
 //BA.debugLine="nimeshab1 = helper.DateBetweenTwoDates(date,qorub";
_nimeshab1 = (long) (Double.parseDouble(parent.mostCurrent._helper._datebetweentwodates(parent.processBA,_date,_qorub,_date2,anywheresoftware.b4a.keywords.Common.DateTime.Time(_sobh2))));
 //BA.debugLine="rv.SetText(\"sobh\",SetText2(\"|صبح|\"&CRLF&CRLF,13";
parent._rv.SetText(parent.processBA,"sobh",BA.ObjectToCharSequence(_settext2("|\u0635\u0628\u062d|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (13),_sobh,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"tolo\",SetText2(\"|طلوع|\"&CRLF&CRLF,12";
parent._rv.SetText(parent.processBA,"tolo",BA.ObjectToCharSequence(_settext2("|\u0637\u0644\u0648\u0639|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),_tolo,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"zohr\",SetText2(\"|ظهر|\"&CRLF&CRLF,12";
parent._rv.SetText(parent.processBA,"zohr",BA.ObjectToCharSequence(_settext2("|\u0638\u0647\u0631|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),_zohr,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"asr\",SetText2(\"|عصر|\"&CRLF&CRLF,12";
parent._rv.SetText(parent.processBA,"asr",BA.ObjectToCharSequence(_settext2("|\u0639\u0635\u0631|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),_asr,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"qorub\",SetText2(\"|غروب|\"&CRLF&CRLF,1";
parent._rv.SetText(parent.processBA,"qorub",BA.ObjectToCharSequence(_settext2("|\u063a\u0631\u0648\u0628|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),_qorub,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"maqrab\",SetText2(\"|مغرب|\"&CRLF&CRLF,";
parent._rv.SetText(parent.processBA,"maqrab",BA.ObjectToCharSequence(_settext2("|\u0645\u063a\u0631\u0628|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),_maqreb,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"esha\",SetText2(\"|عشاء|\"&CRLF&CRLF,1";
parent._rv.SetText(parent.processBA,"esha",BA.ObjectToCharSequence(_settext2("|\u0639\u0634\u0627\u0621|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),_esha,(int) (16)).getObject()));
 //BA.debugLine="rv.SetText(\"nime\",SetText2(\"|نیمه..|\"&CRLF&CRLF,";
parent._rv.SetText(parent.processBA,"nime",BA.ObjectToCharSequence(_settext2("|\u0646\u06cc\u0645\u0647..|"+anywheresoftware.b4a.keywords.Common.CRLF+anywheresoftware.b4a.keywords.Common.CRLF,(int) (12),parent.mostCurrent._helper._converten2fa(parent.processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_nimeshab1)),(int) (16)).getObject()));
// The city label shows the stored city name after a fixed prefix, and falls back to the default
// given to GetString.
parent._rv.SetText(parent.processBA,"lblcityname",BA.ObjectToCharSequence(parent.mostCurrent._helper._settext(parent.processBA,"\u0627\u0641\u0642 : "+_cityname,(int) (12),anywheresoftware.b4a.keywords.Common.Colors.White,parent.mostCurrent._helper._iranyekan).getObject()));
 //BA.debugLine="csbDate.Initialize.Color(Colors.White).Typeface(";
_csbdate = new CSBuilder();
// The Persian day number is drawn at size 24 and rendered later into a 70x40 dip image.
_csbdate.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Size((int) (24)).Append(BA.ObjectToCharSequence(parent.mostCurrent._helper._converten2fa(parent.processBA,BA.NumberToString(parent.mostCurrent._helper._persianday(parent.processBA))))).PopAll();
 //BA.debugLine="csbDayAdad.Initialize.Color(Colors.White).Typefa";
_csbdayadad = new CSBuilder();
// The weekday name comes from mpd and is drawn at size 14.
_csbdayadad.Initialize().Color(anywheresoftware.b4a.keywords.Common.Colors.White).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Size((int) (14)).Append(BA.ObjectToCharSequence(_weekday)).PopAll();
 //BA.debugLine="rv.SetImage(\"lbldayadad\",helper.GetImage(csbDate";
parent._rv.SetImage(parent.processBA,"lbldayadad",(parent.mostCurrent._helper._getimage(parent.processBA,BA.ObjectToString(_csbdate),(float) (35),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))).getObject());
 //BA.debugLine="rv.SetImage(\"lbldayname\",helper.GetImage(csbDayA";
parent._rv.SetImage(parent.processBA,"lbldayname",(parent.mostCurrent._helper._getimage(parent.processBA,BA.ObjectToString(_csbdayadad),(float) (14),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (75)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="If Not(File.Exists(File.DirInternal,\"events.json\"";
if (true) break;

case 22:
//if
this.state = 25;
// On first use the events file is copied from the assets to internal storage, so it is parsed from
// DirInternal below.
if (!anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"events.json")) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
 //BA.debugLine="Wait For(File.CopyAsync(File.DirAssets,\"events.js";
anywheresoftware.b4a.keywords.Common.WaitFor("complete", processBA, this, (Object)(anywheresoftware.b4a.keywords.Common.File.CopyAsync(processBA,anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"events.json",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"events.json")));
// Suspends until the copy raises complete; resume is then called with the copy's result in
// result[0].
this.state = 43;
return;
case 43:
this.state = 25;
_success = (Boolean) result[0];
 if (true) break;

case 25:
this.state = 26;
 //BA.debugLine="Dim FAdate() As String = Regex.Split(\"/\",helper.";
_fadate = anywheresoftware.b4a.keywords.Common.Regex.Split("/",parent.mostCurrent._helper._gregoriantopersian(parent.processBA,_date));
 //BA.debugLine="If FAdate(1).StartsWith(\"0\") Then";
if (true) break;

case 26:
//if
this.state = 31;
// The month loses a leading zero, for example "05" becomes "5", so it lines up with
// NumberToString(month) in the Select key. A month like "10" does not start with "0" and is left
// as is.
if (_fadate[(int) (1)].startsWith("0")) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 31;
 //BA.debugLine="FAdate(1) = FAdate(1).Replace(\"0\",\"\")";
_fadate[(int) (1)] = _fadate[(int) (1)].replace("0","");
 if (true) break;

case 31:
this.state = 32;
// the day loses its leading zero as well, to line up with NumberToString(day)
if (_fadate[(int) (2)].startsWith("0")) { 
// For example, "09" becomes "9". Only values with a leading zero reach this line.
_fadate[(int) (2)] = _fadate[(int) (2)].replace("0","");
 };
 //BA.debugLine="Dim jp As JSONParser";
_jp = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLine="jp.Initialize(File.ReadString(File.DirInternal,\"";
_jp.Initialize(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"events.json"));
 //BA.debugLine="Dim JRoot As Map";
_jroot = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLine="JRoot = jp.NextObject";
_jroot = _jp.NextObject();
 //BA.debugLine="Dim events As List";
_events = new anywheresoftware.b4a.objects.collections.List();
 //BA.debugLine="events = JRoot.Get(\"events\")";
_events = (anywheresoftware.b4a.objects.collections.List) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(_jroot.Get((Object)("events"))));
 //BA.debugLine="Dim Str As String=\"\"";
_str = "";
 //BA.debugLine="For Each colevents As Map In events";
if (true) break;

case 32:
//for
this.state = 39;
// Sets up the For Each: case 44 tests the index, case 34 reads an entry, case 35 matches it, and
// case 45 advances.
_colevents = new anywheresoftware.b4a.objects.collections.Map();
group74 = _events;
index74 = 0;
groupLen74 = group74.getSize();
this.state = 44;
if (true) break;

case 34:
// Each entry needs numeric month, year and day fields and a title.
this.state = 35;
 //BA.debugLine="Dim month As Int = colevents.Get(\"month\")";
_month = (int) (BA.ObjectToNumber(_colevents.Get((Object)("month"))));
 //BA.debugLine="Dim year As Int = colevents.Get(\"year\")";
_year = (int) (BA.ObjectToNumber(_colevents.Get((Object)("year"))));
 //BA.debugLine="Dim title As String = colevents.Get(\"title\")";
_title = BA.ObjectToString(_colevents.Get((Object)("title")));
 //BA.debugLine="Dim day As Int = colevents.Get(\"day\")";
_day = (int) (BA.ObjectToNumber(_colevents.Get((Object)("day"))));
 if (true) break;

case 35:
this.state = 38;
 //BA.debugLine="Select year&month&day";
// "-1" as year marks an event repeating every year; "/" keeps 1/12 apart from 11/2
switch (BA.switchObjectToInt(BA.NumberToString(_year)+"/"+BA.NumberToString(_month)+"/"+BA.NumberToString(_day),(Object)("-1/"+_fadate[(int) (1)]+"/"+_fadate[(int) (2)]),(Object)(_fadate[(int) (0)]+"/"+_fadate[(int) (1)]+"/"+_fadate[(int) (2)]))) {
case 0:
case 1:
 //BA.debugLine="Str = setevents(title)";
_str = _setevents(_title);
 // Leaves only the inner Java switch; the break that follows exits the state switch.
 break;
}
 if (true) break;

case 37:
this.state = 38;
 if (true) break;

case 38:
this.state = 45;
 if (true) break;

// After the loop: the chosen title, trimmed, goes to lbldayev, and all the changes made to rv are
// pushed in one update.
case 39:
this.state = 42;
 //BA.debugLine="rv.SetText(\"lbldayev\", Str.Trim)";
parent._rv.SetText(parent.processBA,"lbldayev",BA.ObjectToCharSequence(_str.trim()));
 //BA.debugLine="rv.UpdateWidget";
parent._rv.UpdateWidget(parent.processBA);
 if (true) break;

// Catch step for the body. It reports with a fixed prefix, logs the exception, and ends the sub
// without pushing the update.
case 41:
//catch
this.state = 42;
this.catchState = 0;
 //BA.debugLine="helper.SendCrash(\"DateNote_SetWidget\"&LastExcept";
parent.mostCurrent._helper._sendcrash(parent.processBA,"DateNote_SetWidget"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.processBA)));
 //BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("394371959",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(parent.processBA)),0);
 if (true) break;

case 42:
this.state = -1;
this.catchState = 0;
 if (true) break;

case 44:
//for
this.state = 39;
// An empty events list goes straight to case 39.
if (index74 < groupLen74) {
this.state = 34;
// Each list item is wrapped as a Map before case 34 reads its fields.
_colevents = (anywheresoftware.b4a.objects.collections.Map)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group74.Get(index74))));}
if (true) break;

case 45:
this.state = 44;
// Case 45 moves to the next entry and returns to the test in case 44.
index74++;
if (true) break;

            }
        }
    }
    catch (Exception e) {
			// Outside the try (catchState 0) the exception leaves resume; inside it, control moves
			// to case 41 with the exception saved.
			if (this.catchState == 0) {
				throw e;
			}
			this.state = this.catchState;
			processBA.setLastException(e);}
}
}
}
/**
 * Returns its argument unchanged.
 */
public static String  _setevents(String _s) throws Exception{
 //BA.debugLine="private Sub SetEvents(s As String) As String";
 //BA.debugLine="Return s";
return _s;
}
/**
 * Redraws the Persian month and year, Islamic date and Gregorian date images, and pushes them,
 * only while widgetStart is true. Unlike UpdateTime it has no try, so failures reach the caller.
 */
public static String  _updatedate() throws Exception{
 //BA.debugLine="Public Sub UpdateDate";
 //BA.debugLine="If widgetStart Then";
if (_widgetstart) {
 //BA.debugLine="rv.SetImage(\"imgmonthandyear\",helper.GetImage(hel";
_rv.SetImage(processBA,"imgmonthandyear",(mostCurrent._helper._getimage(processBA,BA.ObjectToString(mostCurrent._helper._settext(processBA,_mpd.getPersianMonthName()+" "+BA.NumberToString(mostCurrent._helper._persianyear(processBA)),(int) (16),anywheresoftware.b4a.keywords.Common.Colors.White,mostCurrent._helper._iranyekan)),(float) (18),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))).getObject());
 //BA.debugLine="rv.SetImage(\"lblevents\",helper.GetImage(helper._c";
_rv.SetImage(processBA,"lblevents",(mostCurrent._helper._getimage(processBA,mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._islamicday(processBA))+" "+_mpd.getIslamicMonthName()+" "+BA.NumberToString(mostCurrent._helper._islamicyear(processBA))),(float) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="rv.SetImage(\"lblsecevent\",helper.GetImage(helper";
_rv.SetImage(processBA,"lblsecevent",(mostCurrent._helper._getimage(processBA,mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._gregorianday(processBA))+" "+_mpd.getGregorianMonthNameFarsi()+" "+BA.NumberToString(mostCurrent._helper._gregorianyear(processBA))),(float) (16),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 };
 //BA.debugLine="End Sub";
return "";
}
/**
 * Redraws the countdown and clock images and pushes them while widgetStart is true. Failures are
 * logged and not rethrown.
 */
public static String  _updatetime() throws Exception{
 //BA.debugLine="Public Sub UpdateTime";
 //BA.debugLine="Try";
try { //BA.debugLine="If widgetStart Then";
if (_widgetstart) { 
 //BA.debugLine="Log(\"Update\")";
anywheresoftware.b4a.keywords.Common.LogImpl("394568451","Update",0);
 //BA.debugLine="rv.SetImage(\"Label3\",helper.GetImage(helper._con";
_rv.SetImage(processBA,"Label3",(mostCurrent._helper._getimage(processBA,mostCurrent._helper._converten2fa(processBA,_getadanperiod()),(float) (13),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)))).getObject());
 //BA.debugLine="rv.SetImage(\"lblhour\", helper.GetImage(helper._c";
_rv.SetImage(processBA,"lblhour",(mostCurrent._helper._getimage(processBA,mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(anywheresoftware.b4a.keywords.Common.DateTime.getNow())),(float) (20),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70)))).getObject());
 //BA.debugLine="rv.UpdateWidget";
_rv.UpdateWidget(processBA);
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8); //BA.debugLine="Log(LastException)";
// The log message is the saved exception, set on the line before, which LastException returns.
anywheresoftware.b4a.keywords.Common.LogImpl("394568460",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 //BA.debugLine="End Sub";
return "";
}
}
