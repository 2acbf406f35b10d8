/*
 * Fills the parent with sc_drawer and pins label_version as a full-width strip near the bottom,
 * with its offsets multiplied by _scale.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_lytdrawer {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
		java.util.Map _props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _width, int _height,float _scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3
);
java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views = _designerviews;
LayoutBuilder.scaleAll(_designerviews);
views.get("sc_drawer").vw.setTop((int)(0));
views.get("sc_drawer").vw.setHeight((int)((_height)*(1)-(0)));
views.get("sc_drawer").vw.setLeft((int)(0));
views.get("sc_drawer").vw.setWidth((int)((_width)*(1)-(0)));
views.get("label_version").vw.setLeft((int)(0));
views.get("label_version").vw.setWidth((int)((_width)*(1)-(0)));
// The strip starts 80*scale above the bottom: with height 1000 and scale 2 it starts at 840, and
// the next line makes it 80 tall, ending at 920.
views.get("label_version").vw.setTop((int)((_height)*(1.0)-80*(double)_scale));
// bottom edge 40*scale above the bottom of the screen
views.get("label_version").vw.setHeight((int)((_height)*(1.0)-40*(double)_scale-((_height)*(1.0)-80*(double)_scale)));
}
}
