// Stand-in for the B4A runtime's B4AApplication: the package's name and version.
package anywheresoftware.b4a.keywords;

import android.content.pm.PackageInfo;

import anywheresoftware.b4a.BA;

public class B4AApplication {
    private static PackageInfo info() {
        try {
            return BA.applicationContext.getPackageManager().getPackageInfo(BA.applicationContext.getPackageName(), 0);
        } catch (Exception e) {
            throw BA.rethrow(e);
        }
    }

    public static String getPackageName() { return BA.applicationContext.getPackageName(); }
    public static String getVersionName() { return info().versionName; }
    public static int getVersionCode() { return info().versionCode; }
}
