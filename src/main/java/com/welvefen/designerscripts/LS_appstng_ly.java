/*
 * Lays out a stepped settings screen with four parts. A header panel holds three stacked labels, a
 * button strip is pinned to the bottom of the height, a body panel fills the space between them,
 * and two buttons each carry an icon inset at one end. After automatic scaling, sizes are given in
 * dips times scale. Later views read earlier views' bounds, so p_btns must be placed before p_bg
 * and each button before its icon.
 */
package com.welvefen.designerscripts;

public class LS_appstng_ly {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map props,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height, float scale) throws Exception  {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
        views.get("actionbar").vw.setLeft((int)(0d*width));
        views.get("actionbar").vw.setWidth((int)(1d*width));
        views.get("actionbar").vw.setTop((int)0);
        // The height is 178 dips, the sum of the label offsets, heights and gaps below; lblsteptxt
        // ends at 176 dips, leaving a 2-dip margin.
        views.get("actionbar").vw.setHeight((int)(((49d*scale) + (16d*scale) + (8d*scale) + (24d*scale) + (25d*scale) + (4d*scale) + (52d*scale))));
        //-----------------------------
        views.get("lblthisstep").vw.setWidth((int)(1d*width - (40d*scale)));
        views.get("lblthisstep").vw.setHeight((int)(25d*scale));
        views.get("lblthisstep").vw.setTop((int)(24d*scale));
		views.get("lblthisstep").vw.setLeft((int)(20d*scale));
		//-----------------------------
        views.get("lblsteptitle").vw.setWidth((int)(1d*width - (40d*scale)));
        views.get("lblsteptitle").vw.setHeight((int)(25d*scale));
		// Starts 48 dips below lblthisstep's bottom: 24 + 25 + 48 = 97 dips.
		views.get("lblsteptitle").vw.setTop((int)((views.get("lblthisstep").vw.getTop() + views.get("lblthisstep").vw.getHeight() + (48d*scale))));
		views.get("lblsteptitle").vw.setLeft((int)(20d*scale));
		//-----------------------------
        views.get("lblsteptxt").vw.setWidth((int)(1d*width - (40d*scale)));
        views.get("lblsteptxt").vw.setHeight((int)(50d*scale));
		// Starts 4 dips below the title's bottom (122 + 4 = 126 dips); with its 50-dip height it
		// ends at 176.
		views.get("lblsteptxt").vw.setTop((int)(views.get("lblsteptitle").vw.getTop() + views.get("lblsteptitle").vw.getHeight() + (4d*scale)));
		views.get("lblsteptxt").vw.setLeft((int)(20d*scale));
		//-----------------------------
        views.get("p_btns").vw.setHeight((int)(65d*scale));
        // The height is set first so that the top anchors the strip to the bottom; its width keeps
        // the scaled designer value.
        views.get("p_btns").vw.setTop((int)((0d+1d*height) - views.get("p_btns").vw.getHeight()));
		//-----------------------------
        views.get("p_bg").vw.setTop((int)(views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()));
        // p_bg fills exactly from actionbar's bottom down to p_btns's top, so p_btns must already
        // be placed.
        views.get("p_bg").vw.setHeight((int)((views.get("p_btns").vw.getTop()) - (views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight())));
		//-----------------------------
        views.get("btn_next").vw.setHeight((int)(40d*scale));
        // btn_next spans p_btns's width less a 20-dip margin on each side.
        views.get("btn_next").vw.setWidth((int)((views.get("p_btns").vw.getWidth()) - (40d*scale)));
		views.get("btn_next").vw.setLeft((int)(20d*scale));
        // This centres the 40-dip button within p_btns's 65-dip height: (65 - 40) / 2 = 12.5 dips.
        views.get("btn_next").vw.setTop((int)((views.get("p_btns").vw.getHeight() - (40d*scale))/2.0));
		//-----------------------------
        views.get("nextic").vw.setLeft((int)((views.get("btn_next").vw.getLeft() + views.get("btn_next").vw.getWidth()) - (52d*scale)));
        // The width works out to (right - 20) - (right - 52) = 32 dips, so the icon sits 20 dips
        // in from btn_next's right edge; the height below reduces to btn_next's height because the
        // tops cancel.
        views.get("nextic").vw.setWidth((int)((views.get("btn_next").vw.getLeft() + views.get("btn_next").vw.getWidth() - (20d*scale))-((views.get("btn_next").vw.getLeft() + views.get("btn_next").vw.getWidth()) - (52d*scale))));
        views.get("nextic").vw.setTop((int)views.get("btn_next").vw.getTop());
        views.get("nextic").vw.setHeight((int)(views.get("btn_next").vw.getTop() + views.get("btn_next").vw.getHeight() - views.get("btn_next").vw.getTop()));
		//-----------------------------
        views.get("btn_prev").vw.setHeight((int)(40d*scale));
        // Half of what remains after 56 dips: with p_btns 360 dips wide, (360 - 56) / 2 = 152
        // dips.
        views.get("btn_prev").vw.setWidth((int)((views.get("p_btns").vw.getWidth() - (56d*scale))/2.0));
		views.get("btn_prev").vw.setLeft((int)(20d*scale));
        views.get("btn_prev").vw.setTop((int)((views.get("p_btns").vw.getHeight() - (40d*scale))/2.0));
		//-----------------------------
        views.get("previc").vw.setLeft((int)(views.get("btn_prev").vw.getLeft() + (20d*scale)));
        // Mirrors nextic: the icon is 32 dips wide, starts 20 dips in from btn_prev's left edge,
        // and takes the button's full height.
        views.get("previc").vw.setWidth((int)((views.get("btn_prev").vw.getLeft() + (52d*scale)) - (views.get("btn_prev").vw.getLeft() + (20d*scale))));
        views.get("previc").vw.setTop((int)views.get("btn_prev").vw.getTop());
        views.get("previc").vw.setHeight((int)((views.get("btn_prev").vw.getTop() + views.get("btn_prev").vw.getHeight()) - views.get("btn_prev").vw.getTop()));
		//-----------------------------

		
	}
}
