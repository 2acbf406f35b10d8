/*
 * Drives the azan screen and its settings screen under Robolectric. Each test creates the datenote
 * service in setup, sets datenote._namaz the way an alarm would, and launches azans. It then
 * checks the screen's title, the sound handed to the shadow media player, the wake lock and the
 * screens its panels start. It also checks that changes made in azanstinng reach the next alarm
 * and the date notification, and that rokatshomar counts rakats. Sounds are captured through the
 * media info provider, so the last DataSource recorded is the one the screen prepared most
 * recently.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AzanTest {
    /**
     * Every DataSource the shadow media player was asked to prepare, in order across the whole
     * test; sound() reads only the last one.
     */
    private final ArrayList<DataSource> loaded = new ArrayList<>();
    private Application app;

    @Before
    public void datenoteRuns() {
        // Records each source and reports it as 500 ms long with no preparation delay. This is why
        // idling one second later lets an azan finish on its own.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> { loaded.add(ds); return new ShadowMediaPlayer.MediaInfo(500, 0); });
        app = RuntimeEnvironment.getApplication();
        BA.applicationContext = app; // a new process for each test: the app's classes stay loaded between them
        Robolectric.buildService(datenote.class).create();
    }

    /** An alarm as datenote's SetAzanAndAlarm raises it: _namaz set, then azans started. */
    private azans alarm(int namaz) {
        // azans reads the alarm kind from this static field while it is set up, so it has to be
        // assigned before buildActivity.
        datenote._namaz = namaz;
        // setup() runs create, start and resume; idling the main looper afterwards runs whatever
        // the activity posted, such as starting the sound.
        azans a = Robolectric.buildActivity(azans.class).setup().get();
        ShadowLooper.idleMainLooper();
        return a;
    }

    /**
     * Throws IndexOutOfBoundsException when nothing has been loaded yet.
     */
    private DataSource sound() { return loaded.get(loaded.size() - 1); }

    /**
     * The source expected for a path under the app's files directory; the assertions compare it by
     * equality with what the player received.
     */
    private DataSource file(String f) { return DataSource.toDataSource(new File(app.getFilesDir(), f).getPath()); }

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals text. It returns null when
     * none matches, so a changed label makes the following click fail with a NullPointerException.
     */
    private static View withText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = withText(((ViewGroup) v).getChildAt(i), text);
            if (r != null) return r;
        }
        return null;
    }

    /**
     * getNextStartedActivity removes the intent from the shadow's queue, so consecutive calls see
     * consecutive starts; it fails when nothing was started.
     */
    private String started() { return shadowOf(app).getNextStartedActivity().getComponent().getClassName(); }

    @Test
    public void eachAlarmKindOpensAzansWithItsTitleAndSound() {
        // Parallel arrays, where index i pairs an alarm kind with its title and file; kinds 4 and
        // 9 share one file.
        int[] kinds = {1, 4, 9};
        String[] titles = {"اذان صبح", "طلوع آفتاب", "هشدار اذان صبح"};
        String[] files = {"Azan/kazemzade.mp3", "oghatalarms/rabana.mp3", "oghatalarms/rabana.mp3"};
        for (int i = 0; i < kinds.length; i++) {
            alarm(kinds[i]);
            // mostCurrent is the azans instance most recently created, so each pass checks the
            // screen just opened.
            assertTrue(azans.mostCurrent._date.getText().startsWith(titles[i] + " به افق \nتهران"));
            assertEquals(file(files[i]), sound());
            assertTrue(azans._mp3.IsPlaying());
        }
        // the strip: sunset's time under its title, maghrib's (later) under its own
        TextView s = (TextView) azans.mostCurrent._svazans.getPanel().GetView(2).getObject(), m = (TextView) azans.mostCurrent._svazans.getPanel().GetView(3).getObject();
        // Each strip view holds a title and a time separated by a newline. The times are compared
        // as strings, so for example "17:05" sorts before "17:25".
        String[] st = s.getText().toString().split("\n"), mt = m.getText().toString().split("\n");
        assertEquals("غروب آفتاب", st[0]);
        assertEquals("اذان مغرب", mt[0]);
        assertTrue(st[1].compareTo(mt[1]) < 0);
    }

    @Test
    public void soundOffPausesAndResumesBackLeavesAndTheScreenClosesWhenTheSoundEnds() {
        azans a = alarm(2);
        // The sound button is found by its label rather than by an id.
        View soundoff = withText(a.getWindow().getDecorView(), "توقف صدای اذان");
        click(soundoff);
        assertFalse(azans._mp3.IsPlaying());
        click(soundoff);
        assertTrue(azans._mp3.IsPlaying());
        // One second is past the 500 ms length the provider reported, so the resumed sound
        // completes and the screen finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(a.isFinishing());

        azans b = alarm(7);
        // The first child of the layout's top bar is the back control; leaving through it must
        // also stop the sound.
        click(((ViewGroup) b.layout.getChildAt(0)).getChildAt(0));
        assertTrue(b.isFinishing());
        assertFalse(azans._mp3.IsPlaying());
    }

    @Test
    public void theScreenWakeLockIsReleasedWhenTheAzanScreenCloses() {
        datenote._namaz = 2;
        ActivityController<azans> c = Robolectric.buildActivity(azans.class).setup();
        // The latest wake lock the shadow power manager handed out is taken to be the one the azan
        // screen acquired in setup.
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // The full pause, stop, destroy sequence is driven so the release is checked on the real
        // teardown path.
        c.pause().stop().destroy();
        assertFalse(lock.isHeld());
    }

    @Test
    public void panelsAndSettingsOpenTheirScreens() {
        azans a = alarm(3);
        View root = a.getWindow().getDecorView();
        // The panels carry Integer tags 0 to 2; findViewWithTag matches with equals, so the
        // autoboxed ints must match those tags.
        click(root.findViewWithTag(0));
        assertEquals(act_tools.class.getName(), started());
        click(root.findViewWithTag(1));
        assertEquals(salavatshomar.class.getName(), started());
        click(root.findViewWithTag(2));
        assertEquals(qeblenama.class.getName(), started());
        click(((ViewGroup) a.layout.getChildAt(0)).getChildAt(1));
        assertEquals(azanstinng.class.getName(), started());
    }

    @Test
    public void azanstinngChangesReachTheNextAlarm() {
        azanstinng s = Robolectric.buildActivity(azanstinng.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(s.findViewById(R.id.lblchangemz));
        AlertDialog list = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the second entry (index 1) of the muezzin list; the label below must then show
        // that entry.
        shadowOf(list).clickOnItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("عبدالباسط (سنی)", ((TextView) s.findViewById(R.id.lblmozenname)).getText().toString());
        // With this box toggled and the ringer set to silent later on, the next alarm prepares the
        // sound but does not play it.
        click(s.findViewById(R.id.chbplayinsilent));
        // Clears earlier service starts so the one checked below can only come from the sunrise
        // checkbox.
        shadowOf(app).clearStartedServices();
        click(s.findViewById(R.id.chbtolo));
        assertTrue(app.getSharedPreferences("com.welvefen_preferences", 0).getBoolean("toloalarm", false));
        assertEquals(datenote.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setRingerMode(AudioManager.RINGER_MODE_SILENT);
        alarm(2);
        assertEquals(file("Azan/Abdolbaset.mp3"), sound());
        // The chosen muezzin's file must be on disk under the files directory, not just named.
        assertTrue(new File(app.getFilesDir(), "Azan/Abdolbaset.mp3").exists());
        assertFalse(azans._mp3.IsPlaying());
    }

    @Test
    @Config(instrumentedPackages = {"anywheresoftware.b4a.keywords", "calendarmath", "ir.mirrajabi"})
    public void theLunarCorrectionMovesTheDateNotification() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        SystemClock.setCurrentTimeMillis(1736238600000L); // 2025-01-07 12:00, 18 Dey 1403
        // Date notification on, with noteui 0, so the text is read from the builder's standard
        // extras.
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("datenote", true).putInt("noteui", 0).commit();
        azanstinng s = Robolectric.buildActivity(azanstinng.class).setup().get();
        ShadowLooper.idleMainLooper();
        Spinner edit = s.findViewById(R.id.spedit);
        assertEquals("+1", edit.getSelectedItem()); // Dey's default
        String[] texts = new String[5];
        // Spinner positions 2 and 4 are tried in turn. The assertions below show that 2 adds no
        // days and 4 adds two.
        for (int i : new int[] {2, 4}) {
            edit.setSelection(i);
            ShadowLooper.idleMainLooper();
            // Each selection starts datenote; that intent is built into a service and given a
            // start command so it redraws notification 1.
            Robolectric.buildService(datenote.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 0);
            ShadowLooper.idleMainLooper();
            texts[i] = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1).extras.getCharSequence(Notification.EXTRA_TEXT).toString();
        }
        // no correction, then two days on
        assertEquals("۰۷ ژانویه ۲۰۲۵ ، ۰۷   رجب   ۱۴۴۶", texts[2]);
        assertEquals("۰۷ ژانویه ۲۰۲۵ ، ۰۹   رجب   ۱۴۴۶", texts[4]);
        // exdays holds twelve values joined by '#'. The tenth, Dey's place among the months, keeps
        // the last selection's 2.
        assertEquals("0#1#0#0#1#0#0#0#0#2#1#1", app.getSharedPreferences("com.welvefen_preferences", 0).getString("exdays", ""));
    }

    @Test
    public void rokatshomarCountsToThePrayersRakatsAndStops() {
        rokatshomar r = Robolectric.buildActivity(rokatshomar.class).setup().get();
        ShadowLooper.idleMainLooper();
        click(r.findViewById(R.id.rokatmaqreb));
        // Five taps on a three-rakat prayer leave the count at 3, so it stops rather than
        // wrapping.
        for (int i = 0; i < 5; i++) click(r.findViewById(R.id.pnlbgrokat));
        TextView title = r.findViewById(R.id.title);
        assertEquals("نماز مغرب: رکعت ۳ از ۳", title.getText().toString());
        // Refresh resets the count to 0 but keeps the chosen prayer.
        click(r.findViewById(R.id.refresh));
        assertEquals("نماز مغرب: رکعت ۰ از ۳", title.getText().toString());
    }
}
