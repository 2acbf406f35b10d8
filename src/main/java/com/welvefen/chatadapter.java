/*
 * Supplies a RecyclerView adapter that shows chat messages as bubbles. _initialize first creates
 * the fields through class_globals, then readies the message map and an Amir_RVAdapter whose
 * events arrive at the _amir_ methods; _getadapter hands that adapter out. Item count and view
 * type come from _data. The create callback builds an empty view tree for a view type (friend or
 * own, text or image), and the bind callback fills that tree for one position and sizes and places
 * its views. Create and bind share one contract: the order in which views are added to a holder is
 * the child index that bind later reads.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import com.aghajari.rv.Amir_RVAdapter;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so BA offers each sub call to callSub before resolving it another way.
 */
public class chatadapter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static sub-name-to-method table, loaded by reflection for the first instance and reused by
     * every later instance.
     */
    static private HashMap<String, Method> htSubs;
    
    public Common __c = null;
public Amir_RVAdapter _madapter = null;
public anywheresoftware.b4a.objects.ConcreteViewWrapper _activityobject = null;
/**
 * Avatar side length in pixels (32dip). It sets the avatar's width and height and pushes the
 * friend image bubble to the right of the avatar.
 */
public int _avatarsize = 0;
/**
 * Messages to show, each value a chatutils._message. A position is the entry index passed to
 * GetValueAt, so entry order is display order; keys are never read here.
 */
public anywheresoftware.b4a.objects.collections.Map _data = null;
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
    /**
     * Creates this instance's BA only on the first call, then runs _class_globals, by reflection
     * in shell mode and as a class_globals event otherwise. Either path resets the fields to fresh
     * objects.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.chatadapter");
            // The table is loaded only when no earlier instance has filled it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", com.welvefen.chatadapter.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * Needs _initialize to have run, since _data is only an uninitialized Map until then.
 */
public int  _amir_getitemcount() throws Exception{
return _data.getSize();
}
/**
 * chatutils derives the view type from the whole message; _amir_oncreateviewholder decodes it
 * again by parity.
 */
public int  _amir_getitemviewtype(int _index) throws Exception{
return chatutils._getmessageviewtype(ba,(chatutils._message)(_data.GetValueAt(_index)));
}
public String  _amir_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _index) throws Exception{
// Holders whose type was log, video, voice or unknown got no views in create, so they stay blank;
// this check also keeps the GetView calls in the bind methods from running on an empty holder.
if (_holder.getNumberOfViews()==0) { 
return "";};
chatutils._message _m = (chatutils._message)(_data.GetValueAt(_index));
// Keeps the message on the row view so code that receives the view can get back to its message.
_holder.setTag((Object)(_m));
// Case numbers follow the order of the listed constants (log 0 through unknown 5). Only text and
// image are drawn. IsMyMessage picks the own or friend layout, and that choice must match the
// layout create built for this holder's view type, because each bind method reads children by
// fixed index.
switch (BA.switchObjectToInt(chatutils._getcontentviewtype(ba,_m.Content),chatutils._type_log,chatutils._type_text,chatutils._type_image,chatutils._type_video,chatutils._type_voice,chatutils._type_unknown)) {
case 0: {
 break; }
case 1: {
if (_m.IsMyMessage) { 
_onbindmytext(_holder,(chatutils._msgtext)(_m.Content),_m);}
else {
_onbindfriendtext(_holder,(chatutils._msgtext)(_m.Content),_m);};
 break; }
case 2: {
if (_m.IsMyMessage) { 
_onbindmyimage(_holder,(chatutils._msgimage)(_m.Content),_m);}
else {
_onbindfriendimage(_holder,(chatutils._msgimage)(_m.Content),_m);};
 break; }
case 3: {
 break; }
case 4: {
 break; }
case 5: {
 break; }
}
;
return "";
}
public String  _amir_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
// even, non-negative view types are the friend's messages and are shifted down by one
final boolean _thesender = (_viewtype>=0 && (_viewtype%2)==0);
// Example: view type 4 gives a friend holder with stripped type 3, while view type 3 is odd and
// stays 3 for the own layout. A negative type is never shifted.
final int _stripedviewtype = _viewtype-(_thesender?1:0);
// Only the text and image cases add views. The other cases leave the holder empty, and bind
// detects this through its zero-child check.
switch (BA.switchObjectToInt(_stripedviewtype,chatutils._type_log,chatutils._type_text,chatutils._type_image,chatutils._type_video,chatutils._type_voice,chatutils._type_unknown)) {
case 0: {
 break; }
case 1: {
if (_thesender) { 
_oncreatefriendtext(_holder);}
else {
_oncreatemytext(_holder);};
 break; }
case 2: {
if (_thesender) { 
_oncreatefriendimage(_holder);}
else {
_oncreatemyimage(_holder);};
 break; }
case 3: {
 break; }
case 4: {
 break; }
case 5: {
 break; }
}
;
return "";
}
/**
 * Sizes a time panel from createtimeviews to its content. Example at density 1: time label 40 wide
 * and 16 high, own message. Status left = 40 - 18 = 22, time top = 18 + 4 = 22, and the panel
 * becomes 40 by 38.
 */
