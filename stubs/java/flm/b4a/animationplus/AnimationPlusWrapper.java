// Stand-in for the AnimationPlus B4A library's AnimationPlusWrapper: android.view.animation
// animations on a view, raising AnimationEnd when a sub for it exists.
package flm.b4a.animationplus;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper extends AbsObjectWrapper<Animation> {
    /** Rotation from fromDegrees to toDegrees around the view's center. */
    public void InitializeRotateCenter(final BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
        Animation a = new RotateAnimation(fromDegrees, toDegrees, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        final String e = eventName.toLowerCase(BA.cul) + "_animationend";
        if (eventName.length() > 0 && ba.subExists(e))
            a.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation an) { }
                public void onAnimationRepeat(Animation an) { }
                public void onAnimationEnd(Animation an) { ba.raiseEventFromUI(AnimationPlusWrapper.this, e); }
            });
        setObject(a);
    }

    public void setDuration(long ms) { getObject().setDuration(ms); }
    public void setRepeatCount(int count) { getObject().setRepeatCount(count); }
    /** 1 = RESTART, 2 = REVERSE (Animation's constants). */
    public void setRepeatMode(int mode) { getObject().setRepeatMode(mode); }
    public void Start(View view) { view.startAnimation(getObject()); }
}
