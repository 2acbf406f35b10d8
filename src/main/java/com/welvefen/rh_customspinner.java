/*
 * Implements a drop-down picker made of plain B4A views: a bordered panel showing the chosen text
 * beside an arrow label, plus a separate scrollable drop-down panel of 40dip rows. _initialize
 * builds and lays out the views, _additem or _addall append rows, _show attaches the drop-down to
 * the spinner's parent and sizes it, and a tap on the spinner animates it open. A row tap copies
 * its text into the spinner label, raises the caller's <EventName>_ItemClick and hides the
 * drop-down. _itemlist and the rows of the scroll panel are kept in the same order, and each row's
 * _itemtags.tag holds its position in both.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class rh_customspinner extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context only on first use and caches the reflected method table in the static
     * htSubs so later instances reuse it, then runs _class_globals to reset every field, either by
     * reflection in shell mode or by raising the class_globals event.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "com.welvefen.rh_customspinner");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
			this.getClass().getMethod("_class_globals", rh_customspinner.class).invoke(this, new Object [] {null});}
		else
			this.ba.raiseEvent2((Object) null, true, "class_globals", false);
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Event prefix from _initialize; item clicks call <_meventname>_ItemClick on _mcallback.
 */
public String _meventname = "";
public Object _mcallback = null;
public anywheresoftware.b4a.objects.PanelWrapper _mbase = null;
public int _defaultcolorconstant = 0;
public anywheresoftware.b4a.objects.PanelWrapper _bgspinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblspinner = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblarrow = null;
public anywheresoftware.b4a.objects.PanelWrapper _bgdropdown = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svdropdown = null;
/**
 * Height the drop-down opens to, computed by _show and read by _spinner_click.
 */
public float _dropdownheight = 0f;
/**
 * Item strings, in the same order as the rows in _svdropdown's panel, so a row's tag can index
 * into this list.
 */
public anywheresoftware.b4a.objects.collections.List _itemlist = null;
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
public String  _addall(anywheresoftware.b4a.objects.collections.List _itemlist2) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _i = 0;
float _top = 0f;
int _color = 0;
int _tag = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// The whole list is appended up front; the rows built below follow it in the same order.
_itemlist.AddAll(_itemlist2);
_top = (float) (0);
_color = _helper._dc._txtcolors.White;
_tag = 0;
{
final int step4 = 1;
final int limit4 = (int) (_itemlist2.getSize()-1);
// Step is fixed at 1, so only the first condition matters; an empty list gives a limit of -1 and
// the body never runs.
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
String _content = BA.ObjectToString(_itemlist2.Get(_i));
 // place the new row below the last one and alternate its background colour
 if (_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).IsInitialized()) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).getObject())));
