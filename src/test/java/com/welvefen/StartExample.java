/*
 * Runs main against the stub server as a demo, with no assertions. It renders the window's decor
 * view to target/start.png and prints every visible text. It then sends a push broadcast and
 * prints the title and text of each notification the notification manager holds.
 */
package com.welvefen;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The start example: runs main as the program's start, saves a screenshot and prints the texts on screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
    @Test
    public void start() throws Exception {
        // the host's media: every sound the app loads (the azan screen's) plays for half a second
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
        // the servers the app calls: the stub server on this machine
        stubserver.StubServer server = stubserver.StubServer.start(0);
        // The stub server's address is set before main is built, so main's calls go to this
        // machine.
        System.setProperty("stubs.server", server.url());
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true)
                .putString("weatherapis", "key1#####key2#####key3#####key4#####key5").commit();
        main a = Robolectric.buildActivity(main.class).setup().get();
        // Runs the work main posts during setup before anything is drawn.
        ShadowLooper.idleMainLooper();
        View root = a.getWindow().getDecorView();
        // The decor view is sized during setup, and NATIVE graphics mode makes draw produce real
        // pixels.
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        // The relative path resolves against the working directory of the test run.
        File f = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + f.getAbsolutePath());
        printTexts(root);
        // a pushed message arrives: a broadcast whose string extras are the message's data
        RuntimeEnvironment.getApplication().sendBroadcast(new android.content.Intent("com.welvefen.PUSH").putExtra("kind", "notif")
                .putExtra("id", "1").putExtra("notestate", "1").putExtra("notetype", "0").putExtra("title", "\u067e\u06cc\u0627\u0645")
                .putExtra("title2", "\u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f").putExtra("text", "\u062a\u0642\u0648\u06cc\u0645"));
        ShadowLooper.idleMainLooper();
        for (android.app.Notification n : org.robolectric.Shadows.shadowOf((android.app.NotificationManager) a.getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications())
            System.out.println("Notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " - " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        // Stopping the server frees its port.
        server.stop();
    }

    static void printTexts(View v) {
        // An invisible view hides its whole subtree, so the recursion stops there; visible
        // children are printed depth first, in child order.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            System.out.println(((TextView) v).getText());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) printTexts(((ViewGroup) v).getChildAt(i));
    }
}
