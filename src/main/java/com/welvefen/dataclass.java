/*
 * Holds the app's colour palette for the theme chosen by a stored index. When the runtime
 * initializes an instance, _class_globals creates empty holder objects. _initialize then opens the
 * preference store, reads the theme index and fills the primary, secondary, status and text colour
 * holders, plus the line and holiday colours, from fixed tables. _getallprimaryshades and
 * _getprimaryshades expose the primary shade table directly, and _hextocolor turns a hex colour
 * string into an int. _initialize must run before any holder is read: until then the holders are
 * null, or their arrays are null.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class dataclass extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance fills it by reflection and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created once per instance; a repeated call skips this block and only
        // reruns class globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.welvefen.dataclass");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which replaces all holder objects, so values set
        // earlier on this instance are discarded.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", dataclass.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 @Override
 public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender and reports every sub name as not found, so no sub of this class is
		// dispatched through this path.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Holder for one main colour plus two eight-entry colour arrays; the arrays stay null until
 * Initialize is called.
 */
public static class _themecolorsprimary{
public boolean IsInitialized;
public int Primary;
public int[] PrimaryShades;
public int[] PrimaryTints;

/**
 * Marks the holder as set up and allocates both eight-slot arrays filled with 0; _initialize
 * relies on this before writing into them by index.
 */
public void Initialize() {
IsInitialized = true;
Primary = 0;
PrimaryShades = new int[(int) (8)];
{
int d0 = PrimaryShades.length;
for (int i0 = 0;i0 < d0;i0++) {
PrimaryShades[i0] = 0;
}
}

PrimaryTints = new int[(int) (8)];
{
int d0 = PrimaryTints.length;
for (int i0 = 0;i0 < d0;i0++) {
PrimaryTints[i0] = 0;
}
}

}
@Override
 public String toString() {return BA.TypeToString(this, false);}}
/**
 * Same layout as the primary holder, used for the secondary colours.
 */
public static class _themecolorssecprimary{
public boolean IsInitialized;
public int SecPrimary;
public int[] SecShades;
public int[] SecTints;

public void Initialize() {
IsInitialized = true;
SecPrimary = 0;
SecShades = new int[(int) (8)];
{
int d0 = SecShades.length;
for (int i0 = 0;i0 < d0;i0++) {
SecShades[i0] = 0;
}
}

SecTints = new int[(int) (8)];
{
int d0 = SecTints.length;
for (int i0 = 0;i0 < d0;i0++) {
SecTints[i0] = 0;
}
}

}
@Override
 public String toString() {return BA.TypeToString(this, false);}}
/**
 * Text colours: two single values and a 13-slot gray array.
 */
public static class _textcolors{
public boolean IsInitialized;
public int White;
public int Black;
public int[] Gray;

public void Initialize() {
IsInitialized = true;
White = 0;
Black = 0;
Gray = new int[(int) (13)];
{
int d0 = Gray.length;
for (int i0 = 0;i0 < d0;i0++) {
Gray[i0] = 0;
}
}

}
@Override
 public String toString() {return BA.TypeToString(this, false);}}
/**
 * Three groups of three colours each; Initialize allocates them, but _initialize then replaces
 * each array with a literal of the same length.
 */
public static class _statuscolors{
public boolean IsInitialized;
public int[] Success;
public int[] Warning;
public int[] Error;

public void Initialize() {
IsInitialized = true;
Success = new int[(int) (3)];
{
int d0 = Success.length;
for (int i0 = 0;i0 < d0;i0++) {
Success[i0] = 0;
}
}

Warning = new int[(int) (3)];
{
int d0 = Warning.length;
for (int i0 = 0;i0 < d0;i0++) {
Warning[i0] = 0;
}
}

Error = new int[(int) (3)];
{
int d0 = Error.length;
for (int i0 = 0;i0 < d0;i0++) {
Error[i0] = 0;
}
}

}
@Override
 public String toString() {return BA.TypeToString(this, false);}}
/**
 * Created empty by _class_globals and filled only by _initialize.
 */
public com.welvefen.dataclass._themecolorsprimary _primarycolors = null;
public com.welvefen.dataclass._themecolorssecprimary _secprimarycolors = null;
public com.welvefen.dataclass._themecolorssecprimary _seccolors = null;
public com.welvefen.dataclass._textcolors _txtcolors = null;
public com.welvefen.dataclass._statuscolors _statuscolors = null;
/**
 * Preference store from which _initialize reads the theme index; it is initialized there before
 * any read.
 */
public ir.jokar.sharedpreference.wrapper _saver = null;
/**
 * Eight entries, one per theme index; _initialize copies entry _num into _linecol, and
 * _holidaycols works the same way for _holidaycol.
 */
public int[] _linecolors = null;
public int[] _holidaycols = null;
/**
 * Transparent until _initialize picks the theme's entry.
 */
