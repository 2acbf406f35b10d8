/*
 * Places a flash image, a light image above it and a label below it, sizing all offsets from the
 * parent's width after the library's automatic scaling. imgflash is placed first because the other
 * two views read its left, top and width.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_flash_ly {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
		java.util.Map _props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _width, int _height,float _scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3
);
java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views = _designerviews;
LayoutBuilder.scaleAll(_designerviews);
views.get("imgflash").vw.setLeft((int)((_width)*(0.1)));
// Width is 0.8 of the parent and height is 0.84 of the width, not the height: for a 1000-pixel
// width the image spans 100 to 900 and is 840 tall.
views.get("imgflash").vw.setWidth((int)((_width)*(0.9)-(_width)*(0.1)));
views.get("imgflash").vw.setTop((int)((_height)*(0.3)));
views.get("imgflash").vw.setHeight((int)((_width)*(0.84)));
// center imglight horizontally over imgflash
views.get("imglight").vw.setLeft((int)(views.get("imgflash").vw.getLeft()+(views.get("imgflash").vw.getWidth()/2)-(views.get("imglight").vw.getWidth()/2)));
views.get("imglight").vw.setTop((int)(views.get("imgflash").vw.getTop()-(_width)*(0.22)));
views.get("lblonoff").vw.setTop((int)(views.get("imgflash").vw.getTop()+(_width)*(0.54)));
// center lblonoff horizontally under imgflash
views.get("lblonoff").vw.setLeft((int)(views.get("imgflash").vw.getLeft()+(views.get("imgflash").vw.getWidth()/2)-(views.get("lblonoff").vw.getWidth()/2)));
}
}
