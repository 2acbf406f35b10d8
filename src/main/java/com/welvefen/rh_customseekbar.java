/*
 * Draws a horizontal seek bar made of panels inside _mainpanel: a track, a fill bar that starts at
 * the track's left end, and a round cursor holding a smaller coloured dot. _initialize builds and
 * sizes everything from pixel arguments and computes _mpercent, the number of pixels per value
 * step: track width divided by (max+1). Dragging on the panel (_cursor_touch) and calling
 * _setvalue both move the cursor and stretch the fill to the cursor's centre. When the integer
 * value changes, they call the caller's <eventname>_ValueChanged sub with the value and a flag
 * that is true for touch and false for code. _prevvalue holds the last reported value, so repeated
 * values are not reported again.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * htSubs is static, so one sub lookup table serves every instance.
 */
public class rh_customseekbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    public int _defaultcolorconstant = 0;
    public b4a.example.dateutils _dateutils = null;
    /**
     * This is the background track. Its left edge is the zero point for the fill width and for
     * converting touches into values.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _emptyline = null;
    public anywheresoftware.b4a.objects.PanelWrapper _fillline = null;
    public anywheresoftware.b4a.objects.PanelWrapper _cursor = null;
    /**
     * This label only shows a coloured dot inset inside the cursor; it has no text.
     */
    public anywheresoftware.b4a.objects.LabelWrapper _cursorcolor = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mainpanel = null;
    /**
     * This holds pixels per step, not a percent. For example, a 280 px track with max 9 gives
     * 280/10 = 28.
     */
    public float _mpercent = 0f;
    /**
     * This is the last value set or reported, and it is compared against each new value to
     * suppress duplicate ValueChanged events.
     */
    public int _prevvalue = 0;
    public int _mmax = 0;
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

        /**
         * htSubs is shared by all instances. _class_globals resets _mmax, _mpercent and _prevvalue
         * to 0.
         */
        private void innerInitialize(BA ba) throws Exception {
            if (this.ba == null) {
                this.ba = new BA(ba, this, htSubs, "com.welvefen.rh_customseekbar");
                if (htSubs == null) {
                    this.ba.loadHtSubs(getClass());
                    htSubs = this.ba.htSubs;
                }
            }
            // Both branches run _class_globals; only the way it is invoked differs.
            if (BA.isShellModeRuntimeCheck(this.ba)) 
                getClass().getMethod("_class_globals", rh_customseekbar.class).invoke(this, new Object[] {null});
            else
                this.ba.raiseEvent2(null, true, "class_globals", false);
        }
/**
 * _initialize adds no parent for this panel, so the caller must add the returned panel to its own
 * layout.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
if (true) return _mainpanel;
return null;
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_emptyline = new anywheresoftware.b4a.objects.PanelWrapper();
_fillline = new anywheresoftware.b4a.objects.PanelWrapper();
_cursor = new anywheresoftware.b4a.objects.PanelWrapper();
_cursorcolor = new anywheresoftware.b4a.objects.LabelWrapper();
_mainpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_mpercent = 0f;
_prevvalue = 0;
_mmax = 0;
return "";
}
/**
 * _mainpanel carries the "Cursor" event name, so touches anywhere on the panel arrive here, with
 * _x relative to the panel, not to the cursor.
 */
public String  _cursor_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cursor1 = null;
_cursor1 = new anywheresoftware.b4a.objects.PanelWrapper();
_cursor1.setObject((android.view.ViewGroup)(__c.Sender(ba)));
// actions: 0 = down, 2 = move, 1 = up; only move drags the cursor
switch (BA.switchObjectToInt(_action,0,2,1)) {
case 1: {
// A touch counts only when x is strictly between trackLeft - cursor/2 and trackRight - cursor/2.
// With a 20 px cursor and a track at left 10 and width 280, that is 0 < x < 280.
if (_x>_emptyline.getLeft()-_cursor.getWidth()/(double)2 && _x<_emptyline.getLeft()+_emptyline.getWidth()-_cursor.getWidth()/(double)2) { 
_cursor.setLeft((int) (_x));
// The fill is stretched to the cursor's centre: x + 10 - 10 = x in the example above.
_fillline.setWidth((int) (_cursor.getLeft()+(_cursor.getWidth()/(double)2)-_emptyline.getLeft()));
// The value is the fill width divided by the step size, truncated. For example, x = 100 at 28 px
// per step gives 3.
if ((int) (_fillline.getWidth()/(double)_mpercent)!=_prevvalue) { 
_prevvalue = (int) (_fillline.getWidth()/(double)_mpercent);
if (__c.SubExists(ba,_mcallback,_meventname+"_ValueChanged")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ValueChanged",(Object)(_prevvalue),__c.True);
 };
 };
 };
 break; }
default: {
 break; }
}
;
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
if (true) return _mbase;
return null;
}
/**
 * This returns _mmax + 1, the count of steps 0.._mmax, so after _setmax(9) it returns 10.
 */
