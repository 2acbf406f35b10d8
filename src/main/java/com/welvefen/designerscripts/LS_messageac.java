/*
 * Builds a toolbar row above a content area. The toolbar's height sizes a square back button on
 * the right and an equal slot on the left for lblrefresh, with lblmatn between them. Order
 * matters, because lblmatn reads backbtn's left and lblrefresh reads lblmatn's left.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_messageac {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
		java.util.Map _props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _width, int _height,float _scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3
);
java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views = _designerviews;
LayoutBuilder.scaleAll(_designerviews);
// The toolbar's top is not set here, so it keeps its scaled designer value, and sv_content below
// follows it.
views.get("toolbar").vw.setHeight((int)(48*(double)_scale));
views.get("toolbar").vw.setLeft((int)(0));
views.get("toolbar").vw.setWidth((int)((_width)*(1)-(0)));
views.get("backbtn").vw.setWidth((int)(views.get("toolbar").vw.getHeight()));
views.get("backbtn").vw.setHeight((int)(views.get("toolbar").vw.getHeight()));
views.get("backbtn").vw.setLeft((int)((_width)*(1)-views.get("backbtn").vw.getWidth()));
views.get("backbtn").vw.setTop((int)(0));
views.get("lblmatn").vw.setLeft((int)(views.get("toolbar").vw.getHeight()));
views.get("lblmatn").vw.setWidth((int)(views.get("backbtn").vw.getLeft()-views.get("toolbar").vw.getHeight()));
views.get("lblmatn").vw.setHeight((int)(views.get("toolbar").vw.getHeight()));
views.get("lblmatn").vw.setTop((int)(0));
views.get("sv_content").vw.setLeft((int)(0));
views.get("sv_content").vw.setWidth((int)((_width)*(1)-(0)));
views.get("sv_content").vw.setTop((int)(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight()));
// With height 1280, scale 2 and the toolbar at top 0, sv_content starts at 96 and is 1280-100-96 =
// 1084 tall, leaving 50*scale free at the bottom.
views.get("sv_content").vw.setHeight((int)((_height)*(1.0)-50*(double)_scale-(views.get("toolbar").vw.getTop()+views.get("toolbar").vw.getHeight())));
views.get("lblrefresh").vw.setLeft((int)(0));
views.get("lblrefresh").vw.setWidth((int)(views.get("lblmatn").vw.getLeft()-0));
views.get("lblrefresh").vw.setTop((int)(0));
views.get("lblrefresh").vw.setHeight((int)(views.get("toolbar").vw.getHeight()-0));
}
}
