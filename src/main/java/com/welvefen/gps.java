/*
 * Runs a sticky Android service that owns one fused location provider client and passes its
 * location fixes to the app-settings screen. On first creation it builds the shared process `BA`
 * context once and runs the app's process globals. It then raises `service_create`, which
 * initializes the client with event prefix "flp" and connects it. Updates begin only when
 * `_startlocationupdates` is called, and each fix goes to `act_appsetting`'s `Location_Changed`.
 * `_checklocationsettingstatus` sends a settings check built from the same request and waits for
 * `flp_locationsettingschecked`. Destroying the service raises `service_destroy`, which
 * disconnects the client.
 */
package com.welvefen;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

/**
 * Location fixes for the setup wizard through the fused location provider.
 */
public class gps extends Service{
	/**
	 * Turns a broadcast into a start of this service, passing the received intent along as an
	 * extra when it is not null.
	 */
	public static class gps_BR extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            BA.LogInfo("** Receiver (gps) OnReceive **");
            Intent in = new Intent(context, gps.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }

    }
    /**
     * Set in `onCreate` and cleared in `onDestroy`, so it is null whenever no instance is running.
     */
    static gps mostCurrent;
	/**
	 * Shared by the whole process and built only when still null, so a recreated service reuses
	 * the existing context and its loaded subs.
	 */
	public static BA processBA;
    private ServiceHelper _service;
     public static Class<?> getObject() {
		return gps.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.welvefen", "com.welvefen.gps");
            if (BA.isShellModeRuntimeCheck(processBA))
                processBA.raiseEvent2(null, true, "SHELL", false);
			try {
				// Finds `main.initializeProcessGlobals` by reflection; any failure is rethrown
				// unchecked, which aborts service creation.
				Class<?> main = Class.forName(BA.applicationContext.getPackageName() + ".main");
				main.getMethod("initializeProcessGlobals").invoke(null);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}

            // Builds the name-to-method table that `raiseEvent` and the `service_start` lookup in
            // `handleStart` rely on.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.welvefen.gps", processBA, _service, Common.Density);
		}
        // When this returns false, `service_create` is not raised here; the deferred runnable in
        // `onStartCommand` raises it before the first start.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (gps) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
	}
	@Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
    	// If the helper does not run `handleStart` right away, a queued runnable raises
    	// `service_create` first and then `handleStart`, so create always comes before start.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (gps) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// `START_STICKY` asks the system to recreate the service after it kills it.
		return Service.START_STICKY;
    }
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (gps) Start **");
    	Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// `_service_start` takes an `IntentWrapper`, so the first branch runs and the starting
    		// intent is wrapped before the event is raised.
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
		BA.LogInfo("** Service (gps) Destroy **");
    	processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		// The context is marked paused only after `service_destroy` has run, so the disconnect in
		// that handler still executes.
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in `_process_globals` and initialized in `_service_create`; any use before
 * `service_create` acts on a client that is not yet initialized.
 */
public static uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper _flp = null;
public static String  _process_globals() throws Exception{
_flp = new uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper();
return "";
}
public static String  _service_create() throws Exception{
// The "flp" prefix maps provider callbacks onto the `_flp_...` methods below, such as
// `flp_locationchanged`.
_flp.Initialize(processBA,"flp");
_flp.Connect();
return "";
}
public static String  _flp_connectionsuccess() throws Exception{
Common.LogImpl("321626881","Connected to location provider",0);
return "";
}
public static String  _flp_connectionfailed(int _connectionresult1) throws Exception{
Common.LogImpl("321692417","Failed to connect to location provider",0);
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest  _createlocationrequest() throws Exception{
uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest _lr = null;
_lr = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest();
_lr.Initialize();
// Asks for a fix every 10,000 ms, but accepts one as often as every 5,000 ms. A displacement of 0
// means there is no minimum-distance filter.
_lr.SetInterval(10000L);
_lr.SetFastestInterval(5000L);
_lr.SetSmallestDisplacement(0.0F);
// Balanced accuracy works from the network provider, which the coarse permission that
// act_appsetting asks for allows.
_lr.SetPriority(uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest.Priority.PRIORITY_BALANCED_POWER_ACCURACY);
return _lr;
}
public static String  _startlocationupdates() throws Exception{
_flp.StartLocationUpdates(_createlocationrequest());
return "";
}
public static Common.ResumableSubWrapper  _checklocationsettingstatus() throws Exception{
// The first `resume` runs state 0 and then returns, so the caller gets the wrapper back before the
// settings result is known.
ResumableSub_CheckLocationSettingStatus rsub = new ResumableSub_CheckLocationSettingStatus(null);
rsub.resume(processBA, null);
return (Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckLocationSettingStatus extends BA.ResumableSub {
public ResumableSub_CheckLocationSettingStatus(com.welvefen.gps parent) {
this.parent = parent;
}
com.welvefen.gps parent;
uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsRequest _f = null;
uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult _locationsettingsresult1 = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// State 0 sends the check and parks, state 1 runs when the wait resumes, and -1 ends the sub; each
// case sets -1 first, so an unexpected resume just returns.
while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_f = new uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsRequest();
_f.Initialize(_createlocationrequest());
_flp.CheckLocationSettings(_f);
// Registers this sub to be resumed when the event fires, and the event's arguments arrive as
// `result`.
Common.WaitFor("flp_locationsettingschecked", processBA, this, null);
this.state = 1;
return;

case 1:
this.state = -1;
// On resumption `result[0]` is the settings result, which is then handed to whoever is waiting on
// the wrapper.
_locationsettingsresult1 = (uk.co.martinpearman.b4a.fusedlocationprovider.LocationSettingsResult) result[0];
Common.ReturnFromResumableSub(this,(Object)(_locationsettingsresult1));
return;
            }
        }
    }
}
public static String  _flp_locationchanged(anywheresoftware.b4a.gps.LocationWrapper _location1) throws Exception{
// Calls `Location_Changed` on the settings screen with each new fix.
Common.CallSubNew2(processBA,act_appsetting.getObject(),"Location_Changed",(Object)(_location1));
return "";
}
public static String  _service_destroy() throws Exception{
// Ends the provider connection opened in `_service_create`.
_flp.Disconnect();
return "";
}
}
