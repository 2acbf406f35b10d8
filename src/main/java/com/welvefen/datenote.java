/*
 * Runs an Android service that shows today's Persian, Gregorian and Hijri date as a notification,
 * schedules prayer-time and user alarms, and reacts to clock broadcasts. service_start and the
 * DATE_CHANGED broadcast both call _setnoteanddate, which runs _tarikh for the notification and
 * widget date and _vaqtazan for the prayer alarms, then schedules the database alarms and handles
 * the alarm that started the service. The receiver registered in _service_create raises
 * _pn_onreceive on each clock broadcast; it refreshes everything once per new day and checks
 * tbl_counter. All methods share static fields, and resumable subs suspend at WaitFor or Sleep and
 * resume later at a stored state.
 */
package com.welvefen;

import PNBroadcastReceiver.PNBrodcastReceiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.text.Layout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.B4AApplication;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import ir.aminrezaei.arcustomnotification.ARIdUtils;
import ir.aminrezaei.arcustomnotification.ARNotificationManager;
import ir.aminrezaei.arcustomnotification.ARPendingIntent;
import ir.aminrezaei.arcustomnotification.ARRemoteViews;
import ir.aminrezaei.arcustomnotification.ARTextToBitmap;
import ir.aminrezaei.arnotificationcompat.ARBuilder;
import ir.anamsoftware.persiandateultimate.ManamPDUltimate;
import ir.jokar.sharedpreference.wrapper;

import java.lang.reflect.Method;

import me.PrayTime;

import privelio.nikravan.PNAlarmManager.PNAlarmManager;

