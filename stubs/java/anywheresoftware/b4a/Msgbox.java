// Stand-in for the B4A runtime's Msgbox: tracks and dismisses the dialogs that an activity shows.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<WeakReference<Dialog>> dialogs = new ArrayList<WeakReference<Dialog>>();

    public static void trackDialog(Dialog d) {
        dialogs.add(new WeakReference<Dialog>(d));
    }

    /** Dismisses the tracked dialogs when their activity pauses. */
    public static void dismiss(boolean onlyIfNotFinishing) {
        isDismissing = true;
        for (WeakReference<Dialog> w : dialogs) {
            Dialog d = w.get();
            if (d != null && d.isShowing()) d.dismiss();
        }
        dialogs.clear();
        isDismissing = false;
    }
}
