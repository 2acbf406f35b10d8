/*
 * Applies only the 0.3 scale rate to every view in the map. No view is placed individually, so
 * each keeps its scaled bounds.
 */
package com.welvefen.designerscripts;

public class LS_searchtemplate {

	public static void LS_general (anywheresoftware.b4a.BA ba,
			android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map last_layout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
}
}
