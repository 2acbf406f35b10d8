package com.welvefen;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * The permission to draw over other apps, which the azan screen needs to show itself: checks it and
 * asks for it through the system's settings screen.
 */
public class windo extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.windo");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * True when the app may draw over other apps.
 */
public boolean  _chk_permission() throws Exception{
return android.provider.Settings.canDrawOverlays(BA.applicationContext);
}
/**
 * Opens the system's overlay settings for this app and returns, when the user comes back, whether
 * the permission is now given.
 */
public Common.ResumableSubWrapper  _getpermission() throws Exception{
ResumableSub_GetPermission rsub = new ResumableSub_GetPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_GetPermission extends BA.ResumableSub {
public ResumableSub_GetPermission(com.welvefen.windo parent) {
this.parent = parent;
}
com.welvefen.windo parent;

@Override
public void resume(final BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
if (parent._chk_permission()) {
Common.ReturnFromResumableSub(this,(Object)(true));
return;
}
android.content.Intent _in = new android.content.Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION,android.net.Uri.parse("package:"+BA.packageName));
ba.startActivityForResult(new BA.IOnActivityResult() {
public void ResultArrived(int resultCode, android.content.Intent intent) {
ba.raiseEvent(null, "ion_event");
}
}, _in);
Common.WaitFor("ion_event", ba, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
Common.ReturnFromResumableSub(this,(Object)(parent._chk_permission()));
break;
        }
    }
}
}
}
