// Stand-in for the B4A runtime's CustomViewWrapper: the designer's placeholder for a custom view.
package anywheresoftware.b4a.objects;

import android.view.View;

public class CustomViewWrapper extends ViewWrapper<View> {
}
