/*
 * Lays out a two-row grid of eight equal tiles inside pnlmaintools, sized from the screen width.
 * Four columns share the width left after three gaps of 16*Scale. Each tile holds an icon, a text
 * strip under the icon and a square label at its top. Most positions are read back from views
 * already set in this method, so statement order matters: a panel must be placed before its
 * children or neighbours read it.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_tools_ly {

	/**
	 * Every key looked up must exist in views, since a missing key makes get return null and the
	 * following .vw throws.
	 */
	public static void LS_general (BA ba, View _view, LayoutValues _lv, Map _scalemap, Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float Scale) throws Exception{
	// Auto-scaling runs on all views first; each explicit size or position set below replaces the
	// scaled value for that view.
	LayoutBuilder.setScaleRate(0.3);
	LayoutBuilder.scaleAll(views);
	// iconLeft is used as both the icon's top and left inset; with Scale 3 it is 33.
	int iconLeft = (int)(11d * Scale); 
	int pnlHeight = (int)(18d * Scale); 
	double icWidthHeight = 40d * Scale; 
	// Width minus three 16*Scale gaps, split four ways: width 1080 and Scale 3 give (1080-144)/4 =
	// 234, so the columns start at 0, 282, 564 and 846, and the last one ends exactly at 1080.
	double pnlWidthD = ((double)width-(48d * Scale))/4;
	// pnlToolsmain
	views.get("pnlmaintools").vw.setTop((int)(0*(double)width));
	// Room for two tile rows plus spacing: 2*234 + 156 = 624 with the numbers above, while the two
	// rows of 288 and the 36 gap between them use 612.
	views.get("pnlmaintools").vw.setHeight((int)(Double.parseDouble(BA.NumberToString(pnlWidthD)) * 2 + (52d * Scale)-(0*(double)width)));
	views.get("pnlmaintools").vw.setLeft(0);
	views.get("pnlmaintools").vw.setWidth((int) ((double)width - 0));
	
	// pnlWether
	views.get("weatherpnl").vw.setLeft(0);
	views.get("weatherpnl").vw.setWidth((int) (Double.parseDouble(BA.NumberToString(pnlWidthD)) - 0));
	views.get("weatherpnl").vw.setTop(0);
	// Tiles are 18*Scale taller than they are wide (234+54 = 288), which leaves room for the text
	// strip below a square icon.
	views.get("weatherpnl").vw.setHeight((int) (Double.parseDouble(BA.NumberToString(pnlWidthD)) + (18d * Scale) - 0));
	//iconWeather
	views.get("weatheric").vw.setWidth((int) (views.get("weatherpnl").vw.getWidth() - (22d * Scale)));
	// Panel height minus 40*Scale equals panel width minus 22*Scale, so the icon is square (168 by
	// 168) with an 11*Scale margin on each side.
	views.get("weatheric").vw.setHeight((int) (views.get("weatherpnl").vw.getHeight() - icWidthHeight));
	views.get("weatheric").vw.setTop(iconLeft);
	views.get("weatheric").vw.setLeft(iconLeft);
	//Weather
	views.get("weathertxt").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	views.get("weathertxt").vw.setHeight(pnlHeight);
	// Placed just under the icon: 33+168+33 = 234. With a height of 18*Scale the strip ends at
	// 288, the tile's bottom edge.
	views.get("weathertxt").vw.setTop((int) (views.get("weatheric").vw.getTop()  +views.get("weatheric").vw.getHeight()+ (11d * Scale)));
	views.get("weathertxt").vw.setLeft(0);
	//labels
	views.get("label1").vw.setLeft(0);
	views.get("label1").vw.setWidth((int) (views.get("weatherpnl").vw.getWidth()-0));
	views.get("label1").vw.setTop(0);
	// Height is taken from the panel's width, so the label is a square over the top of the tile
	// rather than covering its full height.
	views.get("label1").vw.setHeight((int) (views.get("weatherpnl").vw.getWidth()-0));

	//	pnlSalavat
	views.get("salavatpnl").vw.setLeft((int)( views.get("weatherpnl").vw.getLeft() + views.get("weatherpnl").vw.getWidth() + (16d * Scale)));
	// Every tile copies weatherpnl's truncated width and height, which keeps the grid uniform.
	views.get("salavatpnl").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	views.get("salavatpnl").vw.setTop(views.get("weatherpnl").vw.getTop());
	views.get("salavatpnl").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//iconSalavat
	views.get("iconsalavat").vw.setWidth((int) (views.get("salavatpnl").vw.getWidth() - (22d * Scale)));
	views.get("iconsalavat").vw.setHeight((int) (views.get("salavatpnl").vw.getHeight() - icWidthHeight));
	views.get("iconsalavat").vw.setTop(iconLeft);
	views.get("iconsalavat").vw.setLeft(iconLeft);
	//Salavat
	views.get("salavatmtn").vw.setLeft(0);
	views.get("salavatmtn").vw.setWidth(views.get("salavatpnl").vw.getWidth());
	views.get("salavatmtn").vw.setTop((int) (views.get("iconsalavat").vw.getTop()  +views.get("iconsalavat").vw.getHeight()+ (11d * Scale)));
	views.get("salavatmtn").vw.setHeight(pnlHeight);
	//labels
	views.get("label2").vw.setLeft(0);
	views.get("label2").vw.setWidth((int) (views.get("salavatpnl").vw.getWidth()-0));
	views.get("label2").vw.setTop(0);
	views.get("label2").vw.setHeight((int) (views.get("salavatpnl").vw.getWidth()-0));

	//	pnlDua
	views.get("doapnl").vw.setLeft((int)( views.get("salavatpnl").vw.getLeft() + views.get("salavatpnl").vw.getWidth() + (16d * Scale)));
	views.get("doapnl").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	views.get("doapnl").vw.setTop(views.get("weatherpnl").vw.getTop());
	views.get("doapnl").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//iconDua
	views.get("doaic").vw.setWidth((int) (views.get("doapnl").vw.getWidth() - (22d * Scale)));
	views.get("doaic").vw.setHeight((int) (views.get("doapnl").vw.getHeight() - icWidthHeight));
	views.get("doaic").vw.setTop(iconLeft);
	views.get("doaic").vw.setLeft(iconLeft);
	//Dua
	views.get("doatxt").vw.setLeft(0);
	views.get("doatxt").vw.setWidth(views.get("doapnl").vw.getWidth());
	views.get("doatxt").vw.setTop((int) (views.get("doaic").vw.getTop()  + views.get("doaic").vw.getHeight()+ (11d * Scale)));
	views.get("doatxt").vw.setHeight(pnlHeight);
	//labels
	views.get("label3").vw.setLeft(0);
	views.get("label3").vw.setWidth((int) (views.get("doapnl").vw.getWidth()-0));
	views.get("label3").vw.setTop(0);
	views.get("label3").vw.setHeight((int) (views.get("doapnl").vw.getWidth()-0));

	//	pnlGible
	views.get("qeblepnl").vw.setLeft((int)( views.get("doapnl").vw.getLeft() + views.get("doapnl").vw.getWidth() + (16d * Scale)));
	views.get("qeblepnl").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	views.get("qeblepnl").vw.setTop(views.get("weatherpnl").vw.getTop());
	views.get("qeblepnl").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//iconGible
	views.get("qebleicon").vw.setWidth((int) (views.get("qeblepnl").vw.getWidth() - (22d * Scale)));
	views.get("qebleicon").vw.setHeight((int) (views.get("qeblepnl").vw.getHeight() - icWidthHeight));
	views.get("qebleicon").vw.setTop(iconLeft);
	views.get("qebleicon").vw.setLeft(iconLeft);
	//Gible
	views.get("qeblemtn").vw.setLeft(0);
	views.get("qeblemtn").vw.setWidth(views.get("qeblepnl").vw.getWidth());
	views.get("qeblemtn").vw.setTop((int) (views.get("qebleicon").vw.getTop()  +views.get("qebleicon").vw.getHeight()+ (11d * Scale)));
	views.get("qeblemtn").vw.setHeight(pnlHeight);
	//labels
	views.get("label4").vw.setLeft(0);
	views.get("label4").vw.setWidth((int) (views.get("qeblepnl").vw.getWidth()-0));
	views.get("label4").vw.setTop(0);
	views.get("label4").vw.setHeight((int) (views.get("qeblepnl").vw.getWidth()-0));

		//	pnlArz
	views.get("arzpnl").vw.setLeft(views.get("weatherpnl").vw.getLeft());
	views.get("arzpnl").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	// The second row's top is the first row's bottom plus 12*Scale: 288+36 = 324.
	views.get("arzpnl").vw.setTop((int)( views.get("weatherpnl").vw.getTop() + views.get("weatherpnl").vw.getHeight() + (12d * Scale)));
	views.get("arzpnl").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//iconArz
	views.get("arzic").vw.setWidth((int) (views.get("arzpnl").vw.getWidth() - (22d * Scale)));
	views.get("arzic").vw.setHeight((int) (views.get("arzpnl").vw.getHeight() - icWidthHeight));
	views.get("arzic").vw.setTop(iconLeft);
	views.get("arzic").vw.setLeft(iconLeft);
	//txtArz
	views.get("arztxt").vw.setWidth(views.get("arzpnl").vw.getWidth());
	views.get("arztxt").vw.setHeight(pnlHeight);
	views.get("arztxt").vw.setTop((int) (views.get("arzic").vw.getTop()  + views.get("arzic").vw.getHeight() + (11d * Scale)));
	views.get("arztxt").vw.setLeft(0);
	//labels
	views.get("label5").vw.setLeft(0);
	views.get("label5").vw.setWidth((int) (views.get("arzpnl").vw.getWidth()-0));
	views.get("label5").vw.setTop(0);
	views.get("label5").vw.setHeight((int) (views.get("arzpnl").vw.getWidth()-0));
	//	pnlYad
	views.get("yadpnl").vw.setLeft(views.get("salavatpnl").vw.getLeft());
	views.get("yadpnl").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	views.get("yadpnl").vw.setTop((int)( views.get("weatherpnl").vw.getTop() + views.get("weatherpnl").vw.getHeight() + (12d * Scale)));
	views.get("yadpnl").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//iconYad
	views.get("iconwhatch").vw.setWidth((int) (views.get("yadpnl").vw.getWidth() - (22d * Scale)));
	views.get("iconwhatch").vw.setHeight((int) (views.get("yadpnl").vw.getHeight() - icWidthHeight));
	views.get("iconwhatch").vw.setTop(iconLeft);
	views.get("iconwhatch").vw.setLeft(iconLeft);
	//Yad
	views.get("yadmtn").vw.setLeft(0);
	views.get("yadmtn").vw.setWidth(views.get("yadpnl").vw.getWidth());
	views.get("yadmtn").vw.setTop((int) (views.get("iconwhatch").vw.getTop()  +views.get("iconwhatch").vw.getHeight()+ (11d * Scale)));
	views.get("yadmtn").vw.setHeight(pnlHeight);
	//labels
	views.get("label6").vw.setLeft(0);
	views.get("label6").vw.setWidth((int) (views.get("yadpnl").vw.getWidth()-0));
	views.get("label6").vw.setTop(0);
	views.get("label6").vw.setHeight((int) (views.get("yadpnl").vw.getWidth()-0));

	//	pnlTavalod
	views.get("tavalodpnl").vw.setLeft((int)( views.get("salavatpnl").vw.getLeft() + views.get("salavatpnl").vw.getWidth() + (16d * Scale)));
	views.get("tavalodpnl").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	// The top is copied from arzpnl, so arzpnl must already be placed.
	views.get("tavalodpnl").vw.setTop(views.get("arzpnl").vw.getTop());
	views.get("tavalodpnl").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//icontavalod
	views.get("tavalodic").vw.setWidth((int) (views.get("tavalodpnl").vw.getWidth() - (22d * Scale)));
	views.get("tavalodic").vw.setHeight((int) (views.get("tavalodpnl").vw.getHeight() - icWidthHeight));
	views.get("tavalodic").vw.setTop(iconLeft);
	views.get("tavalodic").vw.setLeft(iconLeft);
	//tavalod
	views.get("tavalodtxt").vw.setLeft(0);
	views.get("tavalodtxt").vw.setWidth(views.get("tavalodpnl").vw.getWidth());
	views.get("tavalodtxt").vw.setTop((int) (views.get("tavalodic").vw.getTop()  +views.get("tavalodic").vw.getHeight()+ (11d * Scale)));
	views.get("tavalodtxt").vw.setHeight(pnlHeight);
	//labels
	views.get("label7").vw.setLeft(0);
	views.get("label7").vw.setWidth((int) (views.get("tavalodpnl").vw.getWidth()-0));
	views.get("label7").vw.setTop(0);
	views.get("label7").vw.setHeight((int) (views.get("tavalodpnl").vw.getWidth()-0));

	//	pnlClockConvertor
	views.get("dateconvert").vw.setLeft((int)( views.get("tavalodpnl").vw.getLeft() + views.get("tavalodpnl").vw.getWidth() + (16d * Scale)));
	views.get("dateconvert").vw.setWidth(views.get("weatherpnl").vw.getWidth());
	views.get("dateconvert").vw.setTop(views.get("arzpnl").vw.getTop());
	views.get("dateconvert").vw.setHeight(views.get("weatherpnl").vw.getHeight());
	//iconClockConvertor
	views.get("icondate").vw.setWidth((int) (views.get("dateconvert").vw.getWidth() - (22d * Scale)));
	views.get("icondate").vw.setHeight((int) (views.get("dateconvert").vw.getHeight() - icWidthHeight));
	views.get("icondate").vw.setTop(iconLeft);
	views.get("icondate").vw.setLeft(iconLeft);
	//ClockConvertor
	views.get("convdatemtn").vw.setLeft(0);
	// qeblepnl has the same width as dateconvert, so the text strip still spans its own tile.
	views.get("convdatemtn").vw.setWidth(views.get("qeblepnl").vw.getWidth());
	views.get("convdatemtn").vw.setTop((int) (views.get("icondate").vw.getTop()  + views.get("icondate").vw.getHeight()+ (11d * Scale)));
	views.get("convdatemtn").vw.setHeight(pnlHeight);
	//labels
	views.get("label8").vw.setLeft(0);
	views.get("label8").vw.setWidth((int) (views.get("dateconvert").vw.getWidth()-0));
	views.get("label8").vw.setTop(0);
	views.get("label8").vw.setHeight((int) (views.get("dateconvert").vw.getWidth()-0));
}
}
