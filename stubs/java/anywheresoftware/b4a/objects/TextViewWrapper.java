// Stand-in for the B4A runtime's TextViewWrapper: the text members shared by labels, buttons and edit texts.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    @Override
    protected View createView(BA ba) {
        TextView t = new TextView(ba.context);
        t.setTextSize(15);
        return t;
    }

    public String getText() { return String.valueOf(getObject().getText()); }
    public void setText(CharSequence text) { getObject().setText(text); }
    /**
     * Write-only here, unlike B4A's TextColor, which can also be read.
     */
    public void setTextColor(int color) { getObject().setTextColor(color); }
    /** In scaled pixels, as B4A reports it. */
    public float getTextSize() { T v = getObject(); return v.getTextSize() / v.getResources().getDisplayMetrics().scaledDensity; }
    public void setTextSize(float size) { getObject().setTextSize(size); }
    public Typeface getTypeface() { return getObject().getTypeface(); }
    public void setTypeface(Typeface tf) { getObject().setTypeface(tf); }
    public void setGravity(int g) { getObject().setGravity(g); }
    public void setSingleLine(boolean s) { getObject().setSingleLine(s); }
    public void setEllipsize(String e) { getObject().setEllipsize(e.equals("NONE") ? null : TextUtils.TruncateAt.valueOf(e)); }
}