public String  _bindtimeviews(anywheresoftware.b4a.objects.PanelWrapper _panel,chatutils._message _m) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltime = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
_lbltime = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 0 is the time label from createtimeviews. Its text is not set here, so it is sized to
// whatever text it already holds.
_lbltime = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (0)).getObject()));
_lbltime.setWidth((int) (chatutils._textwidth(ba,_lbltime)));
_lbltime.setHeight(chatutils._textheight(ba,_lbltime));
// Child 1 exists only in panels made by createtimeviews(True), which only the own-message create
// methods request. This branch therefore depends on IsMyMessage matching the holder's layout.
if (_m.IsMyMessage) { 
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel.GetView((int) (1)).getObject()));
// Right-aligns the 18dip status icon with the time label's right edge.
_lblstatus.setLeft((int) (_lbltime.getWidth()-_lblstatus.getWidth()));
_lblstatus.setTop((int) (0));
_lbltime.setTop((int) (_lblstatus.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
 };
_panel.setWidth(_lbltime.getWidth());
// Without a status the time label stays at top 0, so the height is just its own height.
_panel.setHeight((int) (_lbltime.getTop()+_lbltime.getHeight()));
return "";
}
public String  _class_globals() throws Exception{
// Creates the field objects only. _data and _madapter still need the Initialize calls made in
// _initialize.
_madapter = new com.aghajari.rv.Amir_RVAdapter();
_activityobject = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_avatarsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
_data = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Builds the time panel used in every bubble layout: the time label at child 0 and, when the
 * argument is true, a status label at child 1. The panel and label start at zero size until
 * _bindtimeviews measures them.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _createtimeviews(boolean _iscender) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.LabelWrapper _lstatus = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p.Initialize(ba,"");
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.Initialize(ba,"");
_p.AddView((android.view.View)(_lb.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_lb.setTextColor(chatutils._uisecondarytextcolor);
_lb.setTypeface((android.graphics.Typeface)(chatutils._uitypeface.getObject()));
_lb.setTextSize((float) (12));
if (_iscender) { 
_lstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lstatus.Initialize(ba,"");
// The status label has a fixed 18dip square size, and _bindtimeviews relies on that width for
// right alignment.
_p.AddView((android.view.View)(_lstatus.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)));
_lstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lstatus.setTextSize((float) (20));
// The status text is drawn with the Material Icons font, so its characters show as icons.
_lstatus.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.getMATERIALICONS());
 };
return _p;
}
public Amir_RVAdapter  _getadapter() throws Exception{
// Returns the same adapter object on every call; it is usable only after _initialize.
return _madapter;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Must come after innerInitialize, because _data and _madapter are null until class_globals
// creates them.
_data.Initialize();
// "Amir" is the event prefix, which is why the adapter callbacks in this class are named
// _amir_....
_madapter.Initialize(ba,"Amir",_madapter.LOOP_NEVER);
return "";
}
/**
 * Lays out a friend image row built by _oncreatefriendimage, whose children are avatar 0, bubble
 * container 1 and time panel 2.
 */
public String  _onbindfriendimage(anywheresoftware.b4a.objects.PanelWrapper _panel,chatutils._msgimage _msg1,chatutils._message _m) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgphoto = null;
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
ir.aghajari.retrofitglide.Amir_Glide _gi = null;
int[] _b = null;
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_panel.GetView((int) (0)).getObject()));
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (1)).getObject()));
_infopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_infopanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (2)).getObject()));
// The time panel is sized first because the info panel's top below is computed from its height.
_bindtimeviews(_infopanel,_m);
_imgphoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgphoto = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_cntr.GetView((int) (0)).getObject()));
_gi = new ir.aghajari.retrofitglide.Amir_Glide();
_gi.Initializer(ba).Default();
if (_m.MsgSender != null && _m.MsgSender.IsInitialized) { 
 };
