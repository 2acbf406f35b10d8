/*
 * Sets the pixel bounds of a fixed set of named views for one screen from the root width, height
 * and density scale. After every view is scaled, a top bar is placed and a background image fills
 * the area below it. Then an image, imageview3, gets label1 centred on it, label2 is pinned near
 * the bottom, and a square imageview1 with label3 over it sits between them. Many steps read
 * bounds set earlier, so statement order matters.
 */
package com.welvefen.designerscripts;

public class LS_salavatshomar {

	public static void LS_general (anywheresoftware.b4a.BA ba,
			android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues LV,
			java.util.Map last_layout, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views,
			int width, int height, float scale) throws Exception {
    // The rate is set before scaleAll applies it to every view in the map. The setters that follow
    // then overwrite the scaled bounds of each named view.
    anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
    anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
    // Each name passed to views.get must be a key in the map, or the .vw access throws
    // NullPointerException.
    views.get("actionbar").vw.setLeft((int)(0d / 100 * width));
    views.get("actionbar").vw.setWidth((int)((100d) / 100 * width - (0d / 100 * width)));
    views.get("actionbar").vw.setTop((int)(0d / 100 * height));
    views.get("actionbar").vw.setHeight((int)((48d * scale)));
    views.get("imageview5").vw.setLeft((int)(0d / 100 * width));
    views.get("imageview5").vw.setWidth((int)((100d) / 100 * width - (0d / 100 * width)));
    views.get("imageview5").vw.setTop((int)((48d * scale)));
    views.get("imageview5").vw.setHeight((int)((100d) / 100 * height - (48d * scale)));
    views.get("title").vw.setLeft((int)(12d / 100 * width));
    views.get("title").vw.setWidth((int)(76d / 100 * width));
    views.get("title").vw.setTop((int)(0d / 100 * height));
    // This reads the bar height set above, 48 * scale, which is 144 at scale 3. The bar must be
    // sized first.
    views.get("title").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
    views.get("back").vw.setLeft((int)(88d / 100 * width));
    views.get("back").vw.setWidth((int)(11d / 100 * width));
    views.get("back").vw.setTop((int)(0d / 100 * height));
    views.get("back").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
    views.get("resetshomaresh").vw.setLeft((int)(2d / 100 * width));
    views.get("resetshomaresh").vw.setWidth((int)(11d / 100 * width));
    views.get("resetshomaresh").vw.setTop((int)(0d / 100 * height));
    views.get("resetshomaresh").vw.setHeight((int)((views.get("actionbar").vw.getHeight())));
    views.get("imageview2").vw.setLeft((int)(22d / 100 * width));
    views.get("imageview2").vw.setWidth((int)(57d / 100 * width));
    views.get("imageview2").vw.setTop((int)((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()) + (2d / 100 * height)));
    // The height is taken from the width, so the view stays square: 57% of a 1080 width gives 615
    // both ways.
    views.get("imageview2").vw.setHeight((int)(57d / 100 * width));
    // With width 1080, height 1920 and scale 3, the height is 1920 - 1020 = 900 and the top is 144
    // + 48 = 192. A height under 340 * scale makes this negative.
    views.get("imageview3").vw.setHeight((int)((100d) / 100 * height - (340d * scale)));
    views.get("imageview3").vw.setTop((int)((views.get("actionbar").vw.getTop() + views.get("actionbar").vw.getHeight()) + (16d * scale)));
    // The width comes from the height just set, 900 / 1.25842, which truncates to 715. The left
    // then centres it at (1080 - 715) / 2 = 182.
    views.get("imageview3").vw.setWidth((int)(views.get("imageview3").vw.getHeight() / 1.25842));
    views.get("imageview3").vw.setLeft((int)(((100d) / 100 * width - views.get("imageview3").vw.getWidth()) / 2));
    // label1 is centred on imageview3 using integer halves: width 477, left 182 + 357 - 238 = 301,
    // height 516, top 192 + 450 - 258 = 384.
    views.get("label1").vw.setWidth((int)(views.get("imageview3").vw.getWidth() - (22d / 100 * width)));
    views.get("label1").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview3").vw.getWidth() / 2 - views.get("label1").vw.getWidth() / 2);
    views.get("label1").vw.setHeight((int)(views.get("imageview3").vw.getHeight() - (20d / 100 * height)));
    views.get("label1").vw.setTop(views.get("imageview3").vw.getTop() + views.get("imageview3").vw.getHeight() / 2 - views.get("label1").vw.getHeight() / 2);
    views.get("label2").vw.setHeight((int)((40d * scale)));
    // label2 sits 95 * scale above the bottom with 20 * scale side margins, giving a top of 1635
    // and a left of 60 at scale 3.
    views.get("label2").vw.setTop((int)((100d) / 100 * height - (95d * scale)));
    views.get("label2").vw.setWidth((int)((100d) / 100 * width - (40d * scale)));
    views.get("label2").vw.setLeft((int)((20d * scale)));
    // vertical gap between the bottom of imageview3 and the top of label2, used to place imageview1
    String gap = anywheresoftware.b4a.BA.NumberToString((views.get("label2").vw.getTop() - ((views.get("imageview3").vw.getTop() + views.get("imageview3").vw.getHeight()) + views.get("imageview3").vw.getHeight() / 3.14184)) / 2);
    // The gap is (1635 - (1092 + 286.46)) / 2 ≈ 128.27. imageview1 is 283 square, centred under
    // imageview3, with its top at (int)(1092 + 128.27) = 1220.
    views.get("imageview1").vw.setWidth((int)(views.get("imageview3").vw.getHeight() / 3.1773));
    views.get("imageview1").vw.setLeft(views.get("imageview3").vw.getLeft() + views.get("imageview3").vw.getWidth() / 2 - views.get("imageview1").vw.getWidth() / 2);
    views.get("imageview1").vw.setTop((int)((views.get("imageview3").vw.getTop() + views.get("imageview3").vw.getHeight()) + Double.parseDouble(gap)));
    views.get("imageview1").vw.setHeight(views.get("imageview1").vw.getWidth());
    // label3 copies imageview1's size, so its centring top works out to imageview1's own top.
    views.get("label3").vw.setWidth(views.get("imageview1").vw.getWidth());
    views.get("label3").vw.setLeft(views.get("imageview1").vw.getLeft());
    views.get("label3").vw.setHeight(views.get("imageview1").vw.getHeight());
    views.get("label3").vw.setTop(views.get("imageview1").vw.getTop() + views.get("imageview1").vw.getHeight() / 2 - views.get("label3").vw.getHeight() / 2);
    // imageview4 is centred at half the width, with its top at label1's bottom: 384 + 516 = 900.
    views.get("imageview4").vw.setWidth((int)(24d / 100 * width));
    views.get("imageview4").vw.setLeft((int)(50d / 100 * width - views.get("imageview4").vw.getWidth() / 2d));
    views.get("imageview4").vw.setHeight((int)(34d / 100 * width));
    views.get("imageview4").vw.setTop(views.get("label1").vw.getTop() + views.get("label1").vw.getHeight());
}
}
