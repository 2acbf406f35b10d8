/*
 * Runs weather downloads inside an Android background service. Each setweather entry point clears
 * the shared results, reads coordinates from _pref, sets _weatherstate and passes a onecall URL
 * with a randomly picked key from _weatherapis to _download. The Retrofit reply comes back through
 * the GetCurrency callbacks, which turn the JSON into a today map and a list of day maps, and
 * _weatherstate decides whether these go to main or to the weather module. The Android lifecycle
 * methods build one shared BA the first time and forward create, start and destroy to the service_
 * subs.
 */
package com.welvefen;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * The instance holds little state. Nearly everything lives in static fields, so the static subs
 * below reach the running instance only through mostCurrent.
 */
public class downloader extends Service {
    /**
     * Set in onCreate and cleared in onDestroy. The callbacks dereference mostCurrent._helper,
     * _main and _weather, so they need the service to be alive.
     */
    static downloader mostCurrent;
    /**
     * Built only while still null, so one BA is shared by every re-creation of the service in this
     * process. It holds the registered subs.
     */
    public static BA processBA;
    private ServiceHelper _service;
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public azans _azans = null;
    public ac_reversetimer _ac_reversetimer = null;
    public act_appsetting _act_appsetting = null;
    public azanstinng _azanstinng = null;
    public act_tools _act_tools = null;
    public helper _helper = null;
    public alarmsform _alarmsform = null;
    public arz _arz = null;
    public chatutils _chatutils = null;
    public contentac _contentac = null;
    public datenote _datenote = null;
    public datenoteloader _datenoteloader = null;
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
     * Replaced by a new map on each successfully parsed response and handed to main or the weather
     * module.
     */
    public static Map _todaymap;
    public static List _lst;
    /**
     * A value of 1 sends results to main's GetWeatherDone. A value of 2 sends them to the weather
     * module and lets the error paths call DlweatherErr. On success, any value other than 1 takes
     * the weather path.
     */
    public static int _weatherstate;
    /**
     * Indexed with Rnd(0,5), which gives 0 to 4, so it must hold at least five entries before any
     * setweather call. Until service_create fills it, the array is empty.
     */
    public static String[] _weatherapis;
    public static wrapper _pref;

    /**
     * Lets broadcasts start this service. The received intent travels as the b4a_internal_intent
     * extra, so the start handling can recover it.
     */
    public static class downloader_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (downloader) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, downloader.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
        }

    }
    @Override
    public void onCreate() {
        super.onCreate();

        mostCurrent = this;
        
        // Runs on the first creation in this process. It builds the BA, runs main's
        // initializeProcessGlobals by reflection, then indexes this class's subs. Any failure is
        // rethrown unchecked and aborts creation.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.welvefen", "com.welvefen.downloader");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which handleStart later searches for service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA))
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.downloader", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
        // service_create is raised here only when this returns true. The deferred runnable in
        // onStartCommand also raises it before the start event.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (downloader) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }

		@Override
		public void onStart(android.content.Intent intent, int startId) {
			// Delegates the legacy start call, passing zero for flags and start id.
			onStartCommand(intent, 0, 0);
		}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    
        // When the helper returns false, the queued runnable later raises service_create and then
        // the start event, and removes itself from the wait list.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {               
                handleStart(intent);
            }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (downloader) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
        // The system will not restart a killed instance unless a new start intent arrives.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (downloader) Start **");
        // The call shape follows the sub's signature. With a parameter, the intent is wrapped as
        // an IntentWrapper. With none, the event is raised bare. Without a service_start sub,
        // nothing happens.
        Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (downloader) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Cleared only after service_destroy has been raised, so the destroy sub can still reach
        // the service and mostCurrent.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
    }

public static Class<?> getObject() {
		return downloader.class;
	}
@Override
	public IBinder onBind(android.content.Intent intent) {
		return null;
	}
/**
 * Stored "lat" and "lot" default to "35" and "51". The reply is handled by the same GetCurrency
 * callbacks as the onecall requests, and _weatherstate is left unchanged.
 */