public int  _getmax() throws Exception{
if (true) return (int) (_mmax+1);
return 0;
}
public float  _height() throws Exception{
if (true) return (float) (_mainpanel.getHeight());
return 0f;
}
/**
 * All sizes are in pixels and are truncated to int. No ValueChanged event is raised for the
 * default value.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _caller,String _eventname,float _width,float _height,int _cursorcolor1,int _labelcolor,int _emptycolor,int _fillcolor,float _radius,int _cursorsize,int _thickness,int _maxvalue,int _defaultvalue) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd3 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd4 = null;
_meventname = _eventname;
_mcallback = _caller;
_mainpanel.Initialize(ba,"Cursor");
_emptyline.Initialize(ba,"");
_fillline.Initialize(ba,"");
_cursor.Initialize(ba,"");
_cursorcolor.Initialize(ba,"");
// The size is set before any child is added, because the track geometry below reads the panel's
// width and height.
_mainpanel.setWidth((int) (_width));
_mainpanel.setHeight((int) (_height));
_cd1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd4 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A 360 dip corner radius makes the cursor and dot round at any normal cursor size.
_cd4.Initialize(_labelcolor,__c.DipToCurrent((int) (360)));
_cd1.Initialize(_cursorcolor1,__c.DipToCurrent((int) (360)));
_cd2.Initialize(_emptycolor,(int) (_radius));
_cd3.Initialize(_fillcolor,(int) (_radius));
// The track is inset by half the cursor size on each side, so the cursor centred on either end
// stays inside the panel, and it is centred vertically. For example, panel 300 with cursor 20
// gives left 10 and width 280.
_mainpanel.AddView((android.view.View)(_emptyline.getObject()),(int) (_cursorsize/(double)2),(int) ((_mainpanel.getHeight()-_thickness)/(double)2),_mainpanel.getWidth()-_cursorsize,_thickness);
_mmax = _maxvalue;
// The step size is computed only after the track is added, because it divides the track's width.
_mpercent = (float) (_emptyline.getWidth()/(double)(_mmax+1));
// At this point _prevvalue holds the default value. Default 3 at 28 px per step gives an offset of 84.
_prevvalue = _defaultvalue;
// The cursor is centred on the track's vertical middle. With default 3 and 28 px per step, left is
// 10 + 84 = 94.
_mainpanel.AddView((android.view.View)(_cursor.getObject()),(int) (_cursorsize/(double)2+_defaultvalue*_mpercent),(int) (_verticalcenter((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_emptyline.getObject()))))-_cursorsize/(double)2),_cursorsize,_cursorsize);
// The fill runs from the track's left end to the cursor centre: its width is 94 + 10 - 10 = 94, so
// it ends at x = 104.
_mainpanel.AddView((android.view.View)(_fillline.getObject()),(int) (_cursorsize/(double)2),(int) ((_mainpanel.getHeight()-_thickness)/(double)2),(int) (_cursor.getLeft()+_cursor.getWidth()/(double)2-_cursorsize/(double)2),_thickness);
_cursor.AddView((android.view.View)(_cursorcolor.getObject()),__c.DipToCurrent((int) (2)),__c.DipToCurrent((int) (2)),(int) (_cursor.getWidth()-__c.DipToCurrent((int) (4))),(int) (_cursor.getHeight()-__c.DipToCurrent((int) (4))));
// The fill is sent to the back first, then the track, which leaves the order track, fill, cursor
// from back to front.
_fillline.SendToBack();
_emptyline.SendToBack();
_cursor.setBackground((android.graphics.drawable.Drawable)(_cd1.getObject()));
_cursorcolor.setBackground((android.graphics.drawable.Drawable)(_cd4.getObject()));
_emptyline.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_fillline.setBackground((android.graphics.drawable.Drawable)(_cd3.getObject()));
return "";
}
/**
 * Returns false when the panel is null, not initialized, or when the check throws; the exception
 * is stored on ba.
 */
public boolean  _isinitialized() throws Exception{
try {
if (_mainpanel== null) { 
if (true) return __c.False;
 };
if (true) return _mainpanel.IsInitialized();
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return __c.False;
 };
return false;
}
/**
 * The cursor and _prevvalue are not moved, so the current position maps to a different value until
 * the next drag or _setvalue.
 */
public String  _setmax(int _maxvalue) throws Exception{
_mmax = _maxvalue;
_mpercent = (float) (_emptyline.getWidth()/(double)(_mmax+1));
return "";
}
public String  _setvalue(int _value) throws Exception{
// The value is not clamped, so values outside 0.._mmax move the cursor off the track. For example,
// value 5 at 28 px with cursor 20 gives left 140.
_cursor.setLeft((int) (_value*_mpercent));
// The fill width is measured from the track's left edge to the cursor's centre.
_fillline.setWidth((int) ((_cursor.getLeft()+(_cursor.getWidth()/(double)2))-_emptyline.getLeft()));
// The cursor is repositioned even when the value is unchanged, but the event fires only on a
// change, with false marking it as set by code.
if (_value!=_prevvalue) { 
_prevvalue = _value;
if (__c.SubExists(ba,_mcallback,_meventname+"_ValueChanged")) { 
__c.CallSubNew3(ba,_mcallback,_meventname+"_ValueChanged",(Object)(_value),__c.False);
 };
 };
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
_mainpanel.setVisible(_visible);
return "";
}
/**
 * Returns top + height/2 in the parent's pixels; for example, a track at top 40 with height 4
 * gives 42.
 */
public int  _verticalcenter(anywheresoftware.b4a.objects.ConcreteViewWrapper _tempx) throws Exception{
if (true) return (int) (_tempx.getTop()+_tempx.getHeight()/(double)2);
return 0;
}
public float  _width() throws Exception{
if (true) return (float) (_mainpanel.getWidth());
return 0f;
}
/**
 * This records the sender and reports SubNotFound, so no sub is dispatched here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
