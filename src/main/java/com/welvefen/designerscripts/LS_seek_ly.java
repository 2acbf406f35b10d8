/*
 * Places seek1 as a full-width strip at the top after every view is scaled. Its left and top are
 * zero and its height is 30 * scale, which is 90 pixels at scale 3.
 */
package com.welvefen.designerscripts;

public class LS_seek_ly {

	public static void LS_general (anywheresoftware.b4a.BA ba,
			android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map last_layout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("seek1").vw.setWidth((int)((100d) / 100 * width));
    views.get("seek1").vw.setLeft((int)(0d / 100 * width));
    views.get("seek1").vw.setHeight((int)((30d * scale)));
    views.get("seek1").vw.setTop((int)(0d / 100 * height));
}
}
