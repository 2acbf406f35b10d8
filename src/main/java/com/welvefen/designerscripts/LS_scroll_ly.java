/*
 * Makes sc fill the whole root after every view is scaled. Its top and left are zero and its size
 * is the full width and height, which replaces any scaled bounds it had.
 */
package com.welvefen.designerscripts;

public class LS_scroll_ly {

	public static void LS_general (anywheresoftware.b4a.BA ba,
			android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map last_layout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("sc").vw.setTop((int)(0d / 100 * height));
    views.get("sc").vw.setHeight((int)((100d) / 100 * height - (0d / 100 * height)));
    views.get("sc").vw.setLeft((int)(0d / 100 * width));
    views.get("sc").vw.setWidth((int)((100d) / 100 * width - (0d / 100 * width)));
}
}
