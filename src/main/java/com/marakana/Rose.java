package main.java.com.marakana;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import com.welvefen.R;

public class Rose extends ImageView {
// a simple compass rose view
// This version uses an ImageView in order to use a bitmap.

	Paint paint;
	int direction = 0;
    
    public Rose(Context context) {
        super(context);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
        paint.setStyle(Paint.Style.STROKE);
        // sets the bitmap for this ImageView to use.
        this.setImageResource(R.drawable.compassrose); 
    }


    /**
     * This is the drawing method for the Rose view. 
     * By rotating the canvas coordinate system around
     * the view's centre, we draw a rotated version of the 
     * compass rose's bitmap rather than rotating the
     * bitmap itself.
     */
    @Override
    public void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        int cx = w/2;
        int cy = h/2;
        // Rotating the canvas before super.onDraw makes the bitmap draw in the turned coordinates;
        // positive degrees turn clockwise. The centre uses integer division, so a 301-pixel-wide
        // view pivots at x=150.
        canvas.rotate(direction, cx, cy);
        super.onDraw(canvas);
    }

    /**
     * Set the heading and redraw the compass rose
     * @param d the new heading for the compass rose
     */
    public void setDirection(int d) {
        // Heading in degrees; invalidate only schedules a redraw, and onDraw applies the new
        // angle.
        direction = d;
        invalidate();
    }

}
