/*
 * Positions the views of a calendar layout inside a Width by Height parent after auto-scaling.
 * Sizes come from fractions of Width and from fixed values multiplied by Scale. The today box sits
 * under the calendar panel, the month label fills the gap between nexts and backs, and the weekday
 * row sits under the month label, with seven day columns inside it. Many statements read back
 * values set earlier, so moving one above the view it reads picks up stale sizes. Every name
 * looked up must be present in props.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.Map;

public class LS_calendaritem2 {

public static void LS_general(anywheresoftware.b4a.BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues LVS, Map preVariables, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Width, int Height, float Scale) throws Exception{
// Scales every view in props at rate 0.3 first. The settings below then replace left, top, width
// and height for each view they name.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("clndpanel").vw.setLeft((int)(0d / 100 * Width));
props.get("clndpanel").vw.setWidth((int)(100d / 100 * Width));
props.get("clndpanel").vw.setTop((int)(0d / 100 * Width));
// With Width 1000 and Scale 2, the calendar panel is 840 + 80 = 920 tall.
props.get("clndpanel").vw.setHeight((int)((84d / 100 * Width) + ((40d)* Scale)));
props.get("callegend").vw.setWidth((int)(15d / 100 * Width));
props.get("callegend").vw.setHeight((int)((15d / 100 * Width)));
// Centers the legend 60% of the width down and half the width across. With Width 1000 it is 150
// square, with top 600 - 75 = 525 and left 500 - 75 = 425. Its size must be set before these
// lines, since both read it back.
props.get("callegend").vw.setTop((int)(((60d / 100 * Width) - (props.get("callegend").vw.getHeight() / 2))));
props.get("callegend").vw.setLeft((int)(((50d / 100 * Width) - (props.get("callegend").vw.getWidth() / 2))));
props.get("today").vw.setWidth((int)((170d)* Scale));
// Reads the panel height, so the panel must already be sized. With the numbers above, the top is
// 920 + 10 = 930 and the box is centered at 500 - 340 / 2 = 330.
props.get("today").vw.setTop((int)(((props.get("clndpanel").vw.getHeight()) + ((5d)* Scale))));
props.get("today").vw.setLeft((int)(((50d / 100 * Width) - (props.get("today").vw.getWidth() / 2))));
props.get("today").vw.setHeight((int)((35d)* Scale));
props.get("label2").vw.setLeft((int)(0d / 100 * props.get("today").vw.getWidth()));
// Label2 takes all of the today box but the last 30 scaled units, and label1 starts where label2
// ends. With a 340 wide box, label2 is 280 wide and label1 is 60 wide at left 280.
props.get("label2").vw.setWidth((int)((100d / 100 * props.get("today").vw.getWidth()) - ((30d)* Scale) - (0d / 100 * props.get("today").vw.getWidth())));
props.get("label2").vw.setTop((int)(0d / 100 * props.get("today").vw.getHeight()));
props.get("label2").vw.setHeight((int)((100d / 100 * props.get("today").vw.getHeight()) - (0d / 100 * props.get("today").vw.getHeight())));
props.get("label1").vw.setLeft((int)((props.get("label2").vw.getLeft()) + (props.get("label2").vw.getWidth())));
props.get("label1").vw.setWidth((int)((props.get("today").vw.getWidth()) - ((props.get("label2").vw.getLeft()) + (props.get("label2").vw.getWidth()))));
props.get("label1").vw.setTop((int)(0d / 100 * props.get("today").vw.getHeight()));
props.get("label1").vw.setHeight((int)((100d / 100 * props.get("today").vw.getHeight()) - (0d / 100 * props.get("today").vw.getHeight())));
props.get("nexts").vw.setLeft((int)(0d / 100 * Width));
props.get("nexts").vw.setWidth((int)((10d / 100 * Width)));
props.get("nexts").vw.setTop((int)(0d / 100 * Width));
props.get("nexts").vw.setHeight((int)((10d / 100 * Width)));
props.get("backs").vw.setLeft((int)((90d / 100 * Width)));
props.get("backs").vw.setWidth((int)((10d / 100 * Width)));
props.get("backs").vw.setTop((int)(0d / 100 * Width));
props.get("backs").vw.setHeight((int)((10d / 100 * Width)));
// Needs nexts and backs placed first. With Width 1000 the month label has left 100 and width 900 -
// 100 = 800.
props.get("lblmonthn").vw.setLeft((int)((props.get("nexts").vw.getLeft()) + (props.get("nexts").vw.getWidth())));
props.get("lblmonthn").vw.setWidth((int)((props.get("backs").vw.getLeft()) - ((props.get("nexts").vw.getLeft()) + (props.get("nexts").vw.getWidth()))));
props.get("lblmonthn").vw.setTop((int)(0d / 100 * Width));
props.get("lblmonthn").vw.setHeight((int)((40d)* Scale));
props.get("daypanel").vw.setLeft((int)(0d / 100 * Width));
props.get("daypanel").vw.setWidth((int)(100d / 100 * Width));
props.get("daypanel").vw.setTop((int)(props.get("lblmonthn").vw.getTop()) + (props.get("lblmonthn").vw.getHeight()));
props.get("daypanel").vw.setHeight((int)((40d)* Scale));
// width of one weekday column; the columns are placed right to left
String clwidths = BA.NumberToString((double)props.get("daypanel").vw.getWidth() / 7);
// The column width is kept as text and parsed back at each use; for a 1000 wide row it is about
// 142.857. Each left is cut to an int before the next subtracts from it, giving 857, 714, 571,
// 428, 285, 142, and 0 for jomme after -0.857 truncates toward zero.
props.get("shanbe").vw.setLeft((int)(((props.get("daypanel").vw.getWidth()) - Double.parseDouble(clwidths))));
props.get("shanbe").vw.setWidth((int)(Double.parseDouble(clwidths)));
props.get("shanbe").vw.setTop((int)(0d / 100 * props.get("daypanel").vw.getHeight()));
// Each column is 0.5 scaled units shorter than the row, so at Scale 2 an 80 tall row gives 79 tall
// columns.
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
// The grid takes the panel's full size but starts at the weekday row's top. With the numbers above
// it runs from 80 to 80 + 920 = 1000.
props.get("pcv").vw.setLeft((int)(0d / 100 * props.get("clndpanel").vw.getWidth()));
props.get("pcv").vw.setWidth((int)(100d / 100 * props.get("clndpanel").vw.getWidth()));
props.get("pcv").vw.setTop((int)(props.get("daypanel").vw.getTop()));
props.get("pcv").vw.setHeight((int)(100d / 100 * props.get("clndpanel").vw.getHeight()));
// Copies the weekday row's horizontal extent and the month label's vertical extent.
props.get("bgtop").vw.setLeft((int)(props.get("daypanel").vw.getLeft()));
props.get("bgtop").vw.setWidth((int)(props.get("daypanel").vw.getWidth()));
props.get("bgtop").vw.setTop((int)(props.get("lblmonthn").vw.getTop()));
props.get("bgtop").vw.setHeight((int)(props.get("lblmonthn").vw.getHeight()));
}
}
