/*
 * Keeps an ongoing foreground notification that lists six of the day's times, highlights the next
 * one and shows a countdown to it. The Android lifecycle methods pass control to the BA runtime,
 * which raises _service_create, _service_start and _service_destroy. Both _service_start (through
 * _update) and a DATE_CHANGED receiver lead to _getprayer. _getprayer reads the stored settings,
 * computes the times, picks the next one and posts the notification under id 2. Static state
 * (_pref, _isfirst, _nexttime, the wake lock and the receiver) lasts across calls, and the static
 * subs reach the running instance through mostCurrent. When the "oghatnote" preference is off,
 * each entry point calls _stopsv instead.
 */
package com.welvefen;

import PNBroadcastReceiver.PNBrodcastReceiver;

import android.app.Notification;
import android.app.Service;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

public class oghatnote extends Service{
	/**
	 * Restarts this service through StarterHelper for any broadcast it receives. The incoming
	 * intent is wrapped as the extra "b4a_internal_intent" so the start handler can see the
	 * original broadcast. A null intent still starts the service, just without that extra.
	 */
	public static class oghatnote_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (oghatnote) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, oghatnote.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, false, BA.class);
		}
	}
    /**
     * Set in onCreate and cleared in onDestroy. The static subs below reach _service and _helper
     * through it, so they can only run while the service instance exists.
     */
    static oghatnote mostCurrent;
	/**
	 * Shared by every start of this service in the process. It is built only by the first onCreate
	 * that finds it null.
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
public downloader _downloader = null;
public fakedata _fakedata = null;
public firebasemessaging _firebasemessaging = null;
public gps _gps = null;
public messagesac _messagesac = null;
public qeblenama _qeblenama = null;
public questions_ac _questions_ac = null;
public rokatshomar _rokatshomar = null;
public salavatshomar _salavatshomar = null;
public tabdiltarikh _tabdiltarikh = null;
public timer_ac _timer_ac = null;
public weather _weather = null;
public widget _widget = null;
 /**
  * Passed to StartServiceAtExact and CancelScheduledService to schedule and cancel restarts of
  * this service.
  */
 public static Class<?> getObject() {
		return oghatnote.class;
	}
 @Override
	public void onCreate() {
        super.onCreate();
        
        mostCurrent = this;
        // Process setup runs once. It builds the BA, runs main's initializeProcessGlobals by
        // reflection and registers this class's subs by name so raiseEvent can find them. Any
        // failure in the reflective call is rethrown and aborts creation.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.welvefen", "com.welvefen.oghatnote");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
		        throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.oghatnote", processBA, _service, Common.Density);
        }
		// When startFromServiceCreate returns false, service_create is not raised here. The
		// runnable queued in onCreate's partner, onStartCommand, raises it instead, just before
		// the first start.
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (oghatnote) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// Forwards the old start callback with zero flags and start id.
		onStartCommand(intent, 0, 0);
    }
	
   @Override
	public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
		// If StarterHelper accepts the start, handleStart runs through the first runnable.
		// Otherwise the queued runnable raises service_create, then runs handleStart, then removes
		// itself from the wait list.
		if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }
        }))
			ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (oghatnote) Create **");
					processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
				}
			});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after the system kills it.
		return Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (oghatnote) Start **");
    	// htSubs maps the names loaded by loadHtSubs to methods. Because _service_start declares
    	// an IntentWrapper parameter, the branch that builds the wrapper is the one taken for this
    	// class.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
	    if (startEvent != null) {
	    	if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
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
        BA.LogInfo("** Service (oghatnote) Destroy **");
    	// Raised before mostCurrent is cleared, so _service_destroy and the _stopsv it may call
    	// can still use mostCurrent._service.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		// Binding is not supported; the service is only started.
		return null;
	}
/**
 * Read by every entry point, but usable only after _service_create has called Initialize on it.
 */
public static wrapper  _pref = null;
/**
 * Epoch milliseconds of the next time chosen by _getprayer. It is kept between calls and feeds the
 * countdown text.
 */
public static long  _nexttime = 0L;
public static nb6  _n = null;
public static anywheresoftware.b4a.objects.NotificationWrapper _nn = null;
/**
 * Index 0..5 of the next time, in _lb order. It is static, so if the selection step throws, it
 * keeps the value from the previous call.
 */
public static int  _isfirst = 0;
/**
 * Computes the times for the given coordinates and date, chooses the next one and, when
 * "oghatnote" is on, builds and posts the notification. The first argument is passed to
 * PrayTimeMethod first and the second second; both callers here pass the stored "lat" value first.
 * After the method setting is read, failures are caught and logged, and the result is always an
 * empty string.
 */
