/*
 * Positions a vertical menu: a full-width header with an icon near its right edge, followed by
 * three groups of rows stacked top to bottom. The first group sits under the header. Each of the
 * other two opens with a right-aligned caption and a thin divider. Rows follow each other at
 * 10*scale gaps, each row's icon is centered vertically on its row, and thin separators are placed
 * just below selected rows. Every position reads views placed earlier in the method, so the steps
 * must keep this order. Row and icon heights are not set here and come from auto-scaling.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_drawer_items {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map userData,
		Map<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		// Scaling runs first so that the explicit values below override it. A name missing from
		// the map throws a NullPointerException at .vw.
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);

		views.get("lbloptions").vw.setHeight((int)((48*scale)));
		views.get("lbloptions").vw.setTop((int)(0));
		views.get("lbloptions").vw.setWidth((int)(100*(width - 0) / 100.0));
		// The left edge is width minus the header's own width, and since the header is full width
		// this comes out as 0.
		views.get("lbloptions").vw.setLeft((int)(100*(width - views.get("lbloptions").vw.getWidth()) / 100.0));

		// For example, with width 720 and scale 2 the icon starts at 640 and is 64 wide. It ends
		// at 704, which leaves 8*scale free on the right.
		views.get("icoptions").vw.setLeft((int)(100*(width - 40*scale) / 100.0));
		views.get("icoptions").vw.setWidth((int)((32*scale)));
		views.get("icoptions").vw.setHeight((int)((views.get("icoptions").vw.getWidth())));
		// Centers the icon vertically on the header using integer halves. A 96-high header and a
		// 64-high icon give 48 - 32 = 16.
		views.get("icoptions").vw.setTop((int)((views.get("lbloptions").vw.getTop() + views.get("lbloptions").vw.getHeight() / 2) - (views.get("icoptions").vw.getHeight() / 2)));

		views.get("line0").vw.setHeight((int)(1 * scale));
		views.get("line0").vw.setTop((int)((views.get("lbloptions").vw.getTop() + views.get("lbloptions").vw.getHeight())));
		views.get("line0").vw.setWidth((int)((100*(width - 0) / 100.0) - 20*scale));
		// The divider is inset 10*scale on each side. With width 720 and scale 2 it is 680 wide,
		// with its left edge at 360 - 340 = 20.
		views.get("line0").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line0").vw.getWidth() / 2)));

		// The first row sits directly under the divider with no gap. Each later row starts
		// 10*scale below the bottom of the previous one, so reordering these steps changes which
		// row follows which.
		views.get("slb8").vw.setTop((int)((views.get("line0").vw.getTop() + views.get("line0").vw.getHeight())));

		views.get("slb6").vw.setTop((int)((views.get("slb8").vw.getTop() + views.get("slb8").vw.getHeight()) + 10*scale));

		views.get("slb11").vw.setTop((int)((views.get("slb6").vw.getTop() + views.get("slb6").vw.getHeight()) + 10*scale));

		views.get("slb1").vw.setTop((int)((views.get("slb11").vw.getTop() + views.get("slb11").vw.getHeight()) + 10*scale));

		views.get("slb2").vw.setTop((int)((views.get("slb1").vw.getTop() + views.get("slb1").vw.getHeight()) + 10*scale));

		views.get("slb3").vw.setTop((int)((views.get("slb2").vw.getTop() + views.get("slb2").vw.getHeight()) + 10*scale));

		views.get("slb5").vw.setTop((int)((views.get("slb3").vw.getTop() + views.get("slb3").vw.getHeight()) + 10*scale));

		// The caption is a tenth of the width tall and 35% of it wide, right-aligned, and 5*scale
		// below the last row of the first group. With width 720 it is 72 high and 252 wide, with
		// its left edge at 468.
		views.get("lblpersonalize").vw.setHeight((int)((100*width / 100.0)*0.1));
		views.get("lblpersonalize").vw.setTop((int)((views.get("slb5").vw.getTop() + views.get("slb5").vw.getHeight()) + 5*scale));
		views.get("lblpersonalize").vw.setWidth((int)((100*width / 100.0)*0.35));
		views.get("lblpersonalize").vw.setLeft((int)(100*(width - views.get("lblpersonalize").vw.getWidth()) / 100.0));

		views.get("line4").vw.setWidth((int)((100*(width - 0) / 100.0) - 20*scale));
		views.get("line4").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line4").vw.getWidth() / 2)));
		views.get("line4").vw.setHeight((int)(1 * scale));
		// The divider starts exactly at the caption's bottom, so the caption must be placed first.
		views.get("line4").vw.setTop((int)((views.get("lblpersonalize").vw.getTop() + views.get("lblpersonalize").vw.getHeight())));

		// The second group's row chain restarts directly under its divider, in the same way as the
		// first group.
		views.get("slb15").vw.setTop((int)((views.get("line4").vw.getTop() + views.get("line4").vw.getHeight())));

		views.get("slb14").vw.setTop((int)((views.get("slb15").vw.getTop() + views.get("slb15").vw.getHeight()) + 10*scale));

		views.get("slb16").vw.setTop((int)((views.get("slb14").vw.getTop() + views.get("slb14").vw.getHeight()) + 10*scale));

		views.get("slb13").vw.setTop((int)((views.get("slb16").vw.getTop() + views.get("slb16").vw.getHeight()) + 10*scale));

		// Same pattern as the previous caption, but at 30% of the width: 216 wide with its left
		// edge at 504 for width 720.
		views.get("lblrahasoft").vw.setHeight((int)((100*width / 100.0)*0.1));
		views.get("lblrahasoft").vw.setTop((int)((views.get("slb13").vw.getTop() + views.get("slb13").vw.getHeight()) + 5*scale));
		views.get("lblrahasoft").vw.setWidth((int)((100*width / 100.0)*0.3));
		views.get("lblrahasoft").vw.setLeft((int)(100*(width - views.get("lblrahasoft").vw.getWidth()) / 100.0));

		views.get("line13").vw.setWidth((int)((100*(width - 0) / 100.0) - 20*scale));
		views.get("line13").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line13").vw.getWidth() / 2)));
		views.get("line13").vw.setHeight((int)(1 * scale));
		views.get("line13").vw.setTop((int)((views.get("lblrahasoft").vw.getTop() + views.get("lblrahasoft").vw.getHeight())));

		// The third group's chain starts under its own divider.
		views.get("slb12").vw.setTop((int)((views.get("line13").vw.getTop() + views.get("line13").vw.getHeight())));

		views.get("slb7").vw.setTop((int)((views.get("slb12").vw.getTop() + views.get("slb12").vw.getHeight()) + 10*scale));

		views.get("slb9").vw.setTop((int)((views.get("slb7").vw.getTop() + views.get("slb7").vw.getHeight()) + 10*scale));

		views.get("slb17").vw.setTop((int)((views.get("slb9").vw.getTop() + views.get("slb9").vw.getHeight()) + 10*scale));

		views.get("slb10").vw.setTop((int)((views.get("slb17").vw.getTop() + views.get("slb17").vw.getHeight()) + 10*scale));

		// Each icon is centered on its row: top = (row height - icon height)/2.0 + row top, so a
		// row at 300 that is 100 high with a 60-high icon gives 320. These steps come after all
		// chains, so they read final row tops; moving them earlier would center icons on the
		// scaled tops from before the chains ran.
		views.get("sic8").vw.setTop((int)(((views.get("slb8").vw.getHeight() - views.get("sic8").vw.getHeight()) / 2.0) + views.get("slb8").vw.getTop()));

		views.get("sic6").vw.setTop((int)(((views.get("slb6").vw.getHeight() - views.get("sic6").vw.getHeight()) / 2.0) + views.get("slb6").vw.getTop()));

		views.get("sic1").vw.setTop((int)(((views.get("slb1").vw.getHeight() - views.get("sic1").vw.getHeight()) / 2.0) + views.get("slb1").vw.getTop()));

		views.get("sic2").vw.setTop((int)(((views.get("slb2").vw.getHeight() - views.get("sic2").vw.getHeight()) / 2.0) + views.get("slb2").vw.getTop()));

		views.get("sic3").vw.setTop((int)(((views.get("slb3").vw.getHeight() - views.get("sic3").vw.getHeight()) / 2.0) + views.get("slb3").vw.getTop()));

		views.get("sic14").vw.setTop((int)(((views.get("slb14").vw.getHeight() - views.get("sic14").vw.getHeight()) / 2.0) + views.get("slb14").vw.getTop()));

		views.get("sic15").vw.setTop((int)(((views.get("slb15").vw.getHeight() - views.get("sic15").vw.getHeight()) / 2.0) + views.get("slb15").vw.getTop()));

		views.get("sic5").vw.setTop((int)(((views.get("slb5").vw.getHeight() - views.get("sic5").vw.getHeight()) / 2.0) + views.get("slb5").vw.getTop()));

		views.get("sic6").vw.setTop((int)(((views.get("slb6").vw.getHeight() - views.get("sic6").vw.getHeight()) / 2.0) + views.get("slb6").vw.getTop()));

		views.get("sic11").vw.setTop((int)(((views.get("slb11").vw.getHeight() - views.get("sic11").vw.getHeight()) / 2.0) + views.get("slb11").vw.getTop()));

		views.get("sic13").vw.setTop((int)(((views.get("slb13").vw.getHeight() - views.get("sic13").vw.getHeight()) / 2.0) + views.get("slb13").vw.getTop()));

		views.get("sic16").vw.setTop((int)(((views.get("slb16").vw.getHeight() - views.get("sic16").vw.getHeight()) / 2.0) + views.get("slb16").vw.getTop()));

		views.get("sic12").vw.setTop((int)(((views.get("slb12").vw.getHeight() - views.get("sic12").vw.getHeight()) / 2.0) + views.get("slb12").vw.getTop()));

		views.get("sic7").vw.setTop((int)(((views.get("slb7").vw.getHeight() - views.get("sic7").vw.getHeight()) / 2.0) + views.get("slb7").vw.getTop()));

		views.get("sic9").vw.setTop((int)(((views.get("slb9").vw.getHeight() - views.get("sic9").vw.getHeight()) / 2.0) + views.get("slb9").vw.getTop()));

		views.get("sic10").vw.setTop((int)(((views.get("slb10").vw.getHeight() - views.get("sic10").vw.getHeight()) / 2.0) + views.get("slb10").vw.getTop()));

		views.get("sic17").vw.setTop((int)(((views.get("slb17").vw.getHeight() - views.get("sic17").vw.getHeight()) / 2.0) + views.get("slb17").vw.getTop()));

		// This separator is 90% of the width and centered: with width 720 it is 648 wide, with its
		// left edge at 36. The later separators copy this width, so it must be set before them.
		views.get("line9").vw.setWidth((int)(100*(width - 0) / 100.0 * 0.9));
		views.get("line9").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line9").vw.getWidth() / 2)));
		views.get("line9").vw.setHeight((int)(1 * scale));
		// The separator sits 4.3*scale below the row's bottom, inside the 10*scale gap before the
		// next row. The cast truncates, so with scale 2 a row ending at 400 gives a top of 408.
		views.get("line9").vw.setTop((int)((views.get("slb8").vw.getTop() + views.get("slb8").vw.getHeight()) + 4.3 * scale));

		views.get("line2").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line2").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line2").vw.getWidth() / 2)));
		views.get("line2").vw.setHeight((int)(1 * scale));
		// Each separator follows the row named in its top expression, and not every row gets one.
		views.get("line2").vw.setTop((int)((views.get("slb1").vw.getTop() + views.get("slb1").vw.getHeight()) + 4.3 * scale));

		views.get("line3").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line3").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line3").vw.getWidth() / 2)));
		views.get("line3").vw.setHeight((int)(1 * scale));
		views.get("line3").vw.setTop((int)((views.get("slb2").vw.getTop() + views.get("slb2").vw.getHeight()) + 4.3 * scale));

		views.get("line6").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line6").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line6").vw.getWidth() / 2)));
		views.get("line6").vw.setHeight((int)(1 * scale));
		// This separator follows the last row of the first group, just before the second caption.
		views.get("line6").vw.setTop((int)((views.get("slb5").vw.getTop() + views.get("slb5").vw.getHeight()) + 4.3 * scale));

		views.get("line7").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line7").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line7").vw.getWidth() / 2)));
		views.get("line7").vw.setHeight((int)(1 * scale));
		views.get("line7").vw.setTop((int)((views.get("slb6").vw.getTop() + views.get("slb6").vw.getHeight()) + 4.3 * scale));

		views.get("line8").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line8").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line8").vw.getWidth() / 2)));
		views.get("line8").vw.setHeight((int)(1 * scale));
		views.get("line8").vw.setTop((int)((views.get("slb7").vw.getTop() + views.get("slb7").vw.getHeight()) + 4.3 * scale));

		views.get("line10").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line10").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line10").vw.getWidth() / 2)));
		views.get("line10").vw.setHeight((int)(1 * scale));
		views.get("line10").vw.setTop((int)((views.get("slb9").vw.getTop() + views.get("slb9").vw.getHeight()) + 4.3 * scale));

		views.get("line11").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line11").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line11").vw.getWidth() / 2)));
		views.get("line11").vw.setHeight((int)(1 * scale));
		views.get("line11").vw.setTop((int)((views.get("slb11").vw.getTop() + views.get("slb11").vw.getHeight()) + 4.3 * scale));

		views.get("line12").vw.setWidth((int)(views.get("line9").vw.getWidth()));
		views.get("line12").vw.setLeft((int)(((100*width / 100.0)*0.5) - (views.get("line12").vw.getWidth() / 2)));
		views.get("line12").vw.setHeight((int)(1 * scale));
		// The last separator follows slb12, the first row of the third group.
		views.get("line12").vw.setTop((int)((views.get("slb12").vw.getTop() + views.get("slb12").vw.getHeight()) + 4.3 * scale));

		
	}
}
