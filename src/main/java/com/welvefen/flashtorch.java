/*
 * Drives the camera flash as a torch through the old android.hardware.Camera API, shared between a
 * B4A class part and plain Java methods on the same object. The B4A subs reach the Java methods by
 * name through _nativeme, which wraps this instance. mCamera, mParameters and Initialized carry
 * state across calls. mParameters is only set by IsTorchCapable, so that call has to come before
 * TorchOn, TorchOff or CloseTorch. The usual order is _istorchsupported, _inittorch, _settorch,
 * then _closetorch, which releases the camera and clears the state.
 */
package com.welvefen;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class flashtorch extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is loaded once per class and then reused by every later instance.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates the BA only on the first call. It then runs _class_globals, by reflection in shell
     * mode or otherwise by raising the class_globals event.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "com.welvefen.flashtorch");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", flashtorch.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

/**
 * State shared by the Java methods below. A Camera.open call fills mCamera, IsTorchCapable fills
 * mParameters, and InitTorch and CloseTorch set or clear Initialized.
 */
Camera mCamera;
Camera.Parameters mParameters;
boolean Initialized;
public Common __c = null;
public JavaObject _nativeme = null;
public dateutils _dateutils = null;
public com.welvefen.main _main = null;
public com.welvefen.azans _azans = null;
public com.welvefen.ac_reversetimer _ac_reversetimer = null;
public com.welvefen.act_appsetting _act_appsetting = null;
public com.welvefen.azanstinng _azanstinng = null;
public com.welvefen.act_tools _act_tools = null;
public com.welvefen.helper _helper = null;
public com.welvefen.alarmsform _alarmsform = null;
public com.welvefen.arz _arz = null;
public com.welvefen.chatutils _chatutils = null;
public com.welvefen.contentac _contentac = null;
public com.welvefen.datenote _datenote = null;
public com.welvefen.datenoteloader _datenoteloader = null;
public com.welvefen.downloader _downloader = null;
public com.welvefen.fakedata _fakedata = null;
public com.welvefen.firebasemessaging _firebasemessaging = null;
public com.welvefen.gps _gps = null;
public com.welvefen.messagesac _messagesac = null;
public com.welvefen.oghatnote _oghatnote = null;
public com.welvefen.qeblenama _qeblenama = null;
public com.welvefen.questions_ac _questions_ac = null;
public com.welvefen.rokatshomar _rokatshomar = null;
public com.welvefen.salavatshomar _salavatshomar = null;
public com.welvefen.tabdiltarikh _tabdiltarikh = null;
public com.welvefen.timer_ac _timer_ac = null;
public com.welvefen.weather _weather = null;
public com.welvefen.widget _widget = null;
public String  _class_globals() throws Exception{
// This plain JavaObject is only a placeholder; _initialize replaces it with a wrapper around this
// instance once class_globals has run.
_nativeme = new JavaObject();
return "";
}
public String  _closetorch() throws Exception{
try {
// Any exception is stored as the last exception and logged instead of being passed to the caller.
_nativeme.RunMethod("CloseTorch",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("368419588",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public String  _initialize(BA _ba) throws Exception{
// This has to run first, because class_globals would otherwise reset _nativeme after the wrapping
// below.
innerInitialize(_ba);
// Wrap this instance so the native methods below can be called through RunMethod
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return "";
}
public String  _inittorch() throws Exception{
try {
// The SDK level tells InitTorch whether the device needs a preview texture.
_nativeme.RunMethod("InitTorch",new Object[]{Phone.getSdkVersion()});
 } 
       catch (Exception e5) {
			ba.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("368354054",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return "";
}
public boolean  _istorchsupported() throws Exception{
// IsTorchCapable returns a Boolean, which is converted here to a plain boolean.
return BA.ObjectToBoolean(_nativeme.RunMethod("IsTorchCapable",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
public String  _settorch(boolean _on) throws Exception{
if (_on) { 
// These calls have no try block, so a NullPointerException from missing parameters or a missing
// camera reaches the caller.
_nativeme.RunMethod("TorchOn",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 }else {
_nativeme.RunMethod("TorchOff",(Object[])(anywheresoftware.b4a.keywords.Common.Null));
 };
return "";
}
public String  _torchstatus() throws Exception{
// Gives the current flash mode string, or "not initialized" when no parameters have been loaded.
return BA.ObjectToString(_nativeme.RunMethod("TorchStatus",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// No subs are dispatched through this delegator; after the sender is recorded, every call reports
// that the sub was not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Camera.open returns null when the device has no back-facing camera; in that case, and on any
 * other exception, Initialized becomes false and the result is false.
 */
public Boolean InitTorch(int api) {
		try{
            if(mCamera == null)
	            mCamera = Camera.open();
            if(mCamera != null)
            {
	            
	            // At API level 10 or lower the preview is started directly. Above that, a
	            // SurfaceTexture is attached as the preview target before startPreview is called.
	            if(api<=10)
	            {
		            BA.Log("Api level 10 or less");
		            mCamera.startPreview();
		            Initialized = true;
		            return true;
	            }
	            
                try{
                    mCamera.setPreviewTexture (new SurfaceTexture(0));
                    mCamera.startPreview();
                    Initialized = true;
                    return true;
                    
                }catch(IOException ioe){
                    // After an IOException, execution falls through to the final return false and
                    // Initialized keeps its previous value.
                    BA.Log("Init torch error: "+ioe);
                }
            }else{
	            
	            Initialized = false;
                return false;
            }
        }catch(Exception e){
	        BA.Log("Init torch error: " + e);
	        Initialized = false;
	        return false;
        }

        return false;
    }
    
    public void CloseTorch()
    {
        // Turns the flash off and releases the camera. Setting mCamera to null lets a later
        // InitTorch or IsTorchCapable open it again.
        if(mCamera == null)
            mCamera = Camera.open();
        if(mCamera != null)
        {
            mParameters.setFlashMode(mParameters.FLASH_MODE_OFF);
            mCamera.setParameters(mParameters);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
            Initialized = false;
        }
    }
    
    public void TorchOn()
    {
        // Writes the parameters back to the camera, since a change to mParameters alone has no
        // effect until setParameters is called.
        mParameters.setFlashMode(mParameters.FLASH_MODE_TORCH);
        mCamera.setParameters(mParameters);
    }
    
    public void TorchOff()
    {
        mParameters.setFlashMode(mParameters.FLASH_MODE_OFF);
        mCamera.setParameters(mParameters);
    }
    
    public String TorchStatus()
    {
        try{
            // If mParameters is still null, the NullPointerException is caught here and turned
            // into "not initialized".
            return mParameters.getFlashMode();
            
        }catch(Exception e){
            BA.Log("Torch status error: " + e);
            return "not initialized";
        }
    }

	@Override
	public boolean IsInitialized() {
		// True only after startPreview has succeeded in InitTorch, and false again after
		// CloseTorch.
		return Initialized;
	}

	public Boolean IsTorchCapable()
    {
        try{
            if(mCamera == null)
                mCamera = Camera.open();
            if(mCamera != null)
            {
                // Caches the parameters in mParameters, which TorchOn, TorchOff, TorchStatus and
                // CloseTorch then read.
                mParameters = mCamera.getParameters();
                List<String> flashModes = mParameters.getSupportedFlashModes();
                // A null list of flash modes means the device has no flash, so the result is
                // false.
                if(flashModes!=null && flashModes.contains(Camera.Parameters.FLASH_MODE_TORCH))
                {
                    BA.Log("Device supports Torch mode");
                    return true;
                }else{
                    BA.Log("Device doesn't support Torch mode");
                    return false;
                }
            }
        }catch(Exception e){
	        BA.Log("IsTorchCapable error " + e);
            return false;
        }
        return false;
    }

}
