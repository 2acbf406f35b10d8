/*
 * Wraps a material-style toast so a B4A program can build and show it: Initialize creates the
 * underlying MaterialToast from the BA context. Each setter then forwards one property to it, and
 * show displays it with whatever was set. Initialize must run before any other call.
 */
package ir.syrolia.materialtoast;

import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

import com.marcoscg.materialtoast.MaterialToast;

@BA.Author("Sample Maker")
@BA.ShortName("RH_MaterialToast")
@BA.Version(1.00f)
public class MaterialToastWrapper {
    private String eventname;
    private BA ba;
    /**
     * Created only in _initialize, so every setter and show throws NullPointerException until
     * Initialize has been called.
     */
    private MaterialToast mt;

    public void Initialize(BA ba, String eventname) {
        _initialize(ba, null, eventname);
    }

    public void _initialize(BA ba, Object TypeOrModule, String eventname) {
        // Lowercased with BA.cul, so a mixed-case event name is stored in one fixed form; a null
        // eventname throws here before mt is created.
        this.eventname = eventname.toLowerCase(BA.cul);
        this.ba = ba;
        mt = new MaterialToast(ba.context);
    }

    public void setMessage(String text) {
        mt.setMessage(text);
    }

    public void setMessage(int text) {
        mt.setMessage(text);
    }

    public void setIcon(Drawable drawable) {
        mt.setIcon(drawable);
    }

    public void setIcon2(int resId) {
        mt.setIcon(resId);
    }

    public void setDuration(int time) {
        mt.setDuration(time);
    }

    public void setBackgroundColor(int color) {
        mt.setBackgroundColor(color);
    }

    public void show() {
        mt.show();
    }
}
