/*
 * Lays out a row of four equal panels, and places an icon above a caption inside each. pnlqibla's
 * bounds are computed from Width. The other three panels copy its size, and each starts 0.02·Width
 * after the one to its left. Because of this chaining, the lines must stay in this order.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_azanshortcut_ly {
	public static void LS_general(BA ba, View rootPanel, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> tags,
			final int Width, final int Height, final float Scale) throws Exception {
				// The rate is set before `scaleAll` runs, so that call scales the tagged views
				// with it; the explicit bounds below then replace their positions.
				LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(tags);
		// Four shortcut panels in a row, each holding an icon above its caption.
		tags.get("pnlqibla").vw.setLeft((int)(0.03*100d / 100d * Width));
		// With Width 400 the panel has left 12, width 56, top 8 and height 72.
		tags.get("pnlqibla").vw.setWidth((int)(0.14*100d / 100d * Width));
		tags.get("pnlqibla").vw.setTop((int)(0.02*100d / 100d * Width));
		tags.get("pnlqibla").vw.setHeight((int)(0.18*100d / 100d * Width));
		tags.get("qiblaic").vw.setLeft((int)((0)));
		tags.get("qiblaic").vw.setWidth(tags.get("pnlqibla").vw.getWidth());
		// The icon starts 0.01·Width (4 at Width 400) inside its panel and takes half the panel
		// height, 36.
		tags.get("qiblaic").vw.setTop((int)(0.01*100d / 100d * Width));
		tags.get("qiblaic").vw.setHeight((int)(tags.get("pnlqibla").vw.getHeight()/2d));
		tags.get("qiblatxt").vw.setLeft((int)((0)));
		tags.get("qiblatxt").vw.setWidth(tags.get("pnlqibla").vw.getWidth());
		// The caption starts right under the icon, at 4 + 36 = 40.
		tags.get("qiblatxt").vw.setTop((int)((tags.get("qiblaic").vw.getTop())+(tags.get("qiblaic").vw.getHeight())));
		// The caption is half the panel height less 0.01·Width, (int)(36 - 4) = 32. It ends at 72,
		// the panel's bottom.
		tags.get("qiblatxt").vw.setHeight((int)((tags.get("pnlqibla").vw.getHeight()/2d)-0.01*100d / 100d * Width));
		// With Width 400: 12 + 56 + 8 gives a left of 76.
		tags.get("rokatpnl").vw.setLeft((int)((tags.get("pnlqibla").vw.getLeft())+(tags.get("pnlqibla").vw.getWidth())+(0.02*100d / 100d * Width)));
		tags.get("rokatpnl").vw.setWidth(tags.get("pnlqibla").vw.getWidth());
		tags.get("rokatpnl").vw.setTop((int)(0.02*100d / 100d * Width));
		tags.get("rokatpnl").vw.setHeight(tags.get("pnlqibla").vw.getHeight());
		tags.get("rokatic").vw.setLeft((int)((0)));
		tags.get("rokatic").vw.setWidth(tags.get("rokatpnl").vw.getWidth());
		tags.get("rokatic").vw.setTop((int)(0.01*100d / 100d * Width));
		tags.get("rokatic").vw.setHeight((int)(tags.get("rokatpnl").vw.getHeight()/2d));
		tags.get("rokattxt").vw.setLeft((int)((0)));
		tags.get("rokattxt").vw.setWidth(tags.get("rokatpnl").vw.getWidth());
		tags.get("rokattxt").vw.setTop((int)((tags.get("rokatic").vw.getTop())+(tags.get("rokatic").vw.getHeight())));
		tags.get("rokattxt").vw.setHeight((int)((tags.get("rokatpnl").vw.getHeight()/2d)-0.01*100d / 100d * Width));
		// Left is 76 + 56 + 8 = 140 at Width 400. Width and height copy pnlqibla, not rokatpnl.
		tags.get("zekrpnl").vw.setLeft((int)((tags.get("rokatpnl").vw.getLeft())+(tags.get("rokatpnl").vw.getWidth())+(0.02*100d / 100d * Width)));
		tags.get("zekrpnl").vw.setWidth(tags.get("pnlqibla").vw.getWidth());
		tags.get("zekrpnl").vw.setTop((int)(0.02*100d / 100d * Width));
		tags.get("zekrpnl").vw.setHeight(tags.get("pnlqibla").vw.getHeight());
		tags.get("zekric").vw.setLeft((int)((0)));
		tags.get("zekric").vw.setWidth(tags.get("zekrpnl").vw.getWidth());
		tags.get("zekric").vw.setTop((int)(0.01*100d / 100d * Width));
		tags.get("zekric").vw.setHeight((int)(tags.get("zekrpnl").vw.getHeight()/2d));
		tags.get("zekrtxt").vw.setLeft((int)((0)));
		tags.get("zekrtxt").vw.setWidth(tags.get("zekrpnl").vw.getWidth());
		tags.get("zekrtxt").vw.setTop((int)((tags.get("zekric").vw.getTop())+(tags.get("zekric").vw.getHeight())));
		tags.get("zekrtxt").vw.setHeight((int)((tags.get("zekrpnl").vw.getHeight()/2d)-0.01*100d / 100d * Width));
		// Left is 204 at Width 400, so the row ends at 260, which is 0.65·Width.
		tags.get("taqibatpnl").vw.setLeft((int)((tags.get("zekrpnl").vw.getLeft())+(tags.get("zekrpnl").vw.getWidth())+(0.02*100d / 100d * Width)));
		tags.get("taqibatpnl").vw.setWidth(tags.get("pnlqibla").vw.getWidth());
		tags.get("taqibatpnl").vw.setTop((int)(0.02*100d / 100d * Width));
		tags.get("taqibatpnl").vw.setHeight(tags.get("pnlqibla").vw.getHeight());
		tags.get("taqibatic").vw.setLeft((int)((0)));
		tags.get("taqibatic").vw.setWidth(tags.get("taqibatpnl").vw.getWidth());
		tags.get("taqibatic").vw.setTop((int)(0.01*100d / 100d * Width));
		tags.get("taqibatic").vw.setHeight((int)(tags.get("taqibatpnl").vw.getHeight()/2d));
		tags.get("taqibattxt").vw.setLeft((int)((0)));
		tags.get("taqibattxt").vw.setWidth(tags.get("taqibatpnl").vw.getWidth());
		tags.get("taqibattxt").vw.setTop((int)((tags.get("taqibatic").vw.getTop())+(tags.get("taqibatic").vw.getHeight())));
		// Same icon and caption split as the other three panels.
		tags.get("taqibattxt").vw.setHeight((int)((tags.get("taqibatpnl").vw.getHeight()/2d)-0.01*100d / 100d * Width));
	}
}