public class datenote extends Service{
	/**
	 * Receives broadcasts meant for this service and starts the service through the B4A starter
	 * helper. The received intent travels inside the new one under "b4a_internal_intent", so
	 * handleStart can wrap it and pass it to service_start.
	 */
	public static class datenote_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (datenote) OnReceive **");
            Intent in = new Intent(context, datenote.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * The running service instance, set in onCreate and cleared in onDestroy. The static subs
     * reach the helper modules and _service through it, so they rely on the service having been
     * created.
     */
    static datenote mostCurrent;
	/**
	 * Shared B4A runtime for the whole process. Only the first onCreate creates it, and onDestroy
	 * keeps it, so a later restart in the same process reuses it and skips global initialisation.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     /**
      * The class passed to StartService, StartServiceAtExact and CancelScheduledService when this
      * service schedules, restarts or unschedules itself.
      */
     public static Class<?> getObject() {
		return datenote.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            // processBA is null only on the first creation in this process, so the main module's
            // process globals and the sub table are set up exactly once per process.
            processBA = new BA(this, null, null, "com.welvefen", "com.welvefen.datenote");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
				// The main module's initializeProcessGlobals is found by name at run time. Any
				// failure is rethrown unchecked, which aborts service creation.
				Class<?> main = Class.forName(BA.applicationContext.getPackageName() + ".main");
				main.getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

            // Registers this class's subs by name so raiseEvent and the htSubs lookup in
            // handleStart can find them, for example service_start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.datenote", processBA, _service, Common.Density);
		}
        // When the starter helper allows it, service_create is raised here. Otherwise
        // onStartCommand queues it together with the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (datenote) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

	/**
	 * The older start callback is routed to onStartCommand with zero flags and a zero start id.
	 */
	@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
	@Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the starter helper cannot run the start now, a runnable is queued that raises
    	// service_create and then service_start once the layout is ready, so create still comes
    	// before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (datenote) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_STICKY asks Android to recreate the service after it is killed. Such a restart can
		// deliver a null intent.
		return Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    /**
     * Raises service_start and passes the wrapped starting intent only when that sub declares a
     * parameter. _service_start takes one, so the IntentWrapper path is the one used here.
     */
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (datenote) Start **");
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
		BA.LogInfo("** Service (datenote) Destroy **");
    	// The destroy sub runs before mostCurrent and processBA.service are cleared, so it still
    	// sees this instance.
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public Common __c = null;
public static Phone.PhoneWakeState _lock = null;
/**
 * Latitude and longitude last read from preferences by _vaqtazan, stored as doubles.
 */
public static double _latloc = 0;
public static double _lotloc = 0;
/**
 * Database opened from the internal file yadavar2.db. Several subs open it lazily and first copy
 * it from the assets when the file is missing.
 */
public static SQL _sql2 = null;
public static String _condition = "";
/**
 * Id of the alarm that last opened the azans activity, from 1 to 13. Each service start resets it
 * to 0.
 */
public static int _namaz = 0;
public static ARBuilder _arnotificationbuilder = null;
public static ARRemoteViews _arremoteviews = null;
public static ARRemoteViews _arremoteviews2 = null;
public static ARNotificationManager _manager = null;
public static ARIdUtils _idutil = null;
public static ARTextToBitmap _artexttobitmap = null;
public dateutils _dateutils = null;
public main _main = null;
/**
 * Alarm manager for the fixed prayer alarm ids 1 to 13. _getprayer sets them, and _pn_onreceive
 * and _setazanandalarm cancel them.
 */
public static PNAlarmManager _pna = null;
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
 * Receiver for the clock broadcasts. With the event prefix "pn" it raises _pn_onreceive.
 */
public static PNBrodcastReceiver _pn = null;
/**
 * Second alarm manager, used only for the user alarms from TblUsers, keyed by their idalarm
 * values.
 */
public static PNAlarmManager _pn1 = null;
/**
 * Per-day bitmaps loaded in _tarikh. _icon1 is the large icon and the picture in the custom
 * layout, and _icon2 is the small icon.
 */
public static CanvasWrapper.BitmapWrapper _icon1 = null;
public static CanvasWrapper.BitmapWrapper _icon2 = null;
/**
 * Notification shown in the foreground under id 1. _service_destroy cancels it when the feature
 * has been turned off.
 */
public static NotificationWrapper _notf = null;
public static ManamPDUltimate _mpd = null;
/**
 * Preference store read by almost every sub. _process_globals only creates it, and _service_create
 * initialises it.
 */
public static wrapper _pref = null;
/**
 * Builds the ongoing foreground notification from a custom RemoteViews layout; it is used when the
 * noteui preference is 1. Title and content are drawn as bitmaps with the helper's typeface
 * because the layout shows them in image views. The small icon is the drawable resource "ico_"
 * plus the day number, so day 7 gives ico_7. Any exception is recorded and logged, and an empty
 * string is returned either way.
 */
public static String  _createcustomnote(String _title,String _content,String _smallday) throws Exception{
try {
mostCurrent._helper._init(processBA);
_manager.Initialize(processBA);
_arnotificationbuilder.Initialize(processBA);
// A Persian or Arabic phone language selects the layout "notif_typefacefa"; any other language
// selects "notif_typeface". Both layouts must contain views named photo, title and summary.
if ((mostCurrent._helper._phonelanguage(processBA).equals("fa") || mostCurrent._helper._phonelanguage(processBA).equals("ar"))) { 
_arremoteviews.Initialize(B4AApplication.getPackageName(),"notif_typefacefa");
 }else {
_arremoteviews.Initialize(B4AApplication.getPackageName(),"notif_typeface");
 };
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("photo"),_icon1.getObject());
// The title is drawn at 14 dip in white. The summary is drawn at 12 dip in primary tint index 5.
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("title"),_artexttobitmap.textAsBitmap(_title,Common.DipToCurrent((int) (14)),mostCurrent._helper._dc._txtcolors.White,mostCurrent._helper._iranyekan.getObject()));
_arremoteviews.setImageViewBitmap(_arremoteviews.getViewID("summary"),_artexttobitmap.textAsBitmap(_content,Common.DipToCurrent((int) (12)),mostCurrent._helper._dc._primarycolors.PrimaryTints[(int) (5)],mostCurrent._helper._iranyekan.getObject()));
_arnotificationbuilder.setSmallIcon(ARIdUtils.getDrawableId("ico_"+_smallday));
_arnotificationbuilder.setCustomContentView(_arremoteviews.getObject());
// An empty vibration pattern and a null sound keep the ongoing notification silent each time it is
// posted again.
_arnotificationbuilder.setVibrate(new long[0]);
_arnotificationbuilder.setSound((Uri)(Common.Null));
JavaObject _pendingintent = new JavaObject();
// PendingIntent's class is loaded for reflection only from API 23 on. Below that level the flags
// stay 0.
if (Phone.getSdkVersion() >= 23) {
_pendingintent.InitializeStatic("android.app.PendingIntent");
}
// FLAG_IMMUTABLE is read by reflection because it only exists from API 23 on
int _flags = (int) BA.ObjectToNumber(Phone.getSdkVersion() >= 23 ? _pendingintent.GetField("FLAG_IMMUTABLE") : Integer.valueOf(0));
_arnotificationbuilder.setOngoing(true);
// Tapping the notification opens the Main activity, with request code 0.
_arnotificationbuilder.setContentIntent(ARPendingIntent.getActivity(ARPendingIntent.getContext(processBA),(int) (0),ARPendingIntent.getIntentFor(processBA,"Main"),_flags));
// The channel is created before setChannelId is called by reflection on the underlying builder.
// Both steps use the same id, "channel-id".
_createnotifchannel(_manager,"channel-id","channel-name");
((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _arnotificationbuilder.getObject())).RunMethod("setChannelId", new Object[] {"channel-id"});
_notf = (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), _arnotificationbuilder.getNotification());
// Starts the foreground with id 1, the same id _tarikh uses for the standard notification, so this
// custom one takes its place.
mostCurrent._service.StartForeground((int) (1),(Notification)(_notf.getObject()));
 } 
       catch (Exception e266) {
			processBA.setLastException(e266);
Common.LogImpl("362718132",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Creates a low-importance notification channel through reflection, because NotificationChannel
 * exists only from API 26. On older versions the method returns at once. Android accepts a channel
 * id that already exists, so calling this on every refresh does not fail.
 */
public static String  _createnotifchannel(ARNotificationManager _nm,String _channelid,String _channelname) throws Exception{
JavaObject _version = new JavaObject();
_version.InitializeStatic("android.os.Build$VERSION");
if ((int) BA.ObjectToNumber(_version.GetField("SDK_INT"))<26) { 
return "";
 };
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _nm.getObject());
JavaObject _notificationchannel = new JavaObject();
_notificationchannel.InitializeNewInstance("android.app.NotificationChannel",new Object[]{_channelid,_channelname,NotificationManager.IMPORTANCE_LOW});
_jo.RunMethod("createNotificationChannel",new Object[]{_notificationchannel.getObject()});
return "";
}
/**
 * Turns the custom notification off: it clears the ongoing flag on the builder and cancels id 1.
 * Each step runs only if its object was initialised, and errors are only logged.
 */
public static String  _disablenote() throws Exception{
try {
if (_arnotificationbuilder.IsInitialized()) { 
_arnotificationbuilder.setOngoing(false);
 };
if (_manager.IsInitialized()) { 
_manager.cancel((int) (1));
 };
 } 
       catch (Exception e522) {
			processBA.setLastException(e522);
Common.LogImpl("362849029",Common.LastException(processBA).getMessage(),0);
 };
return "";
}
/**
 * Computes today's prayer times for the given coordinates and Gregorian date, then schedules an
 * exact alarm for each time and each pre-alarm whose preference is on. The time strings from
 * PrayTime are parsed into ticks and shifted by the summer offset, and each of the five pre-alarms
 * lies the configured number of minutes earlier. Alarm ids: 1 _sobh, 2 _zohr, 7 _asr, 3 _maqreb, 4
 * _tolo, 5 _ghurub, 8 _eshaa, 6 _midnight, and 9 to 13 for the pre-alarms of _sobh, _zohr, _asr,
 * _maqreb and _eshaa.
 */
public static String  _getprayer(String _lat,String _lot,String _gdate) throws Exception{
// Calculation method index passed to PrayTime, 1 by default.
int _method = _pref.GetInt("oghatmethod",(int) (1));
long _tolo = 0L;
long[] _alarmarray = null;
long _sobh = 0L;
long _zohr = 0L;
long _asr = 0L;
long _maqreb = 0L;
long _ghurub = 0L;
long _eshaa = 0L;
long _midnight = 0L;
try {
long _summer = 0L;
// daylight saving hour during the first half of the Persian year, except on its first day
if (_pref.GetBoolean("summerclock",false)) { 
if (mostCurrent._helper._persianmonth(processBA)<7) { 
if (mostCurrent._helper._persianday(processBA)==1 && mostCurrent._helper._persianmonth(processBA)==1) { 
_summer = 0L;
 }else {
_summer = 3600000L;
 };
 }else {
_summer = 0L;
 };
 };
PrayTime _praytime = new PrayTime();
// Minutes before each time for the pre-alarms, in the order _sobh, _zohr, _asr, _maqreb, _eshaa.
// Each defaults to 5.
int[] _azantime = new int[]{_pref.GetInt("sobhalarmtime",(int) (5)),_pref.GetInt("zohralarmtime",(int) (5)),_pref.GetInt("asralarmtime",(int) (5)),_pref.GetInt("maqrebalarmtime",(int) (5)),_pref.GetInt("eshaalarmtime",(int) (5))};
_alarmarray = new long[(int) (5)];
dateutils._period[] _periodalarm = new dateutils._period[(int) (5)];
for (int _i = 0; _i < 5; _i++) {
_periodalarm[_i] = new dateutils._period();
}
for (int _i = 0; _i <= 4; _i++) {
_periodalarm[_i].Initialize();
// Negative minutes make _addperiod move back in time. For example, with _zohr at 12:10 and
// zohralarmtime 5, the pre-alarm falls at 12:05.
_periodalarm[_i].Minutes = -_azantime[_i];
}
// The time format must be HH:mm before the TimeParse and Time calls below, because PrayTime
// returns clock strings in that shape.
DateTime.setTimeFormat("HH:mm");
String _nextday = mostCurrent._helper._adddaystogregoriandate(processBA,_gdate,(int) (1));
// The fourth PrayTime argument chooses which time is returned: 0 _sobh, 1 _tolo, 2 _zohr, 3 _asr,
// 4 _ghurub, 5 _maqreb, 6 _eshaa. _nextsobh is the same time for the following day and is used
// only to derive _midnight.
_sobh = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,0,1,_method,0,0,_gdate)+":00")+_summer;
long _nextsobh = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,0,1,_method,0,0,_nextday)+":00")+_summer;
_tolo = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,1,1,_method,0,0,_gdate)+":00")+_summer;
_zohr = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,2,1,_method,0,0,_gdate)+":00")+_summer;
_asr = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,3,1,_method,0,0,_gdate)+":00")+_summer;
_ghurub = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,4,1,_method,0,0,_gdate)+":00")+_summer;
_maqreb = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,5,1,_method,0,0,_gdate)+":00")+_summer;
_eshaa = DateTime.TimeParse(_praytime.PrayTimeMethod(Double.parseDouble(_lat),Double.parseDouble(_lot),3.5,6,1,_method,0,0,_gdate)+":00")+_summer;
// _midnight comes from the helper's result for the span from today's _ghurub clock time to the
// next day's _sobh clock time. The string it returns is parsed as a tick value.
_midnight = (long) (Double.parseDouble(mostCurrent._helper._datebetweentwodates(processBA,_gdate,DateTime.Time(_ghurub),_nextday,DateTime.Time(_nextsobh))));
_alarmarray[(int) (0)] = mostCurrent._dateutils._addperiod(processBA,_sobh,_periodalarm[(int) (0)]);
_alarmarray[(int) (1)] = mostCurrent._dateutils._addperiod(processBA,_zohr,_periodalarm[(int) (1)]);
_alarmarray[(int) (2)] = mostCurrent._dateutils._addperiod(processBA,_asr,_periodalarm[(int) (2)]);
_alarmarray[(int) (3)] = mostCurrent._dateutils._addperiod(processBA,_maqreb,_periodalarm[(int) (3)]);
_alarmarray[(int) (4)] = mostCurrent._dateutils._addperiod(processBA,_eshaa,_periodalarm[(int) (4)]);
 } 
       catch (Exception e345) {
			processBA.setLastException(e345);
mostCurrent._helper._sendcrash(processBA,"DateNote_getprayer\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362586929","getprayer\n"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
// Each block acts only on a time that has not passed yet: it cancels that alarm id and sets it
// again if the preference is on. A time already past leaves any earlier alarm with that id in
// place. If the calculation above failed, the times stay 0, so these blocks do nothing. Separate
// try blocks keep one failure from stopping the others.
if (_sobh>=DateTime.getNow()) { 
_pna.CancelAlarm(1);
if (_pref.GetBoolean("sobhazon",false)) { 
_pna.setNewExact((int) (1),_sobh,"\u0635\u0628\u062d");
 };
 };
 } 
       catch (Exception e349) {
			processBA.setLastException(e349);
Common.LogImpl("362586940",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_zohr>=DateTime.getNow()) { 
_pna.CancelAlarm(2);
if (_pref.GetBoolean("zohrazon",false)) { 
_pna.setNewExact((int) (2),_zohr,"\u0638\u0647\u0631");
 };
 };
 } 
       catch (Exception e353) {
			processBA.setLastException(e353);
Common.LogImpl("362586950",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_asr>=DateTime.getNow()) { 
_pna.CancelAlarm(7);
if (_pref.GetBoolean("asrazon",false)) { 
_pna.setNewExact((int) (7),_asr,"\u0639\u0635\u0631");
 };
 };
 } 
       catch (Exception e357) {
			processBA.setLastException(e357);
Common.LogImpl("362586960",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_maqreb>=DateTime.getNow()) { 
_pna.CancelAlarm(3);
if (_pref.GetBoolean("maqrebazon",false)) { 
_pna.setNewExact((int) (3),_maqreb,"\u0645\u063a\u0631\u0628");
 };
 };
 } 
       catch (Exception e361) {
			processBA.setLastException(e361);
Common.LogImpl("362586970",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_tolo>=DateTime.getNow()) { 
_pna.CancelAlarm(4);
if (_pref.GetBoolean("toloalarm",false)) { 
_pna.setNewExact((int) (4),_tolo,"\u0637\u0644\u0648\u0639");
 };
 };
 } 
       catch (Exception e365) {
			processBA.setLastException(e365);
Common.LogImpl("362586980",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_ghurub>=DateTime.getNow()) { 
_pna.CancelAlarm(5);
if (_pref.GetBoolean("qorobalarm",false)) { 
_pna.setNewExact((int) (5),_ghurub,"\u063a\u0631\u0648\u0628");
 };
 };
 } 
       catch (Exception e369) {
			processBA.setLastException(e369);
Common.LogImpl("362586990",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_eshaa>=DateTime.getNow()) { 
_pna.CancelAlarm(8);
if (_pref.GetBoolean("eshaazon",false)) { 
_pna.setNewExact((int) (8),_eshaa,"\u0639\u0634\u0627\u0621");
 };
 };
 } 
       catch (Exception e373) {
			processBA.setLastException(e373);
Common.LogImpl("362587000",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_midnight>=DateTime.getNow()) { 
_pna.CancelAlarm(6);
if (_pref.GetBoolean("nimealarm",false)) { 
_pna.setNewExact((int) (6),_midnight,"\u0646\u06cc\u0645\u0647 \u0634\u0628");
 };
 };
 } 
       catch (Exception e377) {
			processBA.setLastException(e377);
Common.LogImpl("362587010",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
// Pre-alarm ids 9 to 13 take their times from _alarmarray. Their switches are the keys ending in
// "alarm", such as sobhalarm, while the main times use keys such as sobhazon.
if (_alarmarray[(int) (0)]>=DateTime.getNow()) { 
_pna.CancelAlarm(9);
if (_pref.GetBoolean("sobhalarm",false)) { 
_pna.setNewExact((int) (9),_alarmarray[(int) (0)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0635\u0628\u062d");
 };
 };
 } 
       catch (Exception e381) {
			processBA.setLastException(e381);
Common.LogImpl("362587020",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_alarmarray[(int) (1)]>=DateTime.getNow()) { 
_pna.CancelAlarm(10);
if (_pref.GetBoolean("zohralarm",false)) { 
_pna.setNewExact((int) (10),_alarmarray[(int) (1)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0638\u0647\u0631");
 };
 };
 } 
       catch (Exception e385) {
			processBA.setLastException(e385);
Common.LogImpl("362587029",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_alarmarray[(int) (2)]>=DateTime.getNow()) { 
_pna.CancelAlarm(11);
if (_pref.GetBoolean("asralarm",false)) { 
_pna.setNewExact((int) (11),_alarmarray[(int) (2)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0639\u0635\u0631");
 };
 };
 } 
       catch (Exception e389) {
			processBA.setLastException(e389);
Common.LogImpl("362587038",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_alarmarray[(int) (3)]>=DateTime.getNow()) { 
_pna.CancelAlarm(12);
if (_pref.GetBoolean("maqrebalarm",false)) { 
_pna.setNewExact((int) (12),_alarmarray[(int) (3)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0645\u063a\u0631\u0628");
 };
 };
 } 
       catch (Exception e393) {
			processBA.setLastException(e393);
Common.LogImpl("362587047",BA.ObjectToString(Common.LastException(processBA)),0);
 };
try {
if (_alarmarray[(int) (4)]>=DateTime.getNow()) { 
_pna.CancelAlarm(13);
if (_pref.GetBoolean("eshaalarm",false)) { 
_pna.setNewExact((int) (13),_alarmarray[(int) (4)],"\u0647\u0634\u062f\u0627\u0631 \u0627\u0630\u0627\u0646 \u0639\u0634\u0627\u0621");
 };
 };
 } 
       catch (Exception e397) {
			processBA.setLastException(e397);
Common.LogImpl("362587057",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Handles every broadcast registered in _service_create by starting a resumable sub. This call
 * returns when that sub first suspends or finishes.
 */
public static void  _pn_onreceive(String _action,String[] _keys,Object _data) throws Exception{
ResumableSub_pn_OnReceive rsub = new ResumableSub_pn_OnReceive(null,_action,_keys,_data);
rsub.resume(processBA, null);
}
/**
 * State machine for pn_OnReceive. state holds the next step, and catchState names the step that
 * handles an exception thrown in the current region; a catchState of 0 rethrows to the caller.
 * parent is null, but every member reached through it is static, so those accesses do not throw.
 */
public static class ResumableSub_pn_OnReceive extends BA.ResumableSub {
public ResumableSub_pn_OnReceive(datenote parent,String _action,String[] _keys,Object _data) {
this.parent = parent;
this._action = _action;
this._keys = _keys;
this._data = _data;
}
datenote parent;
String _action;
String[] _keys;
Object _data;
String _tt2 = "";
IntentWrapper _int1 = null;
String _date = "";
int _apptheme = 0;
boolean _success = false;
dateutils._period _period = null;
SQL.CursorWrapper _cursor = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 104;
this.catchState = 103;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 103;
DateTime.setTimeFormat("HH:mm");
_tt2 = "";
_tt2 = BA.NumberToString(DateTime.getNow()+240000L);
_tt2 = DateTime.Time((long) (Double.parseDouble(_tt2)));
break;

case 4:
this.state = 7;
// DATE_CHANGED refreshes the date note and the alarms through _setnoteanddate. It passes an
// uninitialised intent, so _setazanandalarm opens no alarm screen.
if (_action.equals("android.intent.action.DATE_CHANGED")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_int1 = new IntentWrapper();
_setnoteanddate(_int1);
break;

case 7:
this.state = 8;
// The last processed date is stored in the preference "date". Its empty default makes the very
// first broadcast count as a new day.
_date = parent._pref.GetString("date","");
break;

case 8:
this.state = 17;
if (!_date.equals(DateTime.Date(DateTime.getNow()))) { 
this.state = 10;
}
break;

case 10:
this.state = 11;
parent._pref.SaveString("date",DateTime.Date(DateTime.getNow()));
break;

case 11:
this.state = 16;
this.catchState = 15;
this.state = 13;
break;

case 13:
this.state = 16;
this.catchState = 15;
// All thirteen prayer alarm ids are cancelled before _vaqtazan schedules them again, so a new day
// starts with no alarms left over from the day before. If cancelling fails, state 15 reports the
// error and falls through to state 16, so the refresh still happens.
parent._pna.CancelAlarm((int) (1));
parent._pna.CancelAlarm((int) (2));
parent._pna.CancelAlarm((int) (3));
parent._pna.CancelAlarm((int) (4));
parent._pna.CancelAlarm((int) (5));
parent._pna.CancelAlarm((int) (6));
parent._pna.CancelAlarm((int) (7));
parent._pna.CancelAlarm((int) (8));
parent._pna.CancelAlarm((int) (9));
parent._pna.CancelAlarm((int) (10));
parent._pna.CancelAlarm((int) (11));
parent._pna.CancelAlarm((int) (12));
parent._pna.CancelAlarm((int) (13));
break;

case 15:
this.state = 16;
this.catchState = 103;
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_pn_OnReceive2\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362193700","pn_OnReceive\n"+BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 16:
this.state = 17;
this.catchState = 103;
// Rebuilds the date notification and the prayer alarms, once per new day.
_tarikh();
_vaqtazan();
break;

case 17:
this.state = 85;
this.catchState = 84;
this.state = 19;
break;

case 19:
this.state = 20;
this.catchState = 84;
_apptheme = parent._pref.GetInt("apptheme",(int) (1));
DateTime.setTimeFormat("HH:mm");
DateTime.setDateFormat("yyyy/MM/dd");
break;

case 20:
this.state = 23;
// The database file is copied from the assets on first use. WaitFor suspends the sub until
// CopyAsync raises complete, and state 105 resumes with its result.
if (!File.Exists(File.getDirInternal(),"yadavar2.db")) { 
this.state = 22;
}
break;

case 22:
this.state = 23;
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db"));
this.state = 105;
return;
case 105:
this.state = 23;
_success = (Boolean) result[0];
break;

case 23:
this.state = 28;
if (!parent._sql2.IsInitialized()) { 
this.state = 25;
}
break;

case 25:
this.state = 28;
parent._sql2.Initialize(File.getDirInternal(),"yadavar2.db",false);
break;

case 28:
this.state = 29;
_period = new dateutils._period();
_cursor = new SQL.CursorWrapper();
// Only the first row of tbl_counter is checked on each broadcast.
_cursor = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM tbl_counter"));
break;

case 29:
this.state = 82;
if (_cursor.getRowCount()>0) { 
this.state = 31;
}
break;

case 31:
this.state = 32;
_cursor.setPosition((int) (0));
break;

case 32:
this.state = 81;
// Theme 1 reads the switch main1item5 and theme 2 reads main0item5. Any other apptheme skips the
// counter check, and the cursor is still closed at state 82.
switch (BA.switchObjectToInt(_apptheme,(int) (1),(int) (2))) {
case 0: {
this.state = 34;
break; }
case 1: {
this.state = 58;
break; }
}
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 56;
if (parent._pref.GetBoolean("main1item5",true)) { 
this.state = 37;
}
break;

case 37:
this.state = 38;
// Now is rebuilt from its date and HH:mm strings, which drops the seconds, before the period to
// the row's longdate is measured.
_period = parent.mostCurrent._dateutils._periodbetween(processBA,DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow())),(long) (Double.parseDouble(_cursor.GetString("longdate"))));
break;

case 38:
this.state = 55;
// Zero days, hours and minutes means the counter target has arrived, so _sendnote posts the note
// and deletes the row. Otherwise the remaining period is passed to Main.
if (_period.Days==0 && _period.Hours==0 && _period.Minutes==0) { 
this.state = 40;
}else {
this.state = 48;
}
break;

case 40:
this.state = 41;
_sendnote(_cursor);
break;

case 41:
this.state = 46;
// Main's subs are called only while Main is not paused, so nothing is sent to a screen in the
// background.
if (!Common.IsPaused(processBA,parent.mostCurrent._main.getObject())) { 
this.state = 43;
}
break;

case 43:
this.state = 46;
Common.CallSubNew(processBA,parent.mostCurrent._main.getObject(),"CheckRevCounter");
break;

case 46:
this.state = 55;
break;

case 48:
this.state = 49;
break;

case 49:
this.state = 54;
if (!Common.IsPaused(processBA,parent.mostCurrent._main.getObject())) { 
this.state = 51;
}
break;

case 51:
this.state = 54;
Common.CallSubNew2(processBA,parent.mostCurrent._main.getObject(),"SetRevPeriod",_period);
break;

case 54:
this.state = 55;
break;

case 55:
this.state = 56;
break;

case 56:
this.state = 81;
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 80;
if (parent._pref.GetBoolean("main0item5",true)) { 
this.state = 61;
}
break;

case 61:
this.state = 62;
_period = parent.mostCurrent._dateutils._periodbetween(processBA,DateTime.DateTimeParse(DateTime.Date(DateTime.getNow()),DateTime.Time(DateTime.getNow())),(long) (Double.parseDouble(_cursor.GetString("longdate"))));
break;

case 62:
this.state = 79;
if (_period.Days==0 && _period.Hours==0 && _period.Minutes==0) { 
this.state = 64;
}else {
this.state = 72;
}
break;

case 64:
this.state = 65;
_sendnote(_cursor);
break;

case 65:
this.state = 70;
if (!Common.IsPaused(processBA,parent.mostCurrent._main.getObject())) { 
this.state = 67;
}
break;

case 67:
this.state = 70;
Common.CallSubNew(processBA,parent.mostCurrent._main.getObject(),"CheckRevCounter");
break;

case 70:
this.state = 79;
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 78;
if (!Common.IsPaused(processBA,parent.mostCurrent._main.getObject())) { 
this.state = 75;
}
break;

case 75:
this.state = 78;
Common.CallSubNew2(processBA,parent.mostCurrent._main.getObject(),"SetRevPeriod",_period);
break;

case 78:
this.state = 79;
break;

case 79:
this.state = 80;
break;

case 80:
this.state = 81;
break;

case 81:
this.state = 82;
break;

case 82:
this.state = 85;
// Closed on the normal path. On an error, state 84 closes it before reporting, and that report is
// not rethrown.
_cursor.Close();
break;

case 84:
this.state = 85;
this.catchState = 103;
if (_cursor != null && _cursor.IsInitialized()) _cursor.Close();
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_pn_OnReceive3\n"+BA.ObjectToString(Common.LastException(processBA)));
break;

case 85:
this.state = 90;
this.catchState = 89;
this.state = 87;
break;

case 87:
this.state = 90;
this.catchState = 89;
// Asks the widget to refresh its time. Sleep(0) then suspends once and resumes at state 106, which
// lets queued messages run before the oghatnote step.
Common.CallSubNew(processBA,parent.mostCurrent._widget.getObject(),"UpdateTime");
Common.Sleep(processBA,this,(int) (0));
this.state = 106;
return;
case 106:
this.state = 90;
break;

case 89:
this.state = 90;
this.catchState = 103;
Common.LogImpl("362193761",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 90:
this.state = 101;
this.catchState = 100;
this.state = 92;
break;

case 92:
this.state = 93;
this.catchState = 100;
break;

case 93:
this.state = 98;
// The prayer-times notification module is updated only when the oghatnote preference is on.
// Failures there are only logged, at state 100.
if (parent._pref.GetBoolean("oghatnote",false)) { 
this.state = 95;
}
break;

case 95:
this.state = 98;
Common.CallSubNew(processBA,parent.mostCurrent._oghatnote.getObject(),"Update");
break;

case 98:
this.state = 101;
break;

case 100:
this.state = 101;
this.catchState = 103;
Common.LogImpl("362193767",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 101:
this.state = 104;
this.catchState = 103;
break;

// Outer handler for any exception not caught by an inner region. It reports the crash and ends the
// sub.
case 103:
this.state = 104;
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_pn_OnReceive\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362193773",BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 104:
this.state = -1;
this.catchState = 0;
break;
}
} 
       catch (Exception e) {
			// On an exception the loop jumps to catchState and records the exception as
			// LastException, which the handler state then reads. With a catchState of 0 the
			// exception leaves resume.
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
}
}
}
}

/**
 * Creates the static objects shared by all subs. _pref stays uninitialised until _service_create
 * calls Initialize on it.
 */
public static String  _process_globals() throws Exception{
_pn = new PNBrodcastReceiver();
_lock = new Phone.PhoneWakeState();
_latloc = 0;
_lotloc = 0;
_pna = new PNAlarmManager();
_icon1 = new CanvasWrapper.BitmapWrapper();
_icon2 = new CanvasWrapper.BitmapWrapper();
_notf = new NotificationWrapper();
_pn1 = new PNAlarmManager();
_mpd = new ManamPDUltimate();
_sql2 = new SQL();
_condition = "";
_pref = new wrapper();
_namaz = (int) (0);
_arnotificationbuilder = new ARBuilder();
_arremoteviews = new ARRemoteViews();
_arremoteviews2 = new ARRemoteViews();
_manager = new ARNotificationManager();
_idutil = new ARIdUtils();
_artexttobitmap = new ARTextToBitmap();
return "";
}
/**
 * Starts the SendNote resumable sub for a counter row. The sub reads title and id from the
 * cursor's current row.
 */
public static void  _sendnote(SQL.CursorWrapper _cursor) throws Exception{
ResumableSub_SendNote rsub = new ResumableSub_SendNote(null,_cursor);
rsub.resume(processBA, null);
}
public static class ResumableSub_SendNote extends BA.ResumableSub {
public ResumableSub_SendNote(datenote parent,SQL.CursorWrapper _cursor) {
this.parent = parent;
this._cursor = _cursor;
}
datenote parent;
SQL.CursorWrapper _cursor;
boolean _success = false;
BitmapDrawable _ic = null;
nb6 _n = null;
CSBuilder _cs = null;
Object _title = null;
Object _content = null;
NotificationWrapper _nn = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 15;
this.catchState = 14;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 14;
break;

case 4:
this.state = 7;
if (!File.Exists(File.getDirInternal(),"yadavar2.db")) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
// Same lazy copy of the asset database as in pn_OnReceive. State 16 resumes after CopyAsync
// completes.
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db"));
this.state = 16;
return;
case 16:
this.state = 7;
_success = (Boolean) result[0];
break;

case 7:
this.state = 12;
if (!parent._sql2.IsInitialized()) { 
this.state = 9;
}
break;

case 9:
this.state = 12;
parent._sql2.Initialize(File.getDirInternal(),"yadavar2.db",false);
break;

case 12:
this.state = 15;
_ic = new BitmapDrawable();
// The icon is a glyph drawn by the helper at size 30 in dark grey. The same bitmap serves as both
// the large and the small icon.
_ic = parent.mostCurrent._helper._texttobitmap2(processBA,BA.ObjectToString(Common.Chr(59571)),(float) (30),Colors.DarkGray);
_n = new nb6();
_n._initialize(processBA,"default","","LOW")._autocancel(true)._largeicon((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _ic.getBitmap()))._smallicon((CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), _ic.getBitmap()))._onlyalertonce(true)._setdefaults(false,false,false);
_cs = new CSBuilder();
_title = _cs.Initialize().Size((int) (18)).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Color(Colors.DarkGray).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0634\u0645\u0627\u0631\u0634\u06af\u0631 \u0645\u0639\u06a9\u0648\u0633")).PopAll().getObject();
// The content puts the row's title between two fixed strings, in the helper's typeface at size 15.
_content = _cs.Initialize().Size((int) (15)).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Color(Colors.DarkGray).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence("\u0645\u0648\u0639\u062f "+_cursor.GetString("title")+" \u0641\u0631\u0627 \u0631\u0633\u06cc\u062f!")).PopAll().getObject();
_nn = new NotificationWrapper();
_nn = _n._build(_title,_content,"tag1",parent.mostCurrent._main.getObject());
// Id 20 keeps the counter note separate from the date notification, which uses id 1.
_nn.Notify((int) (20));
// Deleting the row by its id makes each counter fire once. The next broadcast then reads whichever
// row comes first in tbl_counter.
parent._sql2.ExecNonQuery("DELETE FROM tbl_counter where id = '"+BA.NumberToString(_cursor.GetInt("id"))+"'");
break;

case 14:
this.state = 15;
this.catchState = 0;
// On failure, a note that was already posted is cancelled, so no note stays up for a row that may
// not have been deleted.
if (_nn != null) _nn.Cancel((int) (20));
parent.mostCurrent._helper._sendcrash(processBA,"SendNote"+BA.ObjectToString(Common.LastException(processBA)));
break;

case 15:
this.state = -1;
this.catchState = 0;
break;
}
} 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
}
}
}
}

/**
 * Runs on each service creation. It sets automatic foreground mode 1 and opens the preferences.
 * Only when the datenote preference is on does it register the clock receiver with priority
 * 2147483647 and take a partial wake lock. TIME_TICK arrives once a minute, which drives the
 * counter check.
 */
public static String  _service_create() throws Exception{
try {
mostCurrent._service.AutomaticForegroundMode = 1;
_pref.Initialize();
if (_pref.GetBoolean("datenote",false)) { 
_pn.Initialize(processBA,"pn");
_pn.AddAction("android.intent.action.TIME_SET");
_pn.AddAction("android.intent.action.TIMEZONE_CHANGED");
_pn.AddAction("android.intent.action.DATE_CHANGED");
_pn.AddAction("android.intent.action.TIME_TICK");
_pn.SetPriority((int) (2147483647));
_pn.RegisterReceiver();
// The partial wake lock keeps the CPU running while the screen is off. It is released only in
// _service_destroy, and only when datenote is off.
Phone.PhoneWakeState.PartialLock(processBA);
 };
 } 
       catch (Exception e75) {
			processBA.setLastException(e75);
mostCurrent._helper._sendcrash(processBA,"service_create_DateNote\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362062617","service_create_DateNote"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * If the service is destroyed while datenote is still on, it starts itself again. Otherwise it
 * releases the wake lock, cancels notification 1 and removes the hourly schedule set in
 * _service_start.
 */
public static String  _service_destroy() throws Exception{
try {
if (_pref.GetBoolean("datenote",false)) { 
Common.StartService(processBA,datenote.getObject());
Common.LogImpl("362652420","nashod",0);
 }else {
Common.LogImpl("362652422","shod",0);
Phone.PhoneWakeState.ReleasePartialLock();
_notf.Cancel((int) (1));
Common.CancelScheduledService(processBA,datenote.getObject());
 };
 } 
       catch (Exception e85) {
			processBA.setLastException(e85);
Common.LogImpl("362652429",BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Leaves automatic foreground mode, because the notification from _tarikh is started in the
 * foreground explicitly. It sets the process default locale to US. With datenote on, it refreshes
 * everything and reschedules itself one hour ahead with an exact alarm that wakes the device. A
 * failure inside _setnoteanddate is caught on its own, so the hourly reschedule still happens.
 */
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
try {
mostCurrent._service.StopAutomaticForeground();
JavaObject _locale = new JavaObject();
_locale.InitializeStatic("java.util.Locale");
// From here on, date and number formatting in this process uses the US locale instead of the
// device's.
_locale.RunMethod("setDefault",new Object[]{_locale.GetField("US")});
_namaz = (int) (0);
if (_pref.GetBoolean("datenote",false)) { 
try {
_setnoteanddate(_startingintent);
 } 
       catch (Exception e29) {
			processBA.setLastException(e29);
Common.LogImpl("362128138",BA.ObjectToString(Common.LastException(processBA)),0);
mostCurrent._helper._sendcrash(processBA,"Date_Note_Service_Start_setnoteanddate"+BA.ObjectToString(Common.LastException(processBA)));
 };
Common.StartServiceAtExact(processBA,datenote.getObject(),DateTime.getNow()+3600000L,true);
 };
 } 
       catch (Exception e33) {
			processBA.setLastException(e33);
mostCurrent._helper._sendcrash(processBA,"datenote_Service_Start\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362128146","datenote_Service_Start\n"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
/**
 * Starts the resumable sub that handles an alarm carried by the starting intent.
 */
public static void  _setazanandalarm(IntentWrapper _startintent) throws Exception{
ResumableSub_SetAzanAndAlarm rsub = new ResumableSub_SetAzanAndAlarm(null,_startintent);
rsub.resume(processBA, null);
}
/**
 * When the starting intent carries an "alarm" extra, its "ID" extra is matched against ids 1 to
 * 13. For a match whose switch is on (the default here is true, while _getprayer uses false),
 * _namaz is set and the azans activity started; after one Sleep(0), that alarm id is cancelled.
 * The TblUsers lookup then runs for any alarm id.
 */
public static class ResumableSub_SetAzanAndAlarm extends BA.ResumableSub {
public ResumableSub_SetAzanAndAlarm(datenote parent,IntentWrapper _startintent) {
this.parent = parent;
this._startintent = _startintent;
}
datenote parent;
IntentWrapper _startintent;
SQL.CursorWrapper _cursor1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 64;
this.catchState = 63;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 63;
break;

case 4:
this.state = 61;
if (_startintent.IsInitialized()) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 60;
if (_startintent.HasExtra("alarm")) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
break;

case 10:
this.state = 13;
// equals compares against a boxed Integer, so it matches only when the extra was stored as an
// Integer with that value. A String "1" would not match.
if (_startintent.GetExtra("ID").equals(1) && parent._pref.GetBoolean("sobhazon",true)) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
parent._namaz = (int) (1);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
// Sleep(0) suspends until the message queue runs. The sub resumes at state 65, which cancels alarm
// 1 and goes on checking at state 13. Each later id follows the same pattern with its own resume
// state, from 66 to 77.
Common.Sleep(processBA,this,(int) (0));
this.state = 65;
return;

case 13:
this.state = 16;
if (_startintent.GetExtra("ID").equals(2) && parent._pref.GetBoolean("zohrazon",true)) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._namaz = (int) (2);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 66;
return;

case 16:
this.state = 19;
if (_startintent.GetExtra("ID").equals(3) && parent._pref.GetBoolean("maqrebazon",true)) { 
this.state = 18;
}
break;

case 18:
this.state = 19;
parent._namaz = (int) (3);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 67;
return;

case 19:
this.state = 22;
if (_startintent.GetExtra("ID").equals(4) && parent._pref.GetBoolean("toloalarm",true)) { 
this.state = 21;
}
break;

case 21:
this.state = 22;
parent._namaz = (int) (4);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 68;
return;

case 22:
this.state = 25;
if (_startintent.GetExtra("ID").equals(5) && parent._pref.GetBoolean("qorobalarm",true)) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
parent._namaz = (int) (5);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 69;
return;

case 25:
this.state = 28;
if (_startintent.GetExtra("ID").equals(6) && parent._pref.GetBoolean("nimealarm",true)) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
parent._namaz = (int) (6);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 70;
return;

case 28:
this.state = 31;
if (_startintent.GetExtra("ID").equals(7) && parent._pref.GetBoolean("asrazon",true)) { 
this.state = 30;
}
break;

case 30:
this.state = 31;
parent._namaz = (int) (7);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 71;
return;

case 31:
this.state = 34;
if (_startintent.GetExtra("ID").equals(8) && parent._pref.GetBoolean("eshaazon",true)) { 
this.state = 33;
}
break;

case 33:
this.state = 34;
parent._namaz = (int) (8);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 72;
return;

case 34:
this.state = 37;
if (_startintent.GetExtra("ID").equals(9) && parent._pref.GetBoolean("sobhalarm",true)) { 
this.state = 36;
}
break;

case 36:
this.state = 37;
parent._namaz = (int) (9);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 73;
return;

case 37:
this.state = 40;
if (_startintent.GetExtra("ID").equals(10) && parent._pref.GetBoolean("zohralarm",true)) { 
this.state = 39;
}
break;

case 39:
this.state = 40;
parent._namaz = (int) (10);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 74;
return;

case 40:
this.state = 43;
if (_startintent.GetExtra("ID").equals(11) && parent._pref.GetBoolean("asralarm",true)) { 
this.state = 42;
}
break;

case 42:
this.state = 43;
parent._namaz = (int) (11);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 75;
return;

case 43:
this.state = 46;
if (_startintent.GetExtra("ID").equals(12) && parent._pref.GetBoolean("maqrebalarm",true)) { 
this.state = 45;
}
break;

case 45:
this.state = 46;
parent._namaz = (int) (12);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 76;
return;

case 46:
this.state = 49;
if (_startintent.GetExtra("ID").equals(13) && parent._pref.GetBoolean("eshaalarm",true)) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
parent._namaz = (int) (13);
Common.StartActivity(processBA,parent.mostCurrent._azans.getObject());
Common.Sleep(processBA,this,(int) (0));
this.state = 77;
return;

case 49:
this.state = 50;
// _condition receives the WHERE clause as text, while the query itself binds the id as a
// parameter.
parent._condition = "WHERE idalarm = "+BA.ObjectToString(_startintent.GetExtra("ID"));
_cursor1 = new SQL.CursorWrapper();
// Only the first row with this idalarm is used.
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent._sql2.ExecQuery2("SELECT * FROM TblUsers WHERE idalarm = ?",new String[]{BA.ObjectToString(_startintent.GetExtra("ID"))}));
break;

case 50:
this.state = 59;
if (_cursor1.getRowCount()>0) { 
this.state = 52;
}else {
this.state = 58;
}
break;

case 52:
this.state = 53;
_cursor1.setPosition((int) (0));
break;

case 53:
this.state = 56;
// Only a row with halat "0" opens the alarm form. The rows with this idalarm are then deleted.
if (_cursor1.GetString("halat").equals("0")) { 
this.state = 55;
}
break;

case 55: {
this.state = 56;
// These module fields are set before StartActivity so the alarm form can read them. idalarm
// arrives as text and is parsed through a double into an int.
parent.mostCurrent._alarmsform._title = _cursor1.GetString("onvan");
parent.mostCurrent._alarmsform._captions = _cursor1.GetString("captions");
parent.mostCurrent._alarmsform._date = _cursor1.GetString("tarikh");
parent.mostCurrent._alarmsform._time = _cursor1.GetString("saat");
parent.mostCurrent._alarmsform._alarmid = (int) (Double.parseDouble(_cursor1.GetString("idalarm")));
Common.StartActivity(processBA,parent.mostCurrent._alarmsform.getObject());
List _args = new List();
_args.Initialize();
_args.Add(BA.ObjectToString(_startintent.GetExtra("ID")));
parent._sql2.ExecNonQuery2("DELETE FROM tblUsers where idalarm = ?",_args);
break; }

case 56:
this.state = 59;
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 60;
// The cursor is closed whether or not a row was found; state 58 is the empty case.
_cursor1.Close();
break;

case 60:
this.state = 61;
break;

case 61:
this.state = 64;
break;

case 63:
this.state = 64;
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(processBA,"Date_Note_SetAzanAndAlarm"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362390419","SetAzanAndAlarm\n"+BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 64:
this.state = -1;
this.catchState = 0;
break;

case 65:
this.state = 13;
parent._pna.CancelAlarm((int) (1));
break;

case 66:
this.state = 16;
parent._pna.CancelAlarm((int) (2));
break;

case 67:
this.state = 19;
parent._pna.CancelAlarm((int) (3));
break;

case 68:
this.state = 22;
parent._pna.CancelAlarm((int) (4));
break;

case 69:
this.state = 25;
parent._pna.CancelAlarm((int) (5));
break;

case 70:
this.state = 28;
parent._pna.CancelAlarm((int) (6));
break;

case 71:
this.state = 31;
parent._pna.CancelAlarm((int) (7));
break;

case 72:
this.state = 34;
parent._pna.CancelAlarm((int) (8));
break;

case 73:
this.state = 37;
parent._pna.CancelAlarm((int) (9));
break;

case 74:
this.state = 40;
parent._pna.CancelAlarm((int) (10));
break;

case 75:
this.state = 43;
parent._pna.CancelAlarm((int) (11));
break;

case 76:
this.state = 46;
parent._pna.CancelAlarm((int) (12));
break;

case 77:
this.state = 49;
parent._pna.CancelAlarm((int) (13));
break;
}
} 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
}
}
}
}

/**
 * Starts the resumable sub that refreshes the date note and prayer alarms, schedules every
 * TblUsers alarm again, and finally handles the starting intent.
 */
public static void  _setnoteanddate(IntentWrapper _startintent) throws Exception{
ResumableSub_SetNoteAndDate rsub = new ResumableSub_SetNoteAndDate(null,_startintent);
rsub.resume(processBA, null);
}
public static class ResumableSub_SetNoteAndDate extends BA.ResumableSub {
public ResumableSub_SetNoteAndDate(datenote parent,IntentWrapper _startintent) {
this.parent = parent;
this._startintent = _startintent;
}
datenote parent;
IntentWrapper _startintent;
boolean _success = false;
SQL.CursorWrapper _cursor1 = null;
int _i = 0;
int step14;

int limit14;


@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 16;
this.catchState = 15;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 15;
// The date note and prayer alarms are refreshed before any database step runs.
_tarikh();
_vaqtazan();
break;

case 4:
this.state = 9;
// Three cases. With no connection and no file, the asset is copied first and then opened. With no
// connection but the file present, the file is opened. An open connection is reused.
if (!parent._sql2.IsInitialized() && !File.Exists(File.getDirInternal(),"yadavar2.db")) { 
this.state = 6;
}else if (!parent._sql2.IsInitialized()) { 
this.state = 8;
}
break;

case 6:
this.state = 9;
Common.WaitFor("complete", processBA, this, File.CopyAsync(processBA,File.getDirAssets(),"yadavar.db",File.getDirInternal(),"yadavar2.db"));
this.state = 17;
return;
case 17:
this.state = 9;
_success = (Boolean) result[0];
parent._sql2.Initialize(File.getDirInternal(),"yadavar2.db",false);
break;

case 8:
this.state = 9;
parent._sql2.Initialize(File.getDirInternal(),"yadavar2.db",false);
break;

case 9:
this.state = 10;
_cursor1 = new SQL.CursorWrapper();
_cursor1 = (SQL.CursorWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.CursorWrapper(), parent._sql2.ExecQuery("SELECT * FROM TblUsers "));
// The formats are set here because DateTimeParse in the loop reads the converted tarikh as
// yyyy/MM/dd and saat as HH:mm.
DateTime.setDateFormat("yyyy/MM/dd");
DateTime.setTimeFormat("HH:mm");
break;

case 10:
this.state = 13;
this.step14 = 1;
// The loop runs from 0 to rowCount-1. With no rows the limit is -1, so state 18 goes straight to
// state 13.
this.limit14 = (int) (_cursor1.getRowCount()-1);
_i = (int) (0) ;
this.state = 18;
break;

case 18:
this.state = 13;
if ((step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14)) this.state = 12;
break;

case 12:
this.state = 19;
_cursor1.setPosition(_i);
// Each row schedules an exact alarm on _pn1, using its idalarm as the id and its Persian date
// (converted to Gregorian) plus its clock time as the moment.
parent._pn1.setNewExact((int) (Double.parseDouble(_cursor1.GetString("idalarm"))),DateTime.DateTimeParse(parent.mostCurrent._helper._persiantogregorian(processBA,_cursor1.GetString("tarikh")),_cursor1.GetString("saat")),"\u0627\u0639\u0644\u0627\u0646");
break;

case 19:
this.state = 18;
_i = ((int)(0 + _i + step14)) ;
break;

case 13:
this.state = 16;
// The starting intent is handled only after all user alarms are set. That sub may suspend at
// Sleep(0), and this one then carries on and closes the cursor.
_setazanandalarm(_startintent);
_cursor1.Close();
break;

case 15:
this.state = 16;
this.catchState = 0;
if (_cursor1 != null && _cursor1.IsInitialized()) _cursor1.Close();
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_SetNoteAndDate\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362324768","DateNote_SetNoteAndDate\n"+BA.ObjectToString(Common.LastException(processBA)),0);
break;

case 16:
this.state = -1;
this.catchState = 0;
break;
}
} 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
}
}
}
}

