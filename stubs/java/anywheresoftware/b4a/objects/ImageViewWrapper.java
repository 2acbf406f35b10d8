// Stand-in for the B4A runtime's ImageViewWrapper: an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected View createView(BA ba) {
        ImageView i = new ImageView(ba.context);
        i.setScaleType(ImageView.ScaleType.FIT_XY);
        return i;
    }

    public void setBitmap(Bitmap b) { getObject().setImageBitmap(b); }
    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable d = getObject().getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }
    public void setGravity(int g) { getObject().setScaleType(g == anywheresoftware.b4a.keywords.constants.Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.FIT_CENTER); }
}
