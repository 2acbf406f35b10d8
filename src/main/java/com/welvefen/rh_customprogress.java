/*
 * Builds a full-screen modal loading overlay inside the current activity: a translucent layer
 * holding a rounded white card with a centred text label and an indeterminate spinner below it.
 * _initialize must run first. It finds the activity's root layout through reflection, builds the
 * whole view tree once and leaves it hidden. _progressdialogshow3 tints the spinner, sets the text
 * and shows the overlay. _dismissprogress hides it again, and so does _activity_keypress when Back
 * is pressed. Showing and hiding only toggle the visibility of _progressbg, so the same views are
 * used for every show.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * htSubs is static, so the sub lookup table loaded by the first instance is used by every later
 * instance.
 */
public class rh_customprogress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public String _meventname = "";
    public Object _mcallback = null;
    public b4a.example.dateutils _dateutils = null;
    public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
    public int _defaultcolorconstant = 0;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _pb = null;
    public anywheresoftware.b4a.objects.LabelWrapper _progresstxt = null;
    public anywheresoftware.b4a.objects.PanelWrapper _progresspnl = null;
    /**
     * The dimming layer is the root of the overlay, and its visibility is the overlay's shown or
     * hidden state.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _progressbg = null;
    public anywheresoftware.b4a.objects.ActivityWrapper _ac = null;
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
public anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;

        /**
         * The BA is created only on the first call, but _class_globals runs on every call, so each
         * _initialize starts from fresh, uninitialized view wrappers.
         */
        private void innerInitialize(BA ba) throws Exception {
            if (this.ba == null) {
                this.ba = new BA(ba, this, htSubs, "com.welvefen.rh_customprogress");
                if (htSubs == null) {
                    this.ba.loadHtSubs(getClass());
                    htSubs = this.ba.htSubs;
                }
            }
            // Both branches run _class_globals; the shell-mode check only decides whether it is
            // reached by reflection or through the BA event dispatcher.
            if (BA.isShellModeRuntimeCheck(this.ba)) 
                getClass().getMethod("_class_globals", rh_customprogress.class).invoke(this, new Object[] {null});
            else
                this.ba.raiseEvent2(null, true, "class_globals", false);
        }
/**
 * Back always hides the overlay and returns true to consume the key, even if the overlay was
 * already hidden; every other key returns false so the activity handles it.
 */
public boolean _activity_keypress(int _keycode) throws Exception{
if (_keycode==__c.KeyCodes.KEYCODE_BACK) { 
_dismissprogress();
if (true) return __c.True;
 };
return false;
}
/**
 * This returns the dimming layer, not _mbase. The layer is already attached to the activity by
 * _initialize.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
if (true) return _progressbg;
return null;
}
/**
 * _progressbg is initialized with the event prefix "bgprg", so taps on the dimmed area arrive here
 * and deliberately do nothing; the overlay is not dismissed by a tap.
 */
public String  _bgprg_click() throws Exception{
return "";
}
/**
 * Wraps the native ProgressBar in a JavaObject, fetches its indeterminate drawable and applies the
 * colour as an SRC_IN colour filter. It relies on the bar being indeterminate, which _initialize
 * sets.
 */
public String  _changecolor(anywheresoftware.b4a.objects.ProgressBarWrapper _pb1,int _color1) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo1 = null;
_jo1 = new anywheresoftware.b4j.object.JavaObject();
_jo1 = (anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _pb1.getObject()));
// tint the spinner drawable of the progress bar
((anywheresoftware.b4j.object.JavaObject) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo1.RunMethod("getIndeterminateDrawable",(Object[])(__c.Null))))).RunMethod("setColorFilter",new Object[]{(Object)(_color1),(Object)("SRC_IN")});
return "";
}
/**
 * Runs through innerInitialize and replaces every view wrapper, so it must come before any view is
 * built.
 */
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_pb = new anywheresoftware.b4a.objects.ProgressBarWrapper();
_progresstxt = new anywheresoftware.b4a.objects.LabelWrapper();
_progresspnl = new anywheresoftware.b4a.objects.PanelWrapper();
_progressbg = new anywheresoftware.b4a.objects.PanelWrapper();
_ac = new anywheresoftware.b4a.objects.ActivityWrapper();
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
// The typeface is loaded from the app assets once per instance, and it is later applied to the
// label by _set_lblprop.
_font = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("IRANYekanXFaNumDemiBold.ttf")));
return "";
}
/**
 * The designer hook only keeps the base panel; the overlay built in _initialize never uses _mbase.
 */
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public String  _dismissprogress() throws Exception{
_progressbg.setVisible(__c.False);
return "";
}
/**
 * The activity BA is taken from this class's own ba, so the overlay attaches to whichever activity
 * owns that BA. Each call builds a new wrapper around the same root layout.
 */
