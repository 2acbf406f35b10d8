/*
 * Sets the position and size of each view on one screen, fetching each view from props by its
 * name, mostly as fractions of the screen width and height passed in. LS_general first lets
 * LayoutBuilder scale every view, then overwrites left, top, width and height explicitly, so a
 * dimension it never sets keeps its scaled value. Panels are stacked below the toolbar: each
 * panel's top is read back from the previous panel's top and height, plus a gap of 2% of the
 * screen height. Rows inside a panel are centred using heights already assigned, so the statements
 * must run in the order written.
 */
package com.welvefen.designerscripts;

/**
 * Holds no state; the single static method works only on the views handed to it.
 */
public class LS_azansetting {

/**
 * Every key read below must be present in props, because Map.get returns null for a missing key
 * and the following .vw access then throws a NullPointerException out of this method. width,
 * height and 56*scale share one pixel unit, and each (int) cast truncates, so a result can fall up
 * to one pixel short of the exact fraction.
 */
public static void LS_general (anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues lv, java.util.Map lvs, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int width, int height, float scale) throws Exception{
// The scale rate is set before scaleAll so the scaling uses it. Scaling runs before any explicit
// placement, so the setters below override it wherever they touch a view.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("toolbar").vw.setTop((int) (0));
//56dip toolbar height
props.get("toolbar").vw.setHeight((int) (56.0*scale));
// With width 1080 and scale 3, the toolbar spans 0..1080 and is 168 pixels high.
props.get("toolbar").vw.setLeft((int) (0*width));
props.get("toolbar").vw.setWidth((int) (1.0*width-0.0));
// Centres a label that is 11% of the width high inside the toolbar height: (168 - 118.8) / 2 =
// 24.6, truncated to 24.
props.get("lblback").vw.setTop((int) ((props.get("toolbar").vw.getHeight()-width*0.11)/(double)2));
props.get("lblback").vw.setLeft((int) (0.87*width));
// The right edge lands on the screen edge: left 939 plus a width of (int)(1080 - 939.6) = 140
// gives 1079, the last pixel.
props.get("lblback").vw.setWidth((int) (1.0*width-0.87*width));
props.get("lblback").vw.setHeight((int) (0.11*width));
props.get("lblbnametxt").vw.setTop((int) ((props.get("toolbar").vw.getHeight()-width*0.11)/(double)2));
// This label's width is never set here, so it keeps the scaled width from scaleAll. It must run
// after lblback's left is set, so that the label ends exactly where lblback begins.
props.get("lblbnametxt").vw.setLeft((int) (props.get("lblback").vw.getLeft()-props.get("lblbnametxt").vw.getWidth()));
props.get("lblbnametxt").vw.setHeight((int) (0.11*width));
props.get("pnlnotedate").vw.setLeft((int) (0.02*width));
props.get("pnlnotedate").vw.setWidth((int) (0.96*width));
// Panel stacking starts here: 0 + 168 + 0.02 * 1920 = 206.4, truncated to 206, for a
// 1920-pixel-high screen.
props.get("pnlnotedate").vw.setTop((int) (props.get("toolbar").vw.getTop()+props.get("toolbar").vw.getHeight()+0.02*height));
props.get("pnlnotedate").vw.setHeight((int) (0.3*width));
props.get("chbplayinsilent").vw.setLeft((int) (0.01*width));
props.get("chbplayinsilent").vw.setHeight((int) (0.1*width));
props.get("chbplayinsilent").vw.setWidth((int) (0.1*width));
// Centres the checkbox in the upper band, which is the panel height minus 0.15 of the width. For
// width 1080 that is (324 - 162) / 2 - 108 / 2 = 81 - 54 = 27. The checkbox centre is then at 81,
// matching the centre of the 162-pixel label placed next to it at top 0.
props.get("chbplayinsilent").vw.setTop((int) ((props.get("pnlnotedate").vw.getHeight()-0.15*width)/(double)2-props.get("chbplayinsilent").vw.getHeight()/2));
props.get("lblplayinsilent").vw.setLeft((int) (props.get("chbplayinsilent").vw.getLeft()+props.get("chbplayinsilent").vw.getWidth()));
props.get("lblplayinsilent").vw.setWidth((int) (0.36*width));
// The label fills that same upper band, so the text and the checkbox share one vertical centre.
props.get("lblplayinsilent").vw.setHeight((int) (props.get("pnlnotedate").vw.getHeight()-0.15*width));
// A top of 0 sits at the top edge of whatever view contains this label, because Android view
// positions are relative to the parent.
props.get("lblplayinsilent").vw.setTop((int) (0));
props.get("chbdatenote").vw.setLeft((int) (0.5*width));
props.get("chbdatenote").vw.setHeight((int) (0.1*width));
props.get("chbdatenote").vw.setWidth((int) (0.1*width));
// Same upper-band centring as chbplayinsilent, giving 27 for width 1080, so both checkboxes sit on
// one row.
props.get("chbdatenote").vw.setTop((int) ((props.get("pnlnotedate").vw.getHeight()-0.15*width)/(double)2-props.get("chbdatenote").vw.getHeight()/2));
props.get("lbldatenotetxt").vw.setLeft((int) (props.get("chbdatenote").vw.getLeft()+props.get("chbdatenote").vw.getWidth()));
props.get("lbldatenotetxt").vw.setWidth((int) (0.34*width));
props.get("lbldatenotetxt").vw.setHeight((int) (props.get("pnlnotedate").vw.getHeight()-0.15*width));
props.get("lbldatenotetxt").vw.setTop((int) (0));
props.get("chbnotepray").vw.setLeft((int) (0.5*width));
props.get("chbnotepray").vw.setHeight((int) (0.1*width));
props.get("chbnotepray").vw.setWidth((int) (0.1*width));
// Uses plus instead of minus to centre on the lower band: (324 + 162) / 2 - 54 = 189. That gives a
// centre of 243, matching lblnotepray at top 162 with height 162.
props.get("chbnotepray").vw.setTop((int) ((props.get("pnlnotedate").vw.getHeight()+0.15*width)/(double)2-props.get("chbnotepray").vw.getHeight()/2));
// Reads chbdatenote, which has the same left (0.5 of the width) and width (0.1 of the width) as
// chbnotepray, so this label also starts right after the checkbox above it.
props.get("lblnotepray").vw.setLeft((int) (props.get("chbdatenote").vw.getLeft()+props.get("chbdatenote").vw.getWidth()));
props.get("lblnotepray").vw.setWidth((int) (0.34*width));
props.get("lblnotepray").vw.setHeight((int) (props.get("pnlnotedate").vw.getHeight()-0.15*width));
props.get("lblnotepray").vw.setTop((int) (0.15*width));
props.get("pnlazan").vw.setLeft((int) (0.02*width));
props.get("pnlazan").vw.setWidth((int) (0.96*width));
// Sits below pnlnotedate with the same 2%-of-height gap used between all the stacked panels.
props.get("pnlazan").vw.setTop((int) (props.get("pnlnotedate").vw.getTop()+props.get("pnlnotedate").vw.getHeight()+0.02*height));
props.get("pnlazan").vw.setHeight((int) (0.22*width));
props.get("titlepazan").vw.setLeft((int) (0.0*width));
props.get("titlepazan").vw.setWidth((int) (0.94*width));
props.get("titlepazan").vw.setTop((int) (0.0*height));
props.get("titlepazan").vw.setHeight((int) (0.1*width));
props.get("accheckbox1").vw.setLeft((int) (0.67*width));
props.get("accheckbox1").vw.setWidth((int) (0.1*width));
props.get("accheckbox1").vw.setTop((int) (0.1*width));
props.get("accheckbox1").vw.setHeight((int) (0.1*width));
props.get("lblsobhtxt").vw.setLeft((int) (props.get("accheckbox1").vw.getLeft()+props.get("accheckbox1").vw.getWidth()));
props.get("lblsobhtxt").vw.setWidth((int) (0.19*width));
props.get("lblsobhtxt").vw.setTop((int) (props.get("accheckbox1").vw.getTop()));
props.get("lblsobhtxt").vw.setHeight((int) (0.1*width));
props.get("accheckbox2").vw.setLeft((int) (0.35*width));
props.get("accheckbox2").vw.setWidth((int) (0.1*width));
props.get("accheckbox2").vw.setTop((int) (0.1*width));
props.get("accheckbox2").vw.setHeight((int) (0.1*width));
props.get("lblzohrtxt").vw.setLeft((int) (props.get("accheckbox2").vw.getLeft()+props.get("accheckbox2").vw.getWidth()));
props.get("lblzohrtxt").vw.setWidth((int) (0.19*width));
props.get("lblzohrtxt").vw.setTop((int) (props.get("accheckbox2").vw.getTop()));
props.get("lblzohrtxt").vw.setHeight((int) (0.1*width));
props.get("accheckbox3").vw.setLeft((int) (0.04*width));
props.get("accheckbox3").vw.setWidth((int) (0.1*width));
props.get("accheckbox3").vw.setTop((int) (0.1*width));
props.get("accheckbox3").vw.setHeight((int) (0.1*width));
props.get("lblmaqrebtxt").vw.setLeft((int) (props.get("accheckbox3").vw.getLeft()+props.get("accheckbox3").vw.getWidth()));
props.get("lblmaqrebtxt").vw.setWidth((int) (0.19*width));
props.get("lblmaqrebtxt").vw.setTop((int) (props.get("accheckbox3").vw.getTop()));
props.get("lblmaqrebtxt").vw.setHeight((int) (0.1*width));
props.get("pnlazango").vw.setLeft((int) (0.02*width));
props.get("pnlazango").vw.setWidth((int) (0.96*width));
props.get("pnlazango").vw.setTop((int) (props.get("pnlazan").vw.getTop()+props.get("pnlazan").vw.getHeight()+0.02*height));
props.get("pnlazango").vw.setHeight((int) (0.2*width));
// The title and lblchangemz take their height from pnlazango, so both fill the panel vertically.
props.get("titleazango").vw.setLeft((int) (0.74*width));
props.get("titleazango").vw.setWidth((int) (0.2*width));
props.get("titleazango").vw.setTop((int) (0.0*height));
props.get("titleazango").vw.setHeight((int) (props.get("pnlazango").vw.getHeight()));
props.get("lblchangemz").vw.setLeft((int) (0.0*width));
props.get("lblchangemz").vw.setWidth((int) (0.23*width));
props.get("lblchangemz").vw.setTop((int) (0.0*width));
props.get("lblchangemz").vw.setHeight((int) (props.get("pnlazango").vw.getHeight()));
// Leaves a gap of 2% of the width after lblchangemz. For width 1080 that is 0 + 248 + 21.6 =
// 269.6, truncated to 269.
props.get("lblmozenname").vw.setLeft((int) (props.get("lblchangemz").vw.getLeft()+props.get("lblchangemz").vw.getWidth()+0.02*width));
props.get("lblmozenname").vw.setWidth((int) (0.47*width));
props.get("lblmozenname").vw.setTop((int) (0));
props.get("lblmozenname").vw.setHeight((int) (props.get("pnlazango").vw.getHeight()));
props.get("pnlsound").vw.setLeft((int) (0.02*width));
props.get("pnlsound").vw.setWidth((int) (0.96*width));
props.get("pnlsound").vw.setTop((int) (props.get("pnlazango").vw.getTop()+props.get("pnlazango").vw.getHeight()+0.02*height));
props.get("pnlsound").vw.setHeight((int) (0.15*width));
props.get("seekazanvolume").vw.setLeft((int) (0.03*width));
props.get("seekazanvolume").vw.setHeight((int) (0.06*width));
props.get("seekazanvolume").vw.setWidth((int) (0.45*width));
// Centres the seek bar in the panel. Dividing by 2.0 keeps the panel half exact, while
// getHeight()/2 is integer division: 162 / 2.0 - 64 / 2 = 81 - 32 = 49.
props.get("seekazanvolume").vw.setTop((int) (props.get("pnlsound").vw.getHeight()/(double)2-props.get("seekazanvolume").vw.getHeight()/2));
// The volume text starts where the seek bar ends and fills the full panel height, so its text is
// vertically aligned with the bar.
props.get("azanvoltxt").vw.setLeft((int) (props.get("seekazanvolume").vw.getLeft()+props.get("seekazanvolume").vw.getWidth()));
props.get("azanvoltxt").vw.setWidth((int) (0.46*width));
props.get("azanvoltxt").vw.setHeight((int) (props.get("pnlsound").vw.getHeight()));
props.get("azanvoltxt").vw.setTop((int) (0));
props.get("pnlotheroghat").vw.setLeft((int) (0.02*width));
props.get("pnlotheroghat").vw.setWidth((int) (0.96*width));
props.get("pnlotheroghat").vw.setTop((int) (props.get("pnlsound").vw.getTop()+props.get("pnlsound").vw.getHeight()+0.02*height));
props.get("pnlotheroghat").vw.setHeight((int) (0.4*width));
props.get("titlepotheroghat").vw.setLeft((int) (0.00*width));
props.get("titlepotheroghat").vw.setWidth((int) (0.94*width));
props.get("titlepotheroghat").vw.setTop((int) (0.0*height));
props.get("titlepotheroghat").vw.setHeight((int) (0.1*width));
// This row repeats the 0.67, 0.35 and 0.04 column layout used in pnlazan, so the two panels'
// columns line up.
props.get("chbtolo").vw.setLeft((int) (0.67*width));
props.get("chbtolo").vw.setWidth((int) (0.1*width));
props.get("chbtolo").vw.setTop((int) (0.1*width));
props.get("chbtolo").vw.setHeight((int) (0.1*width));
props.get("lbltolo").vw.setLeft((int) (props.get("chbtolo").vw.getLeft()+props.get("chbtolo").vw.getWidth()));
props.get("lbltolo").vw.setWidth((int) (0.19*width));
props.get("lbltolo").vw.setTop((int) (props.get("chbtolo").vw.getTop()));
props.get("lbltolo").vw.setHeight((int) (0.1*width));
props.get("chbqorob").vw.setLeft((int) (0.35*width));
props.get("chbqorob").vw.setWidth((int) (0.1*width));
props.get("chbqorob").vw.setTop((int) (0.1*width));
props.get("chbqorob").vw.setHeight((int) (0.1*width));
props.get("lblqorob").vw.setLeft((int) (props.get("chbqorob").vw.getLeft()+props.get("chbqorob").vw.getWidth()));
props.get("lblqorob").vw.setWidth((int) (0.19*width));
props.get("lblqorob").vw.setTop((int) (props.get("chbqorob").vw.getTop()));
props.get("lblqorob").vw.setHeight((int) (0.1*width));
props.get("chbnimeshab").vw.setLeft((int) (0.04*width));
props.get("chbnimeshab").vw.setWidth((int) (0.1*width));
props.get("chbnimeshab").vw.setTop((int) (0.1*width));
props.get("chbnimeshab").vw.setHeight((int) (0.1*width));
props.get("lblnimeshab").vw.setLeft((int) (props.get("chbnimeshab").vw.getLeft()+props.get("chbnimeshab").vw.getWidth()));
props.get("lblnimeshab").vw.setWidth((int) (0.19*width));
props.get("lblnimeshab").vw.setTop((int) (props.get("chbnimeshab").vw.getTop()));
props.get("lblnimeshab").vw.setHeight((int) (0.1*width));
props.get("lbloghatalarmtitle").vw.setLeft((int) (0.74*width));
props.get("lbloghatalarmtitle").vw.setWidth((int) (0.2*width));
// This second row is offset by a fraction of the screen height, while the panel height is a
// fraction of the width. For 1080 by 1920 the row starts at 108 + 108 + 19.2 = 235 and ends at 235
// + 183 = 418, inside the 432-pixel panel; the margin shrinks as the height-to-width ratio grows.
props.get("lbloghatalarmtitle").vw.setTop((int) (props.get("lbltolo").vw.getTop()+props.get("lbltolo").vw.getHeight()+0.01*height));
props.get("lbloghatalarmtitle").vw.setHeight((int) (0.17*width));
props.get("lblchangeoghatalarm").vw.setLeft((int) (0.0*width));
props.get("lblchangeoghatalarm").vw.setWidth((int) (0.23*width));
props.get("lblchangeoghatalarm").vw.setTop((int) (props.get("lbltolo").vw.getTop()+props.get("lbltolo").vw.getHeight()+0.01*height));
props.get("lblchangeoghatalarm").vw.setHeight((int) (0.17*width));
// Uses the same 2% gap after the 0.23-wide change label as lblmozenname, so the two rows line up
// horizontally.
props.get("lbloghatalarm").vw.setLeft((int) (props.get("lblchangeoghatalarm").vw.getLeft()+props.get("lblchangeoghatalarm").vw.getWidth()+0.02*width));
props.get("lbloghatalarm").vw.setWidth((int) (0.47*width));
props.get("lbloghatalarm").vw.setTop((int) (props.get("lbltolo").vw.getTop()+props.get("lbltolo").vw.getHeight()+0.01*height));
props.get("lbloghatalarm").vw.setHeight((int) (0.17*width));
props.get("pnlsummerclock").vw.setLeft((int) (0.02*width));
props.get("pnlsummerclock").vw.setWidth((int) (0.96*width));
props.get("pnlsummerclock").vw.setTop((int) (props.get("pnlotheroghat").vw.getTop()+props.get("pnlotheroghat").vw.getHeight()+0.02*height));
props.get("pnlsummerclock").vw.setHeight((int) (0.4*width));
props.get("summerclocktxt").vw.setLeft((int) (0.18*width));
props.get("summerclocktxt").vw.setWidth((int) (0.75*width));
props.get("summerclocktxt").vw.setHeight((int) (0.15*width));
props.get("summerclocktxt").vw.setTop((int) (0.0*width));
props.get("chbsummerclock").vw.setLeft((int) (0.02*width));
props.get("chbsummerclock").vw.setHeight((int) (0.1*width));
props.get("chbsummerclock").vw.setWidth((int) (0.15*width));
// Centres the checkbox on summerclocktxt: 0 + 162/2 - 108/2 = 81 - 54 = 27, both with integer
// division.
props.get("chbsummerclock").vw.setTop((int) (props.get("summerclocktxt").vw.getTop()+props.get("summerclocktxt").vw.getHeight()/2-props.get("chbsummerclock").vw.getHeight()/2));
props.get("lblsummertxtcm").vw.setLeft((int) (0.02*width));
props.get("lblsummertxtcm").vw.setWidth((int) (0.92*width));
props.get("lblsummertxtcm").vw.setHeight((int) (0.24*width));
// Placed directly under summerclocktxt with no gap. At 0.15 + 0.24 = 0.39 of the width it fits
// inside the panel's 0.4 of the width.
props.get("lblsummertxtcm").vw.setTop((int) (props.get("summerclocktxt").vw.getTop()+props.get("summerclocktxt").vw.getHeight()));
props.get("pnleditdate").vw.setTop((int) (props.get("pnlsummerclock").vw.getTop()+props.get("pnlsummerclock").vw.getHeight()+0.02*height));
props.get("pnleditdate").vw.setHeight((int) (0.55*width));
props.get("pnleditdate").vw.setLeft((int) (0.02*width));
props.get("pnleditdate").vw.setWidth((int) (0.96*width));
props.get("lbledittxt").vw.setLeft((int) (0.55*width));
props.get("lbledittxt").vw.setWidth((int) (0.38*width));
props.get("lbledittxt").vw.setTop((int) (0.02*width));
// This label and spedit are sized by screen height rather than width, so their share of the
// width-sized panel depends on the screen's aspect ratio.
props.get("lbledittxt").vw.setHeight((int) (0.15*height));
props.get("spedit").vw.setLeft((int) (0.03*width));
props.get("spedit").vw.setWidth((int) (0.48*width));
props.get("spedit").vw.setTop((int) (0.02*width));
props.get("spedit").vw.setHeight((int) (0.15*height));
props.get("lbleditcomment").vw.setLeft((int) (0.03*width));
props.get("lbleditcomment").vw.setWidth((int) (0.9*width));
props.get("lbleditcomment").vw.setTop((int) (props.get("spedit").vw.getTop()+props.get("spedit").vw.getHeight()+0.02*width));
// Its top is spedit's top plus spedit's height plus 0.02 of the width, and spedit's top is itself
// 0.02 of the width. Subtracting spedit's height plus 0.06 of the width from the panel height
// therefore ends the label about 0.02 of the width above the panel bottom. For 1080 by 1920:
// height 594 - (288 + 64.8) = 241, top 330, bottom 571.
props.get("lbleditcomment").vw.setHeight((int) (props.get("pnleditdate").vw.getHeight()-(props.get("spedit").vw.getHeight()+0.06*width)));
props.get("pnlstng").vw.setTop((int) (props.get("pnleditdate").vw.getTop()+props.get("pnleditdate").vw.getHeight()+0.02*height));
props.get("pnlstng").vw.setHeight((int) (0.475*width));
props.get("pnlstng").vw.setLeft((int) (0.02*width));
props.get("pnlstng").vw.setWidth((int) (0.96*width));
props.get("shahrestan").vw.setLeft((int) (0.10*width));
props.get("shahrestan").vw.setWidth((int) (0.76*width));
props.get("shahrestan").vw.setTop((int) (0.0*width));
props.get("shahrestan").vw.setHeight((int) (0.1*width));
props.get("line").vw.setLeft((int) (0.0*width));
props.get("line").vw.setWidth((int) (0.96*width));
props.get("line").vw.setTop((int) (props.get("shahrestan").vw.getTop()+props.get("shahrestan").vw.getHeight()));
props.get("line").vw.setHeight((int) (0.001*height));
props.get("lblchngcttxt").vw.setLeft((int) (0.74*width));
props.get("lblchngcttxt").vw.setWidth((int) (0.2*width));
props.get("lblchngcttxt").vw.setTop((int) (0.15*width));
props.get("lblchngcttxt").vw.setHeight((int) (0.15*width));
props.get("lblchangecity").vw.setLeft((int) (0.0*width));
props.get("lblchangecity").vw.setWidth((int) (0.23*width));
props.get("lblchangecity").vw.setTop((int) (0.15*width));
props.get("lblchangecity").vw.setHeight((int) (0.15*width));
// Reads lblchangemz from pnlazango, which has the same left 0 and width 0.23 as lblchangecity, so
// the city name lines up with lblmozenname and lbloghatalarm.
props.get("lblcityname").vw.setLeft((int) (props.get("lblchangemz").vw.getLeft()+props.get("lblchangemz").vw.getWidth()+0.02*width));
props.get("lblcityname").vw.setWidth((int) (0.47*width));
props.get("lblcityname").vw.setTop((int) (0.15*width));
props.get("lblcityname").vw.setHeight((int) (0.15*width));
// Right-aligns the button within pnlstng's width, which was truncated above. For width 1080 that
// is 1036 - 367.2 = 668.8, truncated to 668; adding the 356-pixel width puts the right edge at
// 1024, about 0.01 of the width short of the panel edge.
props.get("btnaddnewct").vw.setLeft((int) (props.get("pnlstng").vw.getWidth()-0.34*width));
props.get("btnaddnewct").vw.setWidth((int) (0.33*width));
// Placed 0.04 of the width below the lblchngcttxt row, which ends at 0.3 of the width. The button
// then ends at 0.46, within the panel's 0.475 of the width.
props.get("btnaddnewct").vw.setTop((int) (props.get("lblchngcttxt").vw.getTop()+props.get("lblchngcttxt").vw.getHeight()+0.04*width));
props.get("btnaddnewct").vw.setHeight((int) (0.12*width));
props.get("pnloghattype").vw.setTop((int) (props.get("pnlstng").vw.getTop()+props.get("pnlstng").vw.getHeight()+0.02*height));
props.get("pnloghattype").vw.setHeight((int) (0.6*width));
props.get("pnloghattype").vw.setLeft((int) (0.02*width));
props.get("pnloghattype").vw.setWidth((int) (0.96*width));
props.get("lbltypetxt").vw.setLeft((int) (0.7*width));
props.get("lbltypetxt").vw.setWidth((int) (0.23*width));
props.get("lbltypetxt").vw.setTop((int) (0.02*width));
props.get("lbltypetxt").vw.setHeight((int) (0.15*height));
props.get("sptype").vw.setLeft((int) (0.03*width));
props.get("sptype").vw.setWidth((int) (0.64*width));
props.get("sptype").vw.setTop((int) (0.02*width));
props.get("sptype").vw.setHeight((int) (0.15*height));
props.get("lblcomments").vw.setLeft((int) (0.03*width));
props.get("lblcomments").vw.setWidth((int) (0.9*width));
props.get("lblcomments").vw.setTop((int) (props.get("sptype").vw.getTop()+props.get("sptype").vw.getHeight()+0.02*width));
// Uses the same arithmetic as lbleditcomment: the comments label ends about 0.02 of the width
// above the bottom of pnloghattype, whatever height sptype receives.
props.get("lblcomments").vw.setHeight((int) (props.get("pnloghattype").vw.getHeight()-(props.get("sptype").vw.getHeight()+0.06*width)));
}
}
