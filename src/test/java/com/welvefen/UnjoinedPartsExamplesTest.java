/*
 * Builds main once per test to borrow its activityBA and activity, then drives four helpers
 * through their public methods: a torch, a chat list adapter filled by fakedata, a clock view and
 * a toast wrapper. Views that need a parent are added to main's activity before anything is
 * checked, and texts() walks a view tree to collect the text actually rendered.
 */
package com.welvefen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import com.aghajari.rv.Amir_RecyclerView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Parts whose only users are modules absent from the program, run through their public calls. */
@RunWith(RobolectricTestRunner.class)
public class UnjoinedPartsExamplesTest {
    BA ba;

    @Before
    public void startMain() {
        // Committed before main is built, so main reads it during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.welvefen_preferences", 0).edit().putBoolean("tuto", true).commit();
        Robolectric.buildActivity(main.class).setup();
        ShadowLooper.idleMainLooper();
        // main.mostCurrent is only set once setup() has run, so this must come after the build.
        ba = main.mostCurrent.activityBA;
    }

    @Test
    public void torchTurnsOnAndOff() throws Exception {
        flashtorch t = new flashtorch();
        t._initialize(ba);
        // _inittorch comes before any _settorch call. The result of _istorchsupported is not
        // checked here.
        t._inittorch();
        t._istorchsupported();
        t._settorch(true);
        // _torchstatus reports "torch" after switching on and "off" after switching off.
        assertEquals("torch", t._torchstatus());
        t._settorch(false);
        assertEquals("off", t._torchstatus());
        t._closetorch();
    }

    @Test
    public void adapterBindsTheWelcomeConversationIntoBubbles() throws Exception {
        chatadapter a = new chatadapter();
        a._initialize(ba);
        // The fake profile and conversation go into the adapter's data list before the adapter is
        // attached to any list.
        fakedata._loadfakedata(ba, a._data, fakedata._createfakeprofile(ba));
        Amir_RecyclerView rv = new Amir_RecyclerView();
        rv.Initializer(ba, "rv").ListView().Build();
        // Adding the list to the activity at 300×600 gives it a size, so rows are laid out once
        // the looper runs.
        main.mostCurrent._activity.AddView(rv.getObject(), 0, 0, 300, 600);
        rv.setAdapter(a._getadapter().getObject());
        ShadowLooper.idleMainLooper();
        boolean welcome = false;
        // Any rendered TextView that begins with the expected prefix is enough; row order is not
        // checked.
        for (String s : texts(rv.getObject())) welcome |= s.startsWith("\u0633\u0644\u0627\u0645");
        assertTrue(welcome);
    }

    @Test
    public void clockViewTakesATime() {
        PanelWrapper p = new PanelWrapper();
        p.Initialize(ba, "");
        main.mostCurrent._activity.AddView((View) p.getObject(), 0, 0, 200, 200);
        com.evsaVel.evsaVel clock = new com.evsaVel.evsaVel();
        clock.Initialize(ba, "clock");
        clock.AddToParent(p.getObject(), 0, 0, 200, 200);
        clock.setTime(10, 15, 30);
        // The clock exposes its time as the content description of its view, for example
        // "10:15:30" after setTime(10, 15, 30).
        assertEquals("10:15:30", ((ViewGroup) p.getObject()).getChildAt(0).getContentDescription().toString());
        clock.setVisible(false);
        // Hiding the clock gives GONE, not INVISIBLE.
        assertEquals(View.GONE, ((ViewGroup) p.getObject()).getChildAt(0).getVisibility());
    }

    @Test
    public void materialToastShowsItsText() {
        ir.syrolia.materialtoast.MaterialToastWrapper t = new ir.syrolia.materialtoast.MaterialToastWrapper();
        t.Initialize(ba, "toast");
        t.setMessage("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f");
        t.show();
        // The toast uses a custom view, so its text is found by walking that view rather than read
        // from the toast itself.
        assertTrue(texts(ShadowToast.getLatestToast().getView()).contains("\u0630\u062e\u06cc\u0631\u0647 \u0634\u062f"));
    }

    /**
     * Collects text in depth-first order, parent before children.
     */
    static ArrayList<String> texts(View v) {
        ArrayList<String> l = new ArrayList<>();
        if (v instanceof TextView) l.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) l.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return l;
    }
}
