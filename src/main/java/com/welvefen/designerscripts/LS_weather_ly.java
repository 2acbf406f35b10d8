/*
 * Lays out the weather screen for the current device. It first auto-scales every view, then places
 * the header panels, a back label with a name label to its left, a centred column of icon, status
 * and temperature, a min/max row and a bottom panel. Sizes are fractions of the host width and
 * height. Many views read the top and height of a view placed just before them, so the statements
 * must keep this order.
 */
package com.welvefen.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_weather_ly {
    public static void LS_general(BA ba, View hostView, LayoutValues layoutValues, Map cachedValues, Map<String, LayoutBuilder.ViewWrapperAndAnchor> viewMap, int width, int height, float scale) throws Exception
    {
        // Scaling must come first, since later steps read scaled sizes such as the name label's
        // width.
        LayoutBuilder.setScaleRate((double) 0.3d);
        LayoutBuilder.scaleAll(viewMap);		//this will auto-scale all the views for the current device

        viewMap.get("pnlbgweather").vw.setTop((int)(48d * scale));
        viewMap.get("pnlbgweather").vw.setHeight((int)(288d * scale - (48d * scale)));

        viewMap.get("pnlbgshadow").vw.setTop((int)(0 - (height * 0.10)));
        // Height runs from the negative top down to 8*scale plus 60% of the height. With height
        // 2000 and scale 2, the top is -200 and the height is 16+1200+200 = 1416, so the bottom
        // sits at 1216.
        viewMap.get("pnlbgshadow").vw.setHeight((int)((8 * scale) + (height * 0.60) - (0 - (height * 0.10))));

        viewMap.get("lblback").vw.setTop((int)((width * 0.02) + (height * 0.10)));
        viewMap.get("lblback").vw.setLeft((int)(width * 0.87d));
        viewMap.get("lblback").vw.setWidth((int)((width * 1d) - (width * 0.87d)));
        viewMap.get("lblback").vw.setHeight((int)(width * 0.11d));
        viewMap.get("lblbnametxt").vw.setTop(viewMap.get("lblback").vw.getTop());
        // Right-aligns the name label against the back label's left edge, keeping the name label's
        // scaled width.
        viewMap.get("lblbnametxt").vw.setLeft((int)(viewMap.get("lblback").vw.getLeft() - viewMap.get("lblbnametxt").vw.getWidth()));
        viewMap.get("lblbnametxt").vw.setHeight((int)(width * 0.11d));

        viewMap.get("imgtoday").vw.setTop((int)(height * 0.20));
        viewMap.get("imgtoday").vw.setHeight((int)(height * 0.15d));
        viewMap.get("imgtoday").vw.setWidth((int)(height * 0.15d));
        viewMap.get("imgtoday").vw.setLeft((int)((width * 0.5d) - (viewMap.get("imgtoday").vw.getWidth() / 2)));

        viewMap.get("lblstatus").vw.setHeight((int)(width * 0.11d));
        viewMap.get("lblstatus").vw.setTop((int)((viewMap.get("imgtoday").vw.getTop() + viewMap.get("imgtoday").vw.getHeight()) + (height * 0.03)));
        viewMap.get("lblstatus").vw.setWidth((int)(width * 0.5d));
        viewMap.get("lblstatus").vw.setLeft((int)((width * 0.5d) - (viewMap.get("lblstatus").vw.getWidth() / 2)));

        viewMap.get("lbltemp").vw.setTop(viewMap.get("lblstatus").vw.getTop() + viewMap.get("lblstatus").vw.getHeight());
        // Height reduces to 13% of the host height, and the label starts where the status label
        // ends.
        viewMap.get("lbltemp").vw.setHeight((int)((viewMap.get("lblstatus").vw.getTop() + viewMap.get("lblstatus").vw.getHeight() + (height * 0.13)) - (viewMap.get("lblstatus").vw.getTop() + viewMap.get("lblstatus").vw.getHeight())));
        viewMap.get("lbltemp").vw.setWidth((int)(height * 0.22));
        viewMap.get("lbltemp").vw.setLeft((int)((width * 0.5d) - (viewMap.get("lbltemp").vw.getWidth() / 2)));

        // The minimum and maximum labels share the row below the temperature, splitting the span
        // from 10% to 90% of the width at the centre.
        viewMap.get("lblmin").vw.setLeft((int)(width * 0.10)); viewMap.get("lblmin").vw.setWidth((int)((width * 0.5d) - (width * 0.10))); viewMap.get("lblmin").vw.setTop(viewMap.get("lbltemp").vw.getTop() + viewMap.get("lbltemp").vw.getHeight());
        viewMap.get("lblmax").vw.setTop(viewMap.get("lbltemp").vw.getTop() + viewMap.get("lbltemp").vw.getHeight()); viewMap.get("lblmax").vw.setLeft((int)(width * 0.5d)); viewMap.get("lblmax").vw.setWidth((int)((width * 0.90) - (width * 0.5d)));

        viewMap.get("pnlother").vw.setLeft((int)(width * 0.05));
        viewMap.get("pnlother").vw.setWidth((int)((width * 0.95) - (width * 0.05)));
        viewMap.get("pnlother").vw.setTop((int)((viewMap.get("pnlbgshadow").vw.getTop() + viewMap.get("pnlbgshadow").vw.getHeight()) + (height * 0.02)));
        // Fills from 2% below the shadow's bottom down to 55*scale above the host bottom.
        // Continuing the example, the top is 1216+40 = 1256 and the height is 2000-110-1256 = 634.
        viewMap.get("pnlother").vw.setHeight((int)((1d * height) - (55d * scale) - ((viewMap.get("pnlbgshadow").vw.getTop() + viewMap.get("pnlbgshadow").vw.getHeight()) + (height * 0.02))));
    }
}
