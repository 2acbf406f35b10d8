/*
 * Lays out a screen with a 56dip action bar at the top, a title across 88% of the width and back
 * in the remaining strip. pnlbgrokat is a square panel 90% of the width on each side, starting at
 * 15% of the height, and imageview1 is given the panel's full width and height. imageview2 and
 * refresh are placed by fractions of the width alone. help and changetype sit side by side on the
 * left and are centered vertically on the bar's height. Near the bottom, pnlbtns spans the full
 * width, and five equal button views are chained left to right, each placed from the previous
 * one's left and width.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine; no state is kept between calls.
 */
public class LS_rokartshomar {
    /**
     * Each view name must be present in designerViews, or the .vw access on the null lookup throws
     * and leaves the layout half applied. Take a parent of 1080 × 1920 px at scale 3.0. pnlbtns is
     * 0.1 × 1080 = 108 px tall, with its top at 1920 − 180 − 108 = 1632, so its bottom is 60dip
     * (180 px) above the parent's bottom. The buttons are 0.17 × 1080 = 183.6 → 183 wide with 21.6
     * px gaps, and each left is truncated: 37, 241, 445, 649, 853. The last ends at 1036, inside
     * the width (3.5% + 5 × 17% + 4 × 2% = 96.5%). Most heights here come from the width, so
     * proportions do not follow the screen height.
     */
    public static void LS_general(BA ba, View view, LayoutValues LV, 
			Map otherLayoutValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
			int width, int height, float scale) throws Exception{
 // Scales every designer view first with rate 0.3; explicit assignments below replace only the
 // properties they name, and the rest keep the scaled values.
 LayoutBuilder.setScaleRate(0.300);LayoutBuilder.scaleAll(designerViews);
		// width * 0 evaluates to 0, so the bar starts at the left edge.
		designerViews.get("actionbar").vw.setLeft((int)((width * 0)));
// width minus 0 gives the full parent width.
designerViews.get("actionbar").vw.setWidth((int)((width) - ((width * 0))));
// The bar starts at the top. help and changetype are later centered using only the bar's height,
// and that works because this top is 0.
designerViews.get("actionbar").vw.setTop((int)((height * 0)));
// The bar is 56dip tall, 168 px at scale 3.0, and title then copies this height. help is 35dip,
// 105 px, so its top is 168 / 2.0 − 105 / 2 = 84.0 − 52 = 32, because the getter's int is divided
// by the int 2 before the double subtraction. changetype gets the same 32.
designerViews.get("actionbar").vw.setHeight((int)(56d * scale));
//BA.debugLineNum = 6;BA.debugLine="title.Left=0";
designerViews.get("title").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 7;BA.debugLine="title.Width=88%x";
designerViews.get("title").vw.setWidth((int)((0.88d * width)));
//BA.debugLineNum = 8;BA.debugLine="title.Top=0";
designerViews.get("title").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 9;BA.debugLine="title.Height = actionbar.Height";
designerViews.get("title").vw.setHeight((int)(designerViews.get("actionbar").vw.getHeight()));
//BA.debugLineNum = 10;BA.debugLine="back.Left=title.Width";
designerViews.get("back").vw.setLeft((int)((0.88d * width)));
//BA.debugLineNum = 11;BA.debugLine="back.Width=11%x";
designerViews.get("back").vw.setWidth((int)((0.11d * width)));
//BA.debugLineNum = 12;BA.debugLine="back.Top=(title.Height/2-back.Height/2)+title.Top";
designerViews.get("back").vw.setTop((int)(designerViews.get("title").vw.getHeight() / 2 - designerViews.get("back").vw.getHeight() / 2 + (designerViews.get("title").vw.getTop())));
//BA.debugLineNum = 13;BA.debugLine="back.Height = 8%y";
designerViews.get("back").vw.setHeight((int)((0.08d * height)));
//BA.debugLineNum = 15;BA.debugLine="pnlbgrokat.Left=0.05*100%x";
designerViews.get("pnlbgrokat").vw.setLeft((int)((0.05d * width)));
//BA.debugLineNum = 16;BA.debugLine="pnlbgrokat.Width=0.9*100%x";
designerViews.get("pnlbgrokat").vw.setWidth((int)((0.9d * width)));
//BA.debugLineNum = 17;BA.debugLine="pnlbgrokat.Top=0.15*100%y";
designerViews.get("pnlbgrokat").vw.setTop((int)((0.15d * height)));
//BA.debugLineNum = 18;BA.debugLine="pnlbgrokat.Height=0.9*100%x";
designerViews.get("pnlbgrokat").vw.setHeight((int)((0.9d * width)));
//BA.debugLineNum = 21;BA.debugLine="imageview1.Left=0";
designerViews.get("imageview1").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 22;BA.debugLine="imageview1.Width=pnlbgrokat.Width-0";
designerViews.get("imageview1").vw.setWidth((int)((designerViews.get("pnlbgrokat").vw.getWidth()) - ((width * 0))));
//BA.debugLineNum = 23;BA.debugLine="imageview1.Top=0";
designerViews.get("imageview1").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 24;BA.debugLine="imageview1.Height=pnlbgrokat.Height-0";
designerViews.get("imageview1").vw.setHeight((int)((designerViews.get("pnlbgrokat").vw.getHeight()) - ((height * 0))));
//BA.debugLineNum = 27;BA.debugLine="imageview2.Left=0.34*100%x";
designerViews.get("imageview2").vw.setLeft((int)((0.34d * width)));
//BA.debugLineNum = 28;BA.debugLine="imageview2.Width=0.22*100%x";
designerViews.get("imageview2").vw.setWidth((int)((0.22d * width)));
//BA.debugLineNum = 29;BA.debugLine="imageview2.Top=0.02*100%x";
designerViews.get("imageview2").vw.setTop((int)((0.02d * width)));
//BA.debugLineNum = 30;BA.debugLine="imageview2.Height=0.3*100%x";
designerViews.get("imageview2").vw.setHeight((int)((0.3d * width)));
//BA.debugLineNum = 33;BA.debugLine="help.Left=5dip";
designerViews.get("help").vw.setLeft((int)((5d * scale)));
//BA.debugLineNum = 34;BA.debugLine="help.Width=40dip";
designerViews.get("help").vw.setWidth((int)((40d * scale)));
//BA.debugLineNum = 35;BA.debugLine="help.Height=35dip";
designerViews.get("help").vw.setHeight((int)((35d * scale)));
//BA.debugLineNum = 36;BA.debugLine="help.Top=actionbar.Height/2-help.Height/2";
designerViews.get("help").vw.setTop((int)(designerViews.get("actionbar").vw.getHeight() / 2d - designerViews.get("help").vw.getHeight() / 2));
//BA.debugLineNum = 38;BA.debugLine="changetype.Left=help.Left+help.Width + 0.02*100%x";
designerViews.get("changetype").vw.setLeft((int)((designerViews.get("help").vw.getLeft()) + (designerViews.get("help").vw.getWidth()) + (0.02d * width)));
//BA.debugLineNum = 39;BA.debugLine="changetype.Width=help.Width";
designerViews.get("changetype").vw.setWidth((int)((40d * scale)));
//BA.debugLineNum = 40;BA.debugLine="changetype.Height=help.Height";
designerViews.get("changetype").vw.setHeight((int)((35d * scale)));
//BA.debugLineNum = 41;BA.debugLine="changetype.Top=actionbar.Height/2 - changetype.Height/2";
designerViews.get("changetype").vw.setTop((int)(designerViews.get("actionbar").vw.getHeight() / 2d - designerViews.get("changetype").vw.getHeight() / 2));
//BA.debugLineNum = 43;BA.debugLine="refresh.Left=0.39*100%x";
designerViews.get("refresh").vw.setLeft((int)((0.39d * width)));
//BA.debugLineNum = 44;BA.debugLine="refresh.Width=back.Width";
designerViews.get("refresh").vw.setWidth((int)((0.11d * width)));
//BA.debugLineNum = 45;BA.debugLine="refresh.Top=0.33*100%x";
designerViews.get("refresh").vw.setTop((int)((0.33d * width)));
//BA.debugLineNum = 46;BA.debugLine="refresh.Height=back.Width";
designerViews.get("refresh").vw.setHeight((int)((0.11d * width)));
//BA.debugLineNum = 49;BA.debugLine="pnlbtns.Top=100%y-0.1*100%x - (60dip)";
designerViews.get("pnlbtns").vw.setTop((int)((1.0d * height) - (60d * scale) - (0.1d * width)));
//BA.debugLineNum = 50;BA.debugLine="pnlbtns.Left=0";
designerViews.get("pnlbtns").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 51;BA.debugLine="pnlbtns.Width=100%x";
designerViews.get("pnlbtns").vw.setWidth((int)(width));
//BA.debugLineNum = 52;BA.debugLine="pnlbtns.Height=0.1*100%x";
designerViews.get("pnlbtns").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 55;BA.debugLine="rokatesha.Left=0.035*100%x";
designerViews.get("rokatesha").vw.setLeft((int)((0.035d * width)));
//BA.debugLineNum = 56;BA.debugLine="rokatesha.Width=0.17*100%x";
designerViews.get("rokatesha").vw.setWidth((int)((0.17d * width)));
//BA.debugLineNum = 57;BA.debugLine="rokatesha.Top=0";
designerViews.get("rokatesha").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 58;BA.debugLine="rokatesha.Height=pnlbtns.Height";
designerViews.get("rokatesha").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 60;BA.debugLine="rokatmaqreb.Left=rokatesha.Left+rokatesha.Width + 0.02*100%x";
designerViews.get("rokatmaqreb").vw.setLeft((int)((designerViews.get("rokatesha").vw.getLeft()) + (designerViews.get("rokatesha").vw.getWidth()) + (0.02d * width)));
//BA.debugLineNum = 61;BA.debugLine="rokatmaqreb.Width=rokatesha.Width";
designerViews.get("rokatmaqreb").vw.setWidth((int)((0.17d * width)));
//BA.debugLineNum = 62;BA.debugLine="rokatmaqreb.Height=pnlbtns.Height";
designerViews.get("rokatmaqreb").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 63;BA.debugLine="rokatmaqreb.Top=0";
designerViews.get("rokatmaqreb").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 65;BA.debugLine="rokatasr.Width=rokatesha.Width";
designerViews.get("rokatasr").vw.setWidth((int)((0.17d * width)));
//BA.debugLineNum = 66;BA.debugLine="rokatasr.Height=pnlbtns.Height";
designerViews.get("rokatasr").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 67;BA.debugLine="rokatasr.Top=0";
designerViews.get("rokatasr").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 68;BA.debugLine="rokatasr.Left=rokatmaqreb.Left+rokatmaqreb.Width + 0.02*100%x";
designerViews.get("rokatasr").vw.setLeft((int)((designerViews.get("rokatmaqreb").vw.getLeft()) + (designerViews.get("rokatmaqreb").vw.getWidth()) + (0.02d * width)));
//BA.debugLineNum = 70;BA.debugLine="rokatzohr.Width=rokatesha.Width";
designerViews.get("rokatzohr").vw.setWidth((int)((0.17d * width)));
//BA.debugLineNum = 71;BA.debugLine="rokatzohr.Height=pnlbtns.Height";
designerViews.get("rokatzohr").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 72;BA.debugLine="rokatzohr.Top=0";
designerViews.get("rokatzohr").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 73;BA.debugLine="rokatzohr.Left=rokatasr.Left+rokatasr.Width + 0.02*100%x";
designerViews.get("rokatzohr").vw.setLeft((int)((designerViews.get("rokatasr").vw.getLeft()) + (designerViews.get("rokatasr").vw.getWidth()) + (0.02d * width)));
//BA.debugLineNum = 75;BA.debugLine="rokatsobh.Width=rokatesha.Width";
designerViews.get("rokatsobh").vw.setWidth((int)((0.17d * width)));
//BA.debugLineNum = 76;BA.debugLine="rokatsobh.Height=pnlbtns.Height";
designerViews.get("rokatsobh").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 77;BA.debugLine="rokatsobh.Top=0";
designerViews.get("rokatsobh").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 78;BA.debugLine="rokatsobh.Left=rokatzohr.Left+rokatzohr.Width + 0.02*100%x";
designerViews.get("rokatsobh").vw.setLeft((int)((designerViews.get("rokatzohr").vw.getLeft()) + (designerViews.get("rokatzohr").vw.getWidth()) + (0.02d * width)));


    }
}
