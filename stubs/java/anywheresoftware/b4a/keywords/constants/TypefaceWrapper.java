// Stand-in for the B4A runtime's TypefaceWrapper: fonts from the assets and the built-in ones.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
    public static final Typeface DEFAULT = Typeface.DEFAULT, DEFAULT_BOLD = Typeface.DEFAULT_BOLD, SANS_SERIF = Typeface.SANS_SERIF,
            SERIF = Typeface.SERIF, MONOSPACE = Typeface.MONOSPACE;
    public static final int STYLE_NORMAL = 0, STYLE_BOLD = 1, STYLE_ITALIC = 2, STYLE_BOLD_ITALIC = 3;

    public static Typeface LoadFromAssets(String file) {
        return Typeface.createFromAsset(BA.applicationContext.getAssets(), file.toLowerCase(BA.cul));
    }

    public static Typeface CreateNew(Typeface tf, int style) {
        return Typeface.create(tf, style);
    }

    /** The icon fonts that B4A ships; here the assets of the same names. */
    public static Typeface getMATERIALICONS() { return LoadFromAssets("materialicons.ttf"); }
    public static Typeface getFONTAWESOME() { return LoadFromAssets("fontawesome.ttf"); }
}
