// Stand-in for the Amir RecyclerView B4A library's Amir_RVUtils: text measuring and list search helpers.
package com.aghajari.rv;

import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

public class Amir_RVUtils {
    /** The height (padding included) that tv needs to show text at its width (unbounded when it has none yet). */
    public int GetTextHeight(TextView tv, CharSequence text) {
        if (text == null) text = "";
        int w = tv.getWidth();
        ViewGroup.LayoutParams lp = tv.getLayoutParams();
        if (w <= 0 && lp != null && lp.width > 0) w = lp.width;
        int inner = w - tv.getTotalPaddingLeft() - tv.getTotalPaddingRight();
        if (w <= 0 || inner <= 0) inner = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(text, tv.getPaint())));
        StaticLayout sl = StaticLayout.Builder.obtain(text, 0, text.length(), tv.getPaint(), inner)
                .setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
                .setIncludePad(tv.getIncludeFontPadding()).build();
        return sl.getHeight() + tv.getTotalPaddingTop() + tv.getTotalPaddingBottom();
    }

    /** A search over list: items are compared as text, or by their value under key when they are maps. */
    public SearchFilter FilterSearchList(String key, java.util.List<?> list) {
        return new SearchFilter(key, list);
    }

    public static class SearchFilter {
        private final String key;
        private final java.util.List<?> list;
        private boolean trim, ignoreCase;

        SearchFilter(String key, java.util.List<?> list) {
            this.key = key;
            this.list = list;
        }

        /** Compares the items' text without surrounding spaces. */
        public SearchFilter Trim() { trim = true; return this; }

        /** Compares without regard to upper and lower case. */
        public SearchFilter SkipLowerCase() { ignoreCase = true; return this; }

        /** The items (in list order) whose text contains text. */
        public java.util.List<Object> Contains(CharSequence text) {
            String q = norm(String.valueOf(text));
            ArrayList<Object> out = new ArrayList<Object>();
            for (Object o : list) {
                Object v = o instanceof java.util.Map ? ((java.util.Map<?, ?>) o).get(key) : o;
                if (v != null && norm(String.valueOf(v)).contains(q)) out.add(o);
            }
            return out;
        }

        private String norm(String s) {
            if (trim) s = s.trim();
            return ignoreCase ? s.toLowerCase(Locale.ROOT) : s;
        }
    }
}
