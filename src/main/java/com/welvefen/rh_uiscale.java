/*
 * Scales view sizes and font sizes against a design resolution. _initialize records the activity's
 * current width and height with the design width and height, and these must be set before _width
 * or _height are used. _width and _height shrink a size in proportion to the activity only when it
 * is smaller than the design size. _setlabelautosize adjusts a label's font size step by step
 * until the text fits its width, and _xytodip turns pixels into dip.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rh_uiscale extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.welvefen.rh_uiscale");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", rh_uiscale.class).invoke(this, new Object [] {null});}
		else
			this.ba.raiseEvent2((Object) null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
public float _macwidth = 0f;
public float _macheight = 0f;
public float _mdesignwidth = 0f;
public float _mdesignheight = 0f;
public b4a.example.dateutils _dateutils = null;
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
_macwidth = 0f;
_macheight = 0f;
_mdesignwidth = 0f;
_mdesignheight = 0f;
return "";
}
public float  _height(float _viewheight) throws Exception{
float _scale = 0f;
// Design size over requested size; above 1 only when the requested height is smaller than the
// design height.
_scale = (float) (_mdesignheight/(double)_viewheight);
if (_scale>1) { 
// Gives _macheight*view/design, e.g. design 800, view 400 and activity 1600 give a scale of 2 and
// a result of 800; a view of 1000 gives a scale of 0.8 and is returned unchanged.
_viewheight = (float) (_macheight/(double)_scale);};
return _viewheight;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _ref,float _designwidth,float _designheight) throws Exception{
innerInitialize(_ba);
// Captured once here, so later activity size changes are not seen until _initialize is called
// again.
_macwidth = _ref.getWidth();
_macheight = _ref.getHeight();
_mdesignwidth = _designwidth;
_mdesignheight = _designheight;
return "";
}
/**
 * Changes the label's text size in place and returns the final size, kept between _minfontsize and
 * _bigfontsize where the loops allow.
 */
public float  _setlabelautosize(anywheresoftware.b4a.objects.LabelWrapper _lbl,int _bigfontsize,int _minfontsize) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvss = null;
String _s = "";
float _w = 0f;
float _fontsize = 0f;
_cvss = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_s = "";
_w = 0f;
_s = _lbl.getText();
// The canvas is bound to the label only so it can measure text with the label's typeface and size.
_cvss.Initialize((android.view.View)(_lbl.getObject()));
_w = _cvss.MeasureStringWidth(_s,_lbl.getTypeface(),_lbl.getTextSize());
// shrink until the text fits, then grow while there is room
while ((_w>_lbl.getWidth()) && (_lbl.getTextSize()>_minfontsize)) {
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
_w = _cvss.MeasureStringWidth(_s,_lbl.getTypeface(),_lbl.getTextSize());
 }
;
_fontsize = _lbl.getTextSize();
// Grows 1 unit at a time while there is room; an overshoot is undone at once, and the width stays
// over the limit, so the loop stops.
while ((_w<_lbl.getWidth()) && (_lbl.getTextSize()<_bigfontsize)) {
_lbl.setTextSize((float) (_lbl.getTextSize()+1));
_w = _cvss.MeasureStringWidth(_s,_lbl.getTypeface(),_lbl.getTextSize());
if (_w>_lbl.getWidth()) {
_lbl.setTextSize((float) (_lbl.getTextSize()-1));
}
_fontsize = _lbl.getTextSize();
 }
;
return _fontsize;
}
public float  _textsize(float _textsize,anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
// Allows the font to shrink by at most 3, e.g. 14 gives a range of 11 to 14; float inputs are
// truncated by the casts.
return _setlabelautosize(_lbl,(int) (_textsize),(int) (_textsize-3));
}
public float  _width(float _viewwidth) throws Exception{
float _scale = 0f;
// Same rule as _height, applied to the width.
_scale = (float) (_mdesignwidth/(double)_viewwidth);
if (_scale>1) { 
_viewwidth = (float) (_macwidth/(double)_scale);};
return _viewwidth;
}
public float  _xytodip(float _i) throws Exception{
float _rs = 0f;
// Divides pixels by the pixel size of 100dip, then multiplies by 100, e.g. at density 2 that pixel
// size is 200, so 300 px becomes 1.5*100 = 150 dip.
_rs = (float) (anywheresoftware.b4a.keywords.Common.Round2(_i/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)),(int) (5))*100);
anywheresoftware.b4a.keywords.Common.LogImpl("382182147",BA.NumberToString(_rs),0);
return _rs;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
