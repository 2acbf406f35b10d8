// Stand-in for the B4A runtime's RemoteViews (home screen widgets): a RemoteViews of a layout whose views are named by their ids, with click broadcasts to the receiver module, events from its intents and updates through AppWidgetManager.
package anywheresoftware.b4a.objects;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.ObjectWrapper;

public class RemoteViewsWrapper extends AbsObjectWrapper<RemoteViews> {
    /** The extra that a click broadcast carries: the name of the clicked view. */
    public static final String EXTRA_CLICKED_VIEW = "b4a_widget_click";
    private Object layout;
    private String eventName = "";
    private Class<?> receiver;
    private int layoutId;
    /** The click intents and the latest text and image of each view, replayed on a fresh RemoteViews at each update. */
    private final LinkedHashMap<Integer, PendingIntent> clicks = new LinkedHashMap<Integer, PendingIntent>();
    private final LinkedHashMap<Integer, CharSequence> texts = new LinkedHashMap<Integer, CharSequence>();
    private final LinkedHashMap<Integer, Bitmap> images = new LinkedHashMap<Integer, Bitmap>();

    /**
     * What a receiver module calls (like B4A's ConfigureHomeWidget), e.g. in Process_Globals:
     * {@code _rv = RemoteViewsWrapper.ConfigureHomeWidget(processBA, "widget_layout", "rv");}
     * layout is a layout name in res/layout or its resource id; eventName prefixes requestupdate and disabled.
     * ba may still be null or without its subs: the RemoteViews is made at the first call that passes the receiver's BA,
     * and then each view with an id whose module has a sub name_click gets a click broadcast to the receiver.
     */
    public static RemoteViewsWrapper ConfigureHomeWidget(BA ba, Object layout, String eventName) {
        RemoteViewsWrapper rv = new RemoteViewsWrapper();
        rv.layout = layout;
        rv.eventName = eventName == null ? "" : eventName.toLowerCase(BA.cul);
        return rv;
    }

    private RemoteViews views(BA ba) {
        if (getObjectOrNull() != null) return getObject();
        if (layout == null) throw new RuntimeException("RemoteViewsWrapper should be made by ConfigureHomeWidget.");
        Context c = BA.applicationContext;
        try {
            receiver = Class.forName(ba.className);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        layoutId = layout instanceof Number ? ((Number) layout).intValue() : c.getResources().getIdentifier(String.valueOf(layout).toLowerCase(BA.cul), "layout", c.getPackageName());
        if (layoutId == 0) throw new RuntimeException("Layout not found: " + layout);
        addClicks(ba, c, LayoutInflater.from(c).inflate(layoutId, null));
        return fresh();
    }

    private RemoteViews fresh() {
        RemoteViews rv = new RemoteViews(BA.applicationContext.getPackageName(), layoutId);
        for (java.util.Map.Entry<Integer, PendingIntent> e : clicks.entrySet()) rv.setOnClickPendingIntent(e.getKey(), e.getValue());
        for (java.util.Map.Entry<Integer, CharSequence> e : texts.entrySet()) rv.setTextViewText(e.getKey(), e.getValue());
        for (java.util.Map.Entry<Integer, Bitmap> e : images.entrySet()) rv.setImageViewBitmap(e.getKey(), e.getValue());
        setObject(rv);
        return rv;
    }

    private void addClicks(BA ba, Context c, View v) {
        if (v.getId() != View.NO_ID) {
            String name = null;
            try {
                name = c.getResources().getResourceEntryName(v.getId());
            } catch (android.content.res.Resources.NotFoundException e) {
                // an id that isn't a named resource
            }
            if (name != null && ba.subExists(name + "_click")) {
                Intent in = new Intent(c, receiver).putExtra(EXTRA_CLICKED_VIEW, name);
                clicks.put(v.getId(), PendingIntent.getBroadcast(c, v.getId(), in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            }
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) addClicks(ba, c, ((ViewGroup) v).getChildAt(i));
    }

    private static int id(String viewName) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(viewName, "id", c.getPackageName());
        if (id == 0) id = c.getResources().getIdentifier(viewName.toLowerCase(BA.cul), "id", c.getPackageName());
        if (id == 0) throw new RuntimeException("View not found in the widget layout: " + viewName);
        return id;
    }

    /**
     * Raises name_click for a click broadcast, eventName_requestupdate for APPWIDGET_UPDATE and eventName_disabled for
     * APPWIDGET_DISABLED; returns whether the intent was one of these.
     */
    public boolean HandleWidgetEvents(BA ba, Object startingIntent) {
        views(ba);
        Intent in = startingIntent instanceof ObjectWrapper ? (Intent) ((ObjectWrapper<?>) startingIntent).getObjectOrNull() : (Intent) startingIntent;
        if (in == null) return false;
        String clicked = in.getStringExtra(EXTRA_CLICKED_VIEW);
        if (clicked != null) {
            ba.raiseEvent(this, clicked.toLowerCase(BA.cul) + "_click");
            return true;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(in.getAction())) {
            ba.raiseEvent(this, eventName + "_requestupdate");
            return true;
        }
        if (AppWidgetManager.ACTION_APPWIDGET_DISABLED.equals(in.getAction())) {
            ba.raiseEvent(this, eventName + "_disabled");
            return true;
        }
        return false;
    }

    public void SetText(BA ba, String viewName, CharSequence text) {
        int id = id(viewName);
        views(ba).setTextViewText(id, text);
        texts.put(id, text);
    }

    /** bitmap: a Bitmap, a bitmap wrapper or a BitmapDrawable. */
    public void SetImage(BA ba, String viewName, Object bitmap) {
        if (bitmap instanceof ObjectWrapper) bitmap = ((ObjectWrapper<?>) bitmap).getObjectOrNull();
        if (bitmap instanceof BitmapDrawable) bitmap = ((BitmapDrawable) bitmap).getBitmap();
        int id = id(viewName);
        views(ba).setImageViewBitmap(id, (Bitmap) bitmap);
        images.put(id, (Bitmap) bitmap);
    }

    /** Sends the views to every widget of the receiver (a fresh RemoteViews, so actions don't pile up). */
    public void UpdateWidget(BA ba) {
        views(ba);
        RemoteViews rv = fresh();
        AppWidgetManager m = AppWidgetManager.getInstance(BA.applicationContext);
        int[] ids = m.getAppWidgetIds(new ComponentName(BA.applicationContext, receiver));
        if (ids != null && ids.length > 0) m.updateAppWidget(ids, rv);
    }
}
