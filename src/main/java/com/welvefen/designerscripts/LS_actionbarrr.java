/*
 * Lays out the action bar screen for the given width, height and scale. After the framework's
 * automatic scaling of every view, each view gets explicit bounds, most sizes in dips times scale
 * and some as fractions of the screen width. Views are placed in sequence and later ones read the
 * bounds of earlier ones, so the statement order is a dependency order. The toolbar comes first,
 * then its icons, badges and title, then the date panel below it and that panel's contents. Last
 * comes sc, which fills the rest of the height.
 */
package com.welvefen.designerscripts;

public class LS_actionbarrr {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map props,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height, float scale) throws Exception  {
		// This runs before any explicit placement, so the bounds set below replace the auto-scaled
		// ones; the 0.3 rate sets how strongly scaleAll resizes views on larger screens.
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
        // The toolbar spans the full width at the top and is 48 dips tall; with scale 3 that is
        // 144 px, and every icon below is centred on this height.
        views.get("toolbar1").vw.setLeft((int)(0d*width));
        views.get("toolbar1").vw.setWidth((int)(1d*width));
        views.get("toolbar1").vw.setTop(0);
        views.get("toolbar1").vw.setHeight((int)(48d*scale));
        //-----------------------------
        views.get("messagesicon").vw.setWidth((int)(32d*scale));
		views.get("messagesicon").vw.setLeft((int)(20d*scale));
		views.get("messagesicon").vw.setHeight((int)(32d*scale));
		// The height must be set first because the top uses it: with a 144 px toolbar and a 96 px
		// icon, the top is 72 - 48 = 24.
		views.get("messagesicon").vw.setTop((int)((views.get("toolbar1").vw.getHeight() /2.0) - (views.get("messagesicon").vw.getHeight() /2)));
		//-----------------------------
        views.get("supportic").vw.setLeft((int)(views.get("messagesicon").vw.getLeft() + views.get("messagesicon").vw.getWidth() + (16d*scale)));
        views.get("supportic").vw.setWidth((int)(32d*scale));
        views.get("supportic").vw.setHeight((int)(32d*scale));
        views.get("supportic").vw.setTop((int)((views.get("toolbar1").vw.getHeight() /2.0) - (views.get("supportic").vw.getHeight() /2)));
        //-----------------------------
        views.get("supportnote").vw.setWidth((int)(0.02*width));
        views.get("supportnote").vw.setLeft((int)((views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth()) - 0.03*width));
        views.get("supportnote").vw.setHeight((int)(0.02*width));
        views.get("supportnote").vw.setTop((int)((views.get("supportic").vw.getTop() + 0.02*width)-(views.get("supportnote").vw.getHeight()/2)));
        //-----------------------------
        views.get("tnots").vw.setWidth((int)(0.02*width));
        views.get("tnots").vw.setLeft((int)((views.get("messagesicon").vw.getLeft() + views.get("messagesicon").vw.getWidth()) - 0.03*width));
        views.get("tnots").vw.setHeight((int)(0.02*width));
        views.get("tnots").vw.setTop((int)(views.get("messagesicon").vw.getTop() + 0.02*width - (views.get("tnots").vw.getHeight() /2)));
        //-----------------------------
        views.get("rateic").vw.setLeft((int)((views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth()) + 0.04*width));
        //-----------------------------
        views.get("rateic").vw.setWidth((int)(0.07*width));
        // rateic is square at 7% of the width and sits 4% of the width past supportic's right
        // edge; its height is set before the centring top needs it.
        views.get("rateic").vw.setHeight((int)(0.07*width));
        views.get("rateic").vw.setTop((int)((views.get("toolbar1").vw.getHeight() /2.0) - (views.get("rateic").vw.getHeight() /2)));
        //-----------------------------
        views.get("menu").vw.setLeft((int)((0d+1d*width) - (52d*scale)));
        // menu's left is 52 dips in from the right edge, so its 32-dip width leaves a 20-dip
        // margin; it must be placed before lblappname, whose width ends at menu's left.
        views.get("menu").vw.setWidth((int)(32d*scale));
        views.get("menu").vw.setHeight((int)(32d*scale));
        views.get("menu").vw.setTop((int)((views.get("toolbar1").vw.getHeight() /2.0) - (views.get("menu").vw.getHeight() /2)));
        //-----------------------------
        views.get("lblappname").vw.setLeft((int)((views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth()) + (10d*scale)));
        //-----------------------------
        views.get("lblappname").vw.setWidth((int)((views.get("menu").vw.getLeft()) - ((views.get("supportic").vw.getLeft() + views.get("supportic").vw.getWidth()) + (10d*scale))));
        // lblappname runs from 10 dips past supportic to menu's left and fills the toolbar's
        // height: with width 1080 and scale 3, left is 330 and width is 924 - 330 = 594.
        views.get("lblappname").vw.setTop((int)0);
        views.get("lblappname").vw.setHeight((int)(views.get("toolbar1").vw.getHeight() - 0));
        //-----------------------------
        views.get("pnlactionbar").vw.setLeft((int)0d);
        // The panel sits directly under the toolbar and is 11% of the width plus 24 dips tall:
        // 118.8 + 72 → 190 px.
        views.get("pnlactionbar").vw.setWidth((int)(1d*width));
        views.get("pnlactionbar").vw.setTop((int)(views.get("toolbar1").vw.getTop() + views.get("toolbar1").vw.getHeight()));
        views.get("pnlactionbar").vw.setHeight((int)((0.11*width) + (24d*scale)));
        //-----------------------------
        views.get("daysname").vw.setLeft((int)(0.6*width));
        views.get("daysname").vw.setWidth((int)(0.4*width));
        views.get("daysname").vw.setTop((int)(0.015*width));
        views.get("daysname").vw.setHeight((int)(0.11*width));
        //-----------------------------
        views.get("islamicdate").vw.setWidth((int)(0.4*width));
        // The width is set first so that the right edge lands 20 dips inside pnlactionbar's width:
        // 1080 - 60 - 432 = 588.
        views.get("islamicdate").vw.setLeft((int)(views.get("pnlactionbar").vw.getWidth() - (20d*scale) - views.get("islamicdate").vw.getWidth()));
        views.get("islamicdate").vw.setTop((int)(16d*scale));
        views.get("islamicdate").vw.setHeight((int)(0.11*width));
        //-----------------------------
        views.get("yearnumber").vw.setLeft((int)0);
        views.get("yearnumber").vw.setWidth((int)(0.39*width));
        views.get("yearnumber").vw.setTop((int)(0.015*width));
        views.get("yearnumber").vw.setHeight((int)(0.12*width));
        //-----------------------------
        views.get("miladidate").vw.setLeft((int)(20d*scale));
        // Starting at 20 dips with a width of islamicdate's left minus 20 dips makes its right
        // edge meet islamicdate (60 + 528 = 588); it also takes islamicdate's top and height.
        views.get("miladidate").vw.setWidth((int)(views.get("islamicdate").vw.getLeft() - (20d*scale)));
        views.get("miladidate").vw.setTop((int)(views.get("islamicdate").vw.getTop()));
        views.get("miladidate").vw.setHeight((int)(views.get("islamicdate").vw.getHeight()));
        //-----------------------------
        views.get("imgicn").vw.setLeft((int)(0.385*width));
        views.get("imgicn").vw.setWidth((int)(0.22*width));
        views.get("imgicn").vw.setTop((int)(0.025*width));
        views.get("imgicn").vw.setHeight((int)(0.22*width));
        // daytxt copies imgicn's bounds exactly so the two overlay each other, which is why imgicn
        // must be placed first.
        views.get("daytxt").vw.setLeft((int)(views.get("imgicn").vw.getLeft()));
        views.get("daytxt").vw.setWidth((int)(views.get("imgicn").vw.getWidth()));
        views.get("daytxt").vw.setTop((int)(views.get("imgicn").vw.getTop()));
        views.get("daytxt").vw.setHeight((int)(views.get("imgicn").vw.getHeight()));
        //-----------------------------
        views.get("sc").vw.setTop((int)(views.get("pnlactionbar").vw.getTop() + views.get("pnlactionbar").vw.getHeight()));
        views.get("sc").vw.setHeight((int)((1d * height) - (views.get("pnlactionbar").vw.getTop() + views.get("pnlactionbar").vw.getHeight())));
        views.get("sc").vw.setLeft((int)0);                                        
        views.get("sc").vw.setWidth((int)(1d*width - 0));
        //-----------------------------
	}
}
