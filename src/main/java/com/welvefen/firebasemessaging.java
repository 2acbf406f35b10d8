package com.welvefen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ReceiverHelper;
import anywheresoftware.b4a.phone.Phone;

/**
 * Broadcast receiver for push messages. Each broadcast is forwarded to fm, and each message is
 * dispatched by its "kind" data field to a notification, a settings update, a stored message or an
 * external app.
 */
public class firebasemessaging extends BroadcastReceiver {
	/**
	 * Set to the receiving instance at the start of every onReceive. The static subs below reach
	 * other modules through it.
	 */
	static firebasemessaging mostCurrent;
	/**
	 * Static, so it is true only for the first broadcast this process receives. It is cleared
	 * after that first receiver_receive event.
	 */
	private static boolean firstTime = true;
	public static BA processBA;
	private ReceiverHelper _receiver;
	
	/**
	 * Returns this class itself rather than an instance.
	 */
	public static Class<?> getObject() {
		return firebasemessaging.class;
	}
    @Override
	public void onReceive(Context context, Intent intent) {
        // Assigned before any event is raised, so the handlers below never see the instance from
        // an earlier broadcast.
        mostCurrent = this;
		// The BA is built once per process. Later broadcasts reuse it, and the setup below does
		// not run again.
		if (processBA == null) {
			// The module name passed here must stay equal to this class's fully qualified name.
			processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.welvefen.firebasemessaging");
			if (BA.isShellModeRuntimeCheck(processBA))
				processBA.raiseEvent2(null, true, "SHELL", false);
			try {
				// Calls main's initializeProcessGlobals by reflection, once per process. Any
				// failure is rethrown unchecked, so the broadcast fails before any event is
				// raised.
				Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
			// Runs once, with the BA, before the first event is raised below.
			processBA.loadHtSubs(this.getClass());
            
		}
        // A new helper is made for every broadcast. Unlike processBA, it is not reused.
        _receiver = new ReceiverHelper(this);
		if (BA.isShellModeRuntimeCheck(processBA))
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.firebasemessaging", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);
		
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (firebasemessaging) Receive " + (firstTime ? "(first time)" : "") + " ***");
        IntentWrapper _intentwrapper = new IntentWrapper();
        _intentwrapper.setObject(intent);
        // The firstTime value passed here is read before it is cleared on the next line. Keep this
        // order, or fm is never initialized.
        processBA.raiseEvent(null, "receiver_receive", firstTime, _intentwrapper);
		firstTime = false;
		
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
	/**
	 * Preference wrapper. It is reinitialized on every receive, before it is read.
	 */
	public static ir.jokar.sharedpreference.wrapper _preference = null;
	/**
	 * Initialized only on the first receive. All later broadcasts reuse the same instance.
	 */
	public static FirebaseNotificationsService.FirebaseMessageWrapper _fm = null;
	/**
	 * Device identifier. It is filled by receiver_receive and holds "" until that has run.
	 */
	public static String _username = "";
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
 * Opens the store page for aid. SetPackage pins the intent to one app, so StartActivity throws if
 * that app is missing. There is no local catch, so the exception goes to the caller.
 */
public static String  _bazaar_appdetail(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 335;BA.debugLine="Public Sub Bazaar_AppDetail (aid As String)";
 //BA.debugLineNum = 336;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 337;BA.debugLine="if1.Initialize(\"android.intent.action.VIEW\",\"baz";
_if1.Initialize("android.intent.action.VIEW","bazaar://details?id="+_aid);
 //BA.debugLineNum = 338;BA.debugLine="if1.setpackage(\"com.farsitel.bazaar\")";
_if1.SetPackage("com.farsitel.bazaar");
 //BA.debugLineNum = 340;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 341;BA.debugLine="End Sub";
return "";
}
/**
 * Same as _bazaar_appdetail, but with ACTION_EDIT on the details URI. No local catch.
 */
public static String  _bazaar_comment(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 352;BA.debugLine="Public Sub Bazaar_comment (aid As String)";
 //BA.debugLineNum = 353;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 354;BA.debugLine="if1.Initialize(Android.Content.Intent.ACTION_EDIT";
_if1.Initialize(android.content.Intent.ACTION_EDIT,"bazaar://details?id="+_aid);
 //BA.debugLineNum = 355;BA.debugLine="if1.setpackage(\"com.farsitel.bazaar\")";
_if1.SetPackage("com.farsitel.bazaar");
 //BA.debugLineNum = 356;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 357;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the by-author collection for aid in the pinned store app. No local catch.
 */
public static String  _bazaar_otherapps(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 347;BA.debugLine="Public Sub Bazaar_otherapps (aid As String)";
 //BA.debugLineNum = 348;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 349;BA.debugLine="if1.Initialize(\"android.intent.action.VIEW\",\"baz";
_if1.Initialize("android.intent.action.VIEW","bazaar://collection?slug=by_author&aid="+_aid);
 //BA.debugLineNum = 350;BA.debugLine="if1.setpackage(\"com.farsitel.bazaar\")";
_if1.SetPackage("com.farsitel.bazaar");
 //BA.debugLineNum = 351;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 352;BA.debugLine="End Sub";
return "";
}
/**
 * Entry point for every arrived message. It runs as a resumable sub with a null parent. This works
 * because every field reached through parent is static.
 */
public static void  _fm_messagearrived(anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) throws Exception{
ResumableSub_fm_MessageArrived rsub = new ResumableSub_fm_MessageArrived(null,_message);
rsub.resume(processBA, null);
}
/**
 * State machine for the message handler. Each state sets the next state and breaks. The while loop
 * runs until it reaches state -1 or the Sleep yields.
 */
public static class ResumableSub_fm_MessageArrived extends BA.ResumableSub {
public ResumableSub_fm_MessageArrived(com.welvefen.firebasemessaging parent,anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message) {
this.parent = parent;
this._message = _message;
}
com.welvefen.firebasemessaging parent;
anywheresoftware.b4a.objects.FirebaseNotificationsService.RemoteMessageWrapper _message;
String _mods = "";
String _link = "";
anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator _jg = null;
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _notestate = "";
String _title = "";
String _content = "";
anywheresoftware.b4a.objects.NotificationWrapper _no = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.phone.Phone.PhoneIntents _p = null;
String _user = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Only the return at state -1 or the return after Sleep leaves this loop.
    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
//BA.debugLineNum = 101;BA.debugLine="Try";
if (true) break;

case 1:
//C
this.state = 64;
// From here to state 61, any exception jumps to state 63, which reports a crash. The message is
// then dropped with no retry.
this.catchState = 63;
this.state = 3;
if (true) break;

case 3:
//C
this.state = 4;
// Set again on this path so that the kind and link reads below are covered by the catch.
this.catchState = 63;
 //BA.debugLineNum = 103;BA.debugLine="Dim mods As String = Message.GetData.Get(\"kind\"";
_mods = BA.ObjectToString(_message.GetData().Get((Object)("kind")));
 //BA.debugLineNum = 104;BA.debugLine="Dim link As String = Message.GetData.Get(\"link\")";
_link = BA.ObjectToString(_message.GetData().Get((Object)("link")));
 if (true) break;

case 4:
//C
this.state = 61;
// The kind value is lowercased before matching, so every label is in lower case. The position of the
// matched label picks the state. A kind that matches no label leaves the state at 61, so nothing is done.
switch (BA.switchObjectToInt(_mods.toLowerCase(),"notif","setusercity","update","view","browser","bazaarappdetail","bazaarcomment","bazaarotherapps","myketappdetail","myketotherapps","myketdirectaccess","myketcomment","googleotherapps","googlecomment","googleappdetail","myketdownload","myketshowappvideo","instagram","telegramac","telegramch","ussd","addroydad","chat")) {
case 0: {
// notif: builds and posts a notification. When notestate is 1, the payload is also stored.
this.state = 6;
break;
}
case 1: {
// setusercity: stores the ctname, lat and lon fields.
this.state = 14;
break;
}
case 2: {
// update: copies many settings fields from the message.
this.state = 16;
break;
}
case 3: {
// view: opens a Telegram resolve link built from the link field.
this.state = 18;
break;
}
case 4: {
// browser: opens the link field in a browser.
this.state = 20;
break;
}
case 5: {
this.state = 22;
break;
}
case 6: {
this.state = 24;
break;
}
case 7: {
this.state = 26;
break;
}
case 8: {
this.state = 28;
break;
}
case 9: {
this.state = 30;
break;
}
case 10: {
this.state = 32;
break;
}
case 11: {
this.state = 34;
break;
}
case 12: {
this.state = 36;
break;
}
case 13: {
this.state = 38;
break;
}
case 14: {
this.state = 40;
break;
}
case 15: {
this.state = 42;
break;
}
case 16: {
this.state = 44;
break;
}
case 17: {
this.state = 46;
break;
}
case 18: {
this.state = 48;
break;
}
case 19: {
this.state = 50;
break;
}
case 20: {
// ussd: dials the link field as a tel: URI.
this.state = 52;
break;
}
case 21: {
// addroydad: passes the evlist field to helper.
this.state = 54;
break;
}
case 22: {
// chat: reads the user field only.
this.state = 56;
break;
}
}
if (true) break;

// Turns the data map into JSON and parses it back. root then holds a separate Map with the same
// keys, and the same JSON string is reused below for storage.
case 6:
//C
this.state = 7;
 //BA.debugLineNum = 107;BA.debugLine="Dim jg As JSONGenerator";
_jg = new anywheresoftware.b4a.objects.collections.JSONParser.JSONGenerator();
 //BA.debugLineNum = 108;BA.debugLine="jg.Initialize(Message.GetData)";
_jg.Initialize(_message.GetData());
 //BA.debugLineNum = 110;BA.debugLine="Dim Parser As JSONParser";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLineNum = 111;BA.debugLine="Parser.Initialize(jg.ToString)";
_parser.Initialize(_jg.ToString());
 //BA.debugLineNum = 113;BA.debugLine="Dim root As Map";
_root = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 114;BA.debugLine="root = Parser.NextObject";
_root = _parser.NextObject();
 //BA.debugLineNum = 115;BA.debugLine="Dim noteState As String = root.Get(\"notestate";
_notestate = BA.ObjectToString(_root.Get((Object)("notestate")));
 //BA.debugLineNum = 117;BA.debugLine="Dim title, content, link As String";
_title = "";
_content = "";
_link = "";
 //BA.debugLineNum = 118;BA.debugLine="title = Message.GetData.Get(\"title\")";
_title = BA.ObjectToString(_message.GetData().Get((Object)("title")));
 //BA.debugLineNum = 119;BA.debugLine="content = Message.GetData.Get(\"title2\")";
_content = BA.ObjectToString(_message.GetData().Get((Object)("title2")));
 //BA.debugLineNum = 120;BA.debugLine="link = Message.GetData.Get(\"link\")";
_link = BA.ObjectToString(_message.GetData().Get((Object)("link")));
 //BA.debugLineNum = 123;BA.debugLine="Dim no As Notification";
_no = new anywheresoftware.b4a.objects.NotificationWrapper();
 //BA.debugLineNum = 124;BA.debugLine="no.Initialize2(no.IMPORTANCE_HIGH)";
_no.Initialize2(_no.IMPORTANCE_HIGH);
 //BA.debugLineNum = 125;BA.debugLine="no.Icon = \"icon\"";
_no.setIcon("icon");
 //BA.debugLineNum = 126;BA.debugLine="no.Sound = True";
_no.setSound(Common.True);
 //BA.debugLineNum = 127;BA.debugLine="no.Vibrate = False";
_no.setVibrate(Common.False);
 //BA.debugLineNum = 128;BA.debugLine="no.Light = False";
_no.setLight(Common.False);
 //BA.debugLineNum = 129;BA.debugLine="no.Insistent = False";
_no.setInsistent(Common.False);
 //BA.debugLineNum = 130;BA.debugLine="no.AutoCancel = True";
_no.setAutoCancel(Common.True);
 //BA.debugLineNum = 131;BA.debugLine="If noteState =1 Then";
if (true) break;

case 7:
//if
this.state = 12;
// notestate is compared as text with "1". A numeric 1.0 or a missing key takes the else branch.
if (_notestate.equals(BA.NumberToString(1))) { 
this.state = 9;
}else {
this.state = 11;
}if (true) break;

// When tapped, this notification opens messagesac. The payload is stored locally so that screen
// can list it.
case 9:
//C
this.state = 12;
 //BA.debugLineNum = 132;BA.debugLine="no.SetInfo2New(title,content,link,messagesac)";
_no.SetInfo2New(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_content),BA.ObjectToCharSequence(_link),(Object)(parent.mostCurrent._messagesac.getObject()));
 //BA.debugLineNum = 133;BA.debugLine="jsonprocessing(jg.ToString)";
_jsonprocessing(_jg.ToString());
 if (true) break;

// When tapped, this notification opens main. Nothing is stored.
case 11:
//C
this.state = 12;
 //BA.debugLineNum = 136;BA.debugLine="no.SetInfo2New(title,content,link,main)";
_no.SetInfo2New(processBA,BA.ObjectToCharSequence(_title),BA.ObjectToCharSequence(_content),BA.ObjectToCharSequence(_link),(Object)(parent.mostCurrent._main.getObject()));
 if (true) break;

// Both branches join here, so a notification is posted in either case.
case 12:
//C
this.state = 61;
 //BA.debugLineNum = 138;BA.debugLine="no.notify(Rnd(21,10000))";
// From 21 up: id 20 is the countdown's notification (datenote), which a push must not replace.
_no.Notify(Common.Rnd((int) (21),(int) (10000)));
 if (true) break;

// Arguments are passed as the raw strings from the data map.
case 14:
//C
this.state = 61;
 //BA.debugLineNum = 141;BA.debugLine="helper.SetCityDetails(Message.GetData.Get(\"ctna";
parent.mostCurrent._helper._setcitydetails(processBA,BA.ObjectToString(_message.GetData().Get((Object)("ctname"))),BA.ObjectToString(_message.GetData().Get((Object)("lat"))),BA.ObjectToString(_message.GetData().Get((Object)("lon"))));
 if (true) break;

// The data values are passed through unchecked.
case 16:
//C
this.state = 61;
 //BA.debugLineNum = 145;BA.debugLine="Log(Message.GetData.Get(\"weatherapis\"))";
Common.LogImpl("365339441",BA.ObjectToString(_message.GetData().Get((Object)("weatherapis"))),0);
 //BA.debugLineNum = 146;BA.debugLine="helper.SaveWeatherApis(Message.GetData.Get(\"weat";
parent.mostCurrent._helper._saveweatherapis(processBA,BA.ObjectToString(_message.GetData().Get((Object)("weatherapis"))));
 //BA.debugLineNum = 147;BA.debugLine="helper.SetBazzarKey(Message.GetData.Get(\"Bazaar";
parent.mostCurrent._helper._setbazzarkey(processBA,BA.ObjectToString(_message.GetData().Get((Object)("BazaarKey"))));
 //BA.debugLineNum = 148;BA.debugLine="helper.SetMyketKey(Message.GetData.Get(\"MyketKe";
parent.mostCurrent._helper._setmyketkey(processBA,BA.ObjectToString(_message.GetData().Get((Object)("MyketKey"))));
 //BA.debugLineNum = 149;BA.debugLine="helper.SetEventNum(Message.GetData.Get(\"eventnu";
parent.mostCurrent._helper._seteventnum(processBA,(int) (BA.ObjectToNumber(_message.GetData().Get((Object)("eventnum")))));
 //BA.debugLineNum = 150;BA.debugLine="helper.SetEventAddress(Message.GetData.Get(\"evl";
parent.mostCurrent._helper._seteventaddress(processBA,BA.ObjectToString(_message.GetData().Get((Object)("evlink"))));
 //BA.debugLineNum = 151;BA.debugLine="helper.SetShareText(Message.GetData.Get(\"sharet";
parent.mostCurrent._helper._setsharetext(processBA,BA.ObjectToString(_message.GetData().Get((Object)("sharetext"))),BA.ObjectToString(_message.GetData().Get((Object)("sharelink"))));
 //BA.debugLineNum = 153;BA.debugLine="helper.AdShowState(Message.GetData.Get(\"splashad";
parent.mostCurrent._helper._adshowstate(processBA,_message.GetData().Get((Object)("splashadshow")),_message.GetData().Get((Object)("menubannershow")),_message.GetData().Get((Object)("loginbannershow")),_message.GetData().Get((Object)("helpbannershow")),_message.GetData().Get((Object)("dlinterstitalshow")),_message.GetData().Get((Object)("azansettingbannershow")),_message.GetData().Get((Object)("weatherbannershow")),_message.GetData().Get((Object)("arzbannershow")),_message.GetData().Get((Object)("toolsbannershow")),_message.GetData().Get((Object)("doabannershow")),_message.GetData().Get((Object)("yadavarbannershow")));
 //BA.debugLineNum = 155;BA.debugLine="prefrence.SaveString(\"gaddstate\",Message.GetData";
parent._preference.SaveString("gaddstate",BA.ObjectToString(_message.GetData().Get((Object)("gaddstate"))));
 //BA.debugLineNum = 156;BA.debugLine="helper.SetUpdateApp(Message.GetData.Get(\"applock";
parent.mostCurrent._helper._setupdateapp(processBA,_message.GetData().Get((Object)("applock")),_message.GetData().Get((Object)("appversion")),_message.GetData().Get((Object)("gupdatetext")));
 //BA.debugLineNum = 157;BA.debugLine="helper.SetAdivery(Message.GetData.Get(\"gadivery";
parent.mostCurrent._helper._setadivery(processBA,_message.GetData().Get((Object)("gadiverykey")),_message.GetData().Get((Object)("gadiverybannercode")),_message.GetData().Get((Object)("gadiveryinterstitalcode")),_message.GetData().Get((Object)("gadiveryappopen")));
 //BA.debugLineNum = 158;BA.debugLine="helper.SetAdmob(Message.GetData.Get(\"admobnativ";
parent.mostCurrent._helper._setadmob(processBA,_message.GetData().Get((Object)("admobnative")),_message.GetData().Get((Object)("admobbanner")),_message.GetData().Get((Object)("admobinterstital")),_message.GetData().Get((Object)("admobopenad")));
 //BA.debugLineNum = 163;BA.debugLine="helper.SetPersonalAds(Message.GetData.Get(\"pers";
parent.mostCurrent._helper._setpersonalads(processBA,_message.GetData().Get((Object)("personaladlink")),_message.GetData().Get((Object)("golink")),_message.GetData().Get((Object)("nativelink")),_message.GetData().Get((Object)("nativegolink")));
 if (true) break;

case 18:
//C
this.state = 61;
 //BA.debugLineNum = 166;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 168;BA.debugLine="i.Initialize(\"android.intent.action.VIEW\", \"tg:";
_i.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_link);
 //BA.debugLineNum = 169;BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 // If the link is empty, the URI has an empty domain.
 if (true) break;

case 20:
//C
this.state = 61;
 //BA.debugLineNum = 171;BA.debugLine="Dim p As PhoneIntents";
_p = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
 //BA.debugLineNum = 172;BA.debugLine="StartActivity(p.OpenBrowser(link))";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_p.OpenBrowser(_link)));
 // The link is used unchanged as the URL.
 if (true) break;

// Cases 22 to 50 call a helper with the link field. A missing target app throws, and that is
// caught by state 63.
case 22:
//C
this.state = 61;
 //BA.debugLineNum = 173;BA.debugLine="bazaar_AppDetail(link)";
_bazaar_appdetail(_link);
 if (true) break;

case 24:
//C
this.state = 61;
 //BA.debugLineNum = 175;BA.debugLine="bazaar_Comment(link)";
_bazaar_comment(_link);
 if (true) break;

case 26:
//C
this.state = 61;
 //BA.debugLineNum = 177;BA.debugLine="bazaar_otherapps(link)";
_bazaar_otherapps(_link);
 if (true) break;

case 28:
//C
this.state = 61;
 //BA.debugLineNum = 179;BA.debugLine="myket_AppDetail(link)";
_myket_appdetail(_link);
 if (true) break;

case 30:
//C
this.state = 61;
 //BA.debugLineNum = 181;BA.debugLine="myket_otherapps(link)";
_myket_otherapps(_link);
 if (true) break;

case 32:
//C
this.state = 61;
 //BA.debugLineNum = 183;BA.debugLine="myket_DirectAccessToApp(link)";
_myket_directaccesstoapp(_link);
 if (true) break;

case 34:
//C
this.state = 61;
 //BA.debugLineNum = 185;BA.debugLine="myket_Comment(link)";
_myket_comment(_link);
 if (true) break;

case 36:
//C
this.state = 61;
 //BA.debugLineNum = 187;BA.debugLine="googleplay_otherapps(link)";
_googleplay_otherapps(_link);
 if (true) break;

case 38:
//C
this.state = 61;
 //BA.debugLineNum = 189;BA.debugLine="googleplay_Comment(link)";
_googleplay_comment(_link);
 if (true) break;

case 40:
//C
this.state = 61;
 //BA.debugLineNum = 191;BA.debugLine="googleplay_AppDetail(link)";
_googleplay_appdetail(_link);
 if (true) break;

case 42:
//C
this.state = 61;
 //BA.debugLineNum = 193;BA.debugLine="myket_DownloadApp(link)";
_myket_downloadapp(_link);
 if (true) break;

case 44:
//C
this.state = 61;
 //BA.debugLineNum = 195;BA.debugLine="myket_ShowAppVideo(link)";
_myket_showappvideo(_link);
 if (true) break;

case 46:
//C
this.state = 61;
 //BA.debugLineNum = 197;BA.debugLine="OpenInstagramAccount(link)";
_openinstagramaccount(_link);
 if (true) break;

case 48:
//C
this.state = 61;
 //BA.debugLineNum = 199;BA.debugLine="OpenTelegramAccount(link)";
_opentelegramaccount(_link);
 if (true) break;

case 50:
//C
this.state = 61;
 //BA.debugLineNum = 201;BA.debugLine="OpenTelegramChannel(link)";
_opentelegramchannel(_link);
 if (true) break;

// A raw '#' in a tel: URI starts a fragment and would cut the code short. For example, "*123#"
// becomes "tel:*123%23".
case 52:
//C
this.state = 61;
 //BA.debugLineNum = 203;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 204;BA.debugLine="i.Initialize(\"android.intent.action.VIEW\", \"tel";
_i.Initialize("android.intent.action.VIEW","tel:"+_link.replace("#","%23"));
 //BA.debugLineNum = 205;BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 if (true) break;

// The evlist text is passed to helper as a string. Invalid JSON makes Initialize throw.
case 54:
//C
this.state = 61;
 //BA.debugLineNum = 207;BA.debugLine="Dim Parser As JSONParser";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLineNum = 208;BA.debugLine="Parser.Initialize(Message.GetData.Get(\"evlist\"))";
_parser.Initialize(BA.ObjectToString(_message.GetData().Get((Object)("evlist"))));
 //BA.debugLineNum = 209;BA.debugLine="helper.Addroydad(Message.GetData.Get(\"evlist\"))";
parent.mostCurrent._helper._addroydad(processBA,BA.ObjectToString(_message.GetData().Get((Object)("evlist"))));
 if (true) break;

// Reads the user field and compares it with this device's username.
case 56:
//C
this.state = 57;
 //BA.debugLineNum = 214;BA.debugLine="Dim user As String = Message.GetData.Get(\"user\")";
_user = BA.ObjectToString(_message.GetData().Get((Object)("user")));
 if (true) break;

case 57:
//if
this.state = 60;
// Both sides are trimmed, so surrounding whitespace does not count as a difference.
if (firebasemessaging._username.trim().equals(_user.trim()) == false) { 
this.state = 59;
}if (true) break;

case 59:
//C
this.state = 60;
 if (true) break;

case 60:
//C
this.state = 61;
;
 if (true) break;

// Common exit of the try body. The catch state is cleared in state 64.
case 61:
//C
this.state = 64;
;
 if (true) break;

// Catch state. The exception was stored by the handler at the bottom of resume before the jump, so
// LastException reads it here.
case 63:
//C
this.state = 64;
// Cleared first, so an exception while sending the crash report is rethrown to the caller rather
// than looping back here.
this.catchState = 0;
 //BA.debugLineNum = 225;BA.debugLine="helper.SendCrash(\"firebase_messageArrive\"&LastE";
parent.mostCurrent._helper._sendcrash(processBA,"firebase_messageArrive"+BA.ObjectToString(Common.LastException(processBA)));
 if (true) break;

// Reached both after success and after the catch. Clearing catchState means any later exception
// propagates.
case 64:
//C
this.state = -1;
// Sleep(0) yields once. Execution resumes at state 65, which then ends the sub.
this.catchState = 0;
;
 //BA.debugLineNum = 227;BA.debugLine="Sleep (0)";
Common.Sleep(processBA,this,(int) (0));
this.state = 65;
return;
case 65:
//C
this.state = -1;
;
 //BA.debugLineNum = 228;BA.debugLine="End Sub";
if (true) break;

            }
        }
        catch (Exception e) {
            // an error inside the Try block jumps to the Catch state
            if (this.catchState == 0)
                throw e;
            else {
                // The catch target becomes the next state. Recording the exception makes it
                // visible to LastException in that state.
                this.state = this.catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Opens the details page for aid in the pinned store app. No local catch.
 */
public static String  _googleplay_appdetail(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 426;BA.debugLine="Public Sub Googleplay_AppDetail (aid As String) As";
 //BA.debugLineNum = 427;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 428;BA.debugLine="if1.Initialize(\"android.intent.action.VIEW\",\"mar";
_if1.Initialize("android.intent.action.VIEW","market://details?id="+_aid);
 //BA.debugLineNum = 429;BA.debugLine="if1.setpackage(\"com.android.vending\")";
_if1.SetPackage("com.android.vending");
 //BA.debugLineNum = 430;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 431;BA.debugLine="End Sub";
return "";
}
/**
 * Builds the same details URI as _googleplay_appdetail. No local catch.
 */
public static String  _googleplay_comment(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 440;BA.debugLine="Public Sub Googleplay_comment (aid As String) As St";
 //BA.debugLineNum = 441;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 442;BA.debugLine="if1.Initialize(\"android.intent.action.VIEW\",\"mar";
_if1.Initialize("android.intent.action.VIEW","market://details?id="+_aid);
 //BA.debugLineNum = 443;BA.debugLine="if1.setpackage(\"com.android.vending\")";
_if1.SetPackage("com.android.vending");
 //BA.debugLineNum = 444;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 445;BA.debugLine="End Sub";
return "";
}
public static String  _googleplay_otherapps(String _publisher) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 433;BA.debugLine="Public Sub Googleplay_otherapps (Publisher As Strin";
 //BA.debugLineNum = 434;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 435;BA.debugLine="if1.Initialize(\"android.intent.action.VIEW\",\"mar";
_if1.Initialize("android.intent.action.VIEW","market://search?q=pub:"+_publisher);
 //BA.debugLineNum = 436;BA.debugLine="if1.setpackage(\"com.android.vending\")";
_if1.SetPackage("com.android.vending");
 //BA.debugLineNum = 437;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 438;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the comment screen for aid, pinned to the same app as the other IranApps subs. No local
 * catch.
 */
public static String  _iranapps_comment(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 295;BA.debugLine="Public Sub IranApps_comment (aid As String) As Stri";
 //BA.debugLineNum = 296;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 297;BA.debugLine="If1.Initialize(\"android.intent.action.VIEW\",\"ir";
_if1.Initialize("android.intent.action.VIEW","iranapps://app/"+_aid+"?a=comment&r=5");
 //BA.debugLineNum = 298;BA.debugLine="if1.setpackage(\"ir.tgbs.android.iranapp\")";
_if1.SetPackage("ir.tgbs.android.iranapp");
 //BA.debugLineNum = 300;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 302;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the app page for aid. No local catch.
 */
public static String  _iranapps_detail(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 269;BA.debugLine="Public Sub IranApps_detail(aid As String) As String";
 //BA.debugLineNum = 271;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 272;BA.debugLine="If1.Initialize(\"android.intent.action.VIEW\",\"ira";
_if1.Initialize("android.intent.action.VIEW","iranapps://app/"+_aid);
 //BA.debugLineNum = 273;BA.debugLine="if1.setpackage(\"ir.tgbs.android.iranapp\")";
_if1.SetPackage("ir.tgbs.android.iranapp");
 //BA.debugLineNum = 275;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 277;BA.debugLine="End Sub";
return "";
}
/**
 * aid is appended after "name&", as written. No local catch.
 */
public static String  _iranapps_otherapps(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 282;BA.debugLine="Public Sub IranApps_otherapps(aid As String) As Str";
 //BA.debugLineNum = 284;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 285;BA.debugLine="If1.Initialize(\"android.intent.action.VIEW\",\"ira";
_if1.Initialize("android.intent.action.VIEW","iranapps://user/name&"+_aid);
 //BA.debugLineNum = 286;BA.debugLine="if1.setpackage(\"ir.tgbs.android.iranapp\")";
_if1.SetPackage("ir.tgbs.android.iranapp");
 //BA.debugLineNum = 288;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 290;BA.debugLine="End Sub";
return "";
}
/**
 * No package is set, so any installed app that handles this scheme can open it. No local catch.
 */
public static String  _jhoobin_appdetail(String _q) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLineNum = 380;BA.debugLine="Public Sub Jhoobin_AppDetail(q As String) As String";
 //BA.debugLineNum = 382;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 384;BA.debugLine="i.Initialize(\"android.intent.action.VIEW\", \"jhoo";
_i.Initialize("android.intent.action.VIEW","jhoobin://search?q="+_q);
 //BA.debugLineNum = 385;BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 //BA.debugLineNum = 386;BA.debugLine="End Sub";
return "";
}
/**
 * Comment screen for q. No package is pinned and there is no local catch.
 */
public static String  _jhoobin_comment(String _q) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLineNum = 374;BA.debugLine="Public Sub Jhoobin_Comment(q As String) As String";
 //BA.debugLineNum = 376;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 378;BA.debugLine="i.Initialize(\"android.intent.action.VIEW\", \"jhoo";
_i.Initialize("android.intent.action.VIEW","jhoobin://comment?q="+_q);
 //BA.debugLineNum = 379;BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 //BA.debugLineNum = 380;BA.debugLine="End Sub";
return "";
}
/**
 * Opens a fixed collection and takes no argument. No package is pinned.
 */
public static String  _jhoobin_otherapps() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLineNum = 388;BA.debugLine="Public Sub Jhoobin_otherapps As String";
 //BA.debugLineNum = 390;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 392;BA.debugLine="i.Initialize(\"android.intent.action.VIEW\", \"jhoo";
_i.Initialize("android.intent.action.VIEW","jhoobin://collection?type=APP&id=15520");
 //BA.debugLineNum = 393;BA.debugLine="StartActivity(i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 //BA.debugLineNum = 394;BA.debugLine="End Sub";
return "";
}
/**
 * Stores one message in the messages table, keyed by id. A new id is inserted with read=0. A known
 * id is updated, which resets read to 0. A known id whose title and text are both blank after
 * trimming is deleted instead.
 */
public static String  _jsonprocessing(Object _json) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
String _id = "";
String _title = "";
String _text = "";
String _imglink = "";
int _notetype = 0;
String _title2 = "";
String _notedate = "";
com.welvefen.db _db = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
 //BA.debugLineNum = 231;BA.debugLine="Sub JSONProcessing(json As Object)";
 //BA.debugLineNum = 236;BA.debugLine="Dim Parser As JSONParser";
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
 //BA.debugLineNum = 237;BA.debugLine="Parser.Initialize(json)";
_parser.Initialize(BA.ObjectToString(_json));
 //BA.debugLineNum = 239;BA.debugLine="Dim root As Map";
_root = new anywheresoftware.b4a.objects.collections.Map();
 //BA.debugLineNum = 240;BA.debugLine="root = Parser.NextObject";
_root = _parser.NextObject();
 //BA.debugLineNum = 242;BA.debugLine="Dim id,title,text,imgLink As String";
_id = "";
_title = "";
_text = "";
_imglink = "";
 //BA.debugLineNum = 243;BA.debugLine="Dim notetype As Int";
_notetype = 0;
 //BA.debugLineNum = 244;BA.debugLine="Dim title2,noteDate As String";
_title2 = "";
_notedate = "";
 //BA.debugLineNum = 246;BA.debugLine="id=root.Get(\"id\")";
_id = BA.ObjectToString(_root.Get((Object)("id")));
 //BA.debugLineNum = 247;BA.debugLine="title=root.Get(\"title\")";
_title = BA.ObjectToString(_root.Get((Object)("title")));
 //BA.debugLineNum = 248;BA.debugLine="text=root.Get(\"text\")";
_text = BA.ObjectToString(_root.Get((Object)("text")));
 //BA.debugLineNum = 249;BA.debugLine="imgLink=root.Get(\"imglink\")";
_imglink = BA.ObjectToString(_root.Get((Object)("imglink")));
 //BA.debugLineNum = 250;BA.debugLine="notetype=root.Get(\"notetype\")";
_notetype = (int) (BA.ObjectToNumber(_root.Get((Object)("notetype"))));
 //BA.debugLineNum = 251;BA.debugLine="title2=root.Get(\"title2\")";
_title2 = BA.ObjectToString(_root.Get((Object)("title2")));
 //BA.debugLineNum = 252;BA.debugLine="noteDate=root.Get(\"notedate\")";
_notedate = BA.ObjectToString(_root.Get((Object)("notedate")));
 //BA.debugLineNum = 254;BA.debugLine="Dim db As db";
_db = new com.welvefen.db();
 //BA.debugLineNum = 255;BA.debugLine="db.Initialize";
_db._initialize(processBA);
 //BA.debugLineNum = 257;BA.debugLine="Dim rs As Cursor";
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
 //BA.debugLineNum = 258;BA.debugLine="rs=db.sq.ExecQuery2(\"select id from messages wher";
_rs.setObject((android.database.Cursor)(_db._sq.ExecQuery2("select id from messages where id=?",new String[]{_id})));
 //BA.debugLineNum = 260;BA.debugLine="If rs.RowCount > 0 Then";
if (_rs.getRowCount()>0) { 
 //BA.debugLineNum = 261;BA.debugLine="If title.Trim = \"\" And text.Trim = \"\" Then";
if (_title.trim().equals("") && _text.trim().equals("")) { 
 //BA.debugLineNum = 262;BA.debugLine="db.sq.ExecNonQuery2(\"delete from messages where";
_db._sq.ExecNonQuery2("delete from messages where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id}));
 }else {
 //BA.debugLineNum = 264;BA.debugLine="db.sq.ExecNonQuery2(\"update messages set title=";
_db._sq.ExecNonQuery2("update messages set title=?,text=?,imglink=?,notetype=?,title2=?,notedate=?,read=0 where id=?",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_title,_text,_imglink,BA.NumberToString(_notetype),_title2,_notedate,_id}));
 };
 }else {
 //BA.debugLineNum = 267;BA.debugLine="db.sq.ExecNonQuery2(\"insert into messages (id,tit";
_db._sq.ExecNonQuery2("insert into messages (id,title,text,read,imglink,notetype,title2,notedate)values(?,?,?,?,?,?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{_id,_title,_text,BA.NumberToString(0),_imglink,BA.NumberToString(_notetype),_title2,_notedate}));
 };
 //BA.debugLineNum = 269;BA.debugLine="rs.close";
_rs.Close();
 //BA.debugLineNum = 270;BA.debugLine="db.sq.Close";
_db._sq.Close();
 //BA.debugLineNum = 272;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the app page in the pinned store app over https. No local catch.
 */
public static String  _myket_appdetail(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 399;BA.debugLine="Public Sub Myket_AppDetail(aid As String)";
 //BA.debugLineNum = 400;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 401;BA.debugLine="if1.Initialize(\"android.intent.action.VIEW\",\"htt";
_if1.Initialize("android.intent.action.VIEW","https://myket.ir/app/"+_aid);
 //BA.debugLineNum = 402;BA.debugLine="if1.setpackage(\"ir.mservices.market\")";
_if1.SetPackage("ir.mservices.market");
 //BA.debugLineNum = 404;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 406;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the comment screen for id. No local catch.
 */
public static String  _myket_comment(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 409;BA.debugLine="Public Sub Myket_Comment (id As String)";
 //BA.debugLineNum = 410;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 411;BA.debugLine="If1.Initialize(Android.Content.Intent.ACTION_VIEW";
_if1.Initialize(android.content.Intent.ACTION_VIEW,"myket://comment?id="+_id);
 //BA.debugLineNum = 412;BA.debugLine="if1.setpackage(\"ir.mservices.market\")";
_if1.SetPackage("ir.mservices.market");
 //BA.debugLineNum = 413;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 414;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the details screen for id. No local catch.
 */
public static String  _myket_directaccesstoapp(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 401;BA.debugLine="Public Sub Myket_DirectAccessToApp(id As String)";
 //BA.debugLineNum = 402;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 403;BA.debugLine="If1.Initialize(Android.Content.Intent.ACTION_VIEW";
_if1.Initialize(android.content.Intent.ACTION_VIEW,"myket://details?id="+_id);
 //BA.debugLineNum = 404;BA.debugLine="if1.setpackage(\"ir.mservices.market\")";
_if1.SetPackage("ir.mservices.market");
 //BA.debugLineNum = 405;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 406;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the download screen for id. No local catch.
 */
public static String  _myket_downloadapp(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 417;BA.debugLine="Public Sub Myket_DownloadApp (id As String)";
 //BA.debugLineNum = 418;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 419;BA.debugLine="If1.Initialize(Android.Content.Intent.ACTION_VIEW";
_if1.Initialize(android.content.Intent.ACTION_VIEW,"myket://download/"+_id);
 //BA.debugLineNum = 420;BA.debugLine="if1.setpackage(\"ir.mservices.market\")";
_if1.SetPackage("ir.mservices.market");
 //BA.debugLineNum = 422;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 423;BA.debugLine="End Sub";
return "";
}
/**
 * Lists the apps of a developer. No local catch.
 */
public static String  _myket_otherapps(String _developer) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 408;BA.debugLine="Public Sub Myket_otherapps (developer As String)";
 //BA.debugLineNum = 409;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 410;BA.debugLine="If1.Initialize(Android.Content.Intent.ACTION_VIEW";
_if1.Initialize(android.content.Intent.ACTION_VIEW,"myket://developer/"+_developer);
 //BA.debugLineNum = 411;BA.debugLine="if1.setpackage(\"ir.mservices.market\")";
_if1.SetPackage("ir.mservices.market");
 //BA.debugLineNum = 413;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 414;BA.debugLine="End Sub";
return "";
}
/**
 * Opens the video screen for id. No local catch.
 */
public static String  _myket_showappvideo(String _id) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 425;BA.debugLine="Public Sub Myket_ShowAppVideo (id As String)";
 //BA.debugLineNum = 426;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 427;BA.debugLine="If1.Initialize(Android.Content.Intent.ACTION_VIEW";
_if1.Initialize(android.content.Intent.ACTION_VIEW,"myket://video?id="+_id);
 //BA.debugLineNum = 428;BA.debugLine="if1.setpackage(\"ir.mservices.market\")";
_if1.SetPackage("ir.mservices.market");
 //BA.debugLineNum = 430;BA.debugLine="StartActivity(if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 //BA.debugLineNum = 431;BA.debugLine="End Sub";
return "";
}
/**
 * Opens an Instagram profile. A failure to start is logged and shown as a toast and does not reach
 * the caller.
 */
public static String  _openinstagramaccount(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLineNum = 360;BA.debugLine="Public Sub OpenInstagramAccount (aid As String) As";
 //BA.debugLineNum = 361;BA.debugLine="Try";
try { //BA.debugLineNum = 362;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 363;BA.debugLine="i.Initialize (\"android.intent.action.VIEW\", \"ins";
_i.Initialize("android.intent.action.VIEW","instagram://user?username="+_aid);
 //BA.debugLineNum = 364;BA.debugLine="StartActivity (i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			// Recorded first, so the LastException on the next line reads this error.
			processBA.setLastException(e10); //BA.debugLineNum = 366;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("366781189",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 //BA.debugLineNum = 367;BA.debugLine="helper.ToastMessage(\"نرم افزار مورد نظر یافت نشد";
mostCurrent._helper._toastmessage(processBA,"\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",2);
 };
 //BA.debugLineNum = 369;BA.debugLine="End Sub";
return "";
}
/**
 * Opens a Telegram user or channel by name. A failure is logged and toasted and does not reach the
 * caller.
 */
public static String  _opentelegramaccount(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
 //BA.debugLineNum = 344;BA.debugLine="Public Sub OpenTelegramAccount(aid As String) As St";
 //BA.debugLineNum = 345;BA.debugLine="Try";
try { //BA.debugLineNum = 346;BA.debugLine="Dim i As Intent";
_i = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 347;BA.debugLine="i.Initialize (\"android.intent.action.VIEW\", \"tg:";
_i.Initialize("android.intent.action.VIEW","tg://resolve/?domain="+_aid);
 //BA.debugLineNum = 348;BA.debugLine="StartActivity (i)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); //BA.debugLineNum = 350;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("366715653",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 //BA.debugLineNum = 351;BA.debugLine="helper.ToastMessage(\"نرم افزار مورد نظر یافت نشد";
mostCurrent._helper._toastmessage(processBA,"\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",2);
 };
 //BA.debugLineNum = 353;BA.debugLine="End Sub";
return "";
}
/**
 * Joins a Telegram chat by invite code. A failure is logged and toasted and does not reach the
 * caller.
 */
public static String  _opentelegramchannel(String _aid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _if1 = null;
 //BA.debugLineNum = 316;BA.debugLine="Public Sub OpenTelegramChannel(aid As String) As St";
 //BA.debugLineNum = 317;BA.debugLine="Try";
try { //BA.debugLineNum = 318;BA.debugLine="Dim if1 As Intent";
_if1 = new anywheresoftware.b4a.objects.IntentWrapper();
 //BA.debugLineNum = 319;BA.debugLine="If1.Initialize (\"android.intent.action.VIEW\", \"t";
_if1.Initialize("android.intent.action.VIEW","tg://join?invite="+_aid);
 //BA.debugLineNum = 320;BA.debugLine="StartActivity (if1)";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_if1.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10); //BA.debugLineNum = 322;BA.debugLine="Log(LastException)";
anywheresoftware.b4a.keywords.Common.LogImpl("366846725",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)),0);
 //BA.debugLineNum = 323;BA.debugLine="helper.ToastMessage(\"نرم افزار مورد نظر یافت نشد";
mostCurrent._helper._toastmessage(processBA,"\u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",2);
 };
 //BA.debugLineNum = 325;BA.debugLine="End Sub";
return "";
}
/**
 * Creates fresh, uninitialized wrappers. fm must still be initialized in receiver_receive before
 * it is used.
 */
