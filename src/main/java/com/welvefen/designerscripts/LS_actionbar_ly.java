/*
 * Places every view of an action-bar layout in pixels, using WW as the full width and SS to turn
 * dip values into pixels. Each view is looked up by name in views and moved through its vw. Many
 * placements read back the left, top, width or height of views set earlier, so statement order
 * matters. toolbar1 is placed first, then topline and lblmainday, which anchor the date labels.
 * pnlactionbar is sized before lblbgac copies its height.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_actionbar_ly {
public static void LS_general(BA ba, View view, LayoutValues lv, Map parent, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int WW, int HH, float SS) throws Exception{
// The rate is set before scaleAll runs with it, so these two calls must stay in this order and
// ahead of the explicit placements below.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		// WW is the full width (100%x), SS converts dip values to pixels
		views.get("toolbar1").vw.setLeft((int)(0d*WW));
		views.get("toolbar1").vw.setWidth((int)(1d*WW));
views.get("toolbar1").vw.setTop((int)(0));
// At SS = 2 the toolbar is 90 px high, and the icons below centre on that height.
views.get("toolbar1").vw.setHeight((int)(45d*SS));
views.get("topline").vw.setLeft((int)(28d*SS));
// With WW = 720 and SS = 2, topline starts at 56 px and is 608 px wide, leaving a 28 dip margin on
// each side.
views.get("topline").vw.setWidth((int)(1d*WW-56d*SS));
views.get("topline").vw.setTop((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()+25d*SS));
// The two toolbar-bottom terms cancel, so the height is 31 - 25 = 6 dip, which is 12 px at SS = 2.
views.get("topline").vw.setHeight((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()+31d*SS-(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()+25d*SS)));
views.get("lblmainday").vw.setWidth((int)(40d*SS));
views.get("lblmainday").vw.setHeight((int)(views.get("lblmainday").vw.getWidth()));
// Centres lblmainday on topline using integer halves, e.g. 56 + 304 - 40 = 320 for an 80 px label.
views.get("lblmainday").vw.setLeft((int)(views.get("topline").vw.getLeft()+views.get("topline").vw.getWidth()/2-views.get("lblmainday").vw.getWidth()/2));
views.get("lblmainday").vw.setTop((int)(views.get("topline").vw.getTop()+views.get("topline").vw.getHeight()/2-views.get("lblmainday").vw.getHeight()/2));
views.get("supportic").vw.setLeft((int)(0.15*WW));
views.get("supportic").vw.setWidth((int)(0.07*WW));
views.get("supportic").vw.setHeight((int)(0.07*WW));
// Vertical centring inside the toolbar: 90 / 2.0 - 50 / 2 = 20 when WW = 720, since 0.07 * 720 =
// 50.4 is truncated to 50.
views.get("supportic").vw.setTop((int)(views.get("toolbar1").vw.getHeight()/(double)2-views.get("supportic").vw.getHeight()/2));
views.get("supportnote").vw.setWidth((int)(0.02*WW));
// The note overlaps the icon's right edge: 108 + 50 - 21.6 = 136.4, which becomes 136.
views.get("supportnote").vw.setLeft((int)(views.get("supportic").vw.getLeft()+views.get("supportic").vw.getWidth()-WW*0.03));
views.get("supportnote").vw.setHeight((int)(0.02*WW));
// Centres the note on a point 2% of WW below the icon's top.
views.get("supportnote").vw.setTop((int)(views.get("supportic").vw.getTop()+0.02*WW-views.get("supportnote").vw.getHeight()/2));
views.get("messagesicon").vw.setWidth((int)(0.12*WW));
views.get("messagesicon").vw.setLeft((int)(0.01*WW));
views.get("messagesicon").vw.setHeight((int)(WW*0.08));
views.get("messagesicon").vw.setTop((int)(views.get("toolbar1").vw.getHeight()/(double)2-views.get("messagesicon").vw.getHeight()/2));
views.get("tnots").vw.setWidth((int)(0.04*WW));
views.get("tnots").vw.setLeft((int)(views.get("messagesicon").vw.getLeft()+views.get("messagesicon").vw.getWidth()-0.06*WW));
views.get("tnots").vw.setHeight((int)(0.04*WW));
views.get("tnots").vw.setTop((int)(views.get("messagesicon").vw.getTop()+0.02*WW-views.get("tnots").vw.getHeight()/2));
// rateic starts 4% of WW to the right of supportic, so supportic must be placed first.
views.get("rateic").vw.setLeft((int)(views.get("supportic").vw.getLeft()+views.get("supportic").vw.getWidth()+0.04*WW));
views.get("rateic").vw.setWidth((int)(0.07*WW));
views.get("rateic").vw.setHeight((int)(0.07*WW));
views.get("rateic").vw.setTop((int)(views.get("toolbar1").vw.getHeight()/(double)2-views.get("rateic").vw.getHeight()/2));
views.get("menu").vw.setLeft((int)(0.86*WW));
views.get("menu").vw.setWidth((int)(0.12*WW));
views.get("menu").vw.setHeight((int)(views.get("toolbar1").vw.getHeight()));
// menu is as tall as the toolbar, so this centring always gives a top of 0.
views.get("menu").vw.setTop((int)(views.get("toolbar1").vw.getHeight()/(double)2-views.get("menu").vw.getHeight()/2));
views.get("imgappname").vw.setHeight((int)(views.get("toolbar1").vw.getHeight()));
views.get("imgappname").vw.setWidth((int)(0.35*WW));
// Puts imgappname's right edge 8 dip left of menu: 619 - 16 - 252 = 351 at WW = 720 and SS = 2.
views.get("imgappname").vw.setLeft((int)(views.get("menu").vw.getLeft()-8d*SS-views.get("imgappname").vw.getWidth()));
views.get("imgappname").vw.setTop((int)(0));
views.get("pnlactionbar").vw.setLeft((int)(0d*WW));
views.get("pnlactionbar").vw.setWidth((int)(1d*WW));
// The panel starts where toolbar1 ends.
views.get("pnlactionbar").vw.setTop((int)(views.get("toolbar1").vw.getTop()+views.get("toolbar1").vw.getHeight()));
views.get("pnlactionbar").vw.setHeight((int)(0.58*WW));
views.get("daysname").vw.setLeft((int)(views.get("lblmainday").vw.getLeft()+views.get("lblmainday").vw.getWidth()));
// daysname runs from lblmainday's right edge to topline's right edge.
views.get("daysname").vw.setWidth((int)(views.get("topline").vw.getLeft()+views.get("topline").vw.getWidth()-(views.get("lblmainday").vw.getLeft()+views.get("lblmainday").vw.getWidth())));
views.get("daysname").vw.setHeight((int)(0.12*WW));
// Top minus height makes the label's bottom touch topline's top.
views.get("daysname").vw.setTop((int)(views.get("topline").vw.getTop()-views.get("daysname").vw.getHeight()));
views.get("islamicdate").vw.setLeft((int)(views.get("lblmainday").vw.getLeft()+views.get("lblmainday").vw.getWidth()));
views.get("islamicdate").vw.setWidth((int)(views.get("daysname").vw.getWidth()));
views.get("islamicdate").vw.setTop((int)(views.get("topline").vw.getTop()+views.get("topline").vw.getHeight()));
views.get("islamicdate").vw.setHeight((int)(0.12*WW));
views.get("miladidate").vw.setWidth((int)(views.get("daysname").vw.getWidth()));
views.get("miladidate").vw.setHeight((int)(0.12*WW));
// miladidate mirrors islamicdate on the left side of lblmainday, with the same width.
views.get("miladidate").vw.setLeft((int)(views.get("lblmainday").vw.getLeft()-views.get("miladidate").vw.getWidth()));
views.get("miladidate").vw.setTop((int)(views.get("topline").vw.getTop()+views.get("topline").vw.getHeight()));
views.get("yearnumber").vw.setWidth((int)(views.get("daysname").vw.getWidth()));
views.get("yearnumber").vw.setHeight((int)(0.12*WW));
views.get("yearnumber").vw.setTop((int)(views.get("topline").vw.getTop()-views.get("yearnumber").vw.getHeight()));
views.get("yearnumber").vw.setLeft((int)(views.get("miladidate").vw.getLeft()));
// yearnumber shares miladidate's left and width, so imgicn begins where lblmainday begins.
views.get("imgicn").vw.setLeft((int)(views.get("yearnumber").vw.getLeft()+views.get("yearnumber").vw.getWidth()));
views.get("imgicn").vw.setWidth((int)(0.22*WW));
views.get("imgicn").vw.setTop((int)(views.get("yearnumber").vw.getTop()+0.01*WW));
views.get("imgicn").vw.setHeight((int)(0.22*WW));
// daytxt copies imgicn's bounds exactly, so it must follow imgicn's placement.
views.get("daytxt").vw.setLeft((int)(views.get("imgicn").vw.getLeft()));
views.get("daytxt").vw.setWidth((int)(views.get("imgicn").vw.getWidth()));
views.get("daytxt").vw.setTop((int)(views.get("imgicn").vw.getTop()));
views.get("daytxt").vw.setHeight((int)(views.get("imgicn").vw.getHeight()));
views.get("lblcity").vw.setLeft((int)(WW*0.03));
views.get("lblcity").vw.setWidth((int)(0.25*WW));
// lblcity sits 3% of WW below miladidate's bottom, while lblcityic uses a 5% gap.
views.get("lblcity").vw.setTop((int)(views.get("miladidate").vw.getTop()+views.get("miladidate").vw.getHeight()+WW*0.03));
views.get("lblcity").vw.setHeight((int)(0.2*WW));
views.get("lblcityic").vw.setLeft((int)(views.get("lblcity").vw.getLeft()+views.get("lblcity").vw.getWidth()));
views.get("lblcityic").vw.setWidth((int)(0.1*WW));
views.get("lblcityic").vw.setTop((int)(views.get("miladidate").vw.getTop()+views.get("miladidate").vw.getHeight()+0.05*WW));
views.get("lblcityic").vw.setHeight((int)(0.11*WW));
views.get("lblweather").vw.setWidth((int)(WW*0.3));
// Width is set first, so the right edge lands at 97% of WW.
views.get("lblweather").vw.setLeft((int)(0.97*WW-views.get("lblweather").vw.getWidth()));
views.get("lblweather").vw.setTop((int)(views.get("islamicdate").vw.getTop()+views.get("islamicdate").vw.getHeight()+0.12*WW));
views.get("lblweather").vw.setHeight((int)(0.11*WW));
views.get("imgweather").vw.setWidth((int)(0.1*WW));
// imgweather is centred on lblweather's horizontal middle and starts 2% of WW below islamicdate.
// lblweather itself starts 12% below, so the image sits above the label.
views.get("imgweather").vw.setLeft((int)(views.get("lblweather").vw.getLeft()+views.get("lblweather").vw.getWidth()/2-views.get("imgweather").vw.getWidth()/2));
views.get("imgweather").vw.setTop((int)(views.get("islamicdate").vw.getTop()+views.get("islamicdate").vw.getHeight()+0.02*WW));
views.get("imgweather").vw.setHeight((int)(0.1*WW));
views.get("lblbgac").vw.setLeft((int)(0));
views.get("lblbgac").vw.setWidth((int)(1d*WW-0d));
views.get("lblbgac").vw.setTop((int)(0));
// lblbgac takes pnlactionbar's height, so it must stay after the panel's sizing.
views.get("lblbgac").vw.setHeight((int)(views.get("pnlactionbar").vw.getHeight()-0));
}
}
