/*
 * Centers the update dialog on the screen after auto-scaling. It then centers panel1 horizontally
 * and sets it across the dialog's top edge.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_update_layout {

public static void LS_general (BA ba, View _view, LayoutValues _lv, Map _scalemap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	//center dialog on screen
	views.get("pnlupdatedialog").vw.setLeft((int)((0.5*(double)width)-(views.get("pnlupdatedialog").vw.getWidth()/2)));
	views.get("pnlupdatedialog").vw.setTop((int)((0.5*(double)height)-(views.get("pnlupdatedialog").vw.getHeight()/2)));

	views.get("panel1").vw.setLeft((int)((0.5*(double)width)-(views.get("panel1").vw.getWidth()/2)));
	// Centered within a span as wide as the dialog, measured from zero.
	views.get("label1").vw.setLeft((int)(((double)views.get("pnlupdatedialog").vw.getWidth()/ 2) - (views.get("label1").vw.getWidth()/2)));
	// Reads the dialog top set above, so this line must follow it; panel1's vertical middle lands
	// on the dialog's top edge.
	views.get("panel1").vw.setTop((int)(views.get("pnlupdatedialog").vw.getTop() - (views.get("panel1").vw.getHeight()/2.0)));

}
}
