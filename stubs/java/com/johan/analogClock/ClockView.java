// Stand-in for the analog clock library's ClockView: a View that draws a clock face with hour,
// minute and second hands for the time given to setTime.
package com.johan.analogClock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

public class ClockView extends View {
    private int hour, minute, second;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ClockView(Context context) {
        super(context);
    }

    public void setTime(int h, int m, int s) {
        hour = h;
        minute = m;
        second = s;
        // read out by accessibility services, as the hands can't be
        setContentDescription(String.format(java.util.Locale.US, "%02d:%02d:%02d", h, m, s));
    }

    private void hand(Canvas c, float cx, float cy, float degrees, float length, float width, int color) {
        double a = Math.toRadians(degrees - 90);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        c.drawLine(cx, cy, cx + (float) (Math.cos(a) * length), cy + (float) (Math.sin(a) * length), paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) * 0.95f;
        if (r <= 0) return;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r * 0.03f);
        paint.setColor(0xFF333333);
        canvas.drawCircle(cx, cy, r, paint);
        for (int i = 0; i < 60; i++) {
            double a = Math.toRadians(i * 6);
            float inner = r * (i % 5 == 0 ? 0.85f : 0.92f);
            paint.setStrokeWidth(r * (i % 5 == 0 ? 0.03f : 0.01f));
            canvas.drawLine(cx + (float) (Math.cos(a) * inner), cy + (float) (Math.sin(a) * inner), cx + (float) (Math.cos(a) * r * 0.97f), cy + (float) (Math.sin(a) * r * 0.97f), paint);
        }
        hand(canvas, cx, cy, (hour % 12 + minute / 60f) * 30, r * 0.5f, r * 0.06f, 0xFF333333);
        hand(canvas, cx, cy, (minute + second / 60f) * 6, r * 0.75f, r * 0.04f, 0xFF333333);
        hand(canvas, cx, cy, second * 6, r * 0.85f, r * 0.015f, 0xFFD32F2F);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, r * 0.04f, paint);
    }
}
