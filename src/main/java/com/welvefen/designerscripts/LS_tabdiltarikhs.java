/*
 * Places a full-width bar 56 scale units tall at the top of the screen. A back view fills its
 * rightmost 12%, and a title view 28% of the width wide is centred across it. Both copy the bar's
 * top and height, so the bar must be set first.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_tabdiltarikhs {

    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors,
                                  int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(anchors);
        anchors.get("actionbar").vw.setLeft((int) (0.0*width));
        anchors.get("actionbar").vw.setWidth((int) (1*width));
        anchors.get("actionbar").vw.setTop((int) ((0.0*height)));
        anchors.get("actionbar").vw.setHeight((int) (56.0*scale));
        anchors.get("back").vw.setLeft((int) (0.88*width));
        anchors.get("back").vw.setWidth((int) (0.12*width));
        anchors.get("back").vw.setHeight(anchors.get("actionbar").vw.getHeight());
        anchors.get("back").vw.setTop((anchors.get("actionbar").vw.getTop()));
        anchors.get("title").vw.setWidth((int) (0.28*width));
        // At width 1000 the title is 280 wide with left 500-140 = 360.
        anchors.get("title").vw.setLeft((int) ((0.5*width-anchors.get("title").vw.getWidth()/ 2)));
        anchors.get("title").vw.setHeight(anchors.get("actionbar").vw.getHeight());
        anchors.get("title").vw.setTop((anchors.get("actionbar").vw.getTop()));
      //End of Generated Code
    
    }
}
