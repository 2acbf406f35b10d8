/*
 * Schedules, replaces and cancels broadcast alarms aimed at the Rec receiver, each keyed by an
 * integer ID that serves as the PendingIntent request code and is also sent as the ID extra with a
 * VALUE extra. The public setters build the intent and store its PendingIntent in a shared static
 * field. They then hand it to AlarmManager directly or through the registerExactAlarm helpers,
 * which read that field, so it must be assigned just before they run. A separate path matches one
 * manufacturer in the build strings and launches its app-protection screen through a shell
 * command, adding the current user's serial when it can be read.
 */
package privelio.nikravan.PNAlarmManager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.util.Locale;

@BA.Author("Sample Dev")

@BA.ShortName("PNAlarmManager")
@BA.Version(2.50f)
public class PNAlarmManager {

    public static String ABOUT="PNAlarmManager V2.0 \n Sample Dev \n www.sample-dev.example";

    /**
     * Evaluated once, when the class initializes, from getDeviceName and the running API level.
     */
    public static Boolean DeviceIsHuawei=DeviceIsHuawei2();


    private static Boolean DeviceIsHuawei2(){
        String EName= getDeviceName().toLowerCase(Locale.ROOT);

        // Lowercasing with Locale.ROOT keeps the substring match independent of the device locale;
        // true needs both the name match and API 21 or higher.
        return (EName.contains("huawei") && Build.VERSION.SDK_INT>=21);

    }

    public void GOTO_HuaweiSetting(){

        huaweiProtectedApps();

    }


    /**
     * Shared by the setters and read by registerExactAlarm and registerExactAlarm2; it holds the
     * most recently built PendingIntent.
     */
    private static PendingIntent pendingIntent;
    BA ba;


    /**
     * Passing an ID already in use matches the existing PendingIntent, so FLAG_UPDATE_CURRENT
     * swaps in the new VALUE and AlarmManager replaces the earlier alarm instead of adding a
     * second one; _Time is wall-clock milliseconds for RTC_WAKEUP.
     */
    public static void setNewAlarm(int ID, long _Time, String Value){

        Intent myIntent = new Intent(BA.applicationContext, privelio.nikravan.PNAlarmManager.Rec.class);
        myIntent.putExtra("ID",ID);
        myIntent.putExtra("VALUE",Value);


        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else{
            pendingIntent  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }


        AlarmManager   alarmManager = (AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP,_Time ,pendingIntent);

    }


    /**
     * _ReTime is the interval and _Time the first trigger, and setRepeating takes them as trigger
     * then interval; for example _ReTime 60000 with _Time now plus 5000 fires in five seconds and
     * then about every minute.
     */
    public static void setNewAlarmRepeating(int ID, long _ReTime,  long _Time, String Value){

        Intent myIntent = new Intent(BA.applicationContext, privelio.nikravan.PNAlarmManager.Rec.class);
        myIntent.putExtra("ID",ID);
        myIntent.putExtra("VALUE",Value);


        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntent  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else{
            pendingIntent  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }


        AlarmManager   alarmManager = (AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,_Time,_ReTime,pendingIntent);

    }


    public static void setNewExact(int ID, long _Time, String Value){

        Intent myIntent = new Intent(BA.applicationContext, privelio.nikravan.PNAlarmManager.Rec.class);
        myIntent.putExtra("ID",ID);
        myIntent.putExtra("VALUE",Value);

        pendingIntent  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // registerExactAlarm reads the static field assigned on the line above, so that assignment
        // must come first.
        registerExactAlarm(_Time);
    }

    public static void setExactAndAllowWhileIdle(int ID, long _Time, String Value){

        Intent myIntent = new Intent(BA.applicationContext, privelio.nikravan.PNAlarmManager.Rec.class);
        myIntent.putExtra("ID",ID);
        myIntent.putExtra("VALUE",Value);

        pendingIntent  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        registerExactAlarm2(_Time);

    }



