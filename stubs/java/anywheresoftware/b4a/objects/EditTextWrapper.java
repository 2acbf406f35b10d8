// Stand-in for the B4A runtime's EditTextWrapper: an EditText raising TextChanged and EnterPressed.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    public static final int INPUT_TYPE_NONE = 0, INPUT_TYPE_NUMBERS = 2, INPUT_TYPE_DECIMAL_NUMBERS = 8194, INPUT_TYPE_TEXT = 1, INPUT_TYPE_PHONE = 3;

    @Override
    protected View createView(BA ba) {
        return new EditText(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (eventName.length() == 0) return;
        final EditText e = getObject();
        if (ba.subExists(eventName + "_textchanged"))
            e.addTextChangedListener(new TextWatcher() {
                String old = "";
                public void beforeTextChanged(CharSequence s, int a, int b, int c) { old = s.toString(); }
                public void onTextChanged(CharSequence s, int a, int b, int c) { }
                public void afterTextChanged(Editable s) { ba.raiseEvent2(e, false, eventName + "_textchanged", false, old, s.toString()); }
            });
        if (ba.subExists(eventName + "_enterpressed"))
            e.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    ba.raiseEventFromUI(e, eventName + "_enterpressed");
                    return false;
                }
            });
    }

    public void setHint(String hint) { getObject().setHint(hint); }
    public void setHintColor(int color) { getObject().setHintTextColor(color); }
    public void setInputType(int t) { getObject().setInputType(t); }
    public void setWrap(boolean wrap) { getObject().setHorizontallyScrolling(!wrap); }
}