public int _linecol = 0;
public int _holidaycol = 0;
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
 * Resets every holder to a fresh, uninitialized instance and sets the line and holiday tables,
 * which hold the same eight values indexed by theme.
 */
public String  _class_globals() throws Exception{
_primarycolors = new com.welvefen.dataclass._themecolorsprimary();
_secprimarycolors = new com.welvefen.dataclass._themecolorssecprimary();
_seccolors = new com.welvefen.dataclass._themecolorssecprimary();
_txtcolors = new com.welvefen.dataclass._textcolors();
_statuscolors = new com.welvefen.dataclass._statuscolors();
_saver = new ir.jokar.sharedpreference.wrapper();
_linecolors = new int[]{-18432, -3612787, -13882324, -13879261, -15922160, -12702689, -15847614, -12253671};
_holidaycols = new int[]{-18432, -3612787, -13882324, -13879261, -15922160, -12702689, -15847614, -12253671};
_linecol = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_holidaycol = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
return "";
}
// One list of eight shades per theme
public anywheresoftware.b4a.objects.collections.List[] _getallprimaryshades() throws Exception{
// A new array and new lists are built on every call, so a caller can change the result without
// affecting later calls. _getprimaryshades keeps its own copy of this same table, so both copies
// must be edited together.
anywheresoftware.b4a.objects.collections.List[] _themecolors = null;
_themecolors = new anywheresoftware.b4a.objects.collections.List[]{
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-15445027, -15578686, -15778138, -15911798, -16110993, -16244909, -16444105, -16578020}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16740229, -16744853, -16749476, -16754099, -16758723, -16763346, -16767969, -16772593}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-9013642, -10000537, -10921639, -11908534, -12895429, -13882324, -14803426, -15790321}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-9071523, -10059183, -10981562, -11969222, -12957138, -13879261, -14867177, -15789300}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-14409685, -14738395, -15001568, -15330277, -15593451, -15922160, -16185333, -16514043}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-5867948, -7248055, -8628161, -9942476, -11322582, -12702689, -14082795, -15397110}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-14254416, -14586214, -14852220, -15184018, -15515816, -15847614, -16113620, -16445418}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-4779966, -6287814, -7795663, -2835285, -2242117, -12253671, -13761520, -15269368})};
return _themecolors;
}
/**
 * Returns one colour from the same eight-by-eight table as _getallprimaryshades. _num picks the
 * theme row and _shade the position within it, both 0 to 7; for example (1, 0) returns the first
 * entry of the second row. Values outside that range throw instead of returning a default.
 */
public int  _getprimaryshades(int _num,int _shade) throws Exception{
anywheresoftware.b4a.objects.collections.List[] _themecolors = null;
anywheresoftware.b4a.objects.collections.List _l = null;
_themecolors = new anywheresoftware.b4a.objects.collections.List[]{
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-15445027, -15578686, -15778138, -15911798, -16110993, -16244909, -16444105, -16578020}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16740229, -16744853, -16749476, -16754099, -16758723, -16763346, -16767969, -16772593}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-9013642, -10000537, -10921639, -11908534, -12895429, -13882324, -14803426, -15790321}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-9071523, -10059183, -10981562, -11969222, -12957138, -13879261, -14867177, -15789300}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-14409685, -14738395, -15001568, -15330277, -15593451, -15922160, -16185333, -16514043}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-5867948, -7248055, -8628161, -9942476, -11322582, -12702689, -14082795, -15397110}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-14254416, -14586214, -14852220, -15184018, -15515816, -15847614, -16113620, -16445418}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-4779966, -6287814, -7795663, -2835285, -2242117, -12253671, -13761520, -15269368})};
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _themecolors[_num];
// The chosen value is logged before it is returned.
anywheresoftware.b4a.keywords.Common.LogImpl("361865995",BA.ObjectToString(_l.Get(_shade)),0);
return (int)(BA.ObjectToNumber(_l.Get(_shade)));
}
/**
 * Parses a hex colour string into an int through the byte converter. Example: "#1E88E5" loses its
 * "#", giving "1E88E5"; being six characters, it becomes "FF1E88E5", which converts to four bytes,
 * and the first int built from them is returned.
 */
