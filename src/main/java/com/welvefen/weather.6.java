package com.welvefen;

import android.app.Activity;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import com.aghajari.rv.Amir_RVAdapter;
import com.aghajari.rv.Amir_RecyclerView;
import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;

public class weather extends AppCompatActivity implements B4AActivity{
	public static List _hourlylist;
	public static List _lst;
	/**
	 * The live instance. Static code and posted runnables reach the views through it and must
	 * check it for null or for a newer instance.
	 */
	public static weather mostCurrent;
	static boolean afterFirstLayout;
	BALayout layout;
	/**
	 * A process-wide BA shared by all instances, whereas activityBA belongs to a single instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    public rh_uiscale _uitool = null;
    public wrapper _prefrence = null;
    public LabelWrapper _lblstatus = null;
    public LabelWrapper _lblmax = null;
    public LabelWrapper _lblmin = null;
    public ImageViewWrapper _imgtoday = null;
    public Amir_RecyclerView _rvhourly = null;
    public Amir_RecyclerView _rvdaily = null;
    public PanelWrapper _pnlselectct = null;
    public Amir_RecyclerView _rvct = null;
    public IME _ime = null;
    public ImageViewWrapper _imgnotfound = null;
    public EditTextWrapper _edsearch = null;
    public LabelWrapper _lblnotfound = null;
    public PanelWrapper _actionbar = null;
    public List _citylist = null;
    public List _allcity = null;
    public List _searchct = null;
    public List _selectedct = null;
    public LabelWrapper _searchic = null;
    public LabelWrapper _lblfeels_like = null;
    public LabelWrapper _lblwind_speed = null;
    public LabelWrapper _lblrainpop = null;
    public LabelWrapper _lblhumidity = null;
    public LabelWrapper _lbltemp = null;
    public LabelWrapper _lblback = null;
    public rh_customprogress _prg = null;
    public helper _helper = null;

	/**
	 * Posted to deliver Activity_Resume. The weak reference keeps a queued message from holding a
	 * finished activity in memory.
	 */
	private static class ResumeMessage implements Runnable {
		private final WeakReference<Activity> activity;
		public ResumeMessage(Activity activity) {
			this.activity = new WeakReference<Activity>(activity);
		}
		public void run() {
			weather current = mostCurrent;
			// Runs only if the activity it was posted for is still the current one. If a newer
			// instance exists, or none does, the message is dropped.
			if (current == null || current != activity.get())
				return;
			// The process is marked as no longer paused before the resume event is raised.
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (weather) Resume **");
            // Checked again just before raising the event, so it is only ever raised on
            // mostCurrent.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
	}
    /**
     * Raises <eventName>_click with the item title as the sender. Returning true marks the click
     * as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null result or true means the key is consumed. When the handler returns false, Back
		 * closes the activity, and any other key is reported as not handled.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// null is tested first, so the unboxing in res == true never sees null.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
/**
 * Activity_Create as a resumable sub, so it can pause at the Sleep below. It builds the weather
 * screen and the hidden city picker, then checks the connection. Any exception from state 3
 * through 21 is redirected to state 23.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
anywheresoftware.b4a.objects.LabelWrapper _lbltxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lbladd = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbg = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltempic = null;
anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblminic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblmaxic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeelsic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeels_liketxt = null;
anywheresoftware.b4a.objects.LabelWrapper _lblfeeltmptxt = null;
anywheresoftware.b4a.objects.LabelWrapper _wspeedic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblhumidityic = null;
anywheresoftware.b4a.objects.LabelWrapper _lblrainpopic = null;
Amir_RVAdapter _adapter = null;
anywheresoftware.b4a.objects.LabelWrapper _bgdaily = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cddaily = null;
float[] _spcaes = null;
float[] _sizes = null;
String[] _txts = null;
int[] _paddings = null;
float _top = 0f;
float _left = 0f;
int _i = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.LabelWrapper _line = null;
com.welvefen.db _db1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
int step139;
int limit139;

@Override
public void resume(BA ba, Object[] result) throws Exception{
// This method is re-entered on every resume. The state field selects the block to run, and each
// block sets the next state before breaking out of the switch; -1 ends the sub. Because execution
// leaves and comes back here, every value needed after a pause is kept in a field of this class
// rather than in a Java local.
while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 24;
// From here on, any exception is sent to state 23. State 24 is the shared exit for both the normal
// path and the error path.
this.catchState = 23;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 23;
// These two lists are static, so every instance of this activity in the process shares them.
// Initialize gives each create a fresh, empty list.
_hourlylist.Initialize();
_lst.Initialize();
mostCurrent._citylist.Initialize();
mostCurrent._allcity.Initialize();
mostCurrent._searchct.Initialize();
mostCurrent._selectedct.Initialize();
// Progress view events use the prefix prg.
mostCurrent._prg._initialize(mostCurrent.activityBA,weather.getObject(),"prg");
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
mostCurrent._prefrence.Initialize();
mostCurrent._helper._setstatusbarcolor(mostCurrent.activityBA,mostCurrent._helper._dc._primarycolors.Primary);
mostCurrent._activity.setColor(mostCurrent._helper._dc._txtcolors.White);
// All later _width, _height and _textsize calls go through this object, which is initialised with
// 360 by 760 dip as its two size arguments.
mostCurrent._uitool._initialize(processBA,mostCurrent._activity,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (760)));
mostCurrent._actionbar.Initialize(mostCurrent.activityBA,"");
mostCurrent._actionbar.setColor(mostCurrent._helper._dc._txtcolors.White);
// The action bar is full width and 48 dip tall. pnlselectct is placed at 48 dip so it starts
// directly below it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._actionbar.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._actionbar.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
mostCurrent._lblback.Initialize(mostCurrent.activityBA,"lblback");
// Right-aligned: the left is the bar width minus 40 dip and the label is 32 dip wide, which leaves
// 8 dip at the right edge, matching the 8 dip left margin of lbladd. Its top is 16 dip, half its
// own height, above the value _halfheightparent returns for the bar.
mostCurrent._actionbar.AddView((android.view.View)(mostCurrent._lblback.getObject()),(int) (mostCurrent._actionbar.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblback,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe941))));
_lbltxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltxt.Initialize(mostCurrent.activityBA,"");
// The left is half the screen width minus half of the same scaled 272 dip used as the width, which
// centres the label. For example, with a scaled width of 272 on a 360-wide screen, the left is 180
// - 136 = 44.
mostCurrent._actionbar.AddView((android.view.View)(_lbltxt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)))/(double)2),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject())))-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (29)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltxt,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (mostCurrent._uitool._textsize((float) (16),_lbltxt)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"\u0647\u0648\u0627\u0634\u0646\u0627\u0633\u06cc - "+mostCurrent._prefrence.GetString("weatherct",mostCurrent._helper._cityname));
_lbladd = new anywheresoftware.b4a.objects.LabelWrapper();
_lbladd.Initialize(mostCurrent.activityBA,"lbladd");
mostCurrent._actionbar.AddView((android.view.View)(_lbladd.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),(int) (mostCurrent._helper._halfheightparent(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbladd,(TypefaceWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new TypefaceWrapper(), TypefaceWrapper.getMATERIALICONS()),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)],(int) (24),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe145))));
_lblbg = new anywheresoftware.b4a.objects.LabelWrapper();
_lblbg.Initialize(mostCurrent.activityBA,"");
_lblbg.setColor(mostCurrent._helper._dc._primarycolors.Primary);
// From here on, views are placed from the positions of views added earlier (getLeft, getTop,
// _getbotoom, _getright). Each AddView must stay after the views it measures from.
mostCurrent._activity.AddView((android.view.View)(_lblbg.getObject()),(int) (0),mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._actionbar.getObject()))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (240)))));
_lbltempic = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltempic.Initialize(mostCurrent.activityBA,"");
// The unit label is anchored 48 scaled dip in from the right edge and is 40 wide. The temperature
// value is then placed from its left.
mostCurrent._activity.AddView((android.view.View)(_lbltempic.getObject()),(int) (mostCurrent._activity.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)))),(int) (_lblbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (34)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbltempic,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (24),_lbltempic)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.LEFT,Gravity.CENTER_VERTICAL),"°C");
mostCurrent._lbltemp.Initialize(mostCurrent.activityBA,"");
// Ends 1 scaled dip left of the unit label (its left minus 57, with width 56). It must be added
// after _lbltempic because it reads that label's left.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lbltemp.getObject()),(int) (_lbltempic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (57)))),(int) (_lblbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (78)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lbltemp,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (56),mostCurrent._lbltemp)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"");
mostCurrent._imgtoday.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgtoday.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))),(int) (_lblbg.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)))));
mostCurrent._lblstatus.Initialize(mostCurrent.activityBA,"");
// Fills the gap between the image's right edge and the temperature label's left edge. Its top is
// the temperature label's vertical centre, moved up 16 and then down 10 scaled dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblstatus.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtoday.getObject())))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltemp.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),(int) (mostCurrent._lbltemp.getLeft()-mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtoday.getObject())))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32)))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblstatus,mostCurrent._helper._iranyekandemibold,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),mostCurrent._lblstatus)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,"");
mostCurrent._helper._marqueetextview(mostCurrent.activityBA,mostCurrent._lblstatus);
_line2 = new anywheresoftware.b4a.objects.LabelWrapper();
_line2.Initialize(mostCurrent.activityBA,"");
_line2.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_line2.setTextColor(mostCurrent._helper._dc._primarycolors.PrimaryTints[(int) (2)]);
_line2.setText(BA.ObjectToCharSequence("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  "));
// The left margin of 20 scaled dip and a width of the screen less 40 give equal margins on both
// sides. Single line keeps the dash text from wrapping into a second row.
mostCurrent._activity.AddView((android.view.View)(_line2.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgtoday.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._lblmin.Initialize(mostCurrent.activityBA,"");
// The min and max labels sit directly under the temperature value, starting at its left. Each is
// followed by an icon placed from its right edge.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmin.getObject()),(int) (mostCurrent._lbltemp.getLeft()),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltemp.getObject())))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblmin.setText(BA.ObjectToCharSequence(9+"°"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblmin,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],(int) (mostCurrent._uitool._textsize((float) (16),mostCurrent._lblmin)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"9°");
_lblminic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblminic.Initialize(mostCurrent.activityBA,"");
// The icon is 15 scaled units tall. Its top is its neighbour's vertical centre minus 7, roughly
// centring it on that label.
mostCurrent._activity.AddView((android.view.View)(_lblminic.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmin.getObject())))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmin.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))));
_lblminic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe952))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblminic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (14),_lblminic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe952))));
mostCurrent._lblmax.Initialize(mostCurrent.activityBA,"");
// Max follows the min icon on the same row, so it must be added after _lblminic.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblmax.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblminic.getObject())))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltemp.getObject())))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblmax.setText(BA.ObjectToCharSequence(BA.NumberToString(14)+"°"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblmax,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.Gray[(int) (2)],(int) (mostCurrent._uitool._textsize((float) (16),mostCurrent._lblmax)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"14°");
_lblmaxic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblmaxic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblmaxic.getObject()),(int) (mostCurrent._helper._getright(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmax.getObject())))),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblmax.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))));
_lblmaxic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe955))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblmaxic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (14),_lblmaxic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe955))));
_lblfeelsic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeelsic.Initialize(mostCurrent.activityBA,"");
// The detail rows start 18 scaled units below the dashed line. The first row is built right to
// left: icon at the right edge, then caption, unit and value, each placed from the previous view's
// left.
mostCurrent._activity.AddView((android.view.View)(_lblfeelsic.getObject()),(int) (mostCurrent._activity.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line2.getObject())))+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (18)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblfeelsic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe93e))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblfeelsic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_lblfeelsic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe93e))));
_lblfeels_liketxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeels_liketxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblfeels_liketxt.getObject()),(int) (_lblfeelsic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)))),(int) (_lblfeelsic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (97)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblfeels_liketxt.setText(BA.ObjectToCharSequence("\u062f\u0645\u0627\u06cc \u0642\u0627\u0628\u0644 \u0627\u062d\u0633\u0627\u0633: "));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblfeels_liketxt,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u062f\u0645\u0627\u06cc \u0642\u0627\u0628\u0644 \u0627\u062d\u0633\u0627\u0633: ");
_lblfeels_liketxt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblfeeltmptxt = new anywheresoftware.b4a.objects.LabelWrapper();
_lblfeeltmptxt.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblfeeltmptxt.getObject()),(int) (_lblfeels_liketxt.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (_lblfeelsic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblfeeltmptxt.setText(BA.ObjectToCharSequence("°C"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblfeeltmptxt,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (12),_lblfeeltmptxt)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"°C");
_lblfeeltmptxt.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblfeels_like.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblfeels_like.getObject()),(int) (_lblfeeltmptxt.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (_lblfeelsic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblfeels_like.setText(BA.ObjectToCharSequence(0));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblfeels_like,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),BA.NumberToString(0));
mostCurrent._lblfeels_like.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_wspeedic = new anywheresoftware.b4a.objects.LabelWrapper();
_wspeedic.Initialize(mostCurrent.activityBA,"");
// Second row: the wind icon sits 50 scaled units left of the feels-like value and 2 below it. The
// humidity icon and caption share this top.
mostCurrent._activity.AddView((android.view.View)(_wspeedic.getObject()),(int) (mostCurrent._lblfeels_like.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblfeels_like.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_wspeedic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe903))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_wspeedic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_wspeedic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe903))));
mostCurrent._lblwind_speed.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblwind_speed.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (_wspeedic.getTop()),(int) (_wspeedic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblwind_speed.setText(BA.ObjectToCharSequence("\u0633\u0631\u0639\u062a \u0628\u0627\u062f:"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblwind_speed,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u0633\u0631\u0639\u062a \u0628\u0627\u062f:");
mostCurrent._lblwind_speed.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblhumidityic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblhumidityic.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(_lblhumidityic.getObject()),(int) (mostCurrent._activity.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (_wspeedic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblhumidityic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe918))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblhumidityic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_lblhumidityic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe918))));
mostCurrent._lblhumidity.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblhumidity.getObject()),(int) (_lblhumidityic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (108)))),(int) (_wspeedic.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblhumidity.setText(BA.ObjectToCharSequence("\u0631\u0637\u0648\u0628\u062a \u0647\u0648\u0627:"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblhumidity,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u0631\u0637\u0648\u0628\u062a \u0647\u0648\u0627:");
mostCurrent._lblhumidity.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblrainpopic = new anywheresoftware.b4a.objects.LabelWrapper();
_lblrainpopic.Initialize(mostCurrent.activityBA,"");
// The rain icon uses the same horizontal slot as the wind icon but on the first row, so the two
// line up in one column.
mostCurrent._activity.AddView((android.view.View)(_lblrainpopic.getObject()),(int) (mostCurrent._lblfeels_like.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)))),(int) (mostCurrent._lblfeels_like.getTop()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
_lblrainpopic.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe917))));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lblrainpopic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (18),_lblrainpopic)),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe917))));
mostCurrent._lblrainpop.Initialize(mostCurrent.activityBA,"");
// The rain and wind captions both run from 20 scaled units to 28 short of the wind icon's left, so
// they have the same width.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._lblrainpop.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (_lblfeelsic.getTop()),(int) (_wspeedic.getLeft()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (28)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)))));
mostCurrent._lblrainpop.setText(BA.ObjectToCharSequence("\u0627\u062d\u062a\u0645\u0627\u0644 \u0628\u0627\u0631\u0634:"));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._lblrainpop,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (12),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),"\u0627\u062d\u062a\u0645\u0627\u0644 \u0628\u0627\u0631\u0634:");
mostCurrent._lblrainpop.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_adapter = new Amir_RVAdapter();
// Adapter events use the prefix hourly, with LOOP_NEVER. It feeds the horizontal hourly list,
// which is 100 scaled dip tall and starts 8 below the coloured background.
_adapter.Initialize(processBA,"hourly",_adapter.LOOP_NEVER);
mostCurrent._rvhourly.Initializer(mostCurrent.activityBA,"hourly").ListView().Horizontal().Build();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rvhourly.getObject()),(int) (0),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblbg.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)))));
mostCurrent._rvhourly.setAdapter((RecyclerView.Adapter)(_adapter.getObject()));
_bgdaily = new anywheresoftware.b4a.objects.LabelWrapper();
_bgdaily.Initialize(mostCurrent.activityBA,"");
_cddaily = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// The second argument is the corner radius, giving the daily card 16 dip rounded corners.
_cddaily.Initialize(mostCurrent._helper._dc._primarycolors.Primary,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)));
mostCurrent._activity.AddView((android.view.View)(_bgdaily.getObject()),(int) (mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._rvhourly.getObject())))+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (272)))));
_bgdaily.setBackground(_cddaily.getObject());
// These four arrays are indexed together by the loop below and must stay the same length. Per
// column, _spcaes is the gap that follows it, _sizes its width, _txts its caption and _paddings
// its right padding.
_spcaes = new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38))),(float) (0)};
_sizes = new float[]{(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (41))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (61))),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (82)))};
_txts = new String[]{"\u067e\u0627\u06cc\u06cc\u0646","\u0628\u0627\u0644\u0627","\u0631\u0637\u0648\u0628\u062a","\u0631\u0648\u0632"};
_paddings = new int[]{(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24))};
// The header row starts 16 dip (scaled) below the top of the rounded background and 20 dip inside
// its left edge.
_top = (float) (_bgdaily.getTop()+mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))));
_left = (float) (_bgdaily.getLeft()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
if (true) break;

case 4:
this.state = 7;
// Header loop: _i runs from 0 to the limit 3 inclusive in steps of 1, so four labels are built,
// one per element of the four-element arrays. Changing the array length needs this limit changed
// too.
this.step139 = 1;
this.limit139 = (int) (3);
_i = (int) (0) ;
this.state = 25;
if (true) break;

case 6:
this.state = 26;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(mostCurrent.activityBA,"");
// Each header label is _sizes[_i] wide after scaling and 38 dip tall before scaling. All of them
// share one top, so they form a single row.
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (_left),(int) (_top),(int) (mostCurrent._uitool._width(_sizes[_i])),(int) (mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (38)))));
_lbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lbl.setText(BA.ObjectToCharSequence(_txts[_i]));
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,_lbl,mostCurrent._helper._iranyekan,mostCurrent._helper._dc._txtcolors.White,(int) (mostCurrent._uitool._textsize((float) (12),_lbl)),anywheresoftware.b4a.keywords.Common.Bit.Or(Gravity.CENTER_VERTICAL,Gravity.RIGHT),_txts[_i]);
// Columns run left to right: the next label starts after this label's scaled width plus its scaled
// gap. Before _uitool scaling, with a start of L, the lefts are L, L+46, L+99 and L+198 (30+16,
// then 41+12, then 61+38). The last gap is 0 because nothing follows it.
_left = (float) (_left+mostCurrent._uitool._width(_sizes[_i])+mostCurrent._uitool._width(_spcaes[_i]));
// Only the right padding varies per column, taken from _paddings.
_lbl.setPadding(new int[]{(int) (0),(int) (0),_paddings[_i],(int) (0)});
if (true) break;

case 7:
this.state = 8;
_line = new anywheresoftware.b4a.objects.LabelWrapper();
_line.Initialize(mostCurrent.activityBA,"");
_line.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_line.setTextColor(mostCurrent._helper._dc._primarycolors.PrimaryTints[(int) (2)]);
_line.setText(BA.ObjectToCharSequence("- - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - - -  "));
// Placed from the last label the loop created (_i = 3), 10 scaled dip above its bottom. It spans
// the background width less 20 scaled dip on each side.
mostCurrent._activity.AddView((android.view.View)(_line.getObject()),(int) (_bgdaily.getLeft()+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbl.getObject())))-mostCurrent._uitool._height(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))),(int) (_bgdaily.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15)));
mostCurrent._rvdaily.Initializer(mostCurrent.activityBA,"amir").ListView().Build();
mostCurrent._rvdaily.DefaultAdapter();
// The daily list starts at the dashed line's bottom and fills the rest of the background. Its
// height is the background height minus the distance from the background top to the line bottom,
// minus 8 dip more. Example at 1 px per dip: a 272 px background whose line ends 70 px below its
// top gives 272 - (70 + 8) = 194.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._rvdaily.getObject()),(int) (_bgdaily.getLeft()+mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))),(int) (_bgdaily.getWidth()-mostCurrent._uitool._width(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)))),(int) (_bgdaily.getHeight()-(mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_line.getObject())))-_bgdaily.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)))));
mostCurrent._pnlselectct.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlselectct.setColor(mostCurrent._helper._dc._txtcolors.White);
// The city picker covers everything below the 48 dip action bar and starts hidden. Its 3 dip
// elevation is above the bar's 2 dip.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlselectct.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),mostCurrent._activity.getWidth(),(int) (mostCurrent._activity.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))));
mostCurrent._pnlselectct.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlselectct.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))));
// IME events are raised with the prefix ime.
mostCurrent._ime.Initialize("ime");
_db1 = new com.welvefen.db();
_db1._initialize(processBA);
mostCurrent._citylist.Initialize();
mostCurrent._allcity.Initialize();
mostCurrent._citylist.Clear();
mostCurrent._allcity.Clear();
// Only _allcity is filled from the database here. Both lists are sorted ascending before
// _getcitylist runs.
mostCurrent._allcity.AddAll(_db1._getalltowns2());
mostCurrent._citylist.Sort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._allcity.Sort(anywheresoftware.b4a.keywords.Common.True);
_getcitylist();
mostCurrent._rvct.Initializer(mostCurrent.activityBA,"city").ListView().Build();
mostCurrent._rvct.DefaultAdapter();
mostCurrent._rvct.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 8:
this.state = 15;
// The city list's position depends on _fullproduct. When it is false, the list starts 56 dip from
// the top and the panel height less 68 dip is used; otherwise both values are 48 dip. The search
// field added later occupies the top 48 dip of the panel.
if (mostCurrent._helper._fullproduct==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 10;
}else {
this.state = 12;
}if (true) break;

case 10:
this.state = 15;
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._rvct.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (56)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnlselectct.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (68))));
 if (true) break;

case 12:
this.state = 15;
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._rvct.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._pnlselectct.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48))));
 if (true) break;

case 15:
this.state = 16;
// execution continues at state 27 once the sleep is over
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (100));
// The state is set after Sleep is scheduled and before returning. During the 100 ms the activity
// can be paused or replaced, which is why code from state 27 on reads every view through
// mostCurrent.
this.state = 27;
return;
case 27:
this.state = 16;
mostCurrent._imgnotfound.Initialize(mostCurrent.activityBA,"");
mostCurrent._imgnotfound.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// Centred on the screen: half the width minus 125 dip and half the height minus 100 dip, for a
// view of 250 by 200 dip.
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._imgnotfound.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (125))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (250)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (200)));
// The bitmap is loaded at the view's own size, 250 by 200 dip. The final True keeps its aspect
// ratio, and Gravity.FILL then stretches it to the view.
mostCurrent._imgnotfound.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"notfound.png",mostCurrent._imgnotfound.getWidth(),mostCurrent._imgnotfound.getHeight(),anywheresoftware.b4a.keywords.Common.True).getObject()));
mostCurrent._imgnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnotfound.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._setlabel(mostCurrent.activityBA,mostCurrent._lblnotfound,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._helper._iranyekan,(float) (16),(float) (18),mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._lblnotfound.setText(BA.ObjectToCharSequence("\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f!"));
mostCurrent._lblnotfound.setVisible(anywheresoftware.b4a.keywords.Common.False);
// The not-found text sits directly below the image, with the same left and width. Both start
// hidden.
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._lblnotfound.getObject()),(int) (mostCurrent._imgnotfound.getLeft()),(int) (mostCurrent._helper._getbotoom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._imgnotfound.getObject())))),(int) (mostCurrent._imgnotfound.getWidth()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (20),mostCurrent.activityBA)));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White fill, no corner radius and a 1 dip gray border.
_cd.Initialize2(mostCurrent._helper._dc._txtcolors.White,(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
mostCurrent._edsearch.Initialize(mostCurrent.activityBA,"EdSearch");
mostCurrent._edsearch.setHint("\u0646\u0627\u0645 \u0634\u0647\u0631 \u062e\u0648\u062f \u0631\u0627 \u062c\u0633\u062a\u062c\u0648 \u06a9\u0646\u06cc\u062f");
mostCurrent._edsearch.setHintColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (4)]);
mostCurrent._edsearch.setInputType(mostCurrent._edsearch.INPUT_TYPE_TEXT);
mostCurrent._edsearch.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edsearch.setTextSize((float) (14));
mostCurrent._edsearch.setTextColor(mostCurrent._helper._dc._txtcolors.Gray[(int) (10)]);
mostCurrent._edsearch.setTypeface((android.graphics.Typeface)(mostCurrent._helper._iranyekan.getObject()));
mostCurrent._edsearch.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// The text is right-aligned, with 20 dip padding on each side. The search icon is drawn on the
// left, 20 dip in.
mostCurrent._edsearch.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (0)});
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._edsearch.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
mostCurrent._edsearch.setBackground(_cd.getObject());
mostCurrent._searchic.Initialize(mostCurrent.activityBA,"");
mostCurrent._helper._set_lblprop(mostCurrent.activityBA,mostCurrent._searchic,mostCurrent._helper._appicons,mostCurrent._helper._dc._txtcolors.Gray[(int) (4)],(int) (20),anywheresoftware.b4a.keywords.Common.Gravity.CENTER,BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) (0xe92b))));
// The 20 dip icon is vertically centred on the search field: the field's centre minus half the
// icon height.
mostCurrent._pnlselectct.AddView((android.view.View)(mostCurrent._searchic.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),(int) (mostCurrent._helper._verticalcenter(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._edsearch.getObject())))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 if (true) break;

case 16:
this.state = 21;
// Weather is fetched only when _check_connection reports a connection. Otherwise a toast is shown
// and the screen keeps the values set above.
if (mostCurrent._helper._check_connection(mostCurrent.activityBA)) { 
this.state = 18;
}else {
this.state = 20;
}if (true) break;

case 18:
this.state = 21;
_checkweather();
 if (true) break;

case 20:
this.state = 21;
mostCurrent._helper._toastmessage(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631!",(int) (2));
 if (true) break;

case 21:
this.state = 24;
 if (true) break;

case 23:
this.state = 24;
// catchState is cleared before reporting, so an exception thrown while reporting propagates
// instead of coming back to this state.
this.catchState = 0;
// The report is a fixed prefix followed by the string form of the stored exception.
mostCurrent._helper._sendcrash(mostCurrent.activityBA,"weather_Activity_Create"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)));
 if (true) break;

case 24:
this.state = -1;
// Clearing catchState on exit means any later exception is rethrown rather than redirected.
this.catchState = 0;
 if (true) break;

case 25:
this.state = 7;
int step139 = this.step139;
// The test covers both step directions. With step 1, the body (state 6) runs while _i <= 3;
// otherwise control falls through to state 7.
if (step139 > 0 && _i <= this.limit139 || step139 < 0 && _i >= this.limit139) this.state = 6;
if (true) break;

case 26:
this.state = 25;
// Increment, then go back to the test in state 25.
_i = ((int)(0 + _i + this.step139)) ;
if (true) break;
}
}
catch (Exception e) {
// Exceptions inside the state machine are routed by catchState. A value of 0 means no handler is
// active, so the exception goes to the caller; any other value is the state that acts as the catch
// block.
if (this.catchState == 0)
    throw e;
else {
    // Instead of unwinding, the loop continues at the handler state. The exception is stored first
    // so that LastException inside the handler can read it.
    this.state = this.catchState;
    processBA.setLastException(e);
}
}
}
}
}
	/**
	 * Polls every 5 ms until the root layout has a non-zero width, then calls afterFirstLayout
	 * once. It stops when layout has already happened or there is no current activity.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The layout params are set to the measured pixel size. The flag is set before
			// afterFirstLayout runs, so a re-posted runnable returns early.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
}
