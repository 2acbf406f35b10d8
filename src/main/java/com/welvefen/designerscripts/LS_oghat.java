/*
 * Lays out a panel 96% of the parent wide with two title labels, a settings square, a thin divider
 * and a row of eight equal-height columns. nimeshab is placed first, and each later column is
 * chained to the right edge of the one before. The order of these blocks must therefore stay as it
 * is. Changing esha's width, or nimeshab's top or height, moves or resizes every column after it.
 */
package com.welvefen.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class LS_oghat {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View _view, anywheresoftware.b4a.keywords.LayoutValues _layoutvalues,
		java.util.Map _props, java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> _designerviews, int _width, int _height,float _scale) throws Exception{
 LayoutBuilder.setScaleRate(0.3
);
java.util.Map<String,LayoutBuilder.ViewWrapperAndAnchor> views = _designerviews;
LayoutBuilder.scaleAll(_designerviews);
views.get("oghatpnl").vw.setWidth((int)((_width)*(0.96)));
views.get("oghatpnl").vw.setLeft((int)((_width)*(0.02)));
views.get("oghatpnl").vw.setTop((int)(0));
views.get("oghatpnl").vw.setHeight((int)(102*(double)_scale));
views.get("ofuq").vw.setLeft((int)((_width)*(0)));
views.get("ofuq").vw.setWidth((int)(260*(double)_scale));
views.get("ofuq").vw.setTop((int)((_height)*(0)));
views.get("ofuq").vw.setHeight((int)(28*(double)_scale));
views.get("titleoghat").vw.setLeft((int)(0));
views.get("titleoghat").vw.setWidth((int)(305*(double)_scale));
views.get("titleoghat").vw.setTop((int)(0));
views.get("titleoghat").vw.setHeight((int)(28*(double)_scale));
// stng takes both its width and its height from the parent width, so it stays square; line1 reads
// its top and height.
views.get("stng").vw.setLeft((int)((_width)*(0.86)));
views.get("stng").vw.setWidth((int)((_width)*(0.08)));
views.get("stng").vw.setTop((int)((_width)*(0.01)));
views.get("stng").vw.setHeight((int)((_width)*(0.08)));
views.get("line1").vw.setLeft((int)((_width)*(0)));
views.get("line1").vw.setWidth((int)(views.get("oghatpnl").vw.getWidth()));
// The divider sits directly under stng and spans the panel's width, which is why oghatpnl must be
// set first.
views.get("line1").vw.setTop((int)(views.get("stng").vw.getTop()+views.get("stng").vw.getHeight()));
views.get("line1").vw.setHeight((int)(1*(double)_scale));
// The offset is half the gap between the panel width and 95% of the parent: with width 1000 the
// panel is 960, so nimeshab starts at (960-950)/2 = 5.
views.get("nimeshab").vw.setLeft((int)((views.get("oghatpnl").vw.getWidth()-(_width)*(0.95))/(double)2));
views.get("nimeshab").vw.setWidth((int)(38*(double)_scale));
// The columns start at 11% of the width, below stng's bottom edge at 1% + 8% = 9% of the width.
views.get("nimeshab").vw.setTop((int)((_width)*(0.11)));
views.get("nimeshab").vw.setHeight((int)(60*(double)_scale));
// the prayer time columns are laid out in a row, each sized like esha
views.get("esha").vw.setLeft((int)(views.get("nimeshab").vw.getLeft()+views.get("nimeshab").vw.getWidth()));
// Seven columns of 12% follow nimeshab: with width 1000 and scale 2, nimeshab covers 5 to 81, and
// sobh starts at 81 + 6*120 = 801 and ends at 921, short of the 960 panel width.
views.get("esha").vw.setWidth((int)((_width)*(0.12)));
views.get("esha").vw.setTop((int)(views.get("nimeshab").vw.getTop()));
views.get("esha").vw.setHeight((int)(views.get("nimeshab").vw.getHeight()));
views.get("maqrab").vw.setLeft((int)(views.get("esha").vw.getLeft()+views.get("esha").vw.getWidth()));
views.get("maqrab").vw.setWidth((int)(views.get("esha").vw.getWidth()));
views.get("maqrab").vw.setTop((int)(views.get("esha").vw.getTop()));
views.get("maqrab").vw.setHeight((int)(views.get("esha").vw.getHeight()));
views.get("qorub").vw.setLeft((int)(views.get("maqrab").vw.getLeft()+views.get("maqrab").vw.getWidth()));
views.get("qorub").vw.setWidth((int)(views.get("esha").vw.getWidth()));
views.get("qorub").vw.setTop((int)(views.get("esha").vw.getTop()));
views.get("qorub").vw.setHeight((int)(views.get("esha").vw.getHeight()));
views.get("asr").vw.setLeft((int)(views.get("qorub").vw.getLeft()+views.get("qorub").vw.getWidth()));
views.get("asr").vw.setWidth((int)(views.get("esha").vw.getWidth()));
views.get("asr").vw.setTop((int)(views.get("esha").vw.getTop()));
views.get("asr").vw.setHeight((int)(views.get("esha").vw.getHeight()));
views.get("zohr").vw.setLeft((int)(views.get("asr").vw.getLeft()+views.get("asr").vw.getWidth()));
views.get("zohr").vw.setWidth((int)(views.get("esha").vw.getWidth()));
views.get("zohr").vw.setTop((int)(views.get("esha").vw.getTop()));
views.get("zohr").vw.setHeight((int)(views.get("esha").vw.getHeight()));
views.get("tolo").vw.setLeft((int)(views.get("zohr").vw.getLeft()+views.get("zohr").vw.getWidth()));
views.get("tolo").vw.setWidth((int)(views.get("esha").vw.getWidth()));
views.get("tolo").vw.setTop((int)(views.get("esha").vw.getTop()));
views.get("tolo").vw.setHeight((int)(views.get("esha").vw.getHeight()));
views.get("sobh").vw.setLeft((int)(views.get("tolo").vw.getLeft()+views.get("tolo").vw.getWidth()));
views.get("sobh").vw.setWidth((int)(views.get("esha").vw.getWidth()));
views.get("sobh").vw.setTop((int)(views.get("esha").vw.getTop()));
views.get("sobh").vw.setHeight((int)(views.get("esha").vw.getHeight()));
}
}