// b holds {width, height} of the image as given by chatutils.
_b = chatutils._getimagesize(ba,_msg1);
_imgphoto.setWidth(_b[(int) (0)]);
_imgphoto.setHeight(_b[(int) (1)]);
// The photo sits 1dip inside the container, so the container adds that inset on both sides.
// Example at density 1: b = {200,150} gives a container of 202 by 152.
_cntr.setWidth((int) (_b[(int) (0)]+_imgphoto.getLeft()*2));
_cntr.setHeight((int) (_b[(int) (1)]+_imgphoto.getTop()*2));
// Bottom-aligns the avatar 2dip above the bubble's bottom. With top 8, height 152 and avatar 32,
// the avatar top is 8 + 152 - 32 - 2 = 126.
_imgavatar.setTop((int) (_cntr.getTop()+_cntr.getHeight()-_imgavatar.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The container's left is avatar size + 24dip, 56 at density 1, so the info panel's left is 56 +
// 202 + 12 = 270.
_infopanel.setLeft((int) (_cntr.getLeft()+_cntr.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_infopanel.setTop((int) (_cntr.getTop()+_cntr.getHeight()-_infopanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// Doubling the container's top gives equal 8dip margins above and below: 16 + 152 = 168.
_panel.setHeight((int) (_cntr.getTop()*2+_cntr.getHeight()));
return "";
}
/**
 * Lays out a friend text row built by _oncreatefriendtext, whose children are bubble container 0
 * and time panel 1.
 */
public String  _onbindfriendtext(anywheresoftware.b4a.objects.PanelWrapper _panel,chatutils._msgtext _msg1,chatutils._message _m) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
ir.aghajari.retrofitglide.Amir_Glide _gi = null;
int[] _b = null;
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_infopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_infopanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (1)).getObject()));
_bindtimeviews(_infopanel,_m);
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cntr.GetView((int) (0)).getObject()));
// The text must be set before chatutils measures the label on the next step.
_lblitem.setText(BA.ObjectToCharSequence(_msg1.Text));
if (_m.MsgSender != null && _m.MsgSender.IsInitialized) { 
_gi = new ir.aghajari.retrofitglide.Amir_Glide();
_gi.Initializer(ba).Default();
 };
