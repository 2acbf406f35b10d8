/*
 * Lays out the views of one screen by setting the left, top, width and height of each named view,
 * using fractions of the parent size, dip values times scale, or edges of views already placed. An
 * action bar strip runs across the top, with title and back in a band that spans 8% of the height.
 * A captions panel runs from 70% of the height to 55dip above the bottom, and svcaptions is given
 * that panel's width and height. Below the bar, spinner1 is followed downward by a line, label4,
 * pnlprg and imageview1, and label3 and compass1 stack under spinner1. Many assignments read back
 * a size set a few steps earlier, so statements cannot be reordered freely.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds a single static layout routine and no fields, so each call depends only on its arguments
 * and the views in the map.
 */
public class LS_qebleform {
    /**
     * width and height are the parent size in pixels, and scale turns dip values into pixels, for
     * example 48dip at scale 3.0 gives 144 px. Every name looked up must be a key in
     * designerViews. A missing key makes Map.get return null, the following .vw access throws
     * NullPointerException, and the views already set stay moved. The (int) casts truncate toward
     * zero rather than round.
     */
    public static void LS_general(BA ba, View view, LayoutValues LV, 
			Map otherLayoutValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
			int width, int height, float scale) throws Exception{
 // The auto-scaling pass runs over all views before any explicit placement. Each assignment below
 // then overwrites the property it names, and anything never assigned keeps the scaled value, such
 // as compass1's left, width and height.
 LayoutBuilder.setScaleRate(0.300);LayoutBuilder.scaleAll(designerViews);
		// width * 0 is simply 0, written in percentage form, so the bar starts at the left edge.
		designerViews.get("actionbar").vw.setLeft((int)((width * 0)));
// width minus 0 is the full parent width, for example 1080 px on a 1080-wide parent.
designerViews.get("actionbar").vw.setWidth((int)((width) - ((width * 0))));
// spinner1's top is later computed from this top plus the height set next, so both must be
// assigned before spinner1 is placed.
designerViews.get("actionbar").vw.setTop((int)((height * 0)));
// The bar height is a fixed dip value rather than a share of the screen height. At scale 3.0 it is
// 144 px, which puts spinner1 at y = 144.
designerViews.get("actionbar").vw.setHeight((int)(48d * scale));
// The title starts at 12% of the width: 0.12 × 1080 = 129.6, cast to 129.
designerViews.get("title").vw.setLeft((int)((0.12d * width)));
// The title is 76% wide: 0.76 × 1080 = 820.8 → 820, so it ends at x = 949, just before back starts
// at 950.
designerViews.get("title").vw.setWidth((int)((0.76d * width)));
//BA.debugLineNum = 8;BA.debugLine="title.Top=0";
designerViews.get("title").vw.setTop((int)((height * 0)));
// The title height is 8% of the parent height: 0.08 × 1920 = 153.6 → 153. This is independent of
// the 144 px bar height in the same example, so title and back can reach below the bar.
designerViews.get("title").vw.setHeight((int)((0.08d * height)));
// back starts at 88% of the width: 0.88 × 1080 = 950.4 → 950.
designerViews.get("back").vw.setLeft((int)((0.88d * width)));
// back is 11% wide, 118 px at a width of 1080, so it ends at x = 1068 and leaves about 1% free at
// the right edge.
designerViews.get("back").vw.setWidth((int)((0.11d * width)));
// back sits in the same top row as title.
designerViews.get("back").vw.setTop((int)((height * 0)));
// back takes the same 8%y height as title, so both fill one band.
designerViews.get("back").vw.setHeight((int)((0.08d * height)));
//BA.debugLineNum = 15;BA.debugLine="pnlcaptions.Left = 0";
designerViews.get("pnlcaptions").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 16;BA.debugLine="pnlcaptions.Width = 100% - (0%x)";
designerViews.get("pnlcaptions").vw.setWidth((int)((width) - ((width * 0))));
//BA.debugLineNum = 17;BA.debugLine="pnlcaptions.Top=70%y";
designerViews.get("pnlcaptions").vw.setTop((int)((0.7d * height)));
//BA.debugLineNum = 18;BA.debugLine="pnlcaptions.Height =  100%y - (70%y + 55dip)";
designerViews.get("pnlcaptions").vw.setHeight((int)((1.0d * height) - (55d * scale) - (0.7d * height)));
//BA.debugLineNum = 23;BA.debugLine="svcaptions.Left=0";
designerViews.get("svcaptions").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 24;BA.debugLine="svcaptions.Width=pnlcaptions.Width";
designerViews.get("svcaptions").vw.setWidth((int)((width) - ((width * 0))));
//BA.debugLineNum = 25;BA.debugLine="svcaptions.Top=0";
designerViews.get("svcaptions").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 26;BA.debugLine="svcaptions.Height=pnlcaptions.Height -0";
designerViews.get("svcaptions").vw.setHeight((int)((designerViews.get("pnlcaptions").vw.getHeight()) - ((0d))));
//BA.debugLineNum = 32;BA.debugLine="spinner1.Left=0";
designerViews.get("spinner1").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 33;BA.debugLine="spinner1.Width=100%x-56dip";
designerViews.get("spinner1").vw.setWidth((int)((width) - ((56d * scale))));
//BA.debugLineNum = 34;BA.debugLine="spinner1.Top=actionbar.Top+actionbar.Height";
designerViews.get("spinner1").vw.setTop((int)((designerViews.get("actionbar").vw.getTop()) + (designerViews.get("actionbar").vw.getHeight())));
//BA.debugLineNum = 35;BA.debugLine="spinner1.Height=40dip";
designerViews.get("spinner1").vw.setHeight((int)((40d * scale)));
//BA.debugLineNum = 36;BA.debugLine="spinneric.Left=spinner1.Left+spinner1.Width+8dip";
designerViews.get("spinneric").vw.setLeft((int)((designerViews.get("spinner1").vw.getLeft()) + (designerViews.get("spinner1").vw.getWidth()) + (8d * scale)));
//BA.debugLineNum = 37;BA.debugLine="spinneric.Width=24dip";
designerViews.get("spinneric").vw.setWidth((int)((24d * scale)));
//BA.debugLineNum = 38;BA.debugLine="spinneric.Height=spinneric.Width";
designerViews.get("spinneric").vw.setHeight((int)(designerViews.get("spinneric").vw.getWidth()));
// This centers spinneric vertically on spinner1. Take spinner1 with top 144 and height 120 (40dip
// × 3), and spinneric with height 72 (24dip × 3). The getters return int, so each /2 is integer
// division: 144 + 60 − 36 = 168. The line reads spinneric's own height, so it must follow the
// height assignment, which copies the width set before it.
designerViews.get("spinneric").vw.setTop((int)((designerViews.get("spinner1").vw.getTop()) + (designerViews.get("spinner1").vw.getHeight()) / 2 - (designerViews.get("spinneric").vw.getHeight()) / 2));
//BA.debugLineNum = 42;BA.debugLine="line.Top=spinner1.Height+spinner1.Top";
designerViews.get("line").vw.setTop((int)((designerViews.get("spinner1").vw.getHeight()) + (designerViews.get("spinner1").vw.getTop())));
//BA.debugLineNum = 43;BA.debugLine="line.Width=100%x-40dip";
designerViews.get("line").vw.setWidth((int)((width) - ((40d * scale))));
//BA.debugLineNum = 44;BA.debugLine="line.Left=20dip";
designerViews.get("line").vw.setLeft((int)((20d * scale)));
//BA.debugLineNum = 45;BA.debugLine="line.Height=2dip";
designerViews.get("line").vw.setHeight((int)((2d * scale)));
//BA.debugLineNum = 48;BA.debugLine="label4.Left=0";
designerViews.get("label4").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 49;BA.debugLine="label4.Width=100%x";
designerViews.get("label4").vw.setWidth((int)(width));
//BA.debugLineNum = 50;BA.debugLine="label4.Top=line.Height+line.Top";
designerViews.get("label4").vw.setTop((int)((designerViews.get("line").vw.getHeight()) + (designerViews.get("line").vw.getTop())));
//BA.debugLineNum = 51;BA.debugLine="label4.Height=25dip";
designerViews.get("label4").vw.setHeight((int)((25d * scale)));
//BA.debugLineNum = 53;BA.debugLine="pnlprg.Left=20dip";
designerViews.get("pnlprg").vw.setLeft((int)((20d * scale)));
//BA.debugLineNum = 54;BA.debugLine="pnlprg.Width=100%x-40dip";
designerViews.get("pnlprg").vw.setWidth((int)((width) - ((40d * scale))));
//BA.debugLineNum = 55;BA.debugLine="pnlprg.Top=label4.Top+label4.Height";
designerViews.get("pnlprg").vw.setTop((int)((designerViews.get("label4").vw.getTop()) + (designerViews.get("label4").vw.getHeight())));
//BA.debugLineNum = 56;BA.debugLine="pnlprg.Height=10dip";
designerViews.get("pnlprg").vw.setHeight((int)((10d * scale)));
//BA.debugLineNum = 59;BA.debugLine="label3.Left=0";
designerViews.get("label3").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 60;BA.debugLine="label3.Width=100%x";
designerViews.get("label3").vw.setWidth((int)(width));
//BA.debugLineNum = 61;BA.debugLine="label3.Top=spinner1.Top+spinner1.Height";
designerViews.get("label3").vw.setTop((int)((designerViews.get("spinner1").vw.getTop()) + (designerViews.get("spinner1").vw.getHeight())));
//BA.debugLineNum = 62;BA.debugLine="label3.Height=10%x";
designerViews.get("label3").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 63;BA.debugLine="imageview1.Width=180dip";
designerViews.get("imageview1").vw.setWidth((int)((180d * scale)));
//BA.debugLineNum = 64;BA.debugLine="imageview1.Top=pnlprg.Top+pnlprg.Height+8dip";
designerViews.get("imageview1").vw.setTop((int)((designerViews.get("pnlprg").vw.getTop()) + (designerViews.get("pnlprg").vw.getHeight()) + (8d * scale)));
//BA.debugLineNum = 65;BA.debugLine="imageview1.Height=imageview1.Width";
designerViews.get("imageview1").vw.setHeight((int)(designerViews.get("imageview1").vw.getWidth()));
//BA.debugLineNum = 66;BA.debugLine="imageview1.Left=50%x-(imageview1.Width/2)";
designerViews.get("imageview1").vw.setLeft((int)((0.5d * width - (designerViews.get("imageview1").vw.getWidth() / 2))));
//BA.debugLineNum = 69;BA.debugLine="imageview2.Width=60dip";
designerViews.get("imageview2").vw.setWidth((int)((60d * scale)));
//BA.debugLineNum = 70;BA.debugLine="imageview2.Height=imageview1.Height/2 + 20dip";
designerViews.get("imageview2").vw.setHeight((int)((designerViews.get("imageview1").vw.getHeight() / 2d) + (20d * scale)));
//BA.debugLineNum = 71;BA.debugLine="imageview2.Left=imageview1.Left+(imageview1.Width/2)-(imageview2.Width/2)";
designerViews.get("imageview2").vw.setLeft((int)((designerViews.get("imageview1").vw.getLeft()) + (designerViews.get("imageview1").vw.getWidth() / 2) - (designerViews.get("imageview2").vw.getWidth() / 2)));
//BA.debugLineNum = 72;BA.debugLine="imageview2.Top=imageview1.Top+(imageview1.Height/2) - imageview1.Height/4 - imageview2.Height/2";
designerViews.get("imageview2").vw.setTop((int)((designerViews.get("imageview1").vw.getTop()) + (designerViews.get("imageview1").vw.getHeight() / 2) - (designerViews.get("imageview1").vw.getHeight() / 4d) - (designerViews.get("imageview2").vw.getHeight() / 2)));
//BA.debugLineNum = 74;BA.debugLine="compass1.Top=label3.Top+label3.Height";
designerViews.get("compass1").vw.setTop((int)((designerViews.get("label3").vw.getTop()) + (designerViews.get("label3").vw.getHeight())));


    }
}
