// Stand-in for the Amir RetrofitGlide B4A library's Amir_GlideTransformation: bitmap transformations applied in the order given.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;

public class Amir_GlideTransformation {
    /** Steps: "centercrop", "fitcenter" or {radius, margin} for rounded corners. */
    final ArrayList<Object> steps = new ArrayList<Object>();

    /** Corners rounded with radius (pixels); the picture is inset by margin (pixels) on every side. */
    public Amir_GlideTransformation RoundedCorners(int radius, int margin) {
        steps.add(new int[] {radius, margin});
        return this;
    }

    public Amir_GlideTransformation FitCenter() {
        steps.add("fitcenter");
        return this;
    }

    /** Runs one step on b for a target of w x h pixels (0 when the target's size isn't known yet). */
    static Bitmap step(Object s, Bitmap b, int w, int h) {
        if (s instanceof int[]) return round(b, ((int[]) s)[0], ((int[]) s)[1]);
        if (w <= 0 || h <= 0) return b;
        float sx = w / (float) b.getWidth(), sy = h / (float) b.getHeight();
        if ("fitcenter".equals(s)) {
            float k = Math.min(sx, sy);
            return Bitmap.createScaledBitmap(b, Math.max(1, Math.round(b.getWidth() * k)), Math.max(1, Math.round(b.getHeight() * k)), true);
        }
        // center crop: scale to cover w x h, then cut the middle
        float k = Math.max(sx, sy);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Matrix m = new Matrix();
        m.setScale(k, k);
        m.postTranslate((w - b.getWidth() * k) / 2f, (h - b.getHeight() * k) / 2f);
        new Canvas(out).drawBitmap(b, m, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return out;
    }

    private static Bitmap round(Bitmap b, int radius, int margin) {
        Bitmap out = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(b, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(margin, margin, b.getWidth() - margin, b.getHeight() - margin), radius, radius, p);
        return out;
    }
}
