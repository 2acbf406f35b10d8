// Stand-in for the B4A XmlLayoutBuilder library: reads the app's resources by name.
package anywheresoftware.b4a.object;

import android.content.Context;
import android.graphics.drawable.Drawable;

import anywheresoftware.b4a.BA;

public class XmlLayoutBuilder {
    /** The drawable resource of that name (res/drawable). */
    public Drawable GetDrawable(String name) {
        Context c = BA.applicationContext;
        int id = c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        if (id == 0) throw new RuntimeException("Drawable not found: " + name);
        return c.getResources().getDrawable(id, c.getTheme());
    }
}
