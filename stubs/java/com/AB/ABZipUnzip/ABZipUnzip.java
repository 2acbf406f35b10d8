// Stand-in for the ABZipUnzip B4A library: extracts a zip file into a folder with java.util.zip.
package com.AB.ABZipUnzip;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ABZipUnzip {
    /** Extracts every entry of zipFile under destFolder (created when missing); false when it fails. */
    public boolean ABUnzip(String zipFile, String destFolder) {
        File dest = new File(destFolder);
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(zipFile))) {
            String base = dest.getCanonicalPath() + File.separator;
            if (!dest.isDirectory() && !dest.mkdirs()) throw new IOException("Can't create " + dest);
            byte[] buf = new byte[16384];
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                File f = new File(dest, e.getName());
                if (!f.getCanonicalPath().startsWith(base)) throw new IOException("Entry outside the folder: " + e.getName());
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    int n;
                    while ((n = zin.read(buf)) > 0) out.write(buf, 0, n);
                }
            }
            return true;
        } catch (IOException ex) {
            Log.w("B4A", "ABUnzip " + zipFile + ": " + ex);
            return false;
        }
    }
}
