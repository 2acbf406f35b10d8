/*
 * Extracts a colour palette and a dominant colour from a bitmap by sampling its pixels and handing
 * the samples to cmap for quantization. The bitmap entry points copy the image into a new 300x300
 * bitmapcreator and use the class defaults (quality 10, near-white skipped). The '2' variants take
 * an existing bitmapcreator and explicit settings instead. _getpixels walks the pixel grid with a
 * stride of quality and _getcolormap2 quantizes the result; _getpalette and _getpalette2 return
 * cmap's palette Map, and _getdominantcolor and _getdominantcolor2 read that Map's entry at key 0.
 * _initialize must run first so that ba exists and the defaults are set.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class colourthief extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the sub lookup table is loaded by reflection only when the first
     * instance initializes, then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call, but class_globals below runs on every call and so
        // resets the defaults.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.colourthief");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised as an event
        // through ba.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", colourthief.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Used as the step of the sampling loop in _getpixels; set to 10 by _class_globals.
 */
public int _default_quality = 0;
/**
 * When true, pixels whose red, green and blue all exceed 250 are left out of the sample.
 */
public boolean _default_ignore_white = false;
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
_default_quality = (int) (10);
_default_ignore_white = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * With the defaults, the 300x300 grid of 90000 pixels is visited at indices 0, 10, ..., 89990,
 * giving 9000 samples before near-white pixels are dropped.
 */
