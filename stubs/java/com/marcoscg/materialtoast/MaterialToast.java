// Stand-in for the MaterialToast library (com.marcoscg): a toast with an icon, a message and a
// rounded colored background, built by setters and shown by show().
package com.marcoscg.materialtoast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class MaterialToast {
    private final Context context;
    private CharSequence message = "";
    private Drawable icon;
    private int duration = Toast.LENGTH_SHORT;
    private int backgroundColor = 0xFF323232;

    public MaterialToast(Context context) {
        this.context = context;
    }

    public MaterialToast setMessage(String text) { message = text; return this; }
    public MaterialToast setMessage(int resId) { message = context.getText(resId); return this; }
    public MaterialToast setIcon(Drawable d) { icon = d; return this; }
    public MaterialToast setIcon(int resId) { icon = context.getDrawable(resId); return this; }
    public MaterialToast setDuration(int d) { duration = d; return this; }
    public MaterialToast setBackgroundColor(int c) { backgroundColor = c; return this; }

    public void show() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (16 * dp), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(backgroundColor);
        bg.setCornerRadius(24 * dp);
        row.setBackground(bg);
        if (icon != null) {
            ImageView iv = new ImageView(context);
            iv.setImageDrawable(icon);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) (24 * dp), (int) (24 * dp));
            lp.setMarginEnd((int) (8 * dp));
            row.addView(iv, lp);
        }
        TextView t = new TextView(context);
        t.setText(message);
        t.setTextColor(0xFFFFFFFF);
        row.addView(t);
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(row);
        toast.show();
    }
}