public static String  _process_globals() throws Exception{
 //BA.debugLineNum = 10;BA.debugLine="Sub Process_Globals";
 //BA.debugLineNum = 11;BA.debugLine="Private prefrence As SharedPreferences";
_preference = new ir.jokar.sharedpreference.wrapper();
 //BA.debugLineNum = 13;BA.debugLine="Private fm As FirebaseMessaging";
_fm = new anywheresoftware.b4a.objects.FirebaseNotificationsService.FirebaseMessageWrapper();
 //BA.debugLineNum = 15;BA.debugLine="Private username As String";
_username = "";
 //BA.debugLineNum = 17;BA.debugLine="End Sub";
return "";
}
/**
 * Runs on every broadcast. It hands the intent to fm and then makes sure username is set, falling
 * back to a stored random number when android_id is unavailable.
 */
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
long _rnd = 0L;
 //BA.debugLineNum = 29;BA.debugLine="Sub Receiver_Receive(FirstTime As Boolean, Intent";
 //BA.debugLineNum = 30;BA.debugLine="If FirstTime Then fm.Initialize(\"fm\")";
if (_firsttime) { 
// "fm" is the event prefix. It is what routes arrived messages to _fm_messagearrived.
_fm.Initialize(processBA,"fm");};
 //BA.debugLineNum = 33;BA.debugLine="prefrence.Initialize";
