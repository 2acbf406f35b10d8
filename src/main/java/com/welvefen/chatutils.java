/*
 * Builds and measures chat messages for a list view. Factory methods wrap text, image, log and
 * profile data into _message records, and _getmessageviewtype maps each message to an integer view
 * type. The sizing methods compute bubble and image dimensions against a maximum width given as a
 * percentage of the screen. All methods read the static theme and layout settings, so
 * _process_globals must run first to assign the type codes, typefaces, colors and corner radius;
 * until then each setting is zero or null.
 */
package com.welvefen;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.aghajari.rv.Amir_RVUtils;

public class chatutils {
    private static chatutils mostCurrent = new chatutils();
    /**
     * Voice message payload; like every record type here, IsInitialized stays false until
     * Initialize runs.
     */
    public static class _msgvoice {
        public boolean IsInitialized;
        public String Voice;

        public void Initialize() {
            this.IsInitialized = true;
            this.Voice = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _msgvideo {
        public boolean IsInitialized;
        public String Link;

        public void Initialize() {
            this.IsInitialized = true;
            this.Link = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _msglog {
        public boolean IsInitialized;
        public String Text;

        public void Initialize() {
            this.IsInitialized = true;
            this.Text = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Content holds one of the payload records, and _getcontentviewtype picks the view type from
     * its runtime class.
     */
    public static class _message {
        public Object Content;
        public String ID;
        public boolean IsInitialized;
        public boolean IsMyMessage;
        public _profile MsgSender;

        public void Initialize() {
            this.IsInitialized = true;
            this.ID = "";
            this.Content = new Object();
            this.IsMyMessage = false;
            // The default is an uninitialized profile; _createmessage overwrites it with the
            // caller's sender, which may be null.
            this.MsgSender = new _profile();
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Width and Height are the source image dimensions; _getimagesize uses them only as an aspect
     * ratio.
     */
    public static class _msgimage {
        public int Height;
        public String Image;
        public boolean IsInitialized;
        public int Width;

        public void Initialize() {
            this.IsInitialized = true;
            this.Image = "";
            this.Width = 0;
            this.Height = 0;
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _msgtext {
        public boolean IsInitialized;
        public String Text;

        public void Initialize() {
            this.IsInitialized = true;
            this.Text = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public static class _profile {
        public String ID;
        public String Image;
        public boolean IsInitialized;
        public String Name;
        public String Status;

        public void Initialize() {
            this.IsInitialized = true;
            this.ID = "";
            this.Name = "";
            this.Image = "";
            this.Status = "";
        }

        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public azans _azans = null;
    public ac_reversetimer _ac_reversetimer = null;
    public act_appsetting _act_appsetting = null;
    public azanstinng _azanstinng = null;
    public act_tools _act_tools = null;
    public helper _helper = null;
    public alarmsform _alarmsform = null;
    public arz _arz = null;
    public contentac _contentac = null;
    public datenote _datenote = null;
    public datenoteloader _datenoteloader = null;
    public downloader _downloader = null;
    public fakedata _fakedata = null;
    public firebasemessaging _firebasemessaging = null;
    public gps _gps = null;
    public messagesac _messagesac = null;
    public oghatnote _oghatnote = null;
    public qeblenama _qeblenama = null;
    public questions_ac _questions_ac = null;
    public rokatshomar _rokatshomar = null;
    public salavatshomar _salavatshomar = null;
    public tabdiltarikh _tabdiltarikh = null;
    public timer_ac _timer_ac = null;
    public weather _weather = null;
    public widget _widget = null;

    /**
     * Type codes and theme values stay zero or null until _process_globals assigns them.
     */
    public static int _type_text = 0;
    public static int _type_voice = 0;
    public static int _type_image = 0;
    public static int _type_video = 0;
    public static int _type_log = 0;
    public static int _type_unknown = 0;
    /**
     * A percentage of the screen width, converted to pixels with PerXToCurrent wherever it is
     * used.
     */
    public static int _max_width = 0;
    public static TypefaceWrapper _uitypeface = null;
    public static TypefaceWrapper _uitypefacebold = null;
    public static int _uibackgroundcolor = 0;
    public static int _uithemecolor = 0;
    public static int _uifriendmsgbackgroundcolor = 0;
    public static int _uimymsgbackgroundcolor = 0;
    public static int _uitextsize = 0;
    public static int _uitextcolor = 0;
    public static int _uisecondarytextcolor = 0;
    public static int _uimytextcolor = 0;
    public static int _uiradius = 0;

    /**
     * A code module has only static members, so there is no instance to return.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    public static _message _createmessage(BA ba, String _id, Object _content, long _time, boolean _history, boolean _ismymessage, _profile _sender) throws Exception {
        _message _msg = new _message();
        _msg.Initialize();
        _msg.ID = _id;
        _msg.Content = _content;
        _msg.IsMyMessage = _ismymessage;
        _msg.MsgSender = _sender;
        return _msg;
    }

    public static _msgimage _createmsgimage(BA ba, String _image, int _w, int _h) throws Exception {
        _msgimage _img = new _msgimage();
        _img.Initialize();
        _img.Image = _image;
        _img.Width = _w;
        _img.Height = _h;
        return _img;
    }

    public static _msglog _createmsglog(BA ba, String _text) throws Exception {
        _msglog _log = new _msglog();
        _log.Initialize();
        _log.Text = _text;
        return _log;
    }

    public static _msgtext _createmsgtext(BA ba, String _text) throws Exception {
        _msgtext _txt = new _msgtext();
        _txt.Initialize();
        _txt.Text = _text;
        return _txt;
    }

    public static _profile _createprofile(BA ba, String _id, String _name, String _image, String _status) throws Exception {
        _profile _prof = new _profile();
        _prof.Initialize();
        _prof.ID = _id;
        _prof.Name = _name;
        _prof.Image = _image;
        _prof.Status = _status;
        return _prof;
    }

    public static _message _createtimemessage(BA ba, long _time) throws Exception {
        DateTime dateTime = Common.DateTime;
        DateTime.setDateFormat("MMMM dd");
        DateTime dateTime2 = Common.DateTime;
        // The time becomes the ID, and its formatted date becomes a log payload with a null
        // sender. Setting DateFormat is global, so later DateTime.Date calls anywhere use "MMMM
        // dd". The log code is negative, so this message keeps view type -3.
        return _createmessage(ba, BA.NumberToString(_time), _createmsglog(ba, DateTime.Date(_time)), _time, true, true, (_profile) Common.Null);
    }

    /**
     * The first matching class wins; null content, or any other class, falls through to
     * _type_unknown because instanceof is false for null.
     */
    public static int _getcontentviewtype(BA ba, Object _content) throws Exception {
        if (_content instanceof _msglog) {
            return _type_log;
        }
        if (_content instanceof _msgtext) {
            return _type_text;
        }
        if (_content instanceof _msgimage) {
            return _type_image;
        }
        if (_content instanceof _msgvideo) {
            return _type_video;
        }
        if (_content instanceof _msgvoice) {
            return _type_voice;
        }
        return _type_unknown;
    }

    /**
     * Width is always 65% of the screen, and height keeps the aspect ratio. On a 1080px screen, a
     * 400x300 image gives 702 wide and 300*702/400 = 526.5, truncated to 526.
     */
    public static int[] _getimagesize(BA ba, _msgimage _msg) throws Exception {
        int[] _size = new int[2];
        _size[0] = Common.PerXToCurrent(((float) _max_width), ba);
        double d2 = (double) (_msg.Height * Common.PerXToCurrent(((float) _max_width), ba));
        double d3 = (double) _msg.Width;
        _size[1] = (int) (d2 / d3);
        return _size;
    }

    /**
     * Sets the label's width and height as a side effect and returns them as {width, height}.
     */
    public static int[] _getmessagessize(BA ba, LabelWrapper _lbl) throws Exception {
        int _w = 0;
        float _max = 0.0f;
        CanvasWrapper cvs = new CanvasWrapper();
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        // A 1x1 bitmap exists only to give the canvas something to draw on so MeasureStringWidth
        // can run.
        bmp.InitializeMutable(1, 1);
        cvs.Initialize2(bmp.getObject());
        Regex regex = Common.Regex;
        // Each line is measured on its own, so the widest line sets the bubble width rather than
        // the whole text on one line.
        for (String _line : Regex.Split("\n", _lbl.getText())) {
            float _w2 = cvs.MeasureStringWidth(_line, _lbl.getTypeface(), _lbl.getTextSize());
            if (_w2 > _max) {
                _max = _w2;
            }
        }
        // Adds 2dip of slack, then caps the width at the maximum bubble width so longer text
        // wraps.
        _w = (int) (_max + ((float) Common.DipToCurrent(2)));
        if (((float) _w) > Common.PerXToCurrent(((float) _max_width), ba)) {
            _w = (int) Common.PerXToCurrent(((float) _max_width), ba);
        }
        _lbl.setWidth(_w);
        // The width is set before _textheight reads the label, and the height never drops below
        // 18dip, so an empty label still has a visible row.
        _lbl.setHeight((int) Common.Max((double) _textheight(ba, _lbl), (double) Common.DipToCurrent(18)));
        return new int[]{_w, _lbl.getHeight()};
    }

    // Messages from others use the view type right after the content's own type.
    public static int _getmessageviewtype(BA ba, _message _msg) throws Exception {
        int _type = _getcontentviewtype(ba, _msg.Content);
        // Negative codes (log -3, unknown -1) are returned unchanged. Friend text becomes 2 and
        // friend image becomes 4, which is why _process_globals spaces the positive codes two
        // apart.
        return (_type >= 0 && Common.Not(_msg.IsMyMessage)) ? _type + 1 : _type;
    }

    public static String _process_globals() throws Exception {
        // The positive codes are odd, so each even code after one is free for the friend-message
        // variant.
        _type_log = -3;
        _type_text = 1;
        _type_image = 3;
        _type_video = 5;
        _type_voice = 7;
        _type_unknown = -1;
        _max_width = 65;
        _uitypeface = new TypefaceWrapper();
        TypefaceWrapper typefaceWrapper = new TypefaceWrapper();
        TypefaceWrapper typefaceWrapper2 = Common.Typeface;
        // Both typefaces load from app assets; the regular one is a monospaced-digit variant.
        _uitypeface = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(typefaceWrapper, TypefaceWrapper.LoadFromAssets("iransansmonospacednum.ttf"));
        _uitypefacebold = new TypefaceWrapper();
        TypefaceWrapper typefaceWrapper3 = new TypefaceWrapper();
        TypefaceWrapper typefaceWrapper4 = Common.Typeface;
        _uitypefacebold = (TypefaceWrapper) AbsObjectWrapper.ConvertToWrapper(typefaceWrapper3, TypefaceWrapper.LoadFromAssets("IRANSansMobile.ttf"));
        _uibackgroundcolor = -328966;
        _uithemecolor = -8694801;
        _uifriendmsgbackgroundcolor = -986896;
        _uimymsgbackgroundcolor = -8694801;
        _uitextsize = 16;
        _uitextcolor = -13814718;
        _uimytextcolor = Colors.White;
        _uisecondarytextcolor = -7302491;
        // Computed once here in pixels for the current screen density.
        _uiradius = Common.DipToCurrent(20);
        return "";
    }

    public static String _setcliptooutline(BA ba, PanelWrapper v) throws Exception {
        new Phone();
        // View.setClipToOutline exists only from API 21, so it is called through reflection and
        // skipped on older devices; it clips children to the view's outline.
        if (Phone.getSdkVersion() >= 21) {
            new JavaObject();
            ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), v.getObject())).RunMethod("setClipToOutline", new Object[]{true});
        }
        return "";
    }

    public static String _setcornerradii(BA ba, ColorDrawable _cd, boolean _topright) throws Exception {
        new JavaObject();
        // setCornerRadii takes eight values: x/y radius pairs for the top-left, top-right,
        // bottom-right and bottom-left corners.
        JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _cd.getObject());
        if (_topright) {
            // The second pair is the top-right corner: it gets 4dip while the others use the full
            // radius.
            jo.RunMethod("setCornerRadii", new Object[]{new float[]{(float) _uiradius, (float) _uiradius, (float) Common.DipToCurrent(4), (float) Common.DipToCurrent(4), (float) _uiradius, (float) _uiradius, (float) _uiradius, (float) _uiradius}});
        } else {
            // The fourth pair is the bottom-left corner: it gets 4dip here instead.
            jo.RunMethod("setCornerRadii", new Object[]{new float[]{(float) _uiradius, (float) _uiradius, (float) _uiradius, (float) _uiradius, (float) _uiradius, (float) _uiradius, (float) Common.DipToCurrent(4), (float) Common.DipToCurrent(4)}});
        }
        return "";
    }

    public static int _textheight(BA ba, LabelWrapper _l) throws Exception {
        // Delegates to the RV utility with the native label view and its text as a CharSequence.
        return new Amir_RVUtils().GetTextHeight(_l.getObject(), BA.ObjectToCharSequence(_l.getText()));
    }

    /**
     * Unlike _getmessagessize, the whole text is measured as one string without splitting on
     * newlines.
     */
    public static float _textwidth(BA ba, LabelWrapper _l) throws Exception {
        CanvasWrapper cvs = new CanvasWrapper();
        CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
        bmp.InitializeMutable(1, 1);
        cvs.Initialize2(bmp.getObject());
        return cvs.MeasureStringWidth(_l.getText(), _l.getTypeface(), (float) _l.getTextSize());
    }

    public static ColorDrawable _thumbdrawable(BA ba) throws Exception {
        ColorDrawable _cd = new ColorDrawable();
        // A flat fill in the friend bubble color with corner radius 0.
        _cd.Initialize((int) _uifriendmsgbackgroundcolor, 0);
        return _cd;
    }
}
