// Stand-in for the B4X class BitmapCreatorEffects compiled into the app: the colour replacement that helper uses.
package com.welvefen;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreatoreffects extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.bitmapcreatoreffects");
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

    public String _class_globals() throws Exception {
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * A new bitmap in which every pixel of OldColor becomes NewColor. With KeepAlphaLevel the
     * colours are compared without alpha and each replaced pixel keeps its own alpha (so
     * anti-aliased edges stay smooth); otherwise the whole ARGB value must match.
     */
    public B4XViewWrapper.B4XBitmapWrapper _replacecolor(B4XViewWrapper.B4XBitmapWrapper _bmp, int _oldcolor, int _newcolor, boolean _keepalphalevel) throws Exception {
        Bitmap src = _bmp.getObject();
        int w = src.getWidth(), h = src.getHeight();
        int[] px = new int[w * h];
        (src.getConfig() == Bitmap.Config.HARDWARE ? src.copy(Bitmap.Config.ARGB_8888, false) : src).getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            if (_keepalphalevel) {
                if ((c & 0xffffff) == (_oldcolor & 0xffffff) && (c >>> 24) != 0) px[i] = (c & 0xff000000) | (_newcolor & 0xffffff);
            } else if (c == _oldcolor) {
                px[i] = _newcolor;
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(px, 0, w, 0, 0, w, h);
        B4XViewWrapper.B4XBitmapWrapper res = new B4XViewWrapper.B4XBitmapWrapper();
        res.setObject(out);
        return res;
    }
}