public com.welvefen.cmap  _getcolormap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b4xbmp,int _colorcount) throws Exception{
b4a.example.bitmapcreator _bitcreator = null;
_bitcreator = new b4a.example.bitmapcreator();
_bitcreator._initialize(ba,(int) (300),(int) (300));
_bitcreator._copypixelsfrombitmap(_b4xbmp);
return _getcolormap2(_bitcreator,_colorcount,_default_quality,_default_ignore_white);
}
public com.welvefen.cmap  _getcolormap2(b4a.example.bitmapcreator _bitcreator,int _colorcount,int _quality,boolean _ignore_white) throws Exception{
anywheresoftware.b4a.objects.collections.List _pixels = null;
com.welvefen.cmap _cobj = null;
_pixels = new anywheresoftware.b4a.objects.collections.List();
// sampling uses the caller's quality and ignore-white setting
_pixels = _getpixels(_bitcreator,_quality,_ignore_white);
_cobj = new com.welvefen.cmap();
_cobj._initialize(ba);
// Quantizing into colorcount colours is delegated to cmap and its result is returned as is; the
// palette methods test IsInitialized on it.
return _cobj._quantize(_pixels,_colorcount);
}
public b4a.example.bitmapcreator._argbcolor  _getdominantcolor(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b4xbmp) throws Exception{
anywheresoftware.b4a.objects.collections.Map _palette = null;
_palette = new anywheresoftware.b4a.objects.collections.Map();
_palette.Initialize();
// Requests a five-colour palette; the Map allocated above is replaced.
_palette = _getpalette(_b4xbmp,(int) (5));
// An empty palette yields Null, so callers must handle a missing colour.
if (_palette.getSize()==0) { 
return (b4a.example.bitmapcreator._argbcolor) (anywheresoftware.b4a.keywords.Common.Null);}
// Map.Get looks up the key 0, not a position, and casts its value to argbcolor.
return (b4a.example.bitmapcreator._argbcolor) (_palette.Get((Object)(0)));
}
public b4a.example.bitmapcreator._argbcolor  _getdominantcolor2(b4a.example.bitmapcreator _bitcreator,int _quality,boolean _ignore_white) throws Exception{
anywheresoftware.b4a.objects.collections.Map _palette = null;
_palette = new anywheresoftware.b4a.objects.collections.Map();
_palette.Initialize();
// Same as _getdominantcolor but on an existing bitmapcreator with caller-chosen quality and white
// filtering.
_palette = _getpalette2(_bitcreator,(int) (5),_quality,_ignore_white);
if (_palette.getSize()==0) { 
return (b4a.example.bitmapcreator._argbcolor) (anywheresoftware.b4a.keywords.Common.Null);}
return (b4a.example.bitmapcreator._argbcolor) (_palette.Get((Object)(0)));
}
public anywheresoftware.b4a.objects.collections.Map  _getpalette(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b4xbmp,int _colorcount) throws Exception{
com.welvefen.cmap _cmap1 = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
_cmap1 = _getcolormap(_b4xbmp,_colorcount);
// An uninitialized cmap yields a Map wrapper around null, i.e. an uninitialized Map rather than an
// empty one.
if (anywheresoftware.b4a.keywords.Common.Not(_cmap1.IsInitialized())) { 
return (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null)));}
_res = _cmap1._palette();
return _res;
}
public anywheresoftware.b4a.objects.collections.Map  _getpalette2(b4a.example.bitmapcreator _bitcreator,int _colorcount,int _quality,boolean _ignorewhite) throws Exception{
com.welvefen.cmap _cmap1 = null;
anywheresoftware.b4a.objects.collections.Map _res = null;
_cmap1 = _getcolormap2(_bitcreator,_colorcount,_quality,_ignorewhite);
if (anywheresoftware.b4a.keywords.Common.Not(_cmap1.IsInitialized())) { 
return (anywheresoftware.b4a.objects.collections.Map) (anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(anywheresoftware.b4a.keywords.Common.Null)));}
_res = _cmap1._palette();
return _res;
}
public anywheresoftware.b4a.objects.collections.List  _getpixels(b4a.example.bitmapcreator _bitmapcreator,int _quality,boolean _ignore_white) throws Exception{
int _width = 0;
int _height = 0;
anywheresoftware.b4a.objects.collections.List _pixels = null;
int _i = 0;
int _x = 0;
int _y = 0;
b4a.example.bitmapcreator._argbcolor _color = null;
boolean _isblackwhite = false;
_width = _bitmapcreator._mwidth;
_height = _bitmapcreator._mheight;
_pixels = new anywheresoftware.b4a.objects.collections.List();
_pixels.Initialize();
{
final int step = _quality;
// Last valid linear index; for a 300x300 image this is 89999.
final int limit = (int) (_width*_height-1);
_i = (int) (0) ;
// With quality 0 neither half of the condition holds, so no pixel is sampled and the list stays
// empty.
for (;(step > 0 && _i <= limit) || (step < 0 && _i >= limit) ;_i = ((int)(0 + _i + step))  ) {
// convert the linear pixel index to x/y coordinates
_y = (int) (_i/(double)_width);
// Clamps y, and below x, to the last row or column of the bitmap.
if (_y==_height) { 
_y = (int) (_height-1);};
// The column is the remainder of the row division, e.g. width 300 and i = 610 give y = 2 and x =
// 10.
_x = (int) (_i-_width*_y);
if (_x==_width) { 
_x = (int) (_width-1);};
// A fresh argbcolor per pixel is needed because the list stores references; reusing one object
// would make every entry equal the last colour read.
_color = new b4a.example.bitmapcreator._argbcolor();
_color.Initialize();
_bitmapcreator._getargb(_x,_y,_color);
_isblackwhite = anywheresoftware.b4a.keywords.Common.False;
if (_ignore_white) { 
// Only near-white is tested: (251,251,251) is flagged and skipped, while (0,0,0) is kept.
_isblackwhite = (_color.r>250 && _color.g>250 && _color.b>250);};
if (anywheresoftware.b4a.keywords.Common.Not(_isblackwhite)) { 
_pixels.Add((Object)(_color));};
if (anywheresoftware.b4a.keywords.Common.Not(_ignore_white)) { 
_pixels.Add((Object)(_color));};
 }
};
return _pixels;
}
/**
 * Must run before any other method so ba and the default settings exist.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
	// No sub is dispatched by name here; the sender is recorded and SubNotFound returned.
	BA.senderHolder.set(sender);
	return BA.SubDelegator.SubNotFound;
}
}
