// Stand-in for the B4X class BitmapCreator compiled into the app (b4a.example.bitmapcreator): an ARGB pixel buffer with the members the app uses.
package b4a.example;

import android.graphics.Bitmap;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

public class bitmapcreator extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example.bitmapcreator");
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

    /** One colour as separate channels, each 0..255. */
    public static class _argbcolor {
        public boolean IsInitialized;
        public int a, r, g, b;

        public void Initialize() {
            IsInitialized = true;
            a = r = g = b = 0;
        }

        @Override
        public String toString() { return BA.TypeToString(this, false); }
    }

    public anywheresoftware.b4a.keywords.Common __c = null;
    public int _mwidth = 0;
    public int _mheight = 0;
    /** The pixels as ARGB ints, row by row. */
    public int[] _buffer = null;

    public String _class_globals() throws Exception {
        _mwidth = 0;
        _mheight = 0;
        _buffer = null;
        return "";
    }

    /** A transparent width x height buffer. */
    public String _initialize(BA _ba, int _width, int _height) throws Exception {
        innerInitialize(_ba);
        _mwidth = _width;
        _mheight = _height;
        _buffer = new int[_width * _height];
        return "";
    }

    /** Fills the buffer from the bitmap, scaled to the buffer's size when the sizes differ. */
    public String _copypixelsfrombitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception {
        Bitmap src = _bmp.getObject();
        if (src.getConfig() == Bitmap.Config.HARDWARE) src = src.copy(Bitmap.Config.ARGB_8888, false);
        if (src.getWidth() != _mwidth || src.getHeight() != _mheight)
            src = Bitmap.createScaledBitmap(src, _mwidth, _mheight, true);
        src.getPixels(_buffer, 0, _mwidth, 0, 0, _mwidth, _mheight);
        return "";
    }

    /** Puts the colour at (x, y) into result and returns it. */
    public _argbcolor _getargb(int _x, int _y, _argbcolor _result) throws Exception {
        int c = _buffer[_y * _mwidth + _x];
        _result.a = c >>> 24;
        _result.r = (c >> 16) & 0xff;
        _result.g = (c >> 8) & 0xff;
        _result.b = c & 0xff;
        return _result;
    }

    public int _argbtocolor(_argbcolor _argb) throws Exception {
        return (_argb.a & 0xff) << 24 | (_argb.r & 0xff) << 16 | (_argb.g & 0xff) << 8 | (_argb.b & 0xff);
    }
}
