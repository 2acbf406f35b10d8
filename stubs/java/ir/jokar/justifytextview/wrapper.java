// Stand-in for the JustifyTextView B4A library's wrapper: a TextView whose lines are justified
// (inter-word) and that wraps or keeps one line.
package ir.jokar.justifytextview;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.TextViewWrapper;

public class wrapper extends TextViewWrapper<TextView> {
    @Override
    protected View createView(BA ba) {
        TextView t = new TextView(ba.context);
        t.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        return t;
    }

    public void setWrap(boolean wrap) {
        getObject().setSingleLine(!wrap);
    }
}
