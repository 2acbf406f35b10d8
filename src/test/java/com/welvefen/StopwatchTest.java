/*
 * Drives the stopwatch activity timer_ac, opened from main's iconwhatch, on Robolectric's paused
 * main looper, so stopwatch time passes only when run() moves the looper forward. shown() reads
 * the minute, second and hundredth labels, and laps() reads the lap list. Together they check
 * starting, recording laps, pausing and resuming, resetting, leaving with back, and the English
 * labels. fixClock sets the zone and clock before each test, and the instrumented packages see
 * that fixed clock.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import anywheresoftware.b4a.objects.LabelWrapper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

/** timer_ac from main's iconwhatch: each 10 ms of the clock is one hundredth on the display. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
public class StopwatchTest {
    Application app;

    @Before
    public void fixClock() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        // A fixed start instant, so the time of day is the same in every run.
        SystemClock.setCurrentTimeMillis(1710923400000L);
        app = RuntimeEnvironment.getApplication();
        // tuto set to true makes main show its home screen, where iconwhatch is.
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
    }

    timer_ac open() {
        main m = Robolectric.buildActivity(main.class).setup().get();
        ShadowLooper.idleMainLooper();
        m.findViewById(R.id.iconwhatch).performClick();
        ShadowLooper.idleMainLooper();
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(timer_ac.class.getName(), i.getComponent().getClassName());
        // The timer is built from the intent that the click started.
        timer_ac t = Robolectric.buildActivity(timer_ac.class, i).setup().get();
        ShadowLooper.idleMainLooper();
        // from here on drawing frames take no time, so the clock moves only by run()
        ShadowChoreographer.setFrameDelay(Duration.ZERO);
        return t;
    }

    static void tap(LabelWrapper l) {
        // LabelWrapper wraps the view, so the click goes to the view itself, and then the looper
        // runs whatever the click posted.
        l.getObject().performClick();
        ShadowLooper.idleMainLooper();
    }

    static void run(long ms) {
        // idleFor moves the looper's clock forward by ms and runs each task as it falls due, so
        // exactly ms of stopwatch time passes, tick by tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String shown() {
        // mostCurrent is the latest timer_ac instance; its labels are joined with plain colons,
        // unlike the spaced lap rows.
        return timer_ac.mostCurrent._mlbl.getText() + ":" + timer_ac.mostCurrent._slbl.getText() + ":" + timer_ac.mostCurrent._mslbl.getText();
    }

    static List<String> laps() {
        // A flat list of the texts in the recycler rows, three entries for each lap.
        return ToolsTest.texts(timer_ac.mostCurrent._recyclerview.getObject());
    }

    @Test
    public void lapsRecordTheElapsedTimeAndTheGapStopPausesResetClears() {
        open();
        tap(timer_ac.mostCurrent._start);
        // Laps land at 2340, 3860 and 64860 ms, with gaps of 1520 and 61000 ms, which produce the
        // rows asserted below.
        run(2340);
        tap(timer_ac.mostCurrent._insert);
        run(1520);
        tap(timer_ac.mostCurrent._insert);
        run(61000);
        tap(timer_ac.mostCurrent._insert);
        // number, time, gap to the previous lap (none on the first); a gap over a minute keeps its seconds under 60
        assertEquals(Arrays.asList("1", "00 : 02 : 34", "", "2", "00 : 03 : 86", "+ 00 : 01 : 52",
                "3", "01 : 04 : 86", "+ 01 : 01 : 0"), laps());
        tap(timer_ac.mostCurrent._stop);
        run(10000);
        // Stop pauses the timer: after 10 s of looper time the display still reads the third lap's
        // time.
        assertEquals("01:04:86", shown());
        tap(timer_ac.mostCurrent._stop);
        run(1000);
        // A second tap on stop resumes, and 1 s more takes the display from 01:04:86 to 01:05:86.
        assertEquals("01:05:86", shown());
        tap(timer_ac.mostCurrent._retur);
        // Reset sets the labels back to unpadded zeros and empties the lap list.
        assertEquals("0:0:0", shown());
        assertEquals(0, laps().size());
        // after a reset the lap button starts again
        tap(timer_ac.mostCurrent._insert);
        run(500);
        assertEquals("00:00:50", shown());
    }

    @Test
    public void ticksThatComeLateStillCountTheTimeThatPassed() {
        open();
        tap(timer_ac.mostCurrent._start);
        run(1000);
        // the UI thread is busy for two seconds, so no tick runs in that time
        SystemClock.sleep(2000);
        run(10);
        tap(timer_ac.mostCurrent._insert);
        assertTrue(shown(), shown().startsWith("00:03:"));
        // Entry 1 is the time of the first lap.
        assertEquals("00 : 03", laps().get(1).substring(0, 7));
    }

    @Test
    public void backStopsTheTimer() {
        timer_ac t = open();
        tap(timer_ac.mostCurrent._start);
        run(50);
        tap(timer_ac.mostCurrent._lblbback);
        assertTrue(t.isFinishing());
        // After back no task is due within 10 ms: either nothing is queued (0) or the next task is
        // later than a tick would be.
        long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
        assertTrue(next == 0 || next > SystemClock.uptimeMillis() + 10);
    }

    @Test
    public void inEnglishTheButtonsWorkAndKeepTheirEnglishLabels() {
        // The language is set before open, so the timer's first layout is already in English.
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putString("Language", "en").commit();
        open();
        assertEquals("Record", timer_ac.mostCurrent._insert.getText());
        tap(timer_ac.mostCurrent._start);
        run(1000);
        tap(timer_ac.mostCurrent._insert);
        // One second reads 00 : 01 : 0, because zero hundredths are not padded.
        assertEquals(Arrays.asList("1", "00 : 01 : 0", ""), laps());
        tap(timer_ac.mostCurrent._stop);
        run(5000);
        // While paused, 5 s of looper time leaves the display unchanged.
        assertEquals("00:01:0", shown());
        // the labels stay English through resume and reset
        assertEquals("Resume", timer_ac.mostCurrent._stop.getText());
        tap(timer_ac.mostCurrent._stop);
        assertEquals("Stop", timer_ac.mostCurrent._stop.getText());
        tap(timer_ac.mostCurrent._retur);
        // After the reset the lap button reads Start, and tapping it starts the timer again and
        // turns its label back to Record.
        assertEquals("Start", timer_ac.mostCurrent._insert.getText());
        tap(timer_ac.mostCurrent._insert);
        assertEquals("Record", timer_ac.mostCurrent._insert.getText());
    }
}
