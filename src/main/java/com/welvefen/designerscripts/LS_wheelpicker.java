/*
 * Auto-scales the wheel picker's views, then makes the colour panel square and centred
 * horizontally, and lays the overlay panel exactly over it.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_wheelpicker {
    public static void LS_general(BA ba, View hostView, LayoutValues layoutValues, Map cachedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception
    {
        LayoutBuilder.setScaleRate((double) 0.3d);
        LayoutBuilder.scaleAll(viewMap);		//this will auto-scale all the views for the current device

	// make the colour panel square, using the smaller of its two sides
	String aDim = BA.NumberToString(Math.min(viewMap.get("pnlcolors").vw.getWidth(), viewMap.get("pnlcolors").vw.getHeight()));
	// The smaller side passes through a number string and back to an int, so a scaled 300 by 240
	// panel becomes 240 by 240.
	viewMap.get("pnlcolors").vw.setWidth((int)Double.parseDouble(aDim));
	viewMap.get("pnlcolors").vw.setHeight((int)Double.parseDouble(aDim));
	// Centring must follow the resize, because it uses the new width.
	viewMap.get("pnlcolors").vw.setLeft((int)((width * 0.5d) - (viewMap.get("pnlcolors").vw.getWidth() / 2)));
	
	viewMap.get("pnloverlay").vw.setLeft(viewMap.get("pnlcolors").vw.getLeft());
	// The overlay's width reduces to the colour panel's width, and its height likewise, so both
	// panels share one rectangle; this must run after that panel is final.
	viewMap.get("pnloverlay").vw.setWidth((int)((viewMap.get("pnlcolors").vw.getLeft() + viewMap.get("pnlcolors").vw.getWidth()) - viewMap.get("pnlcolors").vw.getLeft()));
	viewMap.get("pnloverlay").vw.setTop(viewMap.get("pnlcolors").vw.getTop());
	viewMap.get("pnloverlay").vw.setHeight((int)((viewMap.get("pnlcolors").vw.getTop() + viewMap.get("pnlcolors").vw.getHeight()) - viewMap.get("pnlcolors").vw.getTop()));
    }
}