public static String  _getprayer(String _long,String _lat,String _date) throws Exception{
int _juristic = 0;
long _offsec = 0L;
me.PrayTime _pt = null;
long _fajr = 0L;
long _nextfajr = 0L;
long _zohr = 0L;
long _asr = 0L;
long _sunset = 0L;
long _maghrib = 0L;
long _isha = 0L;
long _midnight = 0L;
String _nadate = "";
int _i = 0;
CSBuilder _sb = null;
int[] _colors = null;
CanvasWrapper.BitmapWrapper _ic = null;
ManamPDUltimate _pd = null;
String[] _lb = null;
String[] _t = null;
JavaObject _ji = null;
String _defaultlocale = "";
Object _cs = null;
dateutils._period _p = null;
String _tt = "";
// The "oghatmethod" setting (default 1) is passed unchanged as PrayTimeMethod's sixth argument.
_juristic = (int) (_pref.GetInt("oghatmethod",(int) (1)));
try {
// For example, with "summerclock" on in Persian month 3, every time below gets 3,600,000 ms added;
// on month 1, day 1 the offset stays 0.
_offsec = (long) (0);
// summer time: one hour ahead during the first six Persian months, except on the first day of the year
if (_pref.GetBoolean("summerclock",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._helper._persianmonth(processBA)<7 && !(mostCurrent._helper._persianday(processBA)==1 && mostCurrent._helper._persianmonth(processBA)==1)) { 
_offsec = (long) (60*60*1000);}
 };
// The PrayTimeMethod calls differ only in the fourth argument, which picks the time (0, 2, 3, 4,
// 5, 6 for the variables assigned), and in the date. ":00" is appended to each result before
// TimeParse, which places the time on today's date whatever _date is.
_pt = new me.PrayTime();
// DateTime's time format is global. It must be HH:mm before the TimeParse calls here and the
// DateTime.Time calls that format the notification text.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// The following Gregorian date, used for the next-day fajr and for the midnight calculation.
_nadate = mostCurrent._helper._adddaystogregoriandate(processBA,_date,(int) (1));
_fajr = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (0),(int) (1),_juristic,(int) (0),(int) (0),_date)+":00")+_offsec);
// Fajr of the following day (_nadate = _date + 1) bounds midnight and is the next prayer once
// midnight has passed.
_nextfajr = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (0),(int) (1),_juristic,(int) (0),(int) (0),_nadate)+":00")+_offsec);
_zohr = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (2),(int) (1),_juristic,(int) (0),(int) (0),_date)+":00")+_offsec);
_asr = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (3),(int) (1),_juristic,(int) (0),(int) (0),_date)+":00")+_offsec);
_sunset = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (4),(int) (1),_juristic,(int) (0),(int) (0),_date)+":00")+_offsec);
_maghrib = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (5),(int) (1),_juristic,(int) (0),(int) (0),_date)+":00")+_offsec);
// Sunset is used only to bound midnight; it is not shown in the notification.
_isha = (long) (anywheresoftware.b4a.keywords.Common.DateTime.TimeParse(_pt.PrayTimeMethod(Double.parseDouble(_long),Double.parseDouble(_lat),3.5,(int) (6),(int) (1),_juristic,(int) (0),(int) (0),_date)+":00")+_offsec);
// midnight lies between today's sunset and tomorrow's fajr
_midnight = (long) (Double.parseDouble(mostCurrent._helper._datebetweentwodates(processBA,_date,anywheresoftware.b4a.keywords.Common.DateTime.Time(_sunset),_nadate,anywheresoftware.b4a.keywords.Common.DateTime.Time(_nextfajr))));
// The checks run in chronological order and the first time not yet passed wins. _isfirst stays in
// 0..5 and is used directly as an index into _colors and _lb.
try {
// For example, at 14:00 with fajr 05:00, zohr 12:10 and asr 15:40, the first two checks fail and
// asr passes, so _isfirst becomes 2 and _nexttime becomes the asr time. A time equal to now still
// counts as not yet passed.
if (_fajr>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_isfirst = (int) (0);
_nexttime = _fajr;
 }else 
{ if (_zohr>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_isfirst = (int) (1);
_nexttime = _zohr;
 }else 
{ if (_asr>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_isfirst = (int) (2);
_nexttime = _asr;
 }else 
{ if (_maghrib>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_isfirst = (int) (3);
_nexttime = _maghrib;
 }else 
{ if (_isha>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_isfirst = (int) (4);
_nexttime = _isha;
 }else 
{ if (_midnight>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_isfirst = (int) (5);
_nexttime = _midnight;
 }else {
// past midnight the next time is tomorrow's fajr
_isfirst = (int) (0);
// TimeParse put _nextfajr on today's date, so one day is added to place the target after now.
// _isfirst goes back to 0 so fajr is the highlighted entry.
_nexttime = anywheresoftware.b4a.keywords.Common.DateTime.Add(_nextfajr,(int) (0),(int) (0),(int) (1));
 }}}}}} 
 } 
       catch (Exception e38) {
			// On failure, _isfirst and _nexttime keep their earlier values, and the notification
			// step below still runs with them.
			processBA.setLastException(e38);
anywheresoftware.b4a.keywords.Common.LogImpl("375366455",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
try { 
// The times above are computed and stored even when this setting is off; only the notification
// depends on it.
if (_pref.GetBoolean("oghatnote",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.True) { 
_colors = new int[(int) (6)];
{
final int step48 = 1;
final int limit48 = (int) (_colors.length-1);
// Every entry starts DarkGray before the next one is recolored.
for (_i = (int) (0) ; (step48 > 0 && _i <= limit48) || (step48 < 0 && _i >= limit48); _i = ((int)(0 + _i + step48)) ) {
_colors[_i] = anywheresoftware.b4a.keywords.Common.Colors.DarkGray;
 }
};
// the next prayer is highlighted
_colors[_isfirst] = (int) (0xff2255bd);
// One 24dip asset bitmap is used for both the large and the small icon.
_ic = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icon.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
_pd = new ManamPDUltimate();
_n._initialize(processBA,"default","","LOW")._autocancel(anywheresoftware.b4a.keywords.Common.False)._largeicon(_ic)._smallicon(_ic)._onlyalertonce(anywheresoftware.b4a.keywords.Common.True)._color(anywheresoftware.b4a.keywords.Common.Colors.White)._setdefaults(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_sb = new CSBuilder();
// The label order matches the _isfirst values and the _t and _colors indexes: fajr, zohr, asr,
// maghrib, isha, midnight.
_lb = new String[]{"صبح","ظهر","عصر","مغرب","عشاء","نیمه شب"};
_t = new String[(int) (6)];
// Each time is formatted with the HH:mm format set above and passed through _converten2fa.
_t[(int) (0)] = mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_fajr));
_t[(int) (1)] = mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_zohr));
_t[(int) (2)] = mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_asr));
_t[(int) (3)] = mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_maghrib));
_t[(int) (4)] = mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_isha));
_t[(int) (5)] = mostCurrent._helper._converten2fa(processBA,anywheresoftware.b4a.keywords.Common.DateTime.Time(_midnight));
_ji = new JavaObject();
// The locale is read by reflection from the system Resources configuration, not from
// Locale.getDefault.
_defaultlocale = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ji.InitializeStatic("android.content.res.Resources").RunMethodJO("getSystem",(Object[])(anywheresoftware.b4a.keywords.Common.Null)).RunMethod("getConfiguration",(Object[])(anywheresoftware.b4a.keywords.Common.Null)))).GetField("locale"));
// These two lines only log the screen scale and the approximate screen size.
anywheresoftware.b4a.keywords.Common.LogImpl("375366511",BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(processBA).Scale),0);
anywheresoftware.b4a.keywords.Common.LogImpl("375366512",BA.NumberToString(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(processBA).getApproximateScreenSize()),0);
// right-to-left locales keep the times in label order, others show them reversed and right-aligned
switch (BA.switchObjectToInt(_defaultlocale,"ar_EG","fa_IR")) {
case 0: 
case 1: {
// Builds a label row and then a time row in the same order. Each entry gets its own color, so the
// highlighted label and time match. Entries are separated by three tabs, two after the isha entry
// and none after midnight.
_cs = _sb.Initialize().Size((int) (mostCurrent._helper._settextsize(processBA,27))).Typeface((android.graphics.Typeface)(mostCurrent._helper._iranyekan.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL")).Color(_colors[(int) (0)]).Append((CharSequence)(BA.ObjectToCharSequence("\n\n"+_lb[(int) (0)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (1)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (1)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (2)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (2)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (3)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (3)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (4)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (4)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (5)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (5)]))).Pop().Append((CharSequence)(BA.ObjectToCharSequence("\n\n"))).Pop().Color(_colors[(int) (0)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (0)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (1)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (1)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (2)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (2)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (3)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (3)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (4)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (4)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (5)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (5)]))).PopAll().getObject();
 break; }
default: {
// The label row is the same as in the right-to-left branch. After an extra Pop, the time row is
// set to ALIGN_OPPOSITE and written from midnight back to fajr. Each time keeps its own index's
// color, so the highlight stays with the right time.
_cs = _sb.Initialize().Size((int) (mostCurrent._helper._settextsize(processBA,27))).Typeface((android.graphics.Typeface)(mostCurrent._helper._iranyekan.getObject())).Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_NORMAL")).Color(_colors[(int) (0)]).Append((CharSequence)(BA.ObjectToCharSequence("\n\n"))).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (0)]))).Append((CharSequence)(BA.ObjectToCharSequence(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (1)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (1)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (2)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (2)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (3)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (3)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (4)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (4)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (5)]).Append((CharSequence)(BA.ObjectToCharSequence(_lb[(int) (5)]))).Pop().Append((CharSequence)(BA.ObjectToCharSequence("\n\n"))).Pop().Pop().Alignment(BA.getEnumFromString(android.text.Layout.Alignment.class,"ALIGN_OPPOSITE")).Color(_colors[(int) (5)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (5)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (4)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (4)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (3)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (3)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (2)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (2)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (1)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (1)]+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (9)))))).Pop().Color(_colors[(int) (0)]).Append((CharSequence)(BA.ObjectToCharSequence(_t[(int) (0)]))).PopAll().getObject();
 break; }
}
;
// Only Hours and Minutes of the period are used, so any whole days are ignored. For example, from
// 14:00 to 15:40 the period is Hours 1, Minutes 40, which gives "1ساعت و 40دقیقه تا اذان عصر".
_p = mostCurrent._dateutils._periodbetween(processBA,anywheresoftware.b4a.keywords.Common.DateTime.getNow(),_nexttime);
if (_p.Hours==0) { 
// Index 5 is midnight, not a prayer call, so its text leaves out اذان. When Hours is 0, only
// minutes are shown.
if (_isfirst!=5) { 
_tt = BA.NumberToString(_p.Minutes)+"دقیقه تا اذان "+_lb[_isfirst].trim();
 }else {
_tt = BA.NumberToString(_p.Minutes)+"دقیقه تا "+_lb[_isfirst].trim();
 };
 }else {
if (_isfirst!=5) { 
_tt = BA.NumberToString(_p.Hours)+"ساعت و "+BA.NumberToString(_p.Minutes)+"دقیقه تا اذان "+_lb[_isfirst].trim();
 }else {
_tt = BA.NumberToString(_p.Hours)+"ساعت و "+BA.NumberToString(_p.Minutes)+"دقیقه تا "+_lb[_isfirst].trim();
 };
 };
_nn.Initialize();
_nn.setOnGoingEvent(anywheresoftware.b4a.keywords.Common.True);
_nn.setAutoCancel(anywheresoftware.b4a.keywords.Common.False);
// The countdown, a date line and the styled times go into the big-text notification. The date line
// is made of the Persian weekday, day, month name and year, with the day and year passed through
// _converten2fa. The built Notification replaces _nn.
_nn = _n._bigtextstyle(_tt,mostCurrent._helper._getdayofweekbyperiandate(processBA,BA.NumberToString(mostCurrent._helper._persianyear(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianmonth(processBA))+"/"+BA.NumberToString(mostCurrent._helper._persianday(processBA)))+" "+mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._persianday(processBA)))+" "+_pd.getPersianMonthName()+" "+mostCurrent._helper._converten2fa(processBA,BA.NumberToString(mostCurrent._helper._persianyear(processBA))),_cs)._build("",_cs,"tag2",main.getObject());
// The same Notification becomes the automatic foreground notification and is posted with
// StartForeground under id 2. _stopsv later cancels and stops that same id.
mostCurrent._service.AutomaticForegroundNotification = (Notification)(_nn.getObject());
mostCurrent._service.StartForeground((int) (2),(Notification)(_nn.getObject()));
 };
 } 
       catch (Exception e110) {
			processBA.setLastException(e110);
// Failures while building or posting the notification end up here. The times and the next-time
// state computed above are kept.
anywheresoftware.b4a.keywords.Common.LogImpl("375366601",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
 } 
       catch (Exception e118) {
			processBA.setLastException(e118);
// The coordinate parsing and time calculation are covered here. If they fail, no notification is
// posted on this call.
anywheresoftware.b4a.keywords.Common.LogImpl("375366605",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Registered for DATE_CHANGED in _service_create with the event prefix "pn", which matches
 * _pn_onreceive.
 */
public static PNBrodcastReceiver  _pn = null;
/**
 * Acquired in _service_create while the notification is enabled, and released in _stopsv.
 */
public static anywheresoftware.b4a.phone.Phone.PhoneWakeState  _lock = null;
/**
 * Filled from the "lat" and "lot" preferences each time the times are recomputed.
 */
public static double  _latloc = 0;
public static double  _lotloc = 0;
/**
 * Only DATE_CHANGED does anything here. It recomputes from the stored coordinates (defaults "35"
 * and "51") and today's Gregorian date. Within this class, this and _update are the only callers
 * of _getprayer, so the countdown text changes only at a date change or a service start.
 */
public static String  _pn_onreceive(String _action,String[] _content,Object _data) throws Exception{
try {
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
if ((_action).equals("android.intent.action.DATE_CHANGED")) { 
_latloc = Double.parseDouble(_pref.GetString("lat","35"));
_lotloc = Double.parseDouble(_pref.GetString("lot","51"));
_getprayer(BA.NumberToString(_latloc),BA.NumberToString(_lotloc),mostCurrent._helper._gregoriandate(processBA));
 };
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("375431947",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Replaces the shared statics with new objects and zeros. _pref still needs Initialize in
 * _service_create before any read.
 */
public static String  _process_globals() throws Exception{
_pn = new PNBrodcastReceiver();
_lock = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_latloc = 0;
_lotloc = 0;
_pref = new wrapper();
_n = new nb6();
_nn = new anywheresoftware.b4a.objects.NotificationWrapper();
_isfirst = (int) (0);
_nexttime = 0L;
return "";
}
public static String  _service_create() throws Exception{
try {
mostCurrent._service.AutomaticForegroundMode = 1;
// Must run before the GetBoolean below and before any later _getprayer call reads settings.
_pref.Initialize();
if (_pref.GetBoolean("oghatnote",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.True) { 
// refresh the prayer times when the date changes
_pn.Initialize(processBA,"pn");
_pn.AddAction("android.intent.action.DATE_CHANGED");
// The priority is the smallest int value.
_pn.SetPriority((int) (-2147483648));
_pn.RegisterReceiver();
_lock.PartialLock(processBA);
 }else {
_stopsv();
 };
 } 
       catch (Exception e17) {
			processBA.setLastException(e17);
// Besides the log, the error text is sent through the helper's crash report, prefixed with the sub
// name.
mostCurrent._helper._sendcrash(processBA,"service_create_oghatnote\n"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
anywheresoftware.b4a.keywords.Common.LogImpl("375038739","service_create_oghatnote"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_destroy() throws Exception{
try {
if (_pref.GetBoolean("oghatnote",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.True) { 
// restart shortly after being destroyed while the notification is enabled
anywheresoftware.b4a.keywords.Common.StartServiceAtExact(processBA,oghatnote.getObject(),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+1000L,anywheresoftware.b4a.keywords.Common.True);
 }else {
_stopsv();
 };
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("375235337",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
JavaObject _loc = null;
try {
// Leaves automatic foreground mode at each start; _update posts its own foreground notification
// with StartForeground instead.
mostCurrent._service.StopAutomaticForeground();
_loc = new JavaObject();
// Sets the JVM default locale to US before _update runs the time parsing and the number formatting
// and parsing.
_loc.InitializeStatic("java.util.Locale").RunMethod("setDefault",new Object[]{_loc.GetField("US")});
if (_pref.GetBoolean("oghatnote",anywheresoftware.b4a.keywords.Common.False)==anywheresoftware.b4a.keywords.Common.True) { 
_update();
 }else {
_stopsv();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("375169803",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Undoes what _service_create and _getprayer set up: the wake lock, the posted notification,
 * scheduled restarts and the foreground state.
 */
public static String  _stopsv() throws Exception{
_lock.ReleasePartialLock();
if (_n.IsInitialized()) { 
_n._autocancel(anywheresoftware.b4a.keywords.Common.True);
 };
if (_nn.IsInitialized()) { 
// Id 2 is the id passed to StartForeground in _getprayer. Cancelling scheduled restarts here stops
// the restart that _service_destroy would otherwise schedule from bringing the service back.
_nn.Cancel((int) (2));
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,oghatnote.getObject());
 };
mostCurrent._service.StopAutomaticForeground();
// Runs whether or not a notification was ever posted.
mostCurrent._service.StopForeground((int) (2));
return "";
}
/**
 * Recomputes everything from the stored coordinates (defaults "35" and "51") and today's Gregorian
 * date, passing the stored "lat" value first, as the DATE_CHANGED path does.
 */
public static String  _update() throws Exception{
_latloc = Double.parseDouble(_pref.GetString("lat","35"));
_lotloc = Double.parseDouble(_pref.GetString("lot","51"));
_getprayer(BA.NumberToString(_latloc),BA.NumberToString(_lotloc),mostCurrent._helper._gregoriandate(processBA));
return "";
}
}
