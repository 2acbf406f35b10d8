// Stand-in for the B4X class NB6 (NotificationBuilder) compiled into the app: a chainable notification builder over Android's Notification.Builder.
package com.welvefen;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.NotificationWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class nb6 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.nb6");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public Context _ctxt = null;
    public Notification.Builder _nbuilder = null;
    public String _channelid = "";
    public String _channelname = "";
    public int _importance = 0;
    public boolean _sound = true, _light = true, _vibrate = true;
    public boolean _hassmallicon = false;

    public String _class_globals() throws Exception {
        _nbuilder = null;
        _channelid = "";
        _channelname = "";
        _importance = NotificationManager.IMPORTANCE_DEFAULT;
        _sound = _light = _vibrate = true;
        _hassmallicon = false;
        return "";
    }

    /** ImportanceLevel is MIN, LOW, DEFAULT or HIGH; the channel is created when the first notification is built. */
    public nb6 _initialize(BA _ba, String _channelid, String _channelname, String _importancelevel) throws Exception {
        innerInitialize(_ba);
        _ctxt = _ba != null && _ba.context != null ? _ba.context : BA.applicationContext;
        this._channelid = _channelid;
        this._channelname = _channelname;
        String lvl = _importancelevel == null ? "" : _importancelevel.toUpperCase(BA.cul);
        _importance = lvl.equals("MIN") ? NotificationManager.IMPORTANCE_MIN : lvl.equals("LOW") ? NotificationManager.IMPORTANCE_LOW
                : lvl.equals("HIGH") ? NotificationManager.IMPORTANCE_HIGH : NotificationManager.IMPORTANCE_DEFAULT;
        if (Build.VERSION.SDK_INT >= 26) {
            _nbuilder = new Notification.Builder(_ctxt, _channelid);
        } else {
            _nbuilder = new Notification.Builder(_ctxt);
            _nbuilder.setPriority(_importance <= NotificationManager.IMPORTANCE_MIN ? Notification.PRIORITY_MIN : _importance == NotificationManager.IMPORTANCE_LOW
                    ? Notification.PRIORITY_LOW : _importance >= NotificationManager.IMPORTANCE_HIGH ? Notification.PRIORITY_HIGH : Notification.PRIORITY_DEFAULT);
        }
        return this;
    }

    public nb6 _autocancel(boolean _b) throws Exception { _nbuilder.setAutoCancel(_b); return this; }
    public nb6 _onlyalertonce(boolean _b) throws Exception { _nbuilder.setOnlyAlertOnce(_b); return this; }
    public nb6 _color(int _clr) throws Exception { _nbuilder.setColor(_clr); return this; }

    public nb6 _largeicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception {
        if (_bmp != null && _bmp.getObjectOrNull() != null) _nbuilder.setLargeIcon(_bmp.getObject());
        return this;
    }

    public nb6 _smallicon(CanvasWrapper.BitmapWrapper _bmp) throws Exception {
        if (_bmp != null && _bmp.getObjectOrNull() != null) {
            _nbuilder.setSmallIcon(Icon.createWithBitmap(_bmp.getObject()));
            _hassmallicon = true;
        }
        return this;
    }

    /** Whether the default sound, lights and vibration are used (on the channel from Android 8). */
    public nb6 _setdefaults(boolean _sound, boolean _light, boolean _vibrate) throws Exception {
        this._sound = _sound;
        this._light = _light;
        this._vibrate = _vibrate;
        _nbuilder.setDefaults((_sound ? Notification.DEFAULT_SOUND : 0) | (_light ? Notification.DEFAULT_LIGHTS : 0) | (_vibrate ? Notification.DEFAULT_VIBRATE : 0));
        if (!_sound) _nbuilder.setSound(null);
        if (!_vibrate) _nbuilder.setVibrate(null);
        return this;
    }

    /** The expanded form: Content in full under Title, with Summary as its summary line. */
    public nb6 _bigtextstyle(Object _title, Object _summary, Object _content) throws Exception {
        _nbuilder.setStyle(new Notification.BigTextStyle().setBigContentTitle(BA.ObjectToCharSequence(_title))
                .setSummaryText(BA.ObjectToCharSequence(_summary)).bigText(BA.ObjectToCharSequence(_content)));
        return this;
    }

    /** The notification; a tap starts Activity (a module class or its name) with the extra Notification_Tag = Tag. */
    public NotificationWrapper _build(Object _title, Object _content, String _tag, Object _activity) throws Exception {
        _nbuilder.setContentTitle(BA.ObjectToCharSequence(_title)).setContentText(BA.ObjectToCharSequence(_content));
        if (!_hassmallicon) _nbuilder.setSmallIcon(_ctxt.getApplicationInfo().icon);
        if (_activity != null) {
            Intent in;
            if (_activity instanceof Intent) in = (Intent) _activity;
            else if (_activity instanceof Class) in = new Intent(_ctxt, (Class<?>) _activity);
            else in = new Intent(_ctxt, Class.forName(_ctxt.getPackageName() + "." + String.valueOf(_activity).toLowerCase(BA.cul)));
            in.putExtra("Notification_Tag", _tag);
            in.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            _nbuilder.setContentIntent(PendingIntent.getActivity(_ctxt, String.valueOf(_tag).hashCode(), in, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager nm = (NotificationManager) _ctxt.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm.getNotificationChannel(_channelid) == null) {
                NotificationChannel ch = new NotificationChannel(_channelid, _channelname == null || _channelname.length() == 0 ? _channelid : _channelname, _importance);
                if (!_sound) ch.setSound(null, null);
                ch.enableLights(_light);
                ch.enableVibration(_vibrate);
                nm.createNotificationChannel(ch);
            }
        }
        Notification n = _nbuilder.build();
        return (NotificationWrapper) AbsObjectWrapper.ConvertToWrapper(new NotificationWrapper(), n);
    }
}