/**
 * Starts the resumable sub that builds the date notification and refreshes the widget date.
 */
public static void  _tarikh() throws Exception{
ResumableSub_tarikh rsub = new ResumableSub_tarikh(null);
rsub.resume(processBA, null);
}
/**
 * Builds the date notification. It splits today's Gregorian date, converts it to Persian, loads
 * day-numbered icons, works out a day offset for the Hijri conversion and corrects the Hijri day
 * and month in listed cases. It then shows either a standard foreground notification or the custom
 * one, and refreshes the widget. Three try regions, handled at states 88, 105 and 110, each fall
 * through to the next, so a failure in one does not skip the later ones.
 */
public static class ResumableSub_tarikh extends BA.ResumableSub {
public ResumableSub_tarikh(datenote parent) {
this.parent = parent;
}
datenote parent;
String[] _dd = null;
String[] _persian = null;
int _day = 0;
int _month = 0;
int _exhijri = 0;
String _tarikhasl = "";
String _tarikhasl2 = "";
String[] _da = null;
String[] _da2 = null;
int _dateint = 0;
nb6 _n = null;
int _bgcol = 0;
int _txtcol1 = 0;
int _txtcol2 = 0;
int _tsize = 0;
wrapper _saver = null;
int _noteui = 0;
CSBuilder _cs = null;
Object _title = null;
Object _content = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
		switch (state) {
			case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 89;
this.catchState = 88;
this.state = 3;
break;

case 3:
this.state = 4;
this.catchState = 88;
// _dd holds year, month and day as strings taken from the helper's slash-separated Gregorian date.
// The Persian date is split the same way.
_dd = Regex.Split("/",parent.mostCurrent._helper._gregoriandate(processBA));
_persian = Regex.Split("/",parent.mostCurrent._helper._gregoriantopersian(processBA,_dd[(int) (0)]+"/"+_dd[(int) (1)]+"/"+_dd[(int) (2)]));
_day = (int) (Double.parseDouble(_persian[(int) (2)]));
// The asset names use the Persian day of the month: day 7 loads notify7.png at 256 dip and
// ico_7.png at 24 dip.
parent._icon1 = Common.LoadBitmapResize(File.getDirAssets(),"notify"+BA.NumberToString(_day)+".png",Common.DipToCurrent((int) (256)),Common.DipToCurrent((int) (256)),false);
parent._icon2 = Common.LoadBitmapResize(File.getDirAssets(),"ico_"+BA.NumberToString(_day)+".png",Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)),false);
_month = parent.mostCurrent._helper._persianmonth(processBA);
_day = parent.mostCurrent._helper._persianday(processBA);
_exhijri = (int) (0);
break;