_top = (float) (_helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))));
// Alternates the new row against the row above: after a White row comes Gray[2], after any other
// colour comes White.
_color = (int)(BA.ObjectToNumber(((_itemtags)_lbl.getTag()).color==_helper._dc._txtcolors.White?_helper._dc._txtcolors.Gray[(int) (2)]:_helper._dc._txtcolors.White));
// The view count before adding is the index the new row will take, e.g. a panel with 3 rows gives
// tag 3, matching _itemlist.Get(3).
_tag = (int) (_svdropdown.getPanel().getNumberOfViews());
}
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Fill colour with square corners and a 1dip Gray[4] border, so stacked rows show a line between
// them.
_cd.Initialize2(_color,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_helper._dc._txtcolors.Gray[(int) (4)]);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// The "Item" event prefix routes taps on every row to _item_click.
_lbl.Initialize(ba,"Item");
_helper._set_lblprop(ba,_lbl,_helper._iranyekan,_helper._dc._txtcolors.Gray[(int) (10)],(int) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_content);
_itemtags _itt = new _itemtags();
_itt.Initialize();
_itt.color = _color;
_itt.tag = _tag;
_lbl.setTag(_itt);
_lbl.setBackground(_cd.getObject());
_svdropdown.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_top),_svdropdown.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
}
};
// Sized once after the loop to the bottom of the last row, so the scroll view can scroll over all
// rows.
_svdropdown.getPanel().setHeight((int) (_helper._getbottom(ba,_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)))));
return "";
}
public String  _additem(String _content) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _color = 0;
float _top = 0f;
int _tag = 0;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// Appends to _itemlist before the row is built, keeping the list and the panel rows in step.
_itemlist.Add((Object)(_content));
_top = (float) (0);
_color = _helper._dc._txtcolors.White;
_tag = 0;
 // place the new row below the last one and alternate its background colour
 if (_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).IsInitialized()) { 
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)).getObject())));
_top = (float) (_helper._getbottom(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject()))));
_color = (int)(BA.ObjectToNumber(((_itemtags)_lbl.getTag()).color==_helper._dc._txtcolors.White?_helper._dc._txtcolors.Gray[(int) (2)]:_helper._dc._txtcolors.White));
_tag = (int) (_svdropdown.getPanel().getNumberOfViews());
}
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(_color,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),_helper._dc._txtcolors.Gray[(int) (4)]);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"Item");
_helper._set_lblprop(ba,_lbl,_helper._iranyekan,_helper._dc._txtcolors.Gray[(int) (10)],(int) (14),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,_content);
_itemtags _itt = new _itemtags();
_itt.Initialize();
_itt.color = _color;
_itt.tag = _tag;
_lbl.setTag(_itt);
_lbl.setBackground(_cd.getObject());
_svdropdown.getPanel().AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (_top),_svdropdown.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
// Grows the scroll panel to end at the new row's bottom, which _show later reads as the full
// content height.
_svdropdown.getPanel().setHeight((int) (_helper._getbottom(ba,_svdropdown.getPanel().GetView((int) (_svdropdown.getPanel().getNumberOfViews()-1)))));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _asview() throws Exception{
return _bgspinner;
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new anywheresoftware.b4a.objects.PanelWrapper();
// Set here but not read anywhere in this class.
_defaultcolorconstant = (int) (0xfff0f8ff);
_bgspinner = new anywheresoftware.b4a.objects.PanelWrapper();
_lblspinner = new anywheresoftware.b4a.objects.LabelWrapper();
_lblarrow = new anywheresoftware.b4a.objects.LabelWrapper();
_bgdropdown = new anywheresoftware.b4a.objects.PanelWrapper();
_svdropdown = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_dropdownheight = 0f;
_itemlist = new anywheresoftware.b4a.objects.collections.List();
return "";
}
public String  _clear() throws Exception{
// Empties the list and the rows together so tags and list indexes stay matched for items added
// later.
_itemlist.Clear();
_svdropdown.getPanel().RemoveAllViews();
_lblspinner.setText(BA.ObjectToCharSequence(""));
return "";
}
public String  _closespinner() throws Exception{
_bgdropdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _designercreateview(anywheresoftware.b4a.objects.PanelWrapper _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = _base;
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getbase() throws Exception{
return _mbase;
}
public int  _getselectedindex() throws Exception{
// Looks up the shown text, so with duplicate strings the first match wins, and text not in the
// list (e.g. after _clear) gives -1.
return _itemlist.IndexOf((Object)(_lblspinner.getText()));
}
public String  _getselecteditem() throws Exception{
return _lblspinner.getText();
}
public float  _height() throws Exception{
return _bgspinner.getHeight();
}
/**
 * Must be called before adding items or calling _show, since it initializes _itemlist and the
 * scroll view; innerInitialize runs first, so the globals reset before any field is set here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname,float _width,float _height) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdbgspinner = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cdbgspinner = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// Transparent fill with 4dip rounded corners and a 2dip Gray[4] border; _cd below is built the
// same way for the drop-down.
_cdbgspinner.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_helper._dc._txtcolors.Gray[(int) (4)]);
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_helper._dc._txtcolors.Gray[(int) (4)]);
_meventname = _eventname;
_mcallback = _callback;
// The "Spinner" event prefix sends taps on the spinner panel to _spinner_click.
_bgspinner.Initialize(ba,"Spinner");
_lblspinner.Initialize(ba,"");
_lblarrow.Initialize(ba,"");
_itemlist.Initialize();
_bgdropdown.Initialize(ba,"");
// The inner scroll panel starts 1000dip tall; each added row then resets it to the bottom of its
// last row.
_svdropdown.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000)));
_bgspinner.setWidth((int) (_width));
_bgspinner.setHeight((int) (_height));
// A 24dip square arrow 8dip from the left, centred vertically: top is half the height minus 12dip.
_bgspinner.AddView((android.view.View)(_lblarrow.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) ((_bgspinner.getHeight()/(double)2)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)));
// The text label starts 8dip right of the arrow and ends 8dip from the right edge, e.g. arrow
// right at 32dip in a 300dip spinner gives left 40dip and width 252dip.
_bgspinner.AddView((android.view.View)(_lblspinner.getObject()),(int) (_helper._getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblarrow.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(int) (0),(int) (_bgspinner.getWidth()-(_helper._getright(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblarrow.getObject())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),(int) (_bgspinner.getHeight()));
// The drop-down is 55dip narrower than the spinner; _show places it 55dip in from the spinner's
// left.
_bgdropdown.setWidth((int) (_bgspinner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
_bgdropdown.AddView((android.view.View)(_svdropdown.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (_bgdropdown.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_bgdropdown.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_chatutils._setcliptooutline(ba,_bgdropdown);
_bgdropdown.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_bgdropdown.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
_bgspinner.setBackground((android.graphics.drawable.Drawable)(_cdbgspinner.getObject()));
_helper._set_lblprop(ba,_lblarrow,_helper._appicons,_helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (59730))));
// gravity: right | vertical center
_helper._set_lblprop(ba,_lblspinner,_helper._iranyekan,_helper._dc._txtcolors.Gray[(int) (10)],(int) (14),anywheresoftware.b4a.keywords.Common.Bit.Or((int) (5),(int) (16)),"");
// 10dip on the left and 5dip on the right keep the right-aligned text off the border.
_lblspinner.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0)});
return "";
}
public String  _item_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _tag = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
// Sender is the row label that was tapped, since every row was created with the "Item" prefix.
_lbl = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// The tag is the row's index, used both for the event argument and for the _itemlist lookup.
_tag = ((_itemtags)_lbl.getTag()).tag;
_lblspinner.setText(BA.ObjectToCharSequence(_lbl.getText()));
// The callback event is optional; if the caller has no such sub, only the spinner text changes.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_mcallback,_meventname+"_ItemClick")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew3(ba,_mcallback,_meventname+"_ItemClick",(Object)(_tag),_itemlist.Get(_tag));};
_closespinner();
return "";
}
public String  _setselectedindex(int _index) throws Exception{
// _index counts rows of the drop-down panel, which follow _itemlist order.
_lblspinner.setText(BA.ObjectToCharSequence(((anywheresoftware.b4a.objects.LabelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_svdropdown.getPanel().GetView(_index).getObject()))).getText()));
return "";
}
/**
 * Call after items are added and after the spinner is placed in a parent view, because it reads
 * the content height and adds the drop-down to _bgspinner's parent.
 */
public String  _show() throws Exception{
_dropdownheight = (float) (_svdropdown.getPanel().getHeight());
// keep the drop-down from running past the bottom of the screen
if (_svdropdown.getPanel().getHeight()>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_bgspinner.getTop())) { 
// Clamps to screen height minus the spinner's top minus 60dip, e.g. screen 800, top 600 and
// content 400 give 800-(600+60)=140.
_dropdownheight = (float) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),ba)-(_bgspinner.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))));};
((anywheresoftware.b4a.objects.PanelWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_bgspinner.getParent()))).AddView((android.view.View)(_bgdropdown.getObject()),(int) (_bgspinner.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),_bgspinner.getTop(),(int) (_bgspinner.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))),(int) (_dropdownheight));
// Insets the scroll view 2dip inside the drop-down panel on each side.
_svdropdown.SetLayout(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_bgdropdown.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),(int) (_bgdropdown.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Stays hidden until the spinner is tapped.
_bgdropdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public String  _spinner_click() throws Exception{
_bgdropdown.setHeight((int) (0));
_bgdropdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Starts from zero height and grows to _dropdownheight over 200 ms, so the list unrolls downward.
_bgdropdown.SetLayoutAnimated((int) (200),_bgdropdown.getLeft(),_bgdropdown.getTop(),_bgdropdown.getWidth(),(int) (_dropdownheight));
return "";
}
public float  _width() throws Exception{
return _bgspinner.getWidth();
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Sets the sender so that code reached through this call can read it; only SHOW is matched here
// and other names return SubNotFound.
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "SHOW"))
	return _show();
return BA.SubDelegator.SubNotFound;
}
/**
 * Per-row data kept in each label's tag: the background colour used for alternating rows and the
 * row's index into _itemlist.
 */
public static class _itemtags{
public boolean IsInitialized;
public int color;
public int tag;
public void Initialize() {
IsInitialized = true;
tag = 0;
color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
