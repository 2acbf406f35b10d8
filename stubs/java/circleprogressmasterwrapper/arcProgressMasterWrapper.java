// Stand-in for the CircleProgressMaster B4A library's arc progress: an open arc (unfinished color)
// filled in proportion to progress / max (finished color), with the value and suffix in the middle
// and a text under the arc. Sizes and widths are in pixels.
package circleprogressmasterwrapper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class arcProgressMasterWrapper extends ViewWrapper<arcProgressMasterWrapper.ArcProgress> {
    @Override
    protected View createView(BA ba) {
        return new ArcProgress(ba.context);
    }

    /** The view, redrawn after the setter's change. */
    private ArcProgress v() { getObject().invalidate(); return getObject(); }

    public void setArcAngle(float a) { v().arcAngle = a; }
    public void setBottomText(String t) { v().bottomText = t; }
    public void setBottomTextSize(float s) { v().bottomTextSize = s; }
    public void setFinishedStrokeColor(int c) { v().finishedColor = c; }
    public void setUnfinishedStrokeColor(int c) { v().unfinishedColor = c; }
    public void setMax(int m) { v().max = m; }
    public void setProgress(int p) { v().progress = p; }
    public void setStrokeWidth(float w) { v().strokeWidth = w; }
    public void setSuffixText(String s) { v().suffixText = s; }
    public void setSuffixTextSize(float s) { v().suffixTextSize = s; }
    public void setTextColor(int c) { v().textColor = c; }
    public void setTextSize(float s) { v().textSize = s; }

    public static class ArcProgress extends View {
        float arcAngle = 288, strokeWidth = 10, textSize = 40, suffixTextSize = 15, bottomTextSize = 20;
        int max = 100, progress, finishedColor = 0xFFFFFFFF, unfinishedColor = 0xFF48BEFF, textColor = 0xFFFFFFFF;
        String suffixText = "%", bottomText = "";
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public ArcProgress(Context c) { super(c); }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight()), half = strokeWidth / 2;
            RectF r = new RectF(half, half, size - half, size - half);
            r.offset((getWidth() - size) / 2, 0);
            float start = 270 - arcAngle / 2, done = max <= 0 ? 0 : arcAngle * Math.max(0, Math.min(progress, max)) / max;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(unfinishedColor);
            canvas.drawArc(r, start, arcAngle, false, paint);
            paint.setColor(finishedColor);
            if (done > 0) canvas.drawArc(r, start, done, false, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextAlign(Paint.Align.CENTER);
            String value = String.valueOf(progress);
            if (textSize > 0) {
                paint.setTextSize(textSize);
                canvas.drawText(value, r.centerX(), r.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
            }
            if (suffixTextSize > 0 && suffixText.length() > 0) {
                float vw = textSize > 0 ? paint.measureText(value) : 0;
                paint.setTextSize(suffixTextSize);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(suffixText, r.centerX() + vw / 2 + 2, r.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
            if (bottomTextSize > 0 && bottomText.length() > 0) {
                paint.setTextSize(bottomTextSize);
                // centred between the arc's two open ends, kept inside the view
                float endY = r.centerY() - r.height() / 2 * (float) Math.cos(Math.toRadians(arcAngle / 2));
                canvas.drawText(bottomText, r.centerX(), Math.min(endY - (paint.descent() + paint.ascent()) / 2, getHeight() - paint.descent()), paint);
            }
        }
    }
}