case 4:
this.state = 23;
// Chooses the day offset added before converting to Hijri. In Persian month 5 it is the helper's
// extra day from day 8 on and 0 before. In month 6 it is the extra day from day 7 on and 1 before.
// In every other month it is the helper's extra day.
switch (BA.switchObjectToInt(_month,(int) (5),(int) (6))) {
case 0: {
this.state = 14;
break; }
case 1: {
this.state = 6;
break; }
default: {
this.state = 22;
break; }
}
break;

case 6:
this.state = 7;
break;

case 7:
this.state = 12;
if (_day>=7) { 
this.state = 9;
}else {
this.state = 11;
}
break;

case 9:
this.state = 12;
_exhijri = parent.mostCurrent._helper._getextraday(processBA,_month);
break;

case 11:
this.state = 12;
_exhijri = (int) (1);
break;

case 12:
this.state = 23;
break;

case 14:
this.state = 15;
break;

case 15:
this.state = 20;
if (_day>=8) { 
this.state = 17;
}else {
this.state = 19;
}
break;

case 17:
this.state = 20;
_exhijri = parent.mostCurrent._helper._getextraday(processBA,_month);
break;

case 19:
this.state = 20;
_exhijri = (int) (0);
break;

case 20:
this.state = 23;
break;

case 22:
this.state = 23;
_exhijri = parent.mostCurrent._helper._getextraday(processBA,_month);
break;

