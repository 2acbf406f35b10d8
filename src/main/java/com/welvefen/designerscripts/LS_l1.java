/*
 * Applies only the library's automatic scaling at rate 0.3 to all designer views, and sets no
 * position or size of its own.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_l1 {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
		java.util.Map _props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _width, int _height,float _scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3
);
LayoutBuilder.scaleAll(_designerviews);
}
}
