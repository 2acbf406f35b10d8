// Stand-in for the B4A runtime's File: DirAssets reads the app's assets, the other folders are real ones.
package anywheresoftware.b4a.objects.streams;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Each folder and name resolve to the app's assets when the folder is the DirAssets marker string,
 * and to the file system otherwise. In B4A's File, CopyAsync and Copy2Async copy on a background
 * thread. In this stub they copy on the calling thread before they return, and only the Complete
 * event is posted later through BA.handler.
 */
public class File {
    public static final String ASSETS = "AssetsDir";

    public static String getDirAssets() { return ASSETS; }
    public static String getDirInternal() { return BA.applicationContext.getFilesDir().getAbsolutePath(); }

    public static String Combine(String dir, String file) { return new java.io.File(dir, file).toString(); }

    public static boolean Exists(String dir, String file) {
        if (dir.equals(ASSETS)) {
            try { BA.applicationContext.getAssets().open(file.toLowerCase(BA.cul)).close(); return true; } catch (IOException e) { return false; }
        }
        return new java.io.File(dir, file).exists();
    }

    public static boolean Delete(String dir, String file) { return new java.io.File(dir, file).delete(); }
    public static boolean IsDirectory(String dir, String file) { return new java.io.File(dir, file).isDirectory(); }
    public static void MakeDir(String parent, String dir) { new java.io.File(parent, dir).mkdirs(); }
    public static long Size(String dir, String file) { return new java.io.File(dir, file).length(); }

    public static InputStream open(String dir, String file) throws IOException {
        if (dir.equals(ASSETS)) return BA.applicationContext.getAssets().open(file.toLowerCase(BA.cul));
        return new FileInputStream(new java.io.File(dir, file));
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0) out.write(b, 0, n);
        in.close();
        return out.toByteArray();
    }

    public static String ReadString(String dir, String file) throws IOException {
        String s = new String(readAll(open(dir, file)), StandardCharsets.UTF_8);
        return s.startsWith("\uFEFF") ? s.substring(1) : s;
    }

    public static void WriteString(String dir, String file, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(new java.io.File(dir, file));
        out.write(text.getBytes(StandardCharsets.UTF_8));
        out.close();
    }

    public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
        byte[] b = readAll(open(dirSource, fileSource));
        java.io.File t = new java.io.File(dirTarget, fileTarget);
        if (t.getParentFile() != null) t.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(t);
        out.write(b);
        out.close();
    }

    /** Copies, then raises Complete (Success) on ba with the returned object as its sender. */
    public static Object CopyAsync(final BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
        final Object sender = new Object();
        boolean ok;
        try {
            Copy(dirSource, fileSource, dirTarget, fileTarget);
            ok = true;
        } catch (IOException e) {
            ba.setLastException(e);
            ok = false;
        }
        final boolean success = ok;
        BA.handler.post(new Runnable() { public void run() { ba.raiseEvent(sender, "complete", success); } });
        return sender;
    }

    public static Object Copy2Async(BA ba, InputStream in, OutputStream out) {
        final Object sender = new Object();
        boolean ok;
        try {
            out.write(readAll(in));
            out.close();
            ok = true;
        } catch (IOException e) {
            ba.setLastException(e);
            ok = false;
        }
        final boolean success = ok;
        final BA b = ba;
        BA.handler.post(new Runnable() { public void run() { b.raiseEvent(sender, "complete", success); } });
        return sender;
    }

    public static InputStreamWrapper OpenInput(String dir, String file) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, file));
        return w;
    }

    public static OutputStreamWrapper OpenOutput(String dir, String file, boolean append) throws IOException {
        OutputStreamWrapper w = new OutputStreamWrapper();
        w.setObject(new FileOutputStream(new java.io.File(dir, file), append));
        return w;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void Close() throws IOException { getObject().close(); }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException { getObject().close(); }
        public byte[] ToBytesArray() { return ((ByteArrayOutputStream) getObject()).toByteArray(); }
    }
}