case 23:
this.state = 24;
// _tarikhasl shifts today by the offset, and _tarikhasl2 shifts it by one day less. The Hijri day
// of _tarikhasl2 selects the correction applied to _da, which is the date the note shows.
_tarikhasl = parent.mostCurrent._helper._adddaystogregoriandate(processBA,_dd[(int) (0)]+"/"+_dd[(int) (1)]+"/"+_dd[(int) (2)],_exhijri);
_tarikhasl2 = parent.mostCurrent._helper._adddaystogregoriandate(processBA,parent.mostCurrent._helper._gregoriandate(processBA),_exhijri-1);
_da = Regex.Split("/",parent.mostCurrent._helper._gregoriantoislamicdate(processBA,_tarikhasl));
_da2 = Regex.Split("/",parent.mostCurrent._helper._gregoriantoislamicdate(processBA,_tarikhasl2));
// _dateint joins the Persian year and month digits: year 1401 with month 10 gives 140110, and year
// 1402 with month 9 gives 14029. The case lists below therefore pick single months.
_dateint = (int) (Double.parseDouble(parent.mostCurrent._helper._convertfa2en(processBA,BA.NumberToString(parent.mostCurrent._helper._persianyear(processBA))+BA.NumberToString(parent.mostCurrent._helper._persianmonth(processBA)))));
break;