public static String  _airpopulation() throws Exception{
String _lat1 = "";
String _lat2 = "";
_lat1 = downloader._pref.GetString("lat",BA.NumberToString(35));
_lat2 = downloader._pref.GetString("lot",BA.NumberToString(51));
// Every '/' is removed from the stored text before it goes into the query string.
_lat1 = _lat1.replace("/","");
_lat2 = _lat2.replace("/","");
anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
anywheresoftware.b4a.keywords.Common.LogImpl("364356358",_lat1,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("364356359",_lat2,(int) (0));
_download("http://api.openweathermap.org/data/2.5/air_pollution?lat="+_lat1+"&lon="+_lat2+"&appid=YOUR_OPENWEATHERMAP_API_KEY&lang=fa&units=metric");
return "";
}
public static String  _cleardataa() throws Exception{
// Initialize comes before Clear so the call also works on a collection that was never initialized.
// _todaymap is later replaced rather than filled.
_lst.Initialize();
_lst.Clear();
_todaymap.Initialize();
_todaymap.Clear();
return "";
}
public static String  _download(String _api) throws Exception{
// Each call builds a fresh client with a fixed base URL. The full address in _api is passed to Get
// under the event prefix GetCurrency.
Retrofit _retrofit1 = new Retrofit();
Builder _builder1 = new Builder();
_builder1.Initialize(processBA).baseUrl("https://api.openweathermap.org/");
_builder1.skipSSLSocketFactory(true);
_builder1.UnsafeMode(false);
_builder1.OkHttpTLSCompat();
_retrofit1.Initialize(processBA,_builder1);
// The result arrives in GetCurrency_OnNext or GetCurrency_OnError
_retrofit1.Get("GetCurrency",_api,(java.util.Map)(Common.createMap(new Object[]{}).getObject()));
return "";
}
/**
 * Logs the error text and status code. Only state 2 notifies the weather module. Other states
 * leave only the log entries.
 */
public static String  _getcurrency_onerror(String _error,int _status) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("364749569",_error,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("364749570",BA.NumberToString(_status),(int) (0));
if (_weatherstate==2) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._weather.getObject()),"DlweatherErr");
 };
return "";
}
/**
 * Parses a onecall reply: the current conditions, the daily array and, if present, the hourly
 * array. Any exception, such as a missing "current" or "daily", is caught below.
 */
