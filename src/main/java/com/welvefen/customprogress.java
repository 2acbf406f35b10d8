/*
 * Draws a horizontal progress bar from a panel acting as the track and a label inside it whose
 * width is the filled part, each with a rounded colour background. A second label covering the
 * whole panel is stacked on top of the bar. _initialize builds the views and must run first. The
 * caller places the view returned by _asview, then _setprogress animates the bar to a percentage,
 * and _getprogress reads the percentage back from the current widths.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class customprogress extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * ba and the shared htSubs table are created on the first call only; class_globals then
	 * replaces every view field with a new wrapper, so calling _initialize again discards the
	 * views built before.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.customprogress");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", customprogress.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
/**
 * Track panel and the view callers add to a layout; its width counts as 100%.
 */
public anywheresoftware.b4a.objects.PanelWrapper _prgpnl = null;
/**
 * Filled part of the bar; its width is the progress in pixels.
 */
public anywheresoftware.b4a.objects.LabelWrapper _prglbl = null;
/**
 * Overlay label spanning the whole track, kept at the track's size by _setprogress.
 */
public anywheresoftware.b4a.objects.LabelWrapper _downloadedpercent = null;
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
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _prgpnl;
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
_defaultcolorconstant = (int) (0xfff0f8ff);
_prgpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_prglbl = new anywheresoftware.b4a.objects.LabelWrapper();
_downloadedpercent = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public float  _getprogress() throws Exception{
// Divides the bar width by one percent of the track width, e.g. 100 px on a 400 px track gives
// 100/4 = 25; the division is in double, so a zero-width track gives a non-finite value rather
// than an exception.
return (float) (_prglbl.getWidth()/(double)((float) (_prgpnl.getWidth()/(double)100)));
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,int _backgroundcolor,int _progresscolor) throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _pnlbackground = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _lblbackground = null;
// Must come first because the view Initialize calls below need ba.
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_prgpnl.Initialize(ba,"");
_prglbl.Initialize(ba,"");
// The bar starts with zero size, i.e. 0% until _setprogress is called.
_prgpnl.AddView((android.view.View)(_prglbl.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
// rounded backgrounds for the track and the progress bar
_pnlbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Corner radius of 4 dip, converted to pixels for the current screen.
_pnlbackground.Initialize(_backgroundcolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_prgpnl.setBackground(_pnlbackground.getObject());
_lblbackground = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_lblbackground.Initialize(_progresscolor,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)));
_prglbl.setBackground(_lblbackground.getObject());
_downloadedpercent.Initialize(ba,"");
// Styles the overlay through helper._set_lblprop with size 10, centred gravity and an empty
// string.
helper._set_lblprop(ba,_downloadedpercent,helper._iranyekan,helper._dc._txtcolors.Gray[(int) (11)],(int) (10),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"");
// Added after the bar so it draws on top of it; it takes the panel's size at this moment, which
// _setprogress corrects later.
_prgpnl.AddView((android.view.View)(_downloadedpercent.getObject()),(int) (0),(int) (0),_prgpnl.getWidth(),_prgpnl.getHeight());
return "";
}
public String  _setprogress(int _perecent) throws Exception{
// Animates over 200 ms to percent times one hundredth of the track width, e.g. 25 on a 400 px
// track gives 100 px; the value is not clamped to 0–100 and the int cast truncates the product.
_prglbl.SetLayoutAnimated((int) (200),(int) (0),(int) (0),(int)(_perecent*(float) (_prgpnl.getWidth()/(double)100)),_prgpnl.getHeight());
// Resizes the overlay only when its size differs from the track's, so repeated calls skip the
// extra layout.
if (_downloadedpercent.getWidth()!=_prgpnl.getWidth() || _downloadedpercent.getHeight()!=_prgpnl.getHeight()) { 
_downloadedpercent.SetLayout((int) (0),(int) (0),_prgpnl.getWidth(),_prgpnl.getHeight());};
return "";
}
public String  _setvisible(boolean _visible) throws Exception{
// Hiding the panel also hides the bar and overlay it contains.
_prgpnl.setVisible(_visible);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// No sub is dispatched by name here; the sender is recorded and SubNotFound returned.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