    /**
     * Picks the most exact call the running version offers: allow-while-idle from API 23, setExact
     * on 19 to 22, and plain set below 19, which the system may batch.
     */
    private static void registerExactAlarm2(long timeMillis)
    {
        AlarmManager alarmManager = (AlarmManager) BA.applicationContext.getSystemService(Context.ALARM_SERVICE);

        // setExactAndAllowWhileIdle is only available from API 23
        if (Build.VERSION.SDK_INT >= 23){
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP,timeMillis,pendingIntent);
        }else if (Build.VERSION.SDK_INT >= 19){
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,timeMillis,pendingIntent);
        }else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,timeMillis,pendingIntent);
        }
    }

    /**
     * From API 21 it schedules through setAlarmClock, passing the same pendingIntent both as the
     * alarm and as the AlarmClockInfo show intent; 19 and 20 use setExact and older versions plain
     * set.
     */
    private static void registerExactAlarm(long timeMillis)
    {
        AlarmManager alarmManager = (AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT >= 21){
            AlarmManager.AlarmClockInfo info = new AlarmManager.AlarmClockInfo(timeMillis, pendingIntent);
            alarmManager.setAlarmClock(info, pendingIntent);
        }else if (Build.VERSION.SDK_INT >= 19){
            alarmManager.setExact(AlarmManager.RTC_WAKEUP,timeMillis,pendingIntent);
        }else {
            alarmManager.set(AlarmManager.RTC_WAKEUP,timeMillis,pendingIntent);
        }
    }





    /**
     * Cancels by request code alone: PendingIntent matching ignores extras, so an intent with the
     * Rec component and this ID finds an alarm set by any of the setters.
     */
    public static void CancelAlarm(int ID){


        Intent myIntent = new Intent(BA.applicationContext, privelio.nikravan.PNAlarmManager.Rec.class);


        // Returns the registered PendingIntent for this ID if there is one, otherwise creates a
        // fresh one, in which case cancel has nothing to remove.
        PendingIntent pendingIntent2  = PendingIntent.getBroadcast(BA.applicationContext,ID,myIntent,PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager)BA.applicationContext.getSystemService(Context.ALARM_SERVICE);

        alarmManager.cancel(pendingIntent2);

    }


    /**
     * Runs the activity manager command in a separate process; on API 17 and above it appends
     * --user with this user's serial and leaves the flag off when the serial is empty. Only an
     * IOException from exec is caught and logged.
     */
    private void huaweiProtectedApps() {

        try {
            String cmd = "am start -n com.huawei.systemmanager/.optimize.process.ProtectActivity";
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
                String userSerial = getUserSerial();
                if (!TextUtils.isEmpty(userSerial)) {
                    cmd += " --user " + userSerial;
                }
            }
            Runtime.getRuntime().exec(cmd);

        } catch (IOException e) {
            BA.Log("errorrrr");
        }
    }

    /**
     * Reaches myUserHandle and getSerialNumberForUser by reflection; it returns an empty string
     * when the user service is missing, the serial is null, or any reflective call throws.
     */
    private String getUserSerial() {
        Object userManager = BA.applicationContext.getSystemService(Context.USER_SERVICE);
        if (userManager == null) return "";
        try {
            Object myUserHandle = android.os.Process.class.getMethod("myUserHandle").invoke(android.os.Process.class);
            Long userSerial    = (Long) userManager.getClass().getMethod("getSerialNumberForUser", myUserHandle.getClass()).invoke(userManager, myUserHandle);
            if (userSerial != null) {
                return String.valueOf(userSerial);
            } else {
                return "";
            }
        } catch (Exception ignored) {}
        return "";
    }



    /**
     * Prefixes the manufacturer unless the model already starts with it, compared
     * case-sensitively; manufacturer acme with model z9 gives Acme z9, while model acme x1 gives
     * Acme X1.
     */
    private static String getDeviceName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model        = android.os.Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    // upper-cases the first letter of every whitespace-separated word
    private static String capitalize(String s) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(s)) {
            return s;
        }
        char[] chars = s.toCharArray();
        StringBuilder builder = new StringBuilder();
        boolean capitalizeNext = true;
        for (char c : chars) {
            // A non-letter leaves capitalizeNext set, so the flag carries over to the next letter:
            // x 1y becomes X 1Y.
            if (capitalizeNext && Character.isLetter(c)) {
                builder.append(Character.toUpperCase(c));
                capitalizeNext = false;
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
