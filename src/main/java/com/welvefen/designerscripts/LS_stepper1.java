/*
 * Positions the views in the anchors map for one screen size and scale. Two equal labels share the
 * top row, each with a square view pinned to its right edge. Below them, a 48-unit band named
 * pnlstng holds a small label, a text label, a trailing square and a second text label, with two
 * thin lines set beside it. Later steps read sizes set by earlier ones, so those statements must
 * stay first.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_stepper1 {

    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors,
                                  int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(anchors);
        // Each top label gets half of what remains after a 20-unit margin on each side and a
        // 16-unit gap (20+16+20 = 56). At width 1000 and scale 2 each is 444 wide: lblmanual sits
        // at left 40 and lblauto at 516, ending 40 from the edge.
        anchors.get("lblmanual").vw.setWidth((int) ((1*width-56.0*scale)/2));
        anchors.get("lblmanual").vw.setHeight((int) (40.0*scale));
        anchors.get("lblmanual").vw.setLeft((int) (20.0*scale));
        anchors.get("lblmanual").vw.setTop((int) (48.0*scale));
        anchors.get("label4").vw.setWidth((int) (0.09*width));
        anchors.get("label4").vw.setHeight(anchors.get("label4").vw.getWidth());
        anchors.get("label4").vw.setLeft((int) ((anchors.get("lblmanual").vw.getLeft() + anchors.get("lblmanual").vw.getWidth()-anchors.get("label4").vw.getWidth())));
        anchors.get("label4").vw.setTop((int) ((anchors.get("lblmanual").vw.getTop() + anchors.get("lblmanual").vw.getHeight()/ 2- anchors.get("label4").vw.getHeight() / 2)));
        anchors.get("lblauto").vw.setWidth((anchors.get("lblmanual").vw.getWidth()));
        anchors.get("lblauto").vw.setHeight(anchors.get("lblmanual").vw.getHeight());
        anchors.get("lblauto").vw.setLeft((int) ((anchors.get("lblmanual").vw.getLeft()+anchors.get("lblmanual").vw.getWidth()+16.0*scale)));
        anchors.get("lblauto").vw.setTop((anchors.get("lblmanual").vw.getTop()));
        anchors.get("label3").vw.setLeft((int) ((anchors.get("lblauto").vw.getLeft() + anchors.get("lblauto").vw.getWidth()-anchors.get("label3").vw.getWidth())));
        anchors.get("label3").vw.setTop((int) ((anchors.get("lblauto").vw.getTop() + anchors.get("lblauto").vw.getHeight()/ 2- anchors.get("label3").vw.getHeight() / 2)));
        // pnlstng shares lblmanual's 20-unit left margin and is 40 units narrower than the screen,
        // so both side margins match. It starts 16 units below the top labels.
        anchors.get("pnlstng").vw.setLeft((int) ((anchors.get("lblmanual").vw.getLeft())));
        anchors.get("pnlstng").vw.setWidth((int) (1*width-40.0*scale));
        anchors.get("pnlstng").vw.setTop((int) ((anchors.get("lblmanual").vw.getTop()+anchors.get("lblmanual").vw.getHeight()+16.0*scale)));
        anchors.get("pnlstng").vw.setHeight((int) ((48.0*scale)));
        anchors.get("line").vw.setLeft((int) (0*width));
        anchors.get("line").vw.setWidth((int) (0.96*width));
        anchors.get("line").vw.setTop((int) ((0.03*height)));
        anchors.get("line").vw.setHeight((int) (2.0*scale));
        anchors.get("lblchangeofoq").vw.setHeight((int) (24.0*scale));
        // Items in the band are centred against pnlstng's height. Here 48/2.0 - 24/2 puts
        // lblchangeofoq's top at 12 units.
        anchors.get("lblchangeofoq").vw.setTop((int) ((anchors.get("pnlstng").vw.getHeight()/ 2.0-anchors.get("lblchangeofoq").vw.getHeight() / 2)));
        anchors.get("lblchangeofoq").vw.setLeft((int) (8.0*scale));
        anchors.get("lblchangeofoq").vw.setWidth((int) (32.0*scale-8.0*scale));
        anchors.get("lblofoq").vw.setLeft((int) ((anchors.get("lblchangeofoq").vw.getLeft() + anchors.get("lblchangeofoq").vw.getWidth()+8.0*scale)));
        anchors.get("lblofoq").vw.setWidth((int) (100.0*scale));
        // lblofoq's height is never set here, so this centring uses the height left by the scaling
        // step.
        anchors.get("lblofoq").vw.setTop((int) ((anchors.get("pnlstng").vw.getHeight()/ 2.0-anchors.get("lblofoq").vw.getHeight() / 2)));
        anchors.get("lblofic").vw.setLeft((int) ((anchors.get("pnlstng").vw.getWidth()-40.0*scale)));
        anchors.get("lblofic").vw.setWidth((int) (32.0*scale));
        anchors.get("lblofic").vw.setHeight(anchors.get("lblofic").vw.getWidth());
        anchors.get("lblofic").vw.setTop((int) (8.0*scale));
        anchors.get("lblcurrenttxt").vw.setWidth((int) (anchors.get("lblofoq").vw.getWidth()-10.0*scale));
        // lblcurrenttxt is 90 units wide and ends 8 units left of lblofic, so lblofic must be
        // placed before it.
        anchors.get("lblcurrenttxt").vw.setLeft((int) ((anchors.get("lblofic").vw.getLeft()-8.0*scale-anchors.get("lblcurrenttxt").vw.getWidth())));
        anchors.get("lblcurrenttxt").vw.setHeight((anchors.get("lblofoq").vw.getHeight()));
        anchors.get("lblcurrenttxt").vw.setTop((int) ((anchors.get("pnlstng").vw.getHeight()/ 2.0-anchors.get("lblcurrenttxt").vw.getHeight() / 2)));
        anchors.get("line2").vw.setLeft((int) (0*width));
        anchors.get("line2").vw.setWidth((int) (0.96*width));
        // The top subtracts 3% of the screen height from pnlstng's height. At scale 2 and height
        // 1600 that is 96-48 = 48.
        anchors.get("line2").vw.setTop((int) ((anchors.get("pnlstng").vw.getHeight()-0.03*height)));
        anchors.get("line2").vw.setHeight((int) (2.0*scale));
      //End of Generated Code
    
    }
}