public anywheresoftware.b4a.objects.ActivityWrapper  _getactivity() throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r2 = null;
anywheresoftware.b4a.objects.ActivityWrapper _avobj = null;
_r2 = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r2.Target = _r2.GetActivityBA(ba);
// the activity's root layout is held in the "vg" field
_avobj = (anywheresoftware.b4a.objects.ActivityWrapper) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ActivityWrapper(), (anywheresoftware.b4a.BALayout)(_r2.GetField("vg"))));
if (true) return _avobj;
return null;
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
if (true) return _mbase;
return null;
}
/**
 * innerInitialize must run first because it resets all globals; any view set up before it would be
 * discarded.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _caller,String _eventname) throws Exception{
innerInitialize(_ba);
_mcallback = _caller;
_ac = _getactivity();
_meventname = _eventname;
_progressbg.Initialize(ba,"bgprg");
_progressbg.setColor((int) (0x77000000));
// The layer covers 100%x by 100%y from the origin, so it overlays the whole activity.
_getactivity().AddView((android.view.View)(_progressbg.getObject()),(int) (0),(int) (0),__c.PerXToCurrent((float) (100),ba),__c.PerYToCurrent((float) (100),ba));
_progresspnl.Initialize(ba,"");
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize((int) (0xffffffff),__c.DipToCurrent((int) (8)));
_progresspnl.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
// The card is 60%x wide and 40%x tall. Its top is 50%y minus half its height, so it is centred
// vertically. For example, on 1080x1920 it gets left 216, width 648, height 432 and top
// 960-216=744.
_progressbg.AddView((android.view.View)(_progresspnl.getObject()),__c.PerXToCurrent((float) (20),ba),(int) (__c.PerYToCurrent((float) (50),ba)-__c.PerXToCurrent((float) (20),ba)),__c.PerXToCurrent((float) (60),ba),__c.PerXToCurrent((float) (40),ba));
// The elevation lifts the dimming layer above sibling views of the root that have a lower
// elevation.
_progressbg.setElevation((float) (__c.DipToCurrent((int) (20))));
_progresstxt.Initialize(ba,"");
// The empty text argument makes _set_lblprop leave the label text unset; it is filled in on each
// show.
_set_lblprop(_progresstxt,_font,(int) (0xff353535),(int) (16),__c.Gravity.CENTER,"");
// The label width is read from the card after the card was added, which is 648 in the example
// above. The label is 15%x tall and sits at the card's top.
_progresspnl.AddView((android.view.View)(_progresstxt.getObject()),(int) (0),(int) (0),_progresspnl.getWidth(),__c.PerXToCurrent((float) (15),ba));
_pb.Initialize(ba,"pb");
// The spinner must be indeterminate, because _changecolor tints only the indeterminate drawable.
_pb.setIndeterminate(__c.True);
// The spinner is 15%x square, centred horizontally (card width / 2 - 7.5%x), with its top taken
// from helper._getbottom for the label.
_progresspnl.AddView((android.view.View)(_pb.getObject()),(int) (_progresspnl.getWidth()/(double)2-__c.PerXToCurrent((float) (7.5),ba)),_helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_progresstxt.getObject())))),__c.PerXToCurrent((float) (15),ba),__c.PerXToCurrent((float) (15),ba));
// The overlay starts hidden and only appears when _progressdialogshow3 is called.
_progressbg.setVisible(__c.False);
return "";
}
/**
 * The tint is reapplied on every show. It uses the primary colour from helper._dc when that object
 * is initialized, and otherwise a fixed fallback colour.
 */
public String  _progressdialogshow3(String _txtprg) throws Exception{
if (_helper._dc.IsInitialized()) { 
_changecolor(_pb,_helper._dc._primarycolors.Primary);
 }else {
_changecolor(_pb,(int) (0xff2563eb));
 };
_progresstxt.setText(BA.ObjectToCharSequence(_txtprg));
_progressbg.setVisible(__c.True);
return "";
}
/**
 * Typeface, colour, size and gravity are always applied. The text is set only when it is not blank
 * after trim, so "" or "   " keeps the existing text, and a null _txt throws at trim().
 */
public String  _set_lblprop(anywheresoftware.b4a.objects.LabelWrapper _lblname,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _fontfa,int _colors,int _size,int _gravity,String _txt) throws Exception{
_lblname.setTypeface(_fontfa.getObject());
_lblname.setTextColor(_colors);
_lblname.setTextSize(_size);
_lblname.setGravity(_gravity);
if ((_txt.trim()).equals("") == false) { 
_lblname.setText(BA.ObjectToCharSequence(_txt));
 };
return "";
}
/**
 * Wraps the given drawable in a ClipDrawable that clips from the left with horizontal orientation
 * (1). It then puts that drawable in the android.R.id.progress layer of the bar's progress
 * drawable, which must therefore be a layered drawable.
 */
public String  _setprogressdrawable(anywheresoftware.b4a.objects.ProgressBarWrapper _pb1,Object _drawable) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
Object _clip = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_clip = _r.CreateObject2("android.graphics.drawable.ClipDrawable",new Object[]{_drawable,(Object)(__c.Gravity.LEFT),(Object)(1)},new String[]{"android.graphics.drawable.Drawable","java.lang.int","java.lang.int"});
_r.Target = (Object)(_pb1.getObject());
_r.Target = _r.RunMethod("getProgressDrawable");
_r.RunMethod4("setDrawableByLayerId",new Object[]{_r.GetStaticField("android.R$id","progress"),_clip},new String[]{"java.lang.int","android.graphics.drawable.Drawable"});
return "";
}
/**
 * This records the sender and reports SubNotFound, so no sub is dispatched here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
