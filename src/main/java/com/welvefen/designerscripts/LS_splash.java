/*
 * Lays out a start screen after scaling: a square imageview1, a version label near the bottom, a
 * name label beside imageview1 and a bottom-anchored imageview2. The name label reads imageview1's
 * bounds, so imageview1 is placed first.
 */
package com.welvefen.designerscripts;

public class LS_splash {

	public static void LS_general (anywheresoftware.b4a.BA ba,
			android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map last_layout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // The centre is at 50% width and 40% height, so at width 1080 and scale 3 the left is 540 -
    // 450 = 90.
    views.get("imageview1").vw.setLeft((int)(50d / 100 * width - 150d * scale));
    views.get("imageview1").vw.setWidth((int)((300d * scale)));
    views.get("imageview1").vw.setTop((int)(40d / 100 * height - 150d * scale));
    views.get("imageview1").vw.setHeight((int)((300d * scale)));
    views.get("lblversion").vw.setLeft((int)((0d / 100 * width)));
    views.get("lblversion").vw.setWidth((int)(100d / 100 * width - (0d / 100 * width)));
    views.get("lblversion").vw.setTop((int)((90d / 100 * height)));
    views.get("lblversion").vw.setHeight((int)((7d / 100 * height)));
    views.get("lblsplashappname").vw.setWidth((int)(60d / 100 * width));
    // The label's right edge meets imageview1's left. With left 90 and width 648, the label's left
    // is -558.
    views.get("lblsplashappname").vw.setLeft(views.get("imageview1").vw.getLeft() - views.get("lblsplashappname").vw.getWidth());
    views.get("lblsplashappname").vw.setTop(views.get("imageview1").vw.getTop());
    views.get("lblsplashappname").vw.setHeight(views.get("imageview1").vw.getHeight());
    views.get("imageview2").vw.setLeft((int)(0d / 100 * width));
    views.get("imageview2").vw.setWidth((int)((100d) / 100 * width - (0d / 100 * width)));
    // The top plus the height equals the full height, so the bottom edge meets the screen bottom.
    // At 1080 by 1920 the top is 1077 and the height is 842.
    views.get("imageview2").vw.setTop((int)((100d / 100 * height - 78d / 100 * width)));
    views.get("imageview2").vw.setHeight((int)((100d) / 100 * height - (100d / 100 * height - 78d / 100 * width)));
}
}
