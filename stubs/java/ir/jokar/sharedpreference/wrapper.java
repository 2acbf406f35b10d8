// Stand-in for the jokar SharedPreference B4A library's wrapper: typed values in the app's one SharedPreferences file.
package ir.jokar.sharedpreference;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class wrapper {
    private SharedPreferences prefs;

    /** Every module opens the same file, "<package>_preferences", so all of them see the same values. */
    public void Initialize() {
        Context c = BA.applicationContext;
        if (c == null) throw new IllegalStateException("No application context yet.");
        prefs = c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private SharedPreferences p() {
        if (prefs == null) throw new RuntimeException("Object should first be initialized (wrapper).");
        return prefs;
    }

    /** The stored value whatever type it was saved as, or null. */
    private Object raw(String key) {
        return p().getAll().get(key);
    }

    public String GetString(String key, String def) {
        Object v = raw(key);
        if (v == null) return def;
        return v instanceof Number ? BA.NumberToString(((Number) v).doubleValue()) : String.valueOf(v);
    }

    public int GetInt(String key, int def) {
        Object v = raw(key);
        if (v instanceof Number) return ((Number) v).intValue();
        if (v == null) return def;
        try { return (int) BA.ObjectToNumber(v); } catch (NumberFormatException e) { return def; }
    }

    public long GetLong(String key, long def) {
        Object v = raw(key);
        if (v instanceof Number) return ((Number) v).longValue();
        if (v == null) return def;
        try { return BA.ObjectToLongNumber(v); } catch (NumberFormatException e) { return def; }
    }


    public boolean GetBoolean(String key, boolean def) {
        Object v = raw(key);
        if (v instanceof Boolean) return (Boolean) v;
        if (v == null) return def;
        return Boolean.parseBoolean(String.valueOf(v).trim());
    }

    public void SaveString(String key, String value) { p().edit().putString(key, value).apply(); }
    public void SaveInt(String key, int value) { p().edit().putInt(key, value).apply(); }
    public void SaveLong(String key, long value) { p().edit().putLong(key, value).apply(); }
    public void SaveFloat(String key, float value) { p().edit().putFloat(key, value).apply(); }
    public void SaveBoolean(String key, boolean value) { p().edit().putBoolean(key, value).apply(); }
    public void Remove(String key) { p().edit().remove(key).apply(); }
}
