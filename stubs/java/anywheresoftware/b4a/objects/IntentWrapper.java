// Stand-in for the B4A runtime's IntentWrapper.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND, ACTION_CALL = Intent.ACTION_CALL,
            ACTION_MAIN = Intent.ACTION_MAIN, ACTION_APPWIDGET_UPDATE = "android.appwidget.action.APPWIDGET_UPDATE";

    public void Initialize(String action, String uri) {
        Intent i = new Intent(action);
        if (uri != null && uri.length() > 0) i.setData(Uri.parse(uri));
        setObject(i);
    }

    public void Initialize2(String uri, int flags) throws java.net.URISyntaxException {
        setObject(Intent.parseUri(uri, flags));
    }

    public String getAction() { return getObject().getAction(); }
    public void setAction(String a) { getObject().setAction(a); }
    public String GetData() { return getObject().getDataString(); }
    public void SetType(String type) { Uri d = getObject().getData(); if (d != null) getObject().setDataAndType(d, type); else getObject().setType(type); }
    public void SetComponent(String component) { getObject().setComponent(ComponentName.unflattenFromString(component)); }
    public void SetPackage(String pkg) { getObject().setPackage(pkg); }
    public boolean HasExtra(String name) { return getObject().hasExtra(name); }
    public Object GetExtra(String name) { return getObject().getExtras() == null ? null : getObject().getExtras().get(name); }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof Integer) i.putExtra(name, (Integer) value);
        else if (value instanceof Long) i.putExtra(name, (Long) value);
        else if (value instanceof Boolean) i.putExtra(name, (Boolean) value);
        else if (value instanceof Double) i.putExtra(name, (Double) value);
        else if (value instanceof Float) i.putExtra(name, (Float) value);
        else if (value instanceof android.os.Parcelable) i.putExtra(name, (android.os.Parcelable) value);
        else if (value instanceof String[]) i.putExtra(name, (String[]) value);
        else i.putExtra(name, String.valueOf(value));
    }

    public void WrapAsIntentChooser(String title) { setObject(Intent.createChooser(getObject(), title)); }
}
