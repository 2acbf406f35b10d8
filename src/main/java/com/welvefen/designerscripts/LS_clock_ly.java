/*
 * Auto-scales all views at rate 0.3, then stretches the single view ac to fill the whole Width by
 * Height parent. This replaces any position and size the scaling gave it.
 */
package com.welvefen.designerscripts;

import android.view.View;

import java.util.Map;

public class LS_clock_ly {

public static void LS_general(anywheresoftware.b4a.BA ba, View view, anywheresoftware.b4a.keywords.LayoutValues LVS, Map preVariables, Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int Width, int Height, float Scale) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("ac").vw.setLeft((int)(0d / 100 * Width));
props.get("ac").vw.setWidth((int)((100d / 100 * Width) - (0d / 100 * Width)));
props.get("ac").vw.setTop((int)(0d / 100 * Height));
props.get("ac").vw.setHeight((int)((100d / 100 * Height) - (0d / 100 * Height)));
}
}
