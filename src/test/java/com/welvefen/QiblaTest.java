/*
 * Drives the Qibla compass activity through Robolectric, opening it from main by clicking qeblepnl
 * after two shadow sensors (orientation and magnetic) have been added, so the compass can register
 * listeners for both. Each test then feeds sensor events or changes the city spinner and checks
 * what the compass shows: the bearing text, the rotated rose image, the degree label, the accuracy
 * bar and whether the arrow is visible. openFromMain rebuilds the shared sensor manager, compass
 * controller and activity fields before every test. heading keeps raising the event timestamp in
 * time, across calls as well. The last test checks that rebuilding the compass leaves an azan file
 * already in internal storage alone.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/** The Qibla compass opened from main's qeblepnl, driven by the orientation and magnetic sensors. */
@RunWith(RobolectricTestRunner.class)
public class QiblaTest {
    ShadowSensorManager sensors;
    /**
     * Both sensors are added in openFromMain before the compass opens, so they exist when it
     * registers its listeners.
     */
    Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION), magnetic = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
    ActivityController<qeblenama> compass;
    qeblenama q;

    @Before
    public void openFromMain() throws Exception {
        // tuto set to true keeps main from opening the first-start wizard, so the next activity
        // main starts is the compass.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
        main m = Robolectric.buildActivity(main.class).setup().get();
        idle();
        sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(orientation);
        sensors.addSensor(magnetic);
        m.findViewById(R.id.qeblepnl).performClick();
        idle();
        // The click only records the start intent, so the compass is built from that intent the
        // way the system would start it.
        compass = Robolectric.buildActivity(qeblenama.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        q = compass.get();
        idle();
    }

    /**
     * Runs every main-looper task due in the next 500 ms, including UI updates the activities post
     * with short delays.
     */
    void idle() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); }

    /**
     * Event timestamp in nanoseconds, kept as a field so that each event comes 20 ms after the one
     * before, even across separate heading calls.
     */
    long time;

    /** Android smooths the azimuth it hands the old SensorListener API over its last 12 readings: hold the heading. */
    void heading(float degrees) {
        // Fifteen equal readings fill all 12 smoothing slots, so no value from an earlier heading
        // remains. For example, after heading(220.5) and then heading(200.5), only 200.5 is
        // averaged.
        for (int i = 0; i < 15; i++)
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation).setValues(new float[] {degrees, 0, 0}).setTimestamp(time += 20_000_000).build());
        idle();
    }

    @Test
    public void aCityPickSetsItsBearing() {
        Spinner s = q.findViewById(R.id.spinner1);
        assertEquals("تهران:38.4", s.getSelectedItem());
        // The spinner item at index 19 is checked before it is selected, so a reordered city list
        // fails here rather than at the bearing.
        int shiraz = 19;
        assertEquals("شیراز:57.5", s.getItemAtPosition(shiraz));
        s.setSelection(shiraz);
        idle();
        // _daraje is a static field on qeblenama that holds the bearing text of the picked city.
        assertEquals("57.5", qeblenama._daraje);
    }

    @Test
    public void aSensorReadingTurnsTheRoseAndShowsTheDegrees() throws Exception {
        heading(120.5f);
        // 120.5 shows as 120 because the label drops the fraction, and the rose image is rotated
        // by the same whole degrees.
        assertEquals("120 درجه از سمت شمال", q._label3.getText());
        assertEquals(120, q.findViewById(R.id.imageview1).getRotation(), 0);
        // The magnetic values are all zero; only the accuracy counts here. MEDIUM is 2 on a scale
        // whose top value (HIGH) is 3, and 2/3 of 100 is the 66 (within 1) that the progress bar
        // is expected to show.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetic).setValues(new float[3]).setAccuracy(SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM).setTimestamp(1).build());
        idle();
        assertEquals(66, q._acuracyprogress._getprogress(), 1);
    }

    @Test
    public void theArrowShowsOnlyInsideTheQiblaWindow() {
        // Tehran: the default 38.5, so the window runs from 218.5 to 228.5 degrees
        heading(220.5f);
        // 220.5 lies inside the window, so imageview2 shows. 200.5 is 18 degrees below the
        // window's start at 218.5, so the arrow is GONE.
        assertEquals(View.VISIBLE, q.findViewById(R.id.imageview2).getVisibility());
        heading(200.5f);
        assertEquals(View.GONE, q.findViewById(R.id.imageview2).getVisibility());
    }

    @Test
    public void pauseUnregistersTheSensorsAndResumeRegistersThemAgain() {
        compass.pause();
        // The shadow sensor manager lists the registered listeners, so an empty list means pause
        // unregistered both sensors.
        assertTrue(sensors.getListeners().isEmpty());
        compass.resume();
        idle();
        // Resume registers one listener for each of the two sensors, and a new heading then
        // updates the label again.
        assertEquals(2, sensors.getListeners().size());
        heading(230.5f);
        assertEquals("230 درجه از سمت شمال", q._label3.getText());
    }

    @Test
    public void theDefaultAzanIsCopiedOnlyWhenMissing() throws Exception {
        java.io.File mp3 = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(), "Azan/kazemzade.mp3");
        // The file already has content after the first open, which shows the default azan was
        // copied then.
        assertTrue(mp3.length() > 0);
        // Overwriting the file with a single byte marks it: if the next start copied it again, the
        // file would be longer than 1.
        java.nio.file.Files.write(mp3.toPath(), new byte[] {7});
        // The first compass is torn down completely, and then a fresh one is built with no intent.
        compass.pause().stop().destroy();
        Robolectric.buildActivity(qeblenama.class).setup();
        idle();
        assertEquals(1, mp3.length());
    }
}