_b = chatutils._getmessagessize(ba,_lblitem);
// The label sits at (20dip, 12dip) in the container, so the bubble is b[0] + 40dip wide and b[1] +
// 24dip high.
_cntr.setWidth((int) (_b[(int) (0)]+_lblitem.getLeft()*2));
_cntr.setHeight((int) (_b[(int) (1)]+_lblitem.getTop()*2));
_infopanel.setLeft((int) (_cntr.getLeft()+_cntr.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_infopanel.setTop((int) (_cntr.getTop()+_cntr.getHeight()-_infopanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
// The row height leaves the container's top offset as a margin below as well.
_panel.setHeight((int) (_cntr.getHeight()+_cntr.getTop()*2));
return "";
}
/**
 * Lays out an own image row built by _oncreatemyimage, whose children are bubble container 0 and
 * time panel 1 with its status icon.
 */
public String  _onbindmyimage(anywheresoftware.b4a.objects.PanelWrapper _panel,chatutils._msgimage _msg1,chatutils._message _m) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
ir.aghajari.retrofitglide.Amir_Glide _gi = null;
int[] _b = null;
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_infopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_infopanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (1)).getObject()));
_bindtimeviews(_infopanel,_m);
_gi = new ir.aghajari.retrofitglide.Amir_Glide();
_gi.Initializer(ba).Default();
anywheresoftware.b4a.objects.ImageViewWrapper _imgphoto = null;
_imgphoto = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_cntr.GetView((int) (0)).getObject()));
_b = chatutils._getimagesize(ba,_msg1);
_imgphoto.setWidth(_b[(int) (0)]);
_imgphoto.setHeight(_b[(int) (1)]);
_cntr.setWidth((int) (_b[(int) (0)]+_imgphoto.getLeft()*2));
_cntr.setHeight((int) (_b[(int) (1)]+_imgphoto.getTop()*2));
// Right-aligns the bubble 12dip from the screen edge. Example: width 360, bubble 202, so left =
// 360 - 12 - 202 = 146. This must follow the width assignment above.
_cntr.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))-_cntr.getWidth()));
// Puts the time panel 12dip to the left of the bubble, so it has to run after the bubble's left is
// set.
_infopanel.setLeft((int) (_cntr.getLeft()-_infopanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_infopanel.setTop((int) (_cntr.getTop()+_cntr.getHeight()-_infopanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_panel.setHeight((int) (_cntr.getTop()*2+_cntr.getHeight()));
return "";
}
/**
 * Lays out an own text row built by _oncreatemytext, with the same child order and right alignment
 * as _onbindmyimage.
 */
public String  _onbindmytext(anywheresoftware.b4a.objects.PanelWrapper _panel,chatutils._msgtext _msg1,chatutils._message _m) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.PanelWrapper _infopanel = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
int[] _b = null;
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (0)).getObject()));
_infopanel = new anywheresoftware.b4a.objects.PanelWrapper();
_infopanel = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_panel.GetView((int) (1)).getObject()));
_bindtimeviews(_infopanel,_m);
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cntr.GetView((int) (0)).getObject()));
_lblitem.setText(BA.ObjectToCharSequence(_msg1.Text));
_b = chatutils._getmessagessize(ba,_lblitem);
// The label sits at (12dip, 12dip), so the bubble is b[0] + 24dip wide and b[1] + 24dip high.
_cntr.setWidth((int) (_b[(int) (0)]+_lblitem.getLeft()*2));
_cntr.setHeight((int) (_b[(int) (1)]+_lblitem.getTop()*2));
_cntr.setLeft((int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),ba)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))-_cntr.getWidth()));
_infopanel.setLeft((int) (_cntr.getLeft()-_infopanel.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))));
_infopanel.setTop((int) (_cntr.getTop()+_cntr.getHeight()-_infopanel.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_panel.setHeight((int) (_cntr.getHeight()+_cntr.getTop()*2));
return "";
}
/**
 * Builds the empty friend image layout. The AddView order fixes the child indices
 * _onbindfriendimage reads: avatar 0, container 1, time panel 2.
 */
public String  _oncreatefriendimage(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _imgavatar = null;
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgphoto = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_imgavatar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgavatar.Initialize(ba,"");
_holder.AddView((android.view.View)(_imgavatar.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),_avatarsize,_avatarsize);
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr.Initialize(ba,"");
// The avatar spans 12dip to 12dip + avatar size, so starting the bubble at avatar size + 24dip
// leaves a 12dip gap. Its zero size is filled in at bind time.
_holder.AddView((android.view.View)(_cntr.getObject()),(int) (_avatarsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_imgphoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgphoto.Initialize(ba,"");
// The 1dip offset is the inset that bind adds twice to the container's size.
_cntr.AddView((android.view.View)(_imgphoto.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0));
// False leaves out the status label, so this time panel has only the time label.
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.False).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(chatutils._uifriendmsgbackgroundcolor,chatutils._uiradius);
_cntr.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
chatutils._setcliptooutline(ba,_cntr);
return "";
}
/**
 * Builds the empty friend text layout: container at child 0 and time panel at child 1, with the
 * label inside the container at (20dip, 12dip).
 */
public String  _oncreatefriendtext(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr.Initialize(ba,"");
_holder.AddView((android.view.View)(_cntr.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"");
_lblitem.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblitem.setTextColor(chatutils._uitextcolor);
_lblitem.setTextSize(chatutils._uitextsize);
_lblitem.setTypeface((android.graphics.Typeface)(chatutils._uitypeface.getObject()));
_cntr.AddView((android.view.View)(_lblitem.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0));
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.False).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The radius given here is 0; chatutils._setcornerradii then sets the corners, with False choosing
// the friend variant.
_cd.Initialize(chatutils._uifriendmsgbackgroundcolor,(int) (0));
chatutils._setcornerradii(ba,_cd,anywheresoftware.b4a.keywords.Common.False);
_cntr.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}
/**
 * Builds the empty own image layout: container at child 0 and time panel with status at child 1.
 */
public String  _oncreatemyimage(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.ImageViewWrapper _imgphoto = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr.Initialize(ba,"");
// The left of 0 is a placeholder, because _onbindmyimage right-aligns the container once its width
// is known.
_holder.AddView((android.view.View)(_cntr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_imgphoto = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgphoto.Initialize(ba,"");
_cntr.AddView((android.view.View)(_imgphoto.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),(int) (0),(int) (0));
// True adds the status label that _bindtimeviews reads for own messages.
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.True).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(chatutils._uifriendmsgbackgroundcolor,chatutils._uiradius);
_cntr.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
chatutils._setcliptooutline(ba,_cntr);
return "";
}
/**
 * Builds the empty own text layout: container at child 0 and time panel with status at child 1.
 * The bubble is filled with the first theme color and corner radii are set with True.
 */
public String  _oncreatemytext(anywheresoftware.b4a.objects.PanelWrapper _holder) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cntr = null;
anywheresoftware.b4a.objects.LabelWrapper _lblitem = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_cntr = new anywheresoftware.b4a.objects.PanelWrapper();
_cntr.Initialize(ba,"");
_holder.AddView((android.view.View)(_cntr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (0),(int) (0));
_lblitem = new anywheresoftware.b4a.objects.LabelWrapper();
_lblitem.Initialize(ba,"");
_lblitem.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblitem.setTextColor(chatutils._uimytextcolor);
_lblitem.setTextSize(chatutils._uitextsize);
_lblitem.setTypeface((android.graphics.Typeface)(chatutils._uitypeface.getObject()));
_cntr.AddView((android.view.View)(_lblitem.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (0),(int) (0));
_holder.AddView((android.view.View)(_createtimeviews(anywheresoftware.b4a.keywords.Common.True).getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(helper._themecolor[(int) (0)],(int) (0));
chatutils._setcornerradii(ba,_cd,anywheresoftware.b4a.keywords.Common.True);
_cntr.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
