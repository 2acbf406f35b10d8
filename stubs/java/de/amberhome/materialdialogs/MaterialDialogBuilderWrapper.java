// Stand-in for the MaterialDialogs B4A library's MaterialDialogBuilderWrapper: builds an
// android.app.AlertDialog (icon, title, content, up to three buttons, colors, fonts); a button
// press raises ButtonPressed(dialog As MaterialDialogWrapper, action As String).
package de.amberhome.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;

public class MaterialDialogBuilderWrapper {
    public static final int GRAVITY_START = Gravity.START, GRAVITY_CENTER = Gravity.CENTER_HORIZONTAL, GRAVITY_END = Gravity.END;

    private BA ba;
    private String eventName;
    private CharSequence title, content;
    private final CharSequence[] buttonTexts = new CharSequence[3];
    private final int[] buttonColors = {0, 0, 0};
    private int titleColor = 0xDE000000, contentColor = 0x8A000000, backgroundColor = 0xFFFFFFFF, dividerColor;
    private int titleGravity = GRAVITY_START, contentGravity = GRAVITY_START;
    private float lineSpacing = 1;
    private Typeface titleFont, contentFont;
    private Drawable icon;
    private int maxIconSize = -1;
    private boolean cancelable = true;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public MaterialDialogBuilderWrapper Title(CharSequence t) { title = t; return this; }
    public MaterialDialogBuilderWrapper TitleColor(int c) { titleColor = c; return this; }
    public MaterialDialogBuilderWrapper TitleGravity(int g) { titleGravity = g; return this; }
    public MaterialDialogBuilderWrapper Content(CharSequence c) { content = c; return this; }
    public MaterialDialogBuilderWrapper ContentColor(int c) { contentColor = c; return this; }
    public MaterialDialogBuilderWrapper ContentGravity(int g) { contentGravity = g; return this; }
    public MaterialDialogBuilderWrapper ContentLineSpacing(float multiplier) { lineSpacing = multiplier; return this; }
    public MaterialDialogBuilderWrapper PositiveText(CharSequence t) { buttonTexts[0] = t; return this; }
    public MaterialDialogBuilderWrapper PositiveColor(int c) { buttonColors[0] = c; return this; }
    public MaterialDialogBuilderWrapper NegativeText(CharSequence t) { buttonTexts[1] = t; return this; }
    public MaterialDialogBuilderWrapper NegativeColor(int c) { buttonColors[1] = c; return this; }
    public MaterialDialogBuilderWrapper NeutralText(CharSequence t) { buttonTexts[2] = t; return this; }
    public MaterialDialogBuilderWrapper NeutralColor(int c) { buttonColors[2] = c; return this; }
    public MaterialDialogBuilderWrapper Typeface(Typeface titleAndButtons, Typeface contentFont) { titleFont = titleAndButtons; this.contentFont = contentFont; return this; }
    public MaterialDialogBuilderWrapper BackgroundColor(int c) { backgroundColor = c; return this; }
    public MaterialDialogBuilderWrapper DividerColor(int c) { dividerColor = c; return this; }
    public MaterialDialogBuilderWrapper Icon(Drawable d) { icon = d; return this; }
    public MaterialDialogBuilderWrapper MaxIconSize(int size) { maxIconSize = size; return this; }
    public MaterialDialogBuilderWrapper Cancelable(boolean c) { cancelable = c; return this; }

    private static boolean hasText(CharSequence t) { return t != null && t.length() > 0; }

    public MaterialDialogWrapper Show() {
        BA abA = ba.getActivityBA();
        Context ctx = abA != null && abA.activity != null ? abA.activity : ba.context;
        float dp = ctx.getResources().getDisplayMetrics().density;
        int pad = (int) (24 * dp);
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, 0);
        root.setBackgroundColor(backgroundColor);
        if (hasText(title) || icon != null) {
            LinearLayout header = new LinearLayout(ctx);
            header.setGravity(Gravity.CENTER_VERTICAL | titleGravity);
            if (icon != null) {
                ImageView iv = new ImageView(ctx);
                iv.setImageDrawable(icon);
                iv.setAdjustViewBounds(true);
                int size = maxIconSize > 0 ? maxIconSize : (int) (48 * dp);
                iv.setMaxWidth(size);
                iv.setMaxHeight(size);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.setMarginEnd((int) (16 * dp));
                header.addView(iv, lp);
            }
            if (hasText(title)) {
                TextView tv = new TextView(ctx);
                tv.setText(title);
                tv.setTextSize(20);
                tv.setTextColor(titleColor);
                tv.setGravity(titleGravity);
                // The title font is applied with bold style here, while the buttons further down
                // get it without one; the library's Typeface(medium, regular) puts the medium font
                // on the title and the buttons alike, with no added style.
                if (titleFont != null) tv.setTypeface(titleFont, Typeface.BOLD);
                header.addView(tv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
            root.addView(header, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (hasText(content)) {
            TextView cv = new TextView(ctx);
            cv.setText(content);
            cv.setTextSize(16);
            cv.setTextColor(contentColor);
            cv.setGravity(contentGravity);
            cv.setLineSpacing(0, lineSpacing);
            if (contentFont != null) cv.setTypeface(contentFont);
            cv.setPadding(0, (int) (16 * dp), 0, (int) (16 * dp));
            ScrollView sv = new ScrollView(ctx);
            sv.addView(cv);
            root.addView(sv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        }
        // A divider is always added below the content, in dividerColor, which stays 0
        // (transparent) until DividerColor is called; the library's dialogs draw their dividers
        // only when the content scrolls.
        View divider = new View(ctx);
        divider.setBackgroundColor(dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) dp)));

        final MaterialDialogWrapper dw = new MaterialDialogWrapper();
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                String action = which == DialogInterface.BUTTON_POSITIVE ? MaterialDialogWrapper.ACTION_POSITIVE
                        : which == DialogInterface.BUTTON_NEGATIVE ? MaterialDialogWrapper.ACTION_NEGATIVE : MaterialDialogWrapper.ACTION_NEUTRAL;
                if (eventName.length() > 0) ba.raiseEventFromUI(dw, eventName + "_buttonpressed", dw, action);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(ctx).setView(root).setCancelable(cancelable);
        if (hasText(buttonTexts[0])) b.setPositiveButton(buttonTexts[0], click);
        if (hasText(buttonTexts[1])) b.setNegativeButton(buttonTexts[1], click);
        if (hasText(buttonTexts[2])) b.setNeutralButton(buttonTexts[2], click);
        AlertDialog d = b.create();
        dw.setObject(d);
        d.show();
        if (d.getWindow() != null) d.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        int[] ids = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < 3; i++) {
            Button bt = d.getButton(ids[i]);
            if (bt == null) continue;
            if (buttonColors[i] != 0) bt.setTextColor(buttonColors[i]);
            if (titleFont != null) bt.setTypeface(titleFont);
        }
        Msgbox.trackDialog(d);
        return dw;
    }
}