public static String  _getcurrency_onnext(Amir_ResponseBody _response) throws Exception{
List _dailylist = null;
JSONParser _json = null;
Map _mapp = null;
Map _mapcurrent = null;
double _tempper = 0;
double _windspeed = 0;
int _winddeg = 0;
List _allpic = null;
String _pic = "";
String _cc = "";
Map _x = null;
List _days = null;
Map _mapday = null;
double _mintemp = 0;
double _maxtemp = 0;
int _dayoffset = 0;
Map _maptemp = null;
List _dayweather = null;
Map _mapdescription = null;
String _tempicon = "";
String _daystatus = "";
ManamPDUltimate _m = null;
String _date1 = "";
String _dayname = "";
List _hourly = null;
String _day = "";
try {
anywheresoftware.b4a.keywords.Common.LogImpl("364684034",_response.getString(),(int) (0));
_dailylist = new List();
_dailylist.Initialize();
_json = new JSONParser();
_json.Initialize(_response.getString());
_mapp = _json.NextObject();
_mapcurrent = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mapp.Get((Object)("current"))));
_tempper = BA.ObjectToNumber(_mapcurrent.Get((Object)("temp")));
_windspeed = BA.ObjectToNumber(_mapcurrent.Get((Object)("wind_speed")));
_winddeg = (int)(BA.ObjectToNumber(_mapcurrent.Get((Object)("wind_deg"))));
_allpic = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mapcurrent.Get((Object)("weather"))));
final int groupLen = _allpic.getSize();
// Walks every entry of current.weather but keeps only the last icon and description. With an empty
// array, _pic and _cc stay empty strings.
for (int index = 0;index < groupLen ;index++){
_x = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_allpic.Get(index)));
_pic = BA.ObjectToString(_x.Get((Object)("icon")));
_cc = BA.ObjectToString(_x.Get((Object)("description")));
}
_days = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mapp.Get((Object)("daily"))));
_mapday = new Map();
final int daysLen = _days.getSize();
// Day names start from tomorrow
_dayoffset = 1;
// Index 0 is skipped. For example, 8 daily entries give indices 1 to 7 and offsets 1 to 7, so
// _dailylist ends with 7 maps.
for (int index = 1;index < daysLen ;index++){
_mapday = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_days.Get(index)));
_maptemp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mapday.Get((Object)("temp"))));
_mintemp = BA.ObjectToNumber(_maptemp.Get((Object)("min")));
_maxtemp = BA.ObjectToNumber(_maptemp.Get((Object)("max")));
_dayweather = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mapday.Get((Object)("weather"))));
// Only the first weather entry of each day supplies its icon and status. If that array is empty,
// Get throws and control lands in the catch.
_mapdescription = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_dayweather.Get((int) (0))));
_tempicon = BA.ObjectToString(_mapdescription.Get((Object)("icon")));
_daystatus = BA.ObjectToString(_mapdescription.Get((Object)("description")));
_m = new ManamPDUltimate();
// The date is year/month/day built from helper's Persian date parts. It is then shifted by
// _dayoffset days before the weekday name is read.
_date1 = BA.NumberToString(mostCurrent._helper._persianyear(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianmonth(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianday(processBA));
_m.getDayOfWeekByPerianDate(_date1);
_date1 = BA.NumberToString(mostCurrent._helper._persianyear(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianmonth(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianday(processBA));
_dayname = _m.getDayOfWeekByPerianDate(_m.AddDaysToPersianDate(_date1,_dayoffset));
// Max and min are rounded and then cast to int, so 23.5 becomes 24. Day maps carry an empty temp,
// and humidity is copied as the raw JSON value.
_dailylist.Add((Object)(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("name"),(Object)(_dayname),(Object)("symbol"),(Object)(_tempicon),(Object)("max"),(Object)((int) Common.Round(_maxtemp)),(Object)("min"),(Object)((int) Common.Round(_mintemp)),(Object)("temp"),(Object)(""),(Object)("status"),(Object)(_daystatus),(Object)("humidity"),(Object)(_mapday.Get((Object)("humidity")))}).getObject()));
_dayoffset++;
}
// today's min, max, humidity, pop and feels-like come from the first daily entry, which is today
_mapday = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_days.Get((int) (0))));
_maptemp = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_mapday.Get((Object)("temp"))));
_mintemp = BA.ObjectToNumber(_maptemp.Get((Object)("min")));
_maxtemp = BA.ObjectToNumber(_maptemp.Get((Object)("max")));
// The state 1 request excludes hourly data, and this list is only read on the branch for other
// states.
_hourly = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_mapp.Get((Object)("hourly"))));
_m = new ManamPDUltimate();
_date1 = BA.NumberToString(mostCurrent._helper._persianyear(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianmonth(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianday(processBA));
_day = _m.getDayOfWeekByPerianDate(_date1);
// Current temperature is floored, so 23.8 becomes 23, while max and min are rounded. feels_like,
// pop and humidity come raw from today's daily entry.
_todaymap = anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("name"),(Object)(_day),(Object)("symbol"),(Object)(_pic),(Object)("max"),(Object)(Common.Round(_maxtemp)),(Object)("wind_speed"),(Object)(_windspeed),(Object)("min"),(Object)(Common.Round(_mintemp)),(Object)("wind_deg"),(Object)(_winddeg),(Object)("temp"),(Object)((int) Common.Floor(_tempper)),(Object)("status"),(Object)(_cc),(Object)("wind_speed"),(Object)(_windspeed),(Object)("feels_like"),(Object)(_mapday.Get((Object)("feels_like"))),(Object)("pop"),(Object)(_mapday.Get((Object)("pop"))),(Object)("humidity"),(Object)(_mapday.Get((Object)("humidity")))});
// State 1 hands only the today map to main. Any other state first refills weather._hourlylist in
// place, initializing it if needed, then passes the day list and today map to GetData.
if (_weatherstate==1) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(processBA,(Object)(mostCurrent._main.getObject()),"GetWeatherDone",(Object)(_todaymap));
 }else {
if (mostCurrent._weather._hourlylist.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._weather._hourlylist.Initialize();};
mostCurrent._weather._hourlylist.Clear();
mostCurrent._weather._hourlylist.AddAll(_hourly);
anywheresoftware.b4a.keywords.Common.LogImpl("364684166",BA.NumberToString(_dailylist.getSize()),Colors.Red);
anywheresoftware.b4a.keywords.Common.CallSubNew3(processBA,(Object)(mostCurrent._weather.getObject()),"GetData",(Object)(_dailylist),(Object)(_todaymap));
 };
// The progress dialog is hidden on success here and on failure in the catch.
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// The report text is the fixed tag followed by the text of the last exception.
mostCurrent._helper._sendcrash(processBA,"Downloader_GetCurrency_onNext"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_weatherstate==2) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(processBA,(Object)(mostCurrent._weather.getObject()),"DlweatherErr");
 };
 };
return "";
}
/**
 * Gives each static its starting value. _weatherstate starts at 0 and the key array starts empty.
 */
