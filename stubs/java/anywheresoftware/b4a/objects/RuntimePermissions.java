// Stand-in for the B4A RuntimePermissions library: checks a permission and asks the showing activity for it when missing.
package anywheresoftware.b4a.objects;

import android.content.pm.PackageManager;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    private static int requestCode = 100;

    /**
     * Raises activity_permissionresult (permission, granted) on ba: at once (posted) when the permission is held or no
     * activity can ask, else the activity's onRequestPermissionsResult raises it after the user answers.
     */
    public void CheckAndRequest(BA ba, String permission) {
        boolean granted = Build.VERSION.SDK_INT < 23 || BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        BA a = ba.getActivityBA();
        if (granted || a == null || a.activity == null || a.activity.isFinishing())
            ba.raiseEventFromUI(null, "activity_permissionresult", permission, granted);
        else
            a.activity.requestPermissions(new String[] {permission}, ++requestCode);
    }
}
