/*
 * Android broadcast receiver that sets up the shared process context on the first broadcast and
 * then passes each intent to _receiver_receive. That handler starts the datenote service and books
 * another broadcast to this receiver a minute later. The static processBA, firstTime and
 * mostCurrent fields are shared by all broadcasts in the process, so setup runs once. The static
 * handler reaches the latest receiver instance through mostCurrent.
 */
package com.welvefen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.ReceiverHelper;

import b4a.example.dateutils;

public class datenoteloader extends BroadcastReceiver{
/**
 * Set at the start of every onReceive so the static subs can reach this receiver's fields.
 */
static datenoteloader mostCurrent;
    public static BA processBA;
    private ReceiverHelper _receiver;
    /**
     * True only until the first broadcast in this process has been handled.
     */
    private static boolean firstTime = true;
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
public com.welvefen.widget _widget = null;

	/**
	 * Returns the class itself, which _receiver_receive passes when it schedules this receiver
	 * again.
	 */
	public static Class<?> getObject() {
		return datenoteloader.class;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
        mostCurrent = this;
        // First broadcast in the process: builds the shared context, runs main's process globals
        // by reflection and loads this class's subs; a failure in the reflection step is rethrown
        // unchecked.
        if (processBA == null) {
            processBA = new BA(context, null, null, BA.SharedProcessBA.ModuleType.RECEIVER, "com.welvefen.datenoteloader"); 
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);}
            try {
                Class<?> cls = Class.forName(BA.applicationContext.getPackageName() + ".main");
                cls.getMethod("initializeProcessGlobals").invoke(null, (Object[])null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            } //End try
            processBA.loadHtSubs(this.getClass());
        }
        // A new helper is created for every broadcast, unlike processBA.
        _receiver = new ReceiverHelper(this);
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.datenoteloader", processBA, _receiver, anywheresoftware.b4a.keywords.Common.Density);}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Receiver (datenoteloader) Receive " + (firstTime ? "(first time)" : "") + " ***");
        anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
        iw.setObject((android.content.Intent)(intent));
        // firstTime is cleared only after the event is raised, so the handler sees true once per
        // process.
        processBA.raiseEvent(null, "receiver_receive", firstTime,  iw);
        firstTime = false;
	}
	
public static String  _process_globals() throws Exception{
return "";
}
// Starts the datenote service and schedules this receiver again one minute later
public static String  _receiver_receive(boolean _firsttime,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
anywheresoftware.b4a.keywords.Common.StartService(processBA,mostCurrent._datenote.getObject());
// Because each run books the next one, broadcasts keep repeating every minute once the first one
// arrives.
anywheresoftware.b4a.keywords.Common.StartReceiverAt(processBA,getObject(),DateTime.getNow()+60000L,anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
