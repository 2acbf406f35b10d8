// Stand-in for the ARCustomNotification library's ARIdUtils: resource ids looked up by name.
package ir.aminrezaei.arcustomnotification;

import android.content.Context;

import anywheresoftware.b4a.BA;

public class ARIdUtils {
    /** The id of the app's drawable with that name, or 0 when there is none. */
    public static int getDrawableId(String name) {
        Context c = BA.applicationContext;
        return c.getResources().getIdentifier(name, "drawable", c.getPackageName());
    }
}
