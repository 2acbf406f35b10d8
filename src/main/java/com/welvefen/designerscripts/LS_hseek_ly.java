/*
 * Stretches the seekazanvolume view to fill the parent exactly, overriding its scaled designer
 * size on every screen.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_hseek_ly {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
		java.util.Map _props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _width, int _height,float _scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3
);
java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views = _designerviews;
LayoutBuilder.scaleAll(_designerviews);
// Top and left at 0, with width and height equal to the parent's, give a full cover; if the view
// key is absent, get returns null and the call throws.
views.get("seekazanvolume").vw.setTop((int)(0));
views.get("seekazanvolume").vw.setHeight((int)((_height)*(1)-(0)));
views.get("seekazanvolume").vw.setLeft((int)(0));
views.get("seekazanvolume").vw.setWidth((int)((_width)*(1)-(0)));
}
}
