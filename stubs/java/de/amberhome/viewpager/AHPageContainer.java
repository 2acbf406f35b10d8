// Stand-in for the AHViewPager library's AHPageContainer: the pages (views with titles) of a pager.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<View>();
    final ArrayList<String> titles = new ArrayList<String>();
    /** The pager that shows these pages, once one is set up with this container. */
    AHViewPager.Pager pager;
    private boolean initialized;

    public void Initialize(BA ba) {
        pages.clear();
        titles.clear();
        initialized = true;
    }

    public boolean IsInitialized() { return initialized; }

    public void AddPage(View page, String title) {
        if (page.getParent() instanceof ViewGroup) ((ViewGroup) page.getParent()).removeView(page);
        pages.add(page);
        titles.add(title);
        if (pager != null) pager.addPage(page);
    }
}
