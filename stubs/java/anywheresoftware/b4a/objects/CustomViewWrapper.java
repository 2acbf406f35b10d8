// Stand-in for the B4A runtime's CustomViewWrapper: the designer's placeholder for a custom view.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper extends ViewWrapper<View> {
    /** Puts view in the designer placeholder's place: same parent, position, size and z-order. */
    public static void replaceBaseWithView2(PanelWrapper base, View view) {
        View b = base.getObject();
        ViewGroup parent = (ViewGroup) b.getParent();
        int index = parent.indexOfChild(b);
        ViewGroup.LayoutParams p = b.getLayoutParams();
        parent.removeView(b);
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        parent.addView(view, index, p);
    }
}
