/*
 * Positions the add-city form after automatic scaling: a 56-dip toolbar pinned to the top, five
 * edit fields stacked from 75 dips down with 10-dip gaps, and two buttons sharing one row 40 dips
 * below the last field. Apart from the toolbar, only tops and a few heights are set here. Lefts,
 * widths and field heights therefore keep their scaled designer values. Each statement reads
 * bounds set by earlier ones.
 */
package com.welvefen.designerscripts;

public class LS_adct_ly {

	public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View vw,anywheresoftware.b4a.keywords.LayoutValues lv,java.util.Map props,java.util.Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width,int height, float scale) throws Exception  {
		anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
		anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
		
		views.get("addcitytoolbar").vw.setTop((int)0);
        views.get("addcitytoolbar").vw.setHeight((int)(56d*scale));
        views.get("addcitytoolbar").vw.setLeft((int)0);
        views.get("addcitytoolbar").vw.setWidth((int)(1d*width));
		//-----------------------------
		views.get("label4").vw.setHeight((int)(views.get("addcitytoolbar").vw.getHeight()));
		views.get("label4").vw.setTop((int)0);
		//-----------------------------
		views.get("adctinfo").vw.setTop((int)0);
        views.get("adctinfo").vw.setHeight((int)(views.get("addcitytoolbar").vw.getHeight()));
		//-----------------------------
		// each label is vertically centred on its edit field
		views.get("edostan").vw.setTop((int)(75d*scale));
		// The heights are halved with integer division: a field at 150 with height 80 and a label
		// 30 tall gives 190 - 15 = 175.
		views.get("label1").vw.setTop((int)((views.get("edostan").vw.getTop()+(views.get("edostan").vw.getHeight() / 2)) - (views.get("label1").vw.getHeight() / 2)));
		//-----------------------------
		views.get("edshahr").vw.setTop((int)(views.get("edostan").vw.getTop() + views.get("edostan").vw.getHeight()+(10d*scale)));
		views.get("label2").vw.setTop((int)((views.get("edshahr").vw.getTop()+(views.get("edshahr").vw.getHeight() / 2)) - (views.get("label2").vw.getHeight() / 2)));
		//-----------------------------
		views.get("edroosta").vw.setTop((int)(views.get("edshahr").vw.getTop() + views.get("edshahr").vw.getHeight()+(10d*scale)));
		views.get("label3").vw.setTop((int)((views.get("edroosta").vw.getTop()+(views.get("edroosta").vw.getHeight() / 2)) - (views.get("label3").vw.getHeight() / 2)));
		//-----------------------------
		views.get("edlon").vw.setTop((int)(views.get("edroosta").vw.getTop() + views.get("edroosta").vw.getHeight()+(10d*scale)));
		views.get("label5").vw.setTop((int)((views.get("edlon").vw.getTop()+(views.get("edlon").vw.getHeight() / 2)) - (views.get("label5").vw.getHeight() / 2)));
		//-----------------------------
		views.get("edlat").vw.setTop((int)(views.get("edlon").vw.getTop() + views.get("edlon").vw.getHeight()+(10d*scale)));
		views.get("label6").vw.setTop((int)((views.get("edlat").vw.getTop()+(views.get("edlat").vw.getHeight() / 2)) - (views.get("label6").vw.getHeight() / 2)));
		//-----------------------------
		views.get("addcity").vw.setTop((int)(views.get("edlat").vw.getTop() + views.get("edlat").vw.getHeight()+(40d*scale)));
		//-----------------------------
		views.get("cancelladdct").vw.setTop((int)(views.get("edlat").vw.getTop() + views.get("edlat").vw.getHeight()+(40d*scale)));
		
	}
}
