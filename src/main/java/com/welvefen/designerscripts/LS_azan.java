/*
 * Sizes and positions the views of one screen for the current layout width, height and scale. It
 * first applies a fixed scale rate to every tagged view, then sets each view's bounds in turn.
 * Most tops use fractions of Width rather than Height, so the vertical layout follows the screen
 * width. Many later views read bounds from views set earlier, so the lines must stay in this
 * order. A tag missing from the map makes `get` return null and the call throws.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_azan {
	public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> tags,
			final int Width, final int Height, final float Scale) throws Exception {
				// The rate is set before `scaleAll` runs, so that call scales the tagged views
				// with it; the explicit bounds below then replace their positions.
				LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(tags);
		// Views are placed as fractions of the layout width/height or relative to other views.
		tags.get("actionbar").vw.setLeft((int)(0.0*Width));
		tags.get("actionbar").vw.setWidth((int)(1.0*Width));
		tags.get("actionbar").vw.setTop((int)(0.0*Height));
		tags.get("actionbar").vw.setHeight((int)(50d * Scale));
		// With Width 400: stng gets left 4 and width 48.
		tags.get("stng").vw.setLeft((int)(0.01*100d / 100d * Width));
		tags.get("stng").vw.setWidth((int)(0.12*100d / 100d * Width));
		tags.get("stng").vw.setTop((int)(0*100d / 100d * Height));
		tags.get("stng").vw.setHeight(tags.get("actionbar").vw.getHeight());
		tags.get("imageview1").vw.setLeft((int)(0*100d / 100d * Width));
		tags.get("imageview1").vw.setWidth((int)(1*100d / 100d * Width));
		tags.get("imageview1").vw.setTop((int)((tags.get("actionbar").vw.getTop()) + (tags.get("actionbar").vw.getHeight())));
		tags.get("imageview1").vw.setHeight((int)(0.9*100d / 100d * Width));
		tags.get("date").vw.setLeft((int)((tags.get("stng").vw.getLeft()) + (tags.get("stng").vw.getWidth())));
		// Date fills the action bar less two stng widths. With Width 400 that is left 52 and width
		// 400 - 96 = 304.
		tags.get("date").vw.setWidth((int)((tags.get("actionbar").vw.getWidth()) - ((2d*tags.get("stng").vw.getWidth()))));
		tags.get("date").vw.setTop((int)(0*100d / 100d * Height));
		tags.get("date").vw.setHeight(tags.get("actionbar").vw.getHeight());
		tags.get("imageview2").vw.setLeft((int)(0.35*100d / 100d * Width));
		tags.get("imageview2").vw.setWidth((int)(0.30*100d / 100d * Width));
		tags.get("imageview2").vw.setTop((int)(0.6*100d / 100d * Width));
		// Height copies the width just set, which keeps imageview2 square.
		tags.get("imageview2").vw.setHeight(tags.get("imageview2").vw.getWidth());
		// The three labels share one rectangle inset by 0.059·Width on every side. With Width 400
		// the inset is 23.6, so left is (int)(140 + 23.6) = 163 and width is (int)(120 - 47.2) =
		// 72.
		tags.get("label1").vw.setLeft((int)((tags.get("imageview2").vw.getLeft()) + ((0.059*100d / 100d * Width))));
		tags.get("label1").vw.setWidth((int)((tags.get("imageview2").vw.getWidth()) - ((0.118*100d / 100d * Width))));
		tags.get("label1").vw.setTop((int)((tags.get("imageview2").vw.getTop()) + ((0.059*100d / 100d * Width))));
		tags.get("label1").vw.setHeight((int)((tags.get("imageview2").vw.getHeight()) - ((0.118*100d / 100d * Width))));
		tags.get("label2").vw.setLeft((int)((tags.get("imageview2").vw.getLeft()) + ((0.059*100d / 100d * Width))));
		tags.get("label2").vw.setWidth((int)((tags.get("imageview2").vw.getWidth()) - ((0.118*100d / 100d * Width))));
		tags.get("label2").vw.setTop((int)((tags.get("imageview2").vw.getTop()) + ((0.059*100d / 100d * Width))));
		tags.get("label2").vw.setHeight((int)((tags.get("imageview2").vw.getHeight()) - ((0.118*100d / 100d * Width))));
		tags.get("label3").vw.setLeft((int)((tags.get("imageview2").vw.getLeft()) + ((0.059*100d / 100d * Width))));
		tags.get("label3").vw.setWidth((int)((tags.get("imageview2").vw.getWidth()) - ((0.118*100d / 100d * Width))));
		tags.get("label3").vw.setTop((int)((tags.get("imageview2").vw.getTop()) + ((0.059*100d / 100d * Width))));
		tags.get("label3").vw.setHeight((int)((tags.get("imageview2").vw.getHeight()) - ((0.118*100d / 100d * Width))));
		tags.get("pnloghat").vw.setLeft((int)(0*100d / 100d * Width));
		tags.get("pnloghat").vw.setWidth((int)(1*100d / 100d * Width));
		// With Width 400: 240 + 120 + 8 gives a top of 368.
		tags.get("pnloghat").vw.setTop((int)((tags.get("imageview2").vw.getTop()) + (tags.get("imageview2").vw.getHeight()) + (0.02*100d / 100d * Width)));
		// The height is imageview2's left value, which is 0.35·Width (140 at Width 400).
		tags.get("pnloghat").vw.setHeight(tags.get("imageview2").vw.getLeft());
		// With Width 400: 368 + 140 + 8 gives a top of 516.
		tags.get("pnltools").vw.setTop((int)((tags.get("pnloghat").vw.getTop()) + (tags.get("pnloghat").vw.getHeight()) + (0.02*100d / 100d * Width)));
		tags.get("pnltools").vw.setHeight((int)(0.28*100d / 100d * Width));
		tags.get("pnltools").vw.setLeft((int)(0*100d / 100d * Width));
		tags.get("pnltools").vw.setWidth((int)(1*100d / 100d * Width));
		tags.get("pnlzekr").vw.setWidth((int)(1*100d / 100d * Width));
		tags.get("pnlzekr").vw.setLeft((int)(0*100d / 100d * Width));
		tags.get("pnlzekr").vw.setTop((int)((tags.get("pnltools").vw.getTop()) + (tags.get("pnltools").vw.getHeight())));
		// The same sum is added and then subtracted, so the height comes out as 0.2·Width. With
		// Width 400 that is 80.
		tags.get("pnlzekr").vw.setHeight((int)(((tags.get("pnltools").vw.getTop()) + (tags.get("pnltools").vw.getHeight()) + (0.2*100d / 100d * Width)) - ((tags.get("pnltools").vw.getTop()) + (tags.get("pnltools").vw.getHeight()))));
		tags.get("imageview3").vw.setWidth((int)(0.50*100d / 100d * Width));
		tags.get("imageview3").vw.setHeight((int)(0.14*100d / 100d * Width));
		// Centres the view on 0.52·Width. The half width uses integer division: (int)(208 - 100) =
		// 108 at Width 400.
		tags.get("imageview3").vw.setLeft((int)(0.52*100d / 100d * Width-(tags.get("imageview3").vw.getWidth()/2)));
		// Centres the view within pnlzekr's height, measured from zero and not from pnlzekr's top.
		// With height 80 and view height 56 the top is 12.
		tags.get("imageview3").vw.setTop((int)(tags.get("pnlzekr").vw.getHeight()/2d-(tags.get("imageview3").vw.getHeight()/2)));
		tags.get("pnlsoundoff").vw.setLeft((int)(0.03*100d / 100d * Width));
		tags.get("pnlsoundoff").vw.setWidth((int)(0.16*100d / 100d * Width));
		tags.get("pnlsoundoff").vw.setHeight(tags.get("pnlsoundoff").vw.getWidth());
		// Pins the panel near the bottom edge. With Width 400 and Height 700 the top is 700 - 12 -
		// 64 = 624.
		tags.get("pnlsoundoff").vw.setTop((int)(100d / 100d * Height-0.03*100d / 100d * Width-tags.get("pnlsoundoff").vw.getHeight()));
		// soundoff fills pnlsoundoff from offset 0,0 at the panel's width and height.
		tags.get("soundoff").vw.setLeft((int)((0)));
		tags.get("soundoff").vw.setWidth(tags.get("pnlsoundoff").vw.getWidth());
		tags.get("soundoff").vw.setTop((int)((0)));
		tags.get("soundoff").vw.setHeight(tags.get("pnlsoundoff").vw.getHeight());
	}
}