// Before HandleIntent: the message handler saves preferences through it.
_preference.Initialize();
 //BA.debugLineNum = 32;BA.debugLine="fm.HandleIntent(Intent)";
_fm.HandleIntent((android.content.Intent)(_intent.getObject()));
 //BA.debugLineNum = 35;BA.debugLine="Try";
try { //BA.debugLineNum = 36;BA.debugLine="Dim Phone As Phone";
;
 //BA.debugLineNum = 37;BA.debugLine="username = Phone.GetSettings(\"android_id\")";
_username = Phone.GetSettings("android_id");
 } 
       catch (Exception e5) {
			// A failure to read android_id is only reported. username then keeps its previous
			// value, and the blank check below still applies.
			processBA.setLastException(e5); //BA.debugLineNum = 39;BA.debugLine="helper.SendCrash(\"widget_Service_Start_Username";
mostCurrent._helper._sendcrash(processBA,"widget_Service_Start_Username"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
 //BA.debugLineNum = 42;BA.debugLine="If username.Trim = \"\" Then";
if (_username.trim().equals("")) { 
 //BA.debugLineNum = 43;BA.debugLine="Dim rnd As Long";
_rnd = 0L;
 //BA.debugLineNum = 44;BA.debugLine="rnd = Rnd(0,2147483647)";
_rnd = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),Integer.MAX_VALUE);
 //BA.debugLineNum = 45;BA.debugLine="If prefrence.GetLong(\"username\",0)=0 Then";
if (_preference.GetLong("username",(long) (0))==0) { 
 //BA.debugLineNum = 46;BA.debugLine="prefrence.SaveLong(\"username\",rnd)";
_preference.SaveLong("username",_rnd);
 //BA.debugLineNum = 47;BA.debugLine="username = rnd";
_username = BA.NumberToString(_rnd);
 }else {
 //BA.debugLineNum = 49;BA.debugLine="username = prefrence.GetLong(\"username\",0)";
_username = BA.NumberToString(_preference.GetLong("username",(long) (0)));
 };
 };
 //BA.debugLineNum = 53;BA.debugLine="End Sub";
