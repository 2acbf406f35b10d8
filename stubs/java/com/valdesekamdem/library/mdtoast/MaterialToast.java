// Stand-in for the MDToast B4A library's MaterialToast: a styled toast that is shown as soon as it
// is initialized (the app's code calls nothing after Initialize).
package com.valdesekamdem.library.mdtoast;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class MaterialToast {
    public static final int LENGTH_SHORT = Toast.LENGTH_SHORT, LENGTH_LONG = Toast.LENGTH_LONG;
    /** The toast's background by type: 0 plain, 1 info, 2 success, 3 warning, 4 error. */
    private static final int[] TYPE_COLORS = {0xFF323232, 0xFF1976D2, 0xFF388E3C, 0xFFF57C00, 0xFFD32F2F};

    public void Initialize(BA ba, String message, int duration, int type, Typeface typeface) {
        Context c = BA.applicationContext;
        float dp = c.getResources().getDisplayMetrics().density;
        TextView t = new TextView(c);
        t.setText(message);
        t.setTextColor(0xFFFFFFFF);
        t.setTextSize(14);
        if (typeface != null) t.setTypeface(typeface);
        t.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(TYPE_COLORS[type >= 0 && type < TYPE_COLORS.length ? type : 0]);
        bg.setCornerRadius(24 * dp);
        t.setBackground(bg);
        Toast toast = new Toast(c);
        toast.setDuration(duration);
        toast.setView(t);
        toast.show();
    }
}
