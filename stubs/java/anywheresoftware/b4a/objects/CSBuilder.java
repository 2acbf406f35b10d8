// Stand-in for the B4A runtime's CSBuilder: rich text built over a SpannableStringBuilder. Each style
// call opens a span at the current end; Pop closes the latest one over the text appended since.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CSBuilder extends AbsObjectWrapper<SpannableStringBuilder> {
    /** Open spans with their start offsets, innermost last. */
    private final ArrayList<Object[]> open = new ArrayList<Object[]>();

    public CSBuilder Initialize() {
        setObject(new SpannableStringBuilder());
        open.clear();
        return this;
    }

    public CSBuilder Append(CharSequence text) {
        getObject().append(text == null ? "null" : text);
        return this;
    }

    private CSBuilder push(Object span) {
        open.add(new Object[] {span, getObject().length()});
        return this;
    }

    public CSBuilder Color(int color) { return push(new ForegroundColorSpan(color)); }
    /** Size in dip units, as B4A's text sizes. */
    public CSBuilder Size(int size) { return push(new AbsoluteSizeSpan(size, true)); }
    public CSBuilder Typeface(Typeface typeface) { return push(new TypefaceSpan(typeface)); }
    /** alignment: a Layout.Alignment (the app passes it as an Object from getEnumFromString). */
    public CSBuilder Alignment(Object alignment) { return push(new AlignmentSpan.Standard((Layout.Alignment) alignment)); }

    /** Closes the most recently opened span. */
    public CSBuilder Pop() {
        if (open.isEmpty()) return this;
        Object[] s = open.remove(open.size() - 1);
        SpannableStringBuilder b = getObject();
        int start = (Integer) s[1];
        if (b.length() > start) b.setSpan(s[0], start, b.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    /** Closes every open span. */
    public CSBuilder PopAll() {
        while (!open.isEmpty()) Pop();
        return this;
    }

    public String ToString() {
        return getObject().toString();
    }
}
