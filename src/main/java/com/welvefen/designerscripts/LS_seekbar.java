/*
 * Places seekazanvol across the full width at the top after every view is scaled. Its height
 * follows the width, not the height: 15% of width, so a 1080 width gives 162.
 */
package com.welvefen.designerscripts;

public class LS_seekbar {

	public static void LS_general (anywheresoftware.b4a.BA ba,
			android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map last_layout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    views.get("seekazanvol").vw.setLeft((int)(0d / 100 * width));
    views.get("seekazanvol").vw.setWidth((int)((100d) / 100 * width - (0d / 100 * width)));
    views.get("seekazanvol").vw.setTop((int)(0d / 100 * height));
    views.get("seekazanvol").vw.setHeight((int)((15d / 100 * width) - (0d / 100 * width)));
}
}
