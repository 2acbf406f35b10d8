/*
 * Lays out a screen with a top bar and a scrolling area. It first applies the library's
 * auto-scaling, then sizes the bar and puts two square buttons at its two ends. A label is
 * stretched across the gap between the buttons. The scroll view gets the rest of the height, minus
 * a strip at the bottom.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_contentac {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userData,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		// Auto-scaling runs first, so every size set below overrides what it produced. A name
		// missing from the map makes get return null, and the following .vw throws a
		// NullPointerException.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("toolbar").vw.setHeight((int)((48*scale)));
		views.get("toolbar").vw.setLeft((int)(0));
		// 100*(width - 0)/100.0 is just width, so the bar spans the full width.
		views.get("toolbar").vw.setWidth((int)(100*(width - 0) / 100.0));

		// The refresh button is a square whose side equals the bar height, so the bar height must
		// be set first.
		views.get("lblrefresh").vw.setWidth((int)((views.get("toolbar").vw.getHeight())));
		views.get("lblrefresh").vw.setHeight((int)((views.get("toolbar").vw.getHeight())));
		views.get("lblrefresh").vw.setLeft((int)(0));
		views.get("lblrefresh").vw.setTop((int)(0));

		views.get("backbtn").vw.setWidth((int)((views.get("toolbar").vw.getHeight())));
		views.get("backbtn").vw.setHeight((int)((views.get("toolbar").vw.getHeight())));
		// The left edge is width minus the button's own width, which aligns it to the right. For
		// example, with width 720 and scale 2 the side is 96 and the left edge is 624.
		views.get("backbtn").vw.setLeft((int)((100*(width - views.get("backbtn").vw.getWidth()) / 100.0)));
		views.get("backbtn").vw.setTop((int)(0));

		views.get("label1").vw.setLeft((int)((views.get("lblrefresh").vw.getLeft() + views.get("lblrefresh").vw.getWidth())));
		// This must run after both buttons are placed, because it reads their edges. In the same
		// example the label starts at 96 and is 624 - 96 = 528 wide.
		views.get("label1").vw.setWidth((int)((views.get("backbtn").vw.getLeft()) - (views.get("lblrefresh").vw.getLeft() + views.get("lblrefresh").vw.getWidth())));
		views.get("label1").vw.setHeight((int)((views.get("toolbar").vw.getHeight())));
		views.get("label1").vw.setTop((int)(0));

		views.get("sv_content").vw.setLeft((int)(0));
		views.get("sv_content").vw.setWidth((int)(100*(width - 0) / 100.0));
		views.get("sv_content").vw.setTop((int)((views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight())));
		// The top reads the bar's top as the scaling step left it. The height is the full height
		// minus 50*scale minus the bar's bottom: with height 1280, scale 2 and the bar at top 0,
		// that gives 1280 - 100 - 96 = 1084.
		views.get("sv_content").vw.setHeight((int)(((100*height / 100.0) - (50*scale)) - (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight())));

		
	}
}
