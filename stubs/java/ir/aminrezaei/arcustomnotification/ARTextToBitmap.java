// Stand-in for the ARCustomNotification library's ARTextToBitmap: draws a text into a bitmap that fits it.
package ir.aminrezaei.arcustomnotification;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

public class ARTextToBitmap {
    /** The text (one line per "\n") in that pixel size, colour and typeface, on a transparent bitmap. */
    public static Bitmap textAsBitmap(String text, int textSize, int color, Typeface typeface) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextSize(textSize);
        p.setColor(color);
        if (typeface != null) p.setTypeface(typeface);
        String[] lines = (text == null ? "" : text).split("\n", -1);
        Paint.FontMetrics fm = p.getFontMetrics();
        float lineHeight = fm.descent - fm.ascent;
        float width = 0;
        for (String l : lines) width = Math.max(width, p.measureText(l));
        Bitmap b = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(width)), Math.max(1, (int) Math.ceil(lineHeight * lines.length)), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        for (int i = 0; i < lines.length; i++)
            c.drawText(lines[i], 0, i * lineHeight - fm.ascent, p);
        return b;
    }
}