case 24:
this.state = 80;
// _da is changed only when the Hijri day of the earlier date is 27, 28, 29, 30 or 00. Any other
// day leaves it as converted.
switch (BA.switchObjectToInt(_da2[(int) (2)],"27","28","29","30","00")) {
case 0: {
this.state = 26;
break; }
case 1: {
this.state = 34;
break; }
case 2: {
this.state = 47;
break; }
case 3: {
this.state = 61;
break; }
case 4: {
this.state = 69;
break; }
}
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
// For day 27, in 140112 the shown day becomes 29 and in 140110 it becomes 27. Other months leave
// it unchanged.
switch (BA.switchObjectToInt(_dateint,(int) (140110),(int) (140112))) {
case 0: {
this.state = 31;
break; }
case 1: {
this.state = 29;
break; }
}
break;

case 29:
this.state = 32;
_da[(int) (2)] = "29";
break;

case 31:
this.state = 32;
_da[(int) (2)] = "27";
break;

case 32:
this.state = 80;
break;

case 34:
this.state = 35;
break;

case 35:
this.state = 42;
// For day 28, in 14029 and 140211 the day becomes 29 and the month one lower. In 140110 the day
// becomes 28, and in any other month it becomes 29. The switch that follows lowers the month once
// more for six listed months.
switch (BA.switchObjectToInt(_dateint,(int) (14029),(int) (140110),(int) (140211))) {
case 0: {
this.state = 37;
break; }
case 1: {
this.state = 39;
break; }
case 2: {
this.state = 37;
break; }
default: {
this.state = 41;
break; }
}
break;

