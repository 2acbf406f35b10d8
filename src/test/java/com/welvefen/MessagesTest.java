/*
 * Drives pushed messages through the app's receiver. start() resets firebasemessaging's static
 * state so that each test meets a newly started process; push() sends the PUSH broadcast with
 * string extras; and the tests follow the result into notifications, the messages database,
 * preferences or started intents. The notif test runs the whole path: the notification, the unread
 * count on main, the messagesac list, and the contentac page with its reading, sharing and
 * refreshing. started() consumes intents in order and push() idles the looper, so the steps must
 * run in the order written.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.graphics.drawable.BitmapDrawable;

import java.time.Duration;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Pushed messages: firebasemessaging's kinds, the messages list and a message's page, from main's start. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    Application app;
    main home;
    /**
     * Kept so that a test can pause and resume main to refresh its unread count.
     */
    org.robolectric.android.controller.ActivityController<main> homeController;

    @Before
    public void start() throws Exception {
        // the receiver as a new process finds it: no BA yet, the first broadcast to come
        firebasemessaging.processBA = null;
        // firstTime is private and static, so it is set back through reflection, and
        // _process_globals then rebuilds the receiver's process globals.
        java.lang.reflect.Field f = firebasemessaging.class.getDeclaredField("firstTime");
        f.setAccessible(true);
        f.set(null, true);
        firebasemessaging._process_globals();
        app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
    }

    void startMain() {
        homeController = Robolectric.buildActivity(main.class).setup();
        home = homeController.get();
        ShadowLooper.idleMainLooper();
    }

    /** The Firebase stand-in's push: a broadcast that the manifest's intent-filter hands to the receiver. */
    void push(String... kv) {
        Intent i = new Intent("com.welvefen.PUSH");
        // The arguments are key-value pairs, each sent as a string extra; an odd count throws at
        // kv[k + 1].
        for (int k = 0; k < kv.length; k += 2) i.putExtra(kv[k], kv[k + 1]);
        // The idle lets the receiver's handling run before the caller checks its effects.
        app.sendBroadcast(i);
        ShadowLooper.idleMainLooper();
    }

    void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    Intent started() {
        // Each call consumes one started intent, so the calls must match the starts in order.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void notifIsStoredListedAndReadInItsPage() {
        startMain();
        push("kind", "notif", "notestate", "1", "id", "7", "title", "Eid", "title2", "Eid prayer", "text", "At 7 in the mosque",
                "link", "", "imglink", "file:///android_asset/c.png", "notetype", "1", "notedate", "2024/04/10");
        // get(0) is the first push's notification, taken before the second push adds another.
        Notification n = shadowOf((NotificationManager) app.getSystemService(app.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Eid", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(messagesac.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
        // A second message with no title2, link or picture and an earlier notedate.
        push("kind", "notif", "notestate", "1", "id", "8", "title", "Older", "text", "x", "notetype", "1", "notedate", "2024/01/05");
        // back on the home page, the messages icon counts the two unread messages
        homeController.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("\u06f2", ((TextView) home.findViewById(R.id.tnots)).getText().toString());

        home.findViewById(R.id.messagesicon).performClick();
        ShadowLooper.idleMainLooper();
        messagesac list = Robolectric.buildActivity(messagesac.class, started()).setup().get();
        ShadowLooper.idleMainLooper();
        // Row 0 holds the Eid message: child 0 is its title and child 2 the unread mark.
        ViewGroup row = (ViewGroup) messagesac.mostCurrent._sv_content.getPanel().GetView(0).getObject();
        assertEquals("Eid", ((TextView) row.getChildAt(0)).getText().toString());
        assertTrue(row.getChildAt(2).getVisibility() == View.VISIBLE); // the unread mark
        assertEquals(2, messagesac.mostCurrent._sv_content.getPanel().getNumberOfViews());

        row.performClick();
        ShadowLooper.idleMainLooper();
        Intent open = started();
        assertEquals(contentac.class.getName(), open.getComponent().getClassName());
        contentac page = Robolectric.buildActivity(contentac.class, open).setup().get();
        idle(500);
        assertEquals("Eid", contentac.mostCurrent._label1.getText());
        String shown = String.join("|", HomePageTest.texts(contentac.mostCurrent._sv_content.getObject()));
        // The page shows notedate 2024/04/10 as 1403/01/22, next to title2 and the text.
        assertTrue(shown, shown.contains("1403/01/22") && shown.contains("Eid prayer") && shown.contains("At 7 in the mosque"));
        // the picture (square) replaces the placeholder (320 x 128) once it has loaded
        ImageView img = (ImageView) contentac.mostCurrent._sv_content.getPanel().GetView(0).getObject();
        // Polls up to 100 times, 20 ms of looper time each, until the bitmap is square, meaning no
        // longer the placeholder.
        for (int t = 0; t < 100 && ((BitmapDrawable) img.getDrawable()).getBitmap().getWidth() != ((BitmapDrawable) img.getDrawable()).getBitmap().getHeight(); t++) idle(20);
        assertEquals(((BitmapDrawable) img.getDrawable()).getBitmap().getWidth(), ((BitmapDrawable) img.getDrawable()).getBitmap().getHeight());
        // Flag 0 is OPEN_READWRITE; opening the page has marked message 7 as read in mydb.db.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File(app.getFilesDir(), "mydb.db").getPath(), null, 0);
        try (Cursor c = db.rawQuery("SELECT read FROM messages WHERE id=7", null)) {
            c.moveToFirst();
            assertEquals(1, c.getInt(0));
        }
        db.close();
        for (View v : HomePageTest.all(contentac.mostCurrent._sv_content.getObject()))
            if (v.hasOnClickListeners()) v.performClick(); // the share icon
        ShadowLooper.idleMainLooper();
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is title2 and the text joined by a newline.
        assertEquals("Eid prayer\nAt 7 in the mosque", share.getStringExtra(Intent.EXTRA_TEXT));
        page.findViewById(R.id.backbtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());

        // Refreshing the list after reading draws the row again, now without the unread mark.
        list.findViewById(R.id.lblrefresh).performClick();
        ShadowLooper.idleMainLooper();
        row = (ViewGroup) messagesac.mostCurrent._sv_content.getPanel().GetView(0).getObject();
        assertFalse(row.getChildAt(2).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.backbtn).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(list.isFinishing());
    }

    @Test
    public void firstPushAnUpdateStoresTheRemoteSettings() {
        // a push that starts the process: the first broadcast, before main has run
        push("kind", "update", "weatherapis", "key1,key2", "eventnum", "3", "gaddstate", "admob", "applock", "0", "appversion", "12");
        android.content.SharedPreferences p = app.getSharedPreferences("com.welvefen_preferences", 0);
        assertEquals("key1,key2", p.getString("weatherapis", ""));
        assertEquals("admob", p.getString("gaddstate", ""));
        // appversion arrives as the string 12 and is stored as an int.
        assertEquals(12, p.getInt("appversion", 0));
    }

    @Test
    public void browserAndMixedCaseStoreKindsOpenTheirLinks() {
        startMain();
        push("kind", "browser", "link", "https://example.com/news");
        // The browser kind starts a view intent on the link itself.
        assertEquals("https://example.com/news", started().getDataString());
        push("kind", "BazaarAppDetail", "link", "com.welvefen");
        Intent i = started();
        // The store kind matches regardless of case: the link, a package name, becomes a details
        // URI, and the intent is bound to the store's package.
        assertEquals("bazaar://details?id=com.welvefen", i.getDataString());
        assertEquals("com.farsitel.bazaar", i.getPackage());
    }

    @Test
    public void mainsStartSubscribesToTheTopics() {
        startMain();
        // main's broadcast creates the receiver, which then runs SubscribeToTopic
        idle(50);
        Set<String> topics = app.getSharedPreferences("firebase_topics", 0).getStringSet("topics", null);
        String user = firebasemessaging._username;
        assertFalse(user.trim().isEmpty());
        // Exactly four topics: general, two built from the package name, and the user name checked
        // as non-blank above.
        assertEquals(Set.of("general", "com.welvefenGoogleplay", "com.welvefen1", user), topics);
    }
}
