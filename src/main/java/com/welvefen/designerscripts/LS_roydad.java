/*
 * Lays out two stacked panels, pnluserev and radyabpnl, each 96% of the width with a 2% left
 * margin. Each holds a header row 10% of the width tall, a 1dip line at 10%x and a text view set
 * to height 0 under the line. In the first panel, userevtitle's width is derived from the panel
 * width, and userevicon is placed right after the title and centered on its height. In the second,
 * icon_taghvim, lblgoroydad and rooydad share the header row through fixed fractions of the width.
 * radyabpnl's top is derived from pnluserev's top and height, so the first panel must be placed
 * before the second.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

/**
 * Holds only the static layout routine, with no fields shared between calls.
 */
public class LS_roydad {
    /**
     * All values come from the parent width and height in pixels and the dip scale. Every name
     * looked up must exist in designerViews, otherwise Map.get returns null and the .vw access
     * throws.
     */
    public static void LS_general(BA ba, View view, LayoutValues LV, 
			Map otherLayoutValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews,
			int width, int height, float scale) throws Exception{
 // Auto-scales all views first with rate 0.3; the explicit assignments below overwrite the
 // properties they set, and anything unset keeps its scaled value.
 LayoutBuilder.setScaleRate(0.300);LayoutBuilder.scaleAll(designerViews);
		// 96% of the width: 0.96 × 1080 = 1036.8 → 1036. userevtitle and lblline read this back,
		// so it must be set first.
		designerViews.get("pnluserev").vw.setWidth((int)((0.96d * width)));
// The 2% left offset is 21 px at 1080, leaving about 23 px at the right after the 1036 px width.
designerViews.get("pnluserev").vw.setLeft((int)((0.02d * width)));
// The top is a fraction of the width, not the height (21 px at 1080), so the gap matches the side
// margins. radyabpnl's top is computed from this value.
designerViews.get("pnluserev").vw.setTop((int)((0.02d * width)));
// The height is 10%x, 108 px at 1080, the same value later used for lblline's top, so the line
// starts exactly at the panel's bottom edge.
designerViews.get("pnluserev").vw.setHeight((int)((0.1d * width)));
// userevtitle starts at 0 and spans the panel width minus 11%x: 1036 − 118.8 = 917.2 → 917.
// userevicon then starts at 0 + 917 + 10.8 → 927 and, at 8%x (86 px), ends at 1013, inside the
// 1036 px panel.
designerViews.get("userevtitle").vw.setLeft((int)((0.0d * width)));
//BA.debugLineNum = 7;BA.debugLine="userevtitle.Width=pnluserev.Width-0.11*100%x";
designerViews.get("userevtitle").vw.setWidth((int)((designerViews.get("pnluserev").vw.getWidth()) - ((0.11d * width))));
//BA.debugLineNum = 8;BA.debugLine="userevtitle.Top=0";
designerViews.get("userevtitle").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 9;BA.debugLine="userevtitle.Height=10%x";
designerViews.get("userevtitle").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 11;BA.debugLine="lblgoev.Left=0";
designerViews.get("lblgoev").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 12;BA.debugLine="lblgoev.Width=8%x";
designerViews.get("lblgoev").vw.setWidth((int)((0.08d * width)));
//BA.debugLineNum = 13;BA.debugLine="lblgoev.Top=0";
designerViews.get("lblgoev").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 14;BA.debugLine="lblgoev.Height=10%x";
designerViews.get("lblgoev").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 16;BA.debugLine="userevicon.Left=userevtitle.Left+userevtitle.Width+1%x";
designerViews.get("userevicon").vw.setLeft((int)((designerViews.get("userevtitle").vw.getLeft()) + (designerViews.get("userevtitle").vw.getWidth()) + (0.01d * width)));
//BA.debugLineNum = 17;BA.debugLine="userevicon.Width=lblgoev.Width";
designerViews.get("userevicon").vw.setWidth((int)((0.08d * width)));
//BA.debugLineNum = 18;BA.debugLine="userevicon.Height=lblgoev.Width";
designerViews.get("userevicon").vw.setHeight((int)((0.08d * width)));
// This centers the icon on the title row. The title top is 0 and its height is 108, the icon
// height is 86, and with integer division 0 + 54 − 43 = 11. The line uses userevicon's height, so
// it must come after that height is set above.
designerViews.get("userevicon").vw.setTop((int)((designerViews.get("userevtitle").vw.getTop()) + (designerViews.get("userevtitle").vw.getHeight()) / 2 - (designerViews.get("userevicon").vw.getHeight()) / 2));
//BA.debugLineNum = 22;BA.debugLine="lblline.Left=0";
designerViews.get("lblline").vw.setLeft((int)((0.0d * width)));
//BA.debugLineNum = 23;BA.debugLine="lblline.Width=pnluserev.Width";
designerViews.get("lblline").vw.setWidth((int)(designerViews.get("pnluserev").vw.getWidth()));
//BA.debugLineNum = 24;BA.debugLine="lblline.Top=10%x";
designerViews.get("lblline").vw.setTop((int)((0.1d * width)));
//BA.debugLineNum = 25;BA.debugLine="lblline.Height=1dip";
designerViews.get("lblline").vw.setHeight((int)((1d * scale)));
//BA.debugLineNum = 27;BA.debugLine="userevtxt.Left=0";
designerViews.get("userevtxt").vw.setLeft((int)((0.0d * width)));
//BA.debugLineNum = 28;BA.debugLine="userevtxt.Width=pnluserev.Width";
designerViews.get("userevtxt").vw.setWidth((int)(designerViews.get("pnluserev").vw.getWidth()));
//BA.debugLineNum = 29;BA.debugLine="userevtxt.Top=lblline.Top+lblline.Height";
designerViews.get("userevtxt").vw.setTop((int)((designerViews.get("lblline").vw.getTop()) + (designerViews.get("lblline").vw.getHeight())));
//BA.debugLineNum = 30;BA.debugLine="userevtxt.Height=0";
designerViews.get("userevtxt").vw.setHeight((int)((0.0d)));
//BA.debugLineNum = 34;BA.debugLine="radyabpnl.Left=0.02*100%x";
designerViews.get("radyabpnl").vw.setLeft((int)((0.02d * width)));
//BA.debugLineNum = 35;BA.debugLine="radyabpnl.Width=0.96*100%x";
designerViews.get("radyabpnl").vw.setWidth((int)((0.96d * width)));
//BA.debugLineNum = 36;BA.debugLine="radyabpnl.Top=pnluserev.Top+pnluserev.Height + (0.05*100%x)";
designerViews.get("radyabpnl").vw.setTop((int)((designerViews.get("pnluserev").vw.getTop()) + (designerViews.get("pnluserev").vw.getHeight()) + ((0.05d * width))));
//BA.debugLineNum = 37;BA.debugLine="radyabpnl.Height=0.1*100%x";
designerViews.get("radyabpnl").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 39;BA.debugLine="icon_taghvim.Left=86%x";
designerViews.get("icon_taghvim").vw.setLeft((int)((0.86d * width)));
//BA.debugLineNum = 40;BA.debugLine="icon_taghvim.Width=8%x";
designerViews.get("icon_taghvim").vw.setWidth((int)((0.08d * width)));
//BA.debugLineNum = 41;BA.debugLine="icon_taghvim.Top=0dip+1%x";
designerViews.get("icon_taghvim").vw.setTop((int)((0.01d * width)));
//BA.debugLineNum = 42;BA.debugLine="icon_taghvim.Height=8%x";
designerViews.get("icon_taghvim").vw.setHeight((int)((0.08d * width)));
//BA.debugLineNum = 43;BA.debugLine="lblgoroydad.Left=0";
designerViews.get("lblgoroydad").vw.setLeft((int)((width * 0)));
//BA.debugLineNum = 44;BA.debugLine="lblgoroydad.Width=8%x";
designerViews.get("lblgoroydad").vw.setWidth((int)((0.08d * width)));
//BA.debugLineNum = 45;BA.debugLine="lblgoroydad.Top=0";
designerViews.get("lblgoroydad").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 46;BA.debugLine="lblgoroydad.Height=10%x";
designerViews.get("lblgoroydad").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 47;BA.debugLine="rooydad.Left=lblgoroydad.Width";
designerViews.get("rooydad").vw.setLeft((int)((0.08d * width)));
//BA.debugLineNum = 48;BA.debugLine="rooydad.Width=77%x";
designerViews.get("rooydad").vw.setWidth((int)((0.77d * width)));
//BA.debugLineNum = 49;BA.debugLine="rooydad.Top=0";
designerViews.get("rooydad").vw.setTop((int)((height * 0)));
//BA.debugLineNum = 50;BA.debugLine="rooydad.Height=10%x";
designerViews.get("rooydad").vw.setHeight((int)((0.1d * width)));
//BA.debugLineNum = 54;BA.debugLine="lineroydad.Left=0";
designerViews.get("lineroydad").vw.setLeft((int)((0.0d * width)));
//BA.debugLineNum = 55;BA.debugLine="lineroydad.Width=radyabpnl.Width";
designerViews.get("lineroydad").vw.setWidth((int)(designerViews.get("radyabpnl").vw.getWidth()));
//BA.debugLineNum = 56;BA.debugLine="lineroydad.Top=10%x";
designerViews.get("lineroydad").vw.setTop((int)((0.1d * width)));
//BA.debugLineNum = 57;BA.debugLine="lineroydad.Height=1dip";
designerViews.get("lineroydad").vw.setHeight((int)((1d * scale)));
//BA.debugLineNum = 59;BA.debugLine="roydadtxt.Left=0";
designerViews.get("roydadtxt").vw.setLeft((int)((0.0d * width)));
//BA.debugLineNum = 60;BA.debugLine="roydadtxt.Width=96%x";
designerViews.get("roydadtxt").vw.setWidth((int)((0.96d * width)));
//BA.debugLineNum = 61;BA.debugLine="roydadtxt.Top=lineroydad.Top+lineroydad.Height";
designerViews.get("roydadtxt").vw.setTop((int)((designerViews.get("lineroydad").vw.getTop()) + (designerViews.get("lineroydad").vw.getHeight())));
//BA.debugLineNum = 62;BA.debugLine="roydadtxt.Height=0";
designerViews.get("roydadtxt").vw.setHeight((int)((0.0d)));


    }
}
