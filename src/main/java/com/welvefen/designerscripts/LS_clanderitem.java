/*
 * Positions the views of a calendar layout inside a Width by Height parent after auto-scaling. The
 * weekday row is inset from both sides, and its seven columns are laid right to left from its
 * width. The grid view is placed from that row and the calendar panel, and a full-width view is
 * placed under the grid. Later statements read values set earlier, so their order matters, and
 * every name looked up must be present in props.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_clanderitem {

public static void LS_general(anywheresoftware.b4a.BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues LVS, Map preVariables, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Width, int Height, float Scale) throws Exception{
// Scales all views at rate 0.3. The settings below then replace the geometry of each view they
// name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("clndpanel").vw.setLeft((int)(0d / 100 * Width));
props.get("clndpanel").vw.setWidth((int)(100d / 100 * Width));
props.get("clndpanel").vw.setTop((int)(0d / 100 * Width));
// The panel height is 84% of the width with no Scale term, so with Width 1000 the panel is 1000 by
// 840.
props.get("clndpanel").vw.setHeight((int)(84d / 100 * Width));
props.get("daypanel").vw.setLeft((int)((22d)* Scale));
// The 22 scaled unit left inset and the 44 unit narrower width leave equal margins. At Width 1000
// and Scale 2 the row starts at 44 and is 912 wide.
props.get("daypanel").vw.setWidth((int)((100d / 100 * Width) - ((44d)* Scale)));
props.get("daypanel").vw.setTop((int)(0d / 100 * Width));
props.get("daypanel").vw.setHeight((int)((40d)* Scale));
// width of one weekday column; the columns are placed right to left
String clwidths = BA.NumberToString((double)props.get("daypanel").vw.getWidth() / 7);
// One column is about 130.286 wide, and each left is cut to an int before the next subtracts from
// it. The lefts come out as 781, 650, 519, 388, 257, 126, and -4 for jomme after -4.29 truncates
// toward zero; each column is 130 wide.
props.get("shanbe").vw.setLeft((int)(((props.get("daypanel").vw.getWidth()) - Double.parseDouble(clwidths))));
props.get("shanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("shanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("shanbe").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("yekshanbe").vw.setLeft((int)((props.get("shanbe").vw.getLeft()) - Double.parseDouble(clwidths)));
props.get("yekshanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("yekshanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("yekshanbe").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("doshanbe").vw.setLeft((int)((props.get("yekshanbe").vw.getLeft()) - Double.parseDouble(clwidths)));
props.get("doshanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("doshanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("doshanbe").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("seshanbe").vw.setLeft((int)((props.get("doshanbe").vw.getLeft()) - Double.parseDouble(clwidths)));
props.get("seshanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("seshanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("seshanbe").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("charshanbe").vw.setLeft((int)((props.get("seshanbe").vw.getLeft()) - Double.parseDouble(clwidths)));
props.get("charshanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("charshanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("charshanbe").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("panjshanbe").vw.setLeft((int)((props.get("charshanbe").vw.getLeft()) - Double.parseDouble(clwidths)));
props.get("panjshanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("panjshanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("panjshanbe").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("jomme").vw.setLeft((int)((props.get("panjshanbe").vw.getLeft()) - Double.parseDouble(clwidths)));
props.get("jomme").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("jomme").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
props.get("jomme").vw.setHeight((int)((100d / 100 * props.get("daypanel").vw.getHeight()) - ((0.5)* Scale)));
props.get("pcv").vw.setLeft((int)((20d)* Scale));
props.get("pcv").vw.setWidth((int)((100d / 100 * props.get("clndpanel").vw.getWidth()) - ((40d)* Scale)));
// The grid starts 6% of the width above the weekday row's bottom, so the two overlap. With the
// numbers above its top is 0 + 80 - 60 = 20, with left 40, width 920 and height 840 - 80 = 760.
props.get("pcv").vw.setTop((int)((props.get("daypanel").vw.getTop()) + (props.get("daypanel").vw.getHeight()) - ((6d / 100 * Width))));
props.get("pcv").vw.setHeight((int)((100d / 100 * props.get("clndpanel").vw.getHeight()) - ((40d)* Scale)));
props.get("callegend").vw.setWidth((int)(15d / 100 * Width));
props.get("callegend").vw.setHeight((int)((15d / 100 * Width)));
props.get("callegend").vw.setTop((int)(((60d / 100 * Width) - (props.get("callegend").vw.getHeight() / 2))));
props.get("callegend").vw.setLeft((int)(((50d / 100 * Width) - (props.get("callegend").vw.getWidth() / 2))));
props.get("today").vw.setWidth((int)((170d)* Scale));
// Reads the panel height, so the panel must be sized first; with a panel 840 tall the top is 850.
props.get("today").vw.setTop((int)(((props.get("clndpanel").vw.getHeight()) + ((5d)* Scale))));
props.get("today").vw.setLeft((int)(((50d / 100 * Width) - (props.get("today").vw.getWidth() / 2))));
props.get("today").vw.setHeight((int)((35d)* Scale));
props.get("label2").vw.setLeft((int)(0d / 100 * props.get("today").vw.getWidth()));
// Label2 takes all of the today box but the last 30 scaled units, and label1 fills the remainder
// from where label2 ends.
props.get("label2").vw.setWidth((int)((100d / 100 * props.get("today").vw.getWidth()) - ((30d)* Scale) - (0d / 100 * props.get("today").vw.getWidth())));
props.get("label2").vw.setTop((int)(0d / 100 * props.get("today").vw.getHeight()));
props.get("label2").vw.setHeight((int)((100d / 100 * props.get("today").vw.getHeight()) - (0d / 100 * props.get("today").vw.getHeight())));
props.get("label1").vw.setLeft((int)((props.get("label2").vw.getLeft()) + (props.get("label2").vw.getWidth())));
props.get("label1").vw.setWidth((int)((props.get("today").vw.getWidth()) - ((props.get("label2").vw.getLeft()) + (props.get("label2").vw.getWidth()))));
props.get("label1").vw.setTop((int)(0d / 100 * props.get("today").vw.getHeight()));
props.get("label1").vw.setHeight((int)((100d / 100 * props.get("today").vw.getHeight()) - (0d / 100 * props.get("today").vw.getHeight())));
props.get("nexts").vw.setLeft((int)((3d / 100 * Width)));
props.get("nexts").vw.setWidth((int)((10d / 100 * Width)));
props.get("nexts").vw.setTop((int)((3d / 100 * Width)));
props.get("nexts").vw.setHeight((int)((10d / 100 * Width)));
props.get("backs").vw.setLeft((int)((89d / 100 * Width)));
props.get("backs").vw.setWidth((int)((10d / 100 * Width)));
// Only this top comes from Height; every other value for backs comes from Width.
props.get("backs").vw.setTop((int)((2d / 100 * Height)));
props.get("backs").vw.setHeight((int)((10d / 100 * Width)));
props.get("imgpersonalads").vw.setLeft((int)(0d / 100 * Width));
props.get("imgpersonalads").vw.setWidth((int)(100d / 100 * Width));
// Depends on the grid being placed first. With the grid above, the top is 20 + 760 + 20 = 800 and
// the height is 50 scaled units.
props.get("imgpersonalads").vw.setTop((int)((props.get("pcv").vw.getTop()) + (props.get("pcv").vw.getHeight()) + ((2d / 100 * Width))));
props.get("imgpersonalads").vw.setHeight((int)((50d)* Scale));
// Covers the calendar panel's area from the origin, which is 1000 by 840 at Width 1000.
props.get("imgcalbg").vw.setLeft((int)(0d / 100 * Width));
props.get("imgcalbg").vw.setWidth((int)(100d / 100 * Width));
props.get("imgcalbg").vw.setTop((int)(0d / 100 * Width));
props.get("imgcalbg").vw.setHeight((int)((props.get("clndpanel").vw.getHeight()) - (0d / 100 * Width)));
}
}
