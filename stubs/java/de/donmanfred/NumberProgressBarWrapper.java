// Stand-in for the NumberProgressBar B4A library's wrapper: a horizontal bar, reached part then the
// progress text (prefix + value + suffix) then the unreached part, for a progress out of 100.
package de.donmanfred;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class NumberProgressBarWrapper extends ViewWrapper<NumberProgressBarWrapper.NumberProgressBar> {
    @Override
    protected View createView(BA ba) {
        return new NumberProgressBar(ba.context);
    }

    public void setProgress(int p) { getObject().progress = Math.max(0, Math.min(100, p)); getObject().invalidate(); }
    public void setProgressTextColor(int c) { getObject().textColor = c; getObject().invalidate(); }
    public void setReachedBarColor(int c) { getObject().reachedColor = c; getObject().invalidate(); }
    public void setUnreachedBarColor(int c) { getObject().unreachedColor = c; getObject().invalidate(); }
    public void setReachedBarHeight(float h) { getObject().reachedHeight = h; getObject().invalidate(); }
    public void setUnreachedBarHeight(float h) { getObject().unreachedHeight = h; getObject().invalidate(); }
    public void setPrefix(String s) { getObject().prefix = s; getObject().invalidate(); }
    public void setSuffix(String s) { getObject().suffix = s; getObject().invalidate(); }

    public static class NumberProgressBar extends View {
        int progress, textColor = 0xFF3498DB, reachedColor = 0xFF3498DB, unreachedColor = 0xFFCCCCCC;
        float reachedHeight, unreachedHeight;
        String prefix = "", suffix = "%";
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public NumberProgressBar(Context c) {
            super(c);
            float dp = c.getResources().getDisplayMetrics().density;
            reachedHeight = 2 * dp;
            unreachedHeight = dp;
            paint.setTextSize(10 * c.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth() - getPaddingLeft() - getPaddingRight(), cy = getHeight() / 2f, gap = paint.getTextSize() / 3;
            String text = prefix + progress + suffix;
            float tw = paint.measureText(text);
            float x = getPaddingLeft() + (w - tw - 2 * gap) * progress / 100f;
            paint.setColor(reachedColor);
            if (progress > 0) canvas.drawRect(getPaddingLeft(), cy - reachedHeight / 2, x, cy + reachedHeight / 2, paint);
            paint.setColor(textColor);
            canvas.drawText(text, x + gap, cy - (paint.descent() + paint.ascent()) / 2, paint);
            paint.setColor(unreachedColor);
            float ux = x + tw + 2 * gap;
            if (ux < getPaddingLeft() + w) canvas.drawRect(ux, cy - unreachedHeight / 2, getPaddingLeft() + w, cy + unreachedHeight / 2, paint);
        }
    }
}
