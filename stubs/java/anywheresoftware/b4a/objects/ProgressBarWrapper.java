// Stand-in for the B4A runtime's ProgressBarWrapper: a horizontal ProgressBar from 0 to 100.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.ProgressBar;

import anywheresoftware.b4a.BA;

public class ProgressBarWrapper extends ViewWrapper<ProgressBar> {
    @Override
    protected View createView(BA ba) {
        ProgressBar p = new ProgressBar(ba.context, null, android.R.attr.progressBarStyleHorizontal);
        p.setMax(100);
        return p;
    }

    /**
     * Write-only here, unlike B4A's ProgressBar, whose Progress can also be read.
     */
    public void setProgress(int p) { getObject().setProgress(p); }
    public void setIndeterminate(boolean b) { getObject().setIndeterminate(b); }
}