public int  _hextocolor(String _hex) throws Exception{
anywheresoftware.b4a.agraham.byteconverter.ByteConverter _bc = null;
int[] _ui = null;
int _co = 0;
_bc = new anywheresoftware.b4a.agraham.byteconverter.ByteConverter();
// The "0x" prefix is checked only when there is no leading "#".
if (_hex.startsWith("#")) { 
_hex = _hex.substring((int) (1));
 }else 
{ 
if (_hex.startsWith("0x")) { 
_hex = _hex.substring((int) (2));
 }};
// RRGGBB gets a fully opaque alpha
if (_hex.length()==6) { 
_hex = "FF"+_hex;};
// Eight-character input is used as is, and other lengths go straight to the converter; HexToBytes
// runs outside the try, so an error there reaches the caller.
_ui = _bc.IntsFromBytes(_bc.HexToBytes(_hex));
_co = 0;
// If no int can be read from the converted bytes, the exception is logged and 0 is returned.
try { 
_co = _ui[(int) (0)];
 } 
       catch (Exception e) {
			ba.setLastException(e); 
anywheresoftware.b4a.keywords.Common.LogImpl("361931536",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return _co;
}
/**
 * Fills all colour holders for the theme index stored in preferences. innerInitialize must come
 * first, because it runs _class_globals, which creates _saver and the holders this method uses.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.collections.List _vip = null;
int _num = 0;
anywheresoftware.b4a.objects.collections.List[] _themecolors = null;
anywheresoftware.b4a.objects.collections.List[] _tints = null;
anywheresoftware.b4a.objects.collections.List[] _secnum = null;
anywheresoftware.b4a.objects.collections.List[] _sectheme = null;
int _i = 0;
_saver.Initialize();
// Index of the selected theme
_num = _saver.GetInt("thempos",(int) (0));
// The stored index defaults to 0 and must be 0 to 7; every per-theme table here has eight entries,
// so a larger value throws.
_linecol = _linecolors[_num];
_holidaycol = _holidaycols[_num];
_vip = anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"A","B","C"});
_themecolors = _getallprimaryshades();
// Eight tint rows, one per theme, each eight entries long, selected by the same _num as the
// shades.
_tints = new anywheresoftware.b4a.objects.collections.List[]{
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-12749587, -11172113, -9529358, -7952140, -6374666, -4797448, -3154693, -1577219}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16725589, -16715828, -15204387, -12648478, -10158104, -7602194, -5046284, -2556003}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-7105645, -6250336, -5329234, -4473925, -3552823, -2697514, -1776412, -921103}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-7164548, -6310003, -5389667, -4469587, -3615042, -2694962, -1774626, -920081}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-4484232, -3956343, -9674367, -2835285, -2242117, -1714228, -1121059, -593170}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-12749587, -59313, -3363174, -7952140, -6374666, -1714228, -1121059, -593170}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-12870188, -11294246, -9652769, -8076572, -6435094, -4859153, -3217676, -1641478}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1370795, -1232278, -1027969, -685398, -546881, -546881, -342572, -204054})};
// Must run before the loop below, since it allocates the eight-slot arrays the loop writes into.
_primarycolors.Initialize();
_primarycolors.Primary = (new int[]{-14326805, -16735606, -8026747, -8084628, -14146512, -5077401, -13922618, -3272118})[_num];
// Secondary shades and tints are the same for every theme
_secnum = new anywheresoftware.b4a.objects.collections.List[]{
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-1858560, -3764480, -5604608, -7444992, -9350656, -11191040, -13031168, -14937088})};
_sectheme = new anywheresoftware.b4a.objects.collections.List[]{
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077}),
anywheresoftware.b4a.keywords.Common.ArrayToList(new int[]{-16356, -14279, -12203, -10127, -8306, -6230, -4154, -2077})};
_secprimarycolors.Initialize();
_i = 0;
{
final int step = 1;
// The bound comes from the number of themes (8) but serves as the shade count; this works only
// because every row and every holder array also has eight entries.
final int limit = (int) (_themecolors.length-1);
_i = (int) (0) ;
for (;_i <= limit ;_i = _i + step ) {
// Each pass copies position _i of the selected theme's rows into the matching slot of each holder
// array.
_primarycolors.PrimaryShades[_i] = (int)(BA.ObjectToNumber(_themecolors[_num].Get(_i)));
_primarycolors.PrimaryTints[_i] = (int)(BA.ObjectToNumber(_tints[_num].Get(_i)));
_secprimarycolors.SecShades[_i] = (int)(BA.ObjectToNumber(_secnum[_num].Get(_i)));
_secprimarycolors.SecTints[_i] = (int)(BA.ObjectToNumber(_sectheme[_num].Get(_i)));
 }
};
// Always takes the first entry, so SecPrimary does not depend on the theme.
_secprimarycolors.SecPrimary = (new int[]{-18432, -3272118, -5077401, -14146512, -8084628, -8026747})[(int) (0)];
_statuscolors.Initialize();
// These literals replace the arrays Initialize allocated, keeping three entries each.
_statuscolors.Success = new int[]{-16738707, -16729464, -786950};
_statuscolors.Warning = new int[]{-1918661, -1257348, -1823};
_statuscolors.Error = new int[]{-3997696, -1233362, -3342};
_txtcolors.Initialize();
_txtcolors.White = -131587;
_txtcolors.Black = -15987700;
// Thirteen entries, matching the size Initialize allocates.
_txtcolors.Gray = new int[]{-328966, -394759, -1184275, -1973791, -2500135, -3618616, -5395027, -7303024, -9342607, -11513776, -13290187, -14606047, -15592942};
return "";
}
}