case 37:
this.state = 42;
_da[(int) (2)] = "29";
_da[(int) (1)] = BA.NumberToString(Double.parseDouble(_da[(int) (1)])-1.0);
break;

case 39:
this.state = 42;
_da[(int) (2)] = "28";
break;

case 41:
this.state = 42;
_da[(int) (2)] = "29";
break;

case 42:
this.state = 45;
switch (BA.switchObjectToInt(_dateint,(int) (14011),(int) (14013),(int) (14016),(int) (14018),(int) (140111),(int) (140112))) {
case 0: 
case 1: 
case 2: 
case 3: 
case 4: 
case 5: {
this.state = 44;
break; }
}
break;

case 44:
this.state = 45;
_da[(int) (1)] = BA.NumberToString(Double.parseDouble(_da[(int) (1)])-1.0);
break;

case 45:
this.state = 80;
break;

case 47:
this.state = 48;
_da[(int) (2)] = "30";
break;

case 48:
this.state = 59;
// For day 29 the shown day becomes 30. Month 01 becomes 12. Otherwise four listed months take day
// 30 with the month lowered, and 14028 takes day 01 instead.
if (_da[(int) (1)].equals("01")) { 
this.state = 50;
}else {
this.state = 52;
}
break;

case 50:
this.state = 59;
_da[(int) (1)] = "12";
break;

case 52:
this.state = 53;
break;

case 53:
this.state = 58;
switch (BA.switchObjectToInt(_dateint,(int) (14026),(int) (14027),(int) (14029),(int) (140210),(int) (14028))) {
case 0: 
case 1: 
case 2: 
case 3: {
this.state = 55;
break; }
case 4: {
this.state = 57;
break; }
}
break;

case 55:
this.state = 58;
_da[(int) (2)] = "30";
_da[(int) (1)] = BA.NumberToString(Double.parseDouble(_da[(int) (1)])-1.0);
break;

case 57:
this.state = 58;
_da[(int) (2)] = "01";
break;

case 58:
this.state = 59;
break;

case 59:
this.state = 80;
break;

case 61:
this.state = 62;
break;

case 62:
this.state = 67;
// For day 30, a shown day of 00 or 01 becomes 01. Any other day becomes 31, with the month lowered
// by one.
if (_da[(int) (2)].equals("00") || _da[(int) (2)].equals("01")) { 
this.state = 64;
}else {
this.state = 66;
}
break;

case 64:
this.state = 67;
_da[(int) (2)] = "01";
break;

case 66:
this.state = 67;
_da[(int) (2)] = "31";
_da[(int) (1)] = BA.NumberToString(Double.parseDouble(_da[(int) (1)])-1.0);
break;

case 67:
this.state = 80;
break;

case 69:
this.state = 70;
break;

case 70:
this.state = 79;
// For day 00, in 14025 the shown day becomes 30 of the previous month, but only on Persian day 26.
// In 14029 it becomes 01 with the month lowered.
switch (BA.switchObjectToInt(_dateint,(int) (14025),(int) (14029))) {
case 0: {
this.state = 72;
break; }
case 1: {
this.state = 78;
break; }
}
break;

case 72:
this.state = 73;
break;

case 73:
this.state = 76;
if (parent.mostCurrent._helper._persianday(processBA)==26) { 
this.state = 75;
}
break;

