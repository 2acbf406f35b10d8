/*
 * Computes absolute positions and sizes for the views in the anchors map from the screen width,
 * height and scale, in one static pass. Two equal labels sit on either side of the centre, each
 * with a small square view pinned to its right edge. Two rows of equal height are stacked below
 * them, each holding a label, a status square and a further label. A wide label sits near the
 * bottom. Order matters because many views copy or offset values just written to an earlier view.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_stepper0 {

    public static void LS_general(BA ba, View view, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> anchors,
                                  int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // Runs the library's scaling over the anchored views at rate 0.3 first. Sizes not
        // overwritten below, such as label3's width and height and lblbdatetimestatus's height,
        // keep whatever this step leaves.
        LayoutBuilder.scaleAll(anchors);
        // Both dimensions come from the screen width, and the left is 47% of the width minus the
        // label's own width, so the right edge lands at 47%. At width 1000 the label is 420 by 120
        // at left 50.
        anchors.get("lblcheckagain").vw.setWidth((int) (0.42*width));
        anchors.get("lblcheckagain").vw.setHeight((int) (0.12*width));
        anchors.get("lblcheckagain").vw.setLeft((int) (0.47*width-anchors.get("lblcheckagain").vw.getWidth()));
        anchors.get("lblcheckagain").vw.setTop((int) (0.1*height));
        // label4 is a square of 9% of the width, flush with lblcheckagain's right edge and centred
        // on its height. At width 1000 it is 90 wide at left 50+420-90=380, and the integer
        // halving can shift its top by a pixel.
        anchors.get("label4").vw.setWidth((int) (0.09*width));
        anchors.get("label4").vw.setHeight(anchors.get("label4").vw.getWidth());
        anchors.get("label4").vw.setLeft((int) ((anchors.get("lblcheckagain").vw.getLeft() + anchors.get("lblcheckagain").vw.getWidth()-anchors.get("label4").vw.getWidth())));
        anchors.get("label4").vw.setTop((int) ((anchors.get("lblcheckagain").vw.getTop() + anchors.get("lblcheckagain").vw.getHeight()/ 2- anchors.get("label4").vw.getHeight() / 2)));
        // lblsetdatetime copies lblcheckagain's size and top but starts at 53%, mirroring it
        // across the centre with a 6% gap.
        anchors.get("lblsetdatetime").vw.setWidth((anchors.get("lblcheckagain").vw.getWidth()));
        anchors.get("lblsetdatetime").vw.setHeight(anchors.get("lblcheckagain").vw.getHeight());
        anchors.get("lblsetdatetime").vw.setLeft((int) (0.53*width));
        anchors.get("lblsetdatetime").vw.setTop((anchors.get("lblcheckagain").vw.getTop()));
        anchors.get("label3").vw.setLeft((int) ((anchors.get("lblsetdatetime").vw.getLeft() + anchors.get("lblsetdatetime").vw.getWidth()-anchors.get("label3").vw.getWidth())));
        anchors.get("label3").vw.setTop((int) ((anchors.get("lblsetdatetime").vw.getTop() + anchors.get("lblsetdatetime").vw.getHeight()/ 2- anchors.get("label3").vw.getHeight() / 2)));
        // The row is 48 scale units tall and centred with a 20-unit margin on each side. At width
        // 1000 and scale 2 it is 920 wide at left 40.
        anchors.get("pnldate").vw.setTop((int) ((48.0*scale)));
        anchors.get("pnldate").vw.setHeight((int) (96.0*scale-48.0*scale));
        anchors.get("pnldate").vw.setWidth((int) (1*width-40.0*scale));
        anchors.get("pnldate").vw.setLeft((int) ((0.5*width-anchors.get("pnldate").vw.getWidth()/ 2)));
        anchors.get("lbldate").vw.setLeft((int) (8.0*scale));
        anchors.get("lbldate").vw.setWidth((int) (120.0*scale-8.0*scale));
        anchors.get("lbldate").vw.setHeight((anchors.get("pnldate").vw.getHeight()));
        anchors.get("lbldate").vw.setTop(0);
        // This is a 32-unit square ending 8 units before pnldate's right edge. Its top reuses
        // lbldate's left of 8 units, which centres it in the 48-unit row (8+32+8).
        anchors.get("lbldatestatus").vw.setLeft((int) ((anchors.get("pnldate").vw.getWidth()-40.0*scale)));
        anchors.get("lbldatestatus").vw.setWidth((int) (32.0*scale));
        anchors.get("lbldatestatus").vw.setHeight(anchors.get("lbldatestatus").vw.getWidth());
        anchors.get("lbldatestatus").vw.setTop(anchors.get("lbldate").vw.getLeft());
        anchors.get("label1").vw.setHeight((anchors.get("pnldate").vw.getHeight()));
        anchors.get("label1").vw.setWidth((int) (80.0*scale));
        // label1 ends 9 units before lbldatestatus. Its height equals lbldate's, whose top is 0,
        // so the centring formula yields a top of 0.
        anchors.get("label1").vw.setLeft((int) ((anchors.get("lbldatestatus").vw.getLeft()-89.0*scale)));
        anchors.get("label1").vw.setTop((int) ((anchors.get("lbldate").vw.getTop() + anchors.get("lbldate").vw.getHeight()/ 2 - anchors.get("label1").vw.getHeight() / 2)));
        anchors.get("lblbdatetimestatus").vw.setTop((int) ((0.84*height)));
        anchors.get("lblbdatetimestatus").vw.setWidth((int) (0.7*width));
        anchors.get("lblbdatetimestatus").vw.setLeft((int) ((0.5*width-anchors.get("lblbdatetimestatus").vw.getWidth()/ 2)));
        // pnltime starts 8 units below pnldate's bottom, and its height reduces to 56-8 = 48
        // units. The time row then copies the date row's widths and offsets, so resizing the date
        // row moves it too.
        anchors.get("pnltime").vw.setTop((int) ((anchors.get("pnldate").vw.getTop()+anchors.get("pnldate").vw.getHeight()+8.0*scale)));
        anchors.get("pnltime").vw.setHeight((int) ((anchors.get("pnldate").vw.getTop()+anchors.get("pnldate").vw.getHeight()+56.0*scale-(anchors.get("pnldate").vw.getTop()+anchors.get("pnldate").vw.getHeight()+8.0*scale))));
        anchors.get("pnltime").vw.setWidth((anchors.get("pnldate").vw.getWidth()));
        anchors.get("pnltime").vw.setLeft((int) ((0.5*width-anchors.get("pnltime").vw.getWidth()/ 2)));
        anchors.get("lbltime").vw.setLeft((anchors.get("lbldate").vw.getLeft()));
        anchors.get("lbltime").vw.setWidth((anchors.get("lbldate").vw.getWidth()));
        anchors.get("lbltime").vw.setHeight((anchors.get("pnltime").vw.getHeight()));
        anchors.get("lbltime").vw.setTop(0);
        anchors.get("lbltimestatus").vw.setLeft((int) ((anchors.get("pnltime").vw.getWidth()-40.0*scale)));
        anchors.get("lbltimestatus").vw.setWidth((anchors.get("lbldatestatus").vw.getWidth()));
        anchors.get("lbltimestatus").vw.setHeight(anchors.get("lbltimestatus").vw.getWidth());
        anchors.get("lbltimestatus").vw.setTop(anchors.get("lbltime").vw.getLeft());
        anchors.get("label2").vw.setHeight((anchors.get("pnltime").vw.getHeight()));
        anchors.get("label2").vw.setWidth((anchors.get("label1").vw.getWidth()));
        anchors.get("label2").vw.setLeft((int) ((anchors.get("lbltimestatus").vw.getLeft()-89.0*scale)));
        anchors.get("label2").vw.setTop((int) ((anchors.get("lbltime").vw.getTop() + anchors.get("lbltime").vw.getHeight()/ 2 - anchors.get("label2").vw.getHeight() / 2)));
        anchors.get("lblbdatetimestatus").vw.setTop((anchors.get("lblbdatetimestatus").vw.getTop()));
        anchors.get("lblbdatetimestatus").vw.setWidth((anchors.get("lblbdatetimestatus").vw.getWidth()));
        anchors.get("lblbdatetimestatus").vw.setLeft((int) ((0.5*width-anchors.get("lblbdatetimestatus").vw.getWidth()/ 2)));
      //End of Generated Code
    
    }
}
