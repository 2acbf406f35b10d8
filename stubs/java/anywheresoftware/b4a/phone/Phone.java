// Stand-in for the B4A Phone library: device facts, ringer and volume, settings, and its nested PhoneIntents, PhoneSensors, PhoneWakeState and PhoneId.
package anywheresoftware.b4a.phone;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import anywheresoftware.b4a.BA;

public class Phone {
    public static int getSdkVersion() { return Build.VERSION.SDK_INT; }
    public static String getManufacturer() { return Build.MANUFACTURER; }
    public static String getModel() { return Build.MODEL; }
    public static String getProduct() { return Build.PRODUCT; }

    private static AudioManager audio() {
        return (AudioManager) BA.applicationContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /** AudioManager's ringer mode: 0 silent, 1 vibrate, 2 normal. */
    public static int GetRingerMode() { return audio().getRingerMode(); }

    public static int GetMaxVolume(int channel) { return audio().getStreamMaxVolume(channel); }

    public static void SetVolume(int channel, int volume, boolean showUI) {
        audio().setStreamVolume(channel, volume, showUI ? AudioManager.FLAG_SHOW_UI : 0);
    }

    /** A system setting by name (settings moved to Settings.Secure, such as android_id, are read there); "" when unset. */
    public static String GetSettings(String name) {
        String v = Settings.System.getString(BA.applicationContext.getContentResolver(), name);
        if (v == null) v = Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
        return v == null ? "" : v;
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String uri) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        }
    }

    /** Passed to PhoneEvents.InitializeWithPhoneState; the app reads nothing from it. */
    public static class PhoneId {
    }

    /** Wake locks over PowerManager, one of each kind per process. */
    public static class PhoneWakeState {
        private static PowerManager.WakeLock keepAlive, partial;

        private static PowerManager power() {
            return (PowerManager) BA.applicationContext.getSystemService(Context.POWER_SERVICE);
        }

        @SuppressWarnings("deprecation")
        public static void KeepAlive(BA ba, boolean brightScreen) {
            ReleaseKeepAlive();
            keepAlive = power().newWakeLock((brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK) | PowerManager.ACQUIRE_CAUSES_WAKEUP, "B4A:KeepAlive");
            keepAlive.acquire();
        }

        public static void ReleaseKeepAlive() {
            if (keepAlive != null && keepAlive.isHeld()) keepAlive.release();
            keepAlive = null;
        }

        public static void PartialLock(BA ba) {
            if (partial != null && partial.isHeld()) return;
            partial = power().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "B4A:PartialLock");
            partial.acquire();
        }

        public static void ReleasePartialLock() {
            if (partial != null && partial.isHeld()) partial.release();
            partial = null;
        }
    }

    /** A sensor of one type; readings raise eventName_sensorchanged (float[] values), accuracy changes eventName_accuracychanged (int). */
    public static class PhoneSensors {
        /**
         * Only the magnetic-field sensor type is named here, while the Phone library's
         * PhoneSensors also defines constants for other sensor types, such as TYPE_ACCELEROMETER.
         */
        public static final int TYPE_MAGNETIC_FIELD = Sensor.TYPE_MAGNETIC_FIELD;
        private int type;
        private int accuracy;
        private SensorEventListener listener;

        public void Initialize(int type) {
            this.type = type;
        }

        /** Returns false when the device has no sensor of this type. */
        public boolean StartListening(final BA ba, String eventName) {
            final String ev = eventName.toLowerCase(BA.cul);
            SensorManager sm = (SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE);
            if (listener != null) sm.unregisterListener(listener);
            Sensor s = sm.getDefaultSensor(type);
            if (s == null) return false;
            listener = new SensorEventListener() {
                public void onSensorChanged(SensorEvent e) {
                    accuracy = e.accuracy;
                    ba.raiseEvent(PhoneSensors.this, ev + "_sensorchanged", (Object) e.values.clone());
                }

                public void onAccuracyChanged(Sensor sensor, int value) {
                    accuracy = value;
                    ba.raiseEvent(PhoneSensors.this, ev + "_accuracychanged", value);
                }
            };
            return sm.registerListener(listener, s, SensorManager.SENSOR_DELAY_NORMAL);
        }

        public void StopListening(BA ba) {
            if (listener != null)
                ((SensorManager) BA.applicationContext.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(listener);
            listener = null;
        }

        /** The last accuracy the sensor reported (SensorManager.SENSOR_STATUS_*), 0 before any. */
        public int getAccuracy() { return accuracy; }
    }
}