public static String  _process_globals() throws Exception{
_todaymap = new Map();
_lst = new List();
_weatherstate = 0;
_weatherapis = new String[(int) (0)];
Arrays.fill(_weatherapis,"");
_pref = new ir.jokar.sharedpreference.wrapper();
return "";
}
public static String  _service_create() throws Exception{
JavaObject _jo = null;
_jo = new JavaObject();
// Sets the JVM default locale to Locale.US through JavaObject, for the rest of the process and
// before the preferences are read.
_jo.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_jo.GetField("US")});
_pref.Initialize();
// The stored weatherapis string is split on "#####". The built-in default yields six entries.
_weatherapis = Regex.Split("#####",_pref.GetString("weatherapis","YOUR_API_KEY_1#####YOUR_API_KEY_2#####YOUR_API_KEY_1#####YOUR_API_KEY_2#####YOUR_API_KEY_1#####YOUR_API_KEY_2"));
// service_start switches this off again with StopAutomaticForeground after one message-loop turn.
mostCurrent._service.AutomaticForegroundMode = 1;
return "";
}
public static void  _service_start(IntentWrapper _startingintent) throws Exception{
// parent is null because the resumable sub reaches the instance only through
// downloader.mostCurrent.
ResumableSub_Service_Start rsub = new ResumableSub_Service_Start(null,_startingintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_Service_Start extends BA.ResumableSub {
public ResumableSub_Service_Start(com.welvefen.downloader parent,IntentWrapper _startingintent) {
this.parent = parent;
this._startingintent = _startingintent;
}
com.welvefen.downloader parent;
IntentWrapper _startingintent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // In state 0, Sleep(0) schedules a resume and returns, so the start event finishes first.
        // State 1 then stops automatic foreground and sets state -1, and the next pass of the loop
        // returns.
        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
downloader.mostCurrent._service.StopAutomaticForeground();
break;

            }
        }
    }
}
/**
 * Builds the full request for the weather module. It sets state 2, keeps hourly data by excluding
 * only minutely and alerts, and uses the chosen key untrimmed.
 */
public static String  _setweather1() throws Exception{
String _lat1 = "";
String _lat2 = "";
int _i = 0;
_cleardataa();
_lat1 = _pref.GetString("lat",BA.NumberToString(35));
_lat2 = _pref.GetString("lot",BA.NumberToString(51));
_lat1 = _lat1.replace("/","");
_lat2 = _lat2.replace("/","");
_weatherstate = (int) (2);
// Picks an index from 0 to 4, because the upper bound of Rnd is exclusive.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
_download("https://api.openweathermap.org/data/2.5/onecall?lat="+_lat1+"&lon="+_lat2+"&exclude=minutely,alerts&appid="+_weatherapis[_i]+"&lang=fa&units=metric");
return "";
}
/**
 * Builds the request for main. It sets state 1, also excludes hourly data, and trims whitespace
 * from the chosen key.
 */
public static String  _setweather2() throws Exception{
String _lat1 = "";
String _lat2 = "";
int _i = 0;
_cleardataa();
_lat1 = _pref.GetString("lat",BA.NumberToString(35));
_lat2 = _pref.GetString("lot",BA.NumberToString(51));
_lat1 = _lat1.replace("/","");
_lat2 = _lat2.replace("/","");
_weatherstate = (int) (1);
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
anywheresoftware.b4a.keywords.Common.LogImpl("364421898",_lat1,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("364421899",_lat2,(int) (0));
_download("https://api.openweathermap.org/data/2.5/onecall?lat="+_lat1+"&lon="+_lat2+"&exclude=minutely,hourly,alerts&appid="+_weatherapis[_i].trim()+"&lang=fa&units=metric");
return "";
}
/**
 * Works like _setweather1, but the coordinates arrive as arguments instead of coming from
 * preferences.
 */
public static void  _setweather3(String _lat1,String _lat2) throws Exception{
ResumableSub_setweather3 rsub = new ResumableSub_setweather3(null,_lat1,_lat2);
rsub.resume(processBA, null);
}
public static class ResumableSub_setweather3 extends BA.ResumableSub {
public ResumableSub_setweather3(com.welvefen.downloader parent,String _lat1,String _lat2) {
this.parent = parent;
this._lat1 = _lat1;
this._lat2 = _lat2;
}
com.welvefen.downloader parent;
String _lat1;
String _lat2;
int _i = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("364487425",_lat1,(int) (0));
anywheresoftware.b4a.keywords.Common.LogImpl("364487426",_lat2,(int) (0));
_cleardataa();
// Yields once after clearing. The state change, slash removal and request all run in state 1 on
// the next resume.
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,(int) (0));
this.state = 1;
return;
case 1:
this.state = -1;
_weatherstate = (int) (2);
_lat1 = _lat1.replace("/","");
_lat2 = _lat2.replace("/","");
// _i is a field of the resumable sub, so the index lives alongside the coordinates across the
// resume.
_i = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (5));
_download("https://api.openweathermap.org/data/2.5/onecall?lat="+_lat1+"&lon="+_lat2+"&exclude=minutely,alerts&appid="+_weatherapis[_i]+"&lang=fa&units=metric");
break;

            }
        }
    }
}
/**
 * An empty handler raised from onDestroy. The static results and keys stay in place after it runs.
 */
public static String  _service_destroy() throws Exception{
return "";
}
}