return "";
}
public static String  _service_destroy() throws Exception{
 //BA.debugLineNum = 20;BA.debugLine="Sub Service_Destroy";
 //BA.debugLineNum = 22;BA.debugLine="End Sub";
return "";
}
/**
 * Subscribes to four topics: "general", the package name plus the segment from helper, the package
 * name plus the version code, and the username. For example, version code 42 gives
 * "com.welvefen42".
 */
public static String  _subscribetotopic() throws Exception{
 //BA.debugLineNum = 509;BA.debugLine="Public Sub SubscribeToTopic";
 //BA.debugLineNum = 510;BA.debugLine="fm.SubscribeToTopic(\"general\")";
_fm.SubscribeToTopic("general");
 //BA.debugLineNum = 511;BA.debugLine="fm.SubscribeToTopic(Application.PackageName.Trim";
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName().trim()+mostCurrent._helper._getsegment(processBA).trim());
 //BA.debugLineNum = 512;BA.debugLine="fm.SubscribeToTopic(Application.PackageName.Trim";
_fm.SubscribeToTopic(anywheresoftware.b4a.keywords.Common.Application.getPackageName().trim()+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode()));
 //BA.debugLineNum = 513;BA.debugLine="fm.SubscribeToTopic(username)";
_fm.SubscribeToTopic(_username);
 //BA.debugLineNum = 515;BA.debugLine="End Sub";
return "";
}
}
