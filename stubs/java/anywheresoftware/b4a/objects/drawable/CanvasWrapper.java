// Stand-in for the B4A runtime's CanvasWrapper: drawing on a mutable bitmap, and BitmapWrapper.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private View view;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Canvas getObject() { return canvas; }

    public void Initialize(View v) {
        view = v;
        int w = Math.max(1, v.getLayoutParams() != null && v.getLayoutParams().width > 0 ? v.getLayoutParams().width : v.getWidth());
        int h = Math.max(1, v.getLayoutParams() != null && v.getLayoutParams().height > 0 ? v.getLayoutParams().height : v.getHeight());
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (v.getBackground() != null) {
            v.getBackground().setBounds(0, 0, w, h);
            v.getBackground().draw(new Canvas(bitmap));
        }
        canvas = new Canvas(bitmap);
        v.setBackground(new android.graphics.drawable.BitmapDrawable(v.getResources(), bitmap));
    }

    public void Initialize2(Bitmap b) {
        bitmap = b;
        canvas = new Canvas(b);
    }

    public BitmapWrapper getBitmap() {
        BitmapWrapper w = new BitmapWrapper();
        w.setObject(bitmap);
        return w;
    }

    private Paint paint(int color, boolean filled, float stroke) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(color);
        p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        p.setStrokeWidth(stroke);
        return p;
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface tf, float size, int color, Object align) {
        Paint p = paint(color, true, 0);
        p.setTypeface(tf);
        p.setTextSize(size * ba.context.getResources().getDisplayMetrics().scaledDensity);
        p.setTextAlign(align instanceof Paint.Align ? (Paint.Align) align : Paint.Align.valueOf(String.valueOf(align)));
        canvas.drawText(text, x, y, p);
        // The target view is redrawn after each text draw, unlike B4A, where canvas drawing shows
        // only after the caller invalidates the view.
        invalidate();
    }

    public float MeasureStringWidth(String text, Typeface tf, float size) {
        Paint p = new Paint();
        p.setTypeface(tf);
        p.setTextSize(size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        return p.measureText(text);
    }

    public float MeasureStringHeight(String text, Typeface tf, float size) {
        Paint p = new Paint();
        p.setTypeface(tf);
        p.setTextSize(size * BA.applicationContext.getResources().getDisplayMetrics().scaledDensity);
        Rect r = new Rect();
        p.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    private void invalidate() { if (view != null) view.invalidate(); }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) { setObject(new Rect(left, top, right, bottom)); }
        public int getLeft() { return getObject().left; }
        public int getTop() { return getObject().top; }
        public int getRight() { return getObject().right; }
        public int getBottom() { return getObject().bottom; }
        public int getWidth() { return getObject().width(); }
        public int getHeight() { return getObject().height(); }
        public void setLeft(int v) { getObject().left = v; }
        public void setTop(int v) { getObject().top = v; }
        public void setBottom(int v) { getObject().bottom = v; }
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public void Initialize(String dir, String file) throws IOException {
            Bitmap b = android.graphics.BitmapFactory.decodeStream(File.open(dir, file));
            if (b == null) throw new IOException("Error loading bitmap: " + file);
            setObject(b);
        }
        public void Initialize2(java.io.InputStream in) { setObject(android.graphics.BitmapFactory.decodeStream(in)); }
        public void InitializeMutable(int width, int height) { setObject(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888)); }
        public int getWidth() { return getObject().getWidth(); }
        public int getHeight() { return getObject().getHeight(); }
    }
}
