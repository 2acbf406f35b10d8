// Stand-in for the SMaterialTapTargetPrompt B4A library: a tap-target hint. ShowHint lays an overlay
// over the window: a colored circle around the target with the primary and secondary texts beside
// it. A tap closes it and raises PromptClick(tappedOnTarget).
package ir.shayan.materialtaptargetprompt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class SMaterialTapTargetPrompt {
    private BA ba;
    private View target;
    private String eventName;
    private String primaryText = "", secondaryText = "";
    private int backgroundColor = 0xF43F51B5, focalColor = 0xFFFFFFFF, primaryColor = 0xFFFFFFFF, secondaryColor = 0xB3FFFFFF;

    public void Initialize(BA ba, View target, String eventName) {
        this.ba = ba;
        this.target = target;
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    public void setPrimaryText(String t) { primaryText = t; }
    public void setSecondaryText(String t) { secondaryText = t; }
    public void SetBackgroundColor(int c) { backgroundColor = c; }
    public void SetFocalColor(int c) { focalColor = c; }
    public void SetPrimaryTextColor(int c) { primaryColor = c; }
    public void SetSecondaryTextColor(int c) { secondaryColor = c; }

    public void ShowHint() {
        ViewGroup host;
        if (target.getRootView() instanceof ViewGroup && target.getRootView() != target)
            host = (ViewGroup) target.getRootView();
        else {
            BA a = ba.getActivityBA();
            Activity act = a != null ? a.activity : (Activity) target.getContext();
            host = (ViewGroup) act.getWindow().getDecorView();
        }
        // The overlay appears at once and is removed at once, without the reveal and dismiss
        // animations that MaterialTapTargetPrompt plays.
        host.addView(new Overlay(host.getContext()), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private class Overlay extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float dp;
        private float cx, cy, focalRadius;

        Overlay(Context c) {
            super(c);
            dp = c.getResources().getDisplayMetrics().density;
        }

        /** The target's center and focal radius in this overlay's coordinates. */
        private void locate() {
            int[] t = new int[2], o = new int[2];
            target.getLocationInWindow(t);
            getLocationInWindow(o);
            cx = t[0] - o[0] + target.getWidth() / 2f;
            cy = t[1] - o[1] + target.getHeight() / 2f;
            focalRadius = Math.max(target.getWidth(), target.getHeight()) / 2f + 8 * dp;
        }

        private StaticLayout text(String s, int color, float sp, boolean bold, int width) {
            TextPaint p = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            p.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
            if (bold) p.setTypeface(Typeface.DEFAULT_BOLD);
            return StaticLayout.Builder.obtain(s, 0, s.length(), p, width).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            locate();
            float margin = 24 * dp;
            int width = (int) Math.max(1, getWidth() - 2 * margin);
            StaticLayout p = text(primaryText, primaryColor, 20, true, width);
            StaticLayout s = text(secondaryText, secondaryColor, 16, false, width);
            float block = p.getHeight() + 8 * dp + s.getHeight();
            boolean below = cy < getHeight() / 2f;
            float top = below ? cy + focalRadius + margin : cy - focalRadius - margin - block;
            float reach = 0;
            for (float[] corner : new float[][] {{margin, top}, {margin + width, top}, {margin, top + block}, {margin + width, top + block}})
                reach = Math.max(reach, (float) Math.hypot(corner[0] - cx, corner[1] - cy));
            paint.setColor(backgroundColor);
            canvas.drawCircle(cx, cy, reach + margin, paint);
            paint.setColor(focalColor);
            canvas.drawCircle(cx, cy, focalRadius, paint);
            canvas.save();
            canvas.translate(margin, top);
            p.draw(canvas);
            canvas.translate(0, p.getHeight() + 8 * dp);
            s.draw(canvas);
            canvas.restore();
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_UP) {
                locate();
                boolean onTarget = Math.hypot(e.getX() - cx, e.getY() - cy) <= focalRadius;
                ((ViewGroup) getParent()).removeView(this);
                ba.raiseEventFromUI(SMaterialTapTargetPrompt.this, eventName + "_promptclick", onTarget);
            }
            return true;
        }
    }
}