case 75:
this.state = 76;
_da[(int) (2)] = "30";
_da[(int) (1)] = BA.NumberToString(Double.parseDouble(_da[(int) (1)])-1.0);
break;

case 76:
this.state = 79;
break;

case 78:
this.state = 79;
_da[(int) (2)] = "01";
_da[(int) (1)] = BA.NumberToString(Double.parseDouble(_da[(int) (1)])-1.0);
break;

case 79:
this.state = 80;
break;

case 80:
this.state = 81;
_n = new nb6();
break;

case 81:
this.state = 86;
// A custom theme takes its background colour and text size from preferences, with 18 as the
// default size. Otherwise color1 and size 20 are used. Both cases use black and dark grey text,
// and the background colour reaches the builder only below API 26.
if (parent._pref.GetBoolean("customnotetheme",false)) { 
this.state = 83;
}else {
this.state = 85;
}
break;

case 83:
this.state = 86;
_bgcol = parent._pref.GetInt("notebgcol",(int) (-15325104));
_txtcol1 = Colors.Black;
_txtcol2 = Colors.DarkGray;
_tsize = parent._pref.GetInt("notetsize",(int) (18));
break;

case 85:
this.state = 86;
_bgcol = parent._pref.GetInt("color1",(int) (-15325104));
_txtcol1 = Colors.Black;
_txtcol2 = Colors.DarkGray;
_tsize = (int) (20);
break;

case 86:
this.state = 89;
break;

case 88:
this.state = 89;
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_tarikh_others"+BA.ObjectToString(Common.LastException(processBA)));
break;

case 89:
this.state = 106;
this.catchState = 105;
this.state = 91;
break;

case 91:
this.state = 92;
this.catchState = 105;
break;

case 92:
this.state = 97;
if (parent.mostCurrent._helper._getsdkversion(processBA)>=26) { 
this.state = 94;
}else {
this.state = 96;
}
break;

case 94:
this.state = 97;
_n._initialize(processBA,"default","","LOW");
_n._autocancel(false)._largeicon(parent._icon1)._smallicon(parent._icon2)._onlyalertonce(true)._setdefaults(false,false,false);
break;

case 96:
this.state = 97;
_txtcol1 = Colors.Black;
_txtcol2 = Colors.DarkGray;
_n._initialize(processBA,"default","","LOW")._autocancel(false)._largeicon(parent._icon1)._smallicon(parent._icon2)._onlyalertonce(true)._color(_bgcol)._setdefaults(false,false,false);
break;

case 97:
this.state = 98;
_saver = new wrapper();
_saver.Initialize();
// noteui comes from a separately initialised preference wrapper and defaults to 1. A value of 0
// shows the standard notification built here, 1 shows the custom layout through _createcustomnote,
// and any other value shows none.
_noteui = _saver.GetInt("noteui",(int) (1));
_cs = new CSBuilder();
_title = _cs.Initialize().Size(_tsize).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Color(_txtcol1).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent.mostCurrent._helper._converten2fa(processBA,parent._mpd.getDayOfWeekByPerianDate(parent.mostCurrent._helper._gregoriantopersian(processBA,DateTime.Date(DateTime.getNow())))+" "+_persian[(int) (2)]+" "+parent.mostCurrent._helper._monthfarsi2(processBA,_persian[(int) (1)])+" "+_persian[(int) (0)]))).PopAll().getObject();
// The content line shows the Gregorian day, month name and year, then the corrected Hijri day,
// month name and year. The helper converts the digits to Persian.
_content = _cs.Initialize().Size((int) (_tsize-2)).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Color(_txtcol2).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_CENTER")).Append(BA.ObjectToCharSequence(parent.mostCurrent._helper._converten2fa(processBA,_dd[(int) (2)])+" "+parent._mpd.getMonthNameOfGregorianDate(_dd[(int) (0)]+"/"+_dd[(int) (1)]+"/"+_dd[(int) (2)])+" "+parent.mostCurrent._helper._converten2fa(processBA,_dd[(int) (0)])+" \u060c "+parent.mostCurrent._helper._converten2fa(processBA,_da[(int) (2)])+"   "+parent.mostCurrent._helper._monthnamehjri(processBA,_da[(int) (1)])+"   "+parent.mostCurrent._helper._converten2fa(processBA,_da[(int) (0)]))).PopAll().getObject();
break;

case 98:
this.state = 103;
switch (BA.switchObjectToInt(_noteui,(int) (0),(int) (1))) {
case 0: {
this.state = 100;
break; }
case 1: {
this.state = 102;
break; }
}
break;

case 100:
this.state = 103;
parent._notf.Initialize();
parent._notf.setOnGoingEvent(true);
parent._notf.setAutoCancel(false);
// The built notification replaces _notf. It becomes both the automatic foreground notification and
// the one started with id 1, which keeps the service in the foreground with it.
parent._notf = _n._build(_title,_content,"tag1",parent.mostCurrent._main.getObject());
parent.mostCurrent._service.AutomaticForegroundNotification = (Notification) parent._notf.getObject();
parent.mostCurrent._service.StartForeground((int) (1),(Notification) parent._notf.getObject());
break;

case 102:
this.state = 103;
_cs = new CSBuilder();
// The custom path rebuilds the texts aligned ALIGN_OPPOSITE. Only their plain text reaches
// _createcustomnote, which draws them with its own size, colour and typeface. _day here is the
// helper's Persian day, so it selects the ico_ resource.
_title = _cs.Initialize().Size(_tsize).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Color(_txtcol1).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_OPPOSITE")).Append(BA.ObjectToCharSequence(parent.mostCurrent._helper._converten2fa(processBA,parent._mpd.getDayOfWeekByPerianDate(parent.mostCurrent._helper._gregoriantopersian(processBA,DateTime.Date(DateTime.getNow())))+" "+_persian[(int) (2)]+" "+parent.mostCurrent._helper._monthfarsi2(processBA,_persian[(int) (1)])+" "+_persian[(int) (0)]))).PopAll().getObject();
_content = _cs.Initialize().Size((int) (_tsize-2)).Typeface(parent.mostCurrent._helper._iranyekan.getObject()).Color(_txtcol2).Alignment(BA.getEnumFromString(Layout.Alignment.class,"ALIGN_OPPOSITE")).Append(BA.ObjectToCharSequence(parent.mostCurrent._helper._converten2fa(processBA,_dd[(int) (2)])+" "+parent._mpd.getMonthNameOfGregorianDate(_dd[(int) (0)]+"/"+_dd[(int) (1)]+"/"+_dd[(int) (2)])+" "+parent.mostCurrent._helper._converten2fa(processBA,_dd[(int) (0)])+" \u060c "+parent.mostCurrent._helper._converten2fa(processBA,_da[(int) (2)])+"   "+parent.mostCurrent._helper._monthnamehjri(processBA,_da[(int) (1)])+"   "+parent.mostCurrent._helper._converten2fa(processBA,_da[(int) (0)]))).PopAll().getObject();
_createcustomnote(BA.ObjectToString(_title),BA.ObjectToString(_content),BA.NumberToString(_day));
break;

case 103:
this.state = 106;
break;

case 105:
this.state = 106;
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_tarikh_note"+BA.ObjectToString(Common.LastException(processBA)));
break;

case 106:
this.state = 111;
this.catchState = 110;
this.state = 108;
break;

case 108:
this.state = 111;
this.catchState = 110;
// Asks the widget to refresh its date. Sleep(0) suspends once, and the sub ends when it resumes at
// state 112.
Common.CallSubNew(processBA,parent.mostCurrent._widget.getObject(),"UpdateDate");
Common.Sleep(processBA,this,(int) (0));
this.state = 112;
return;
case 112:
this.state = 111;
break;

case 110:
this.state = 111;
this.catchState = 0;
parent.mostCurrent._helper._sendcrash(processBA,"DateNote_tarikh_Widget"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362456037",Common.LastException(processBA).getMessage(),0);
break;

case 111:
this.state = -1;
this.catchState = 0;
break;
}
} 
       catch (Exception e) {
			if (catchState == 0) throw e;
			this.state = catchState;
			processBA.setLastException(e);
}
}
}
}

/**
 * Reads the stored coordinates, using 35 and 51 when none are saved, and passes them with today's
 * Gregorian date to _getprayer. A stored value that is not numeric throws here, and the error is
 * caught and reported.
 */
public static String  _vaqtazan() throws Exception{
try {
_latloc = Double.parseDouble(_pref.GetString("lat","35"));
_lotloc = Double.parseDouble(_pref.GetString("lot","51"));
_getprayer(BA.NumberToString(_latloc),BA.NumberToString(_lotloc),mostCurrent._helper._gregoriandate(processBA));
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
mostCurrent._helper._sendcrash(processBA,"DateNote_vaqtazan\n"+BA.ObjectToString(Common.LastException(processBA)));
Common.LogImpl("362521353","vaqtazan\n"+BA.ObjectToString(Common.LastException(processBA)),0);
 };
return "";
}
public static void  _complete(boolean _success) throws Exception{
}
}
