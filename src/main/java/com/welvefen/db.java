/*
 * Wraps a bundled SQLite file of states, cities and towns. _initialize copies the file out of the
 * assets when needed and opens it on the shared _sq connection, which every other method uses, so
 * it must run first. Lookups read cursors row by row into Lists, _tvalue records or single ids.
 * The max-id helpers return the next free id, which the insert methods use as the new row's key.
 * Most methods catch their own errors, record them with setLastException, and return 0 or null
 * instead of throwing.
 */
package com.welvefen;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class db extends B4AClass.ImplB4AClass implements BA.SubDelegator{

/**
 * Static, so the sub table is filled by the first instance that initializes and then reused by
 * every later instance.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;

/**
 * Created in _class_globals but not opened until _initialize, so any query run before _initialize
 * fails.
 */
public SQL _sq = null;
public dateutils _dateutils = null;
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
 * One townes row: id, the row's city_id as cId, and its display text as value.
 */
public static class _tvalue {
public boolean IsInitialized;
public int id;
public int cId;
public String value;
/**
 * Resets every field to an empty default and marks the record as set up.
 */
public void Initialize() {
IsInitialized = true;
id = 0;
cId = 0;
value = "";
}
@Override
public String toString() {
  return BA.TypeToString(this, false);
}}
/**
 * The BA is built only once per instance, but class_globals runs on every call, which replaces _sq
 * with a new unopened SQL object each time.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "com.welvefen.db");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
// In shell mode class_globals is invoked by reflection; otherwise it is raised as an event through
// the BA.
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", com.welvefen.db.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
public String _class_globals() throws Exception{
_sq = new SQL();
return "";
}
/**
 * Builds one _tvalue per townes row in cursor order; on any failure it logs the error and returns
 * null rather than a partial list.
 */
public List  _getalltowns() throws Exception{
SQL.CursorWrapper _cr = null;
List _l = null;
com.welvefen.db._tvalue _t = null;
int _i = 0;
try {
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery("SELECT * FROM townes")));
_l = new List();
_l.Initialize();
{
final int step8 = 1;
// With zero rows the limit is -1, so the loop body never runs and an empty list is returned.
final int limit8 = (int) (_cr.getRowCount()-1);
// The step is the constant 1, so only the first half of the condition ever applies: rows 0 through
// rowCount-1.
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))) {
_cr.setPosition(_i);
_t = new com.welvefen.db._tvalue();
_t.Initialize();
_t.id = _cr.GetInt("id");
_t.cId = _cr.GetInt("city_id");
_t.value = _cr.GetString("value");
_l.Add((Object)(_t));
 }
};
_cr.Close();
if (true) return _l;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("363504402","getTowneInformation"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return null;
}
/**
 * Same scan as _getalltowns but keeps only the value column, giving a List of Strings.
 */
public List  _getalltowns2() throws Exception{
SQL.CursorWrapper _cr = null;
List _l = null;
int _i = 0;
try {
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery("SELECT * FROM townes")));
_l = new List();
_l.Initialize();
{
final int step6 = 1;
final int limit6 = (int) (_cr.getRowCount()-1);
for (_i = (int) (0); (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6))) {
_cr.setPosition(_i);
_l.Add((Object)(_cr.GetString("value")));
 }
};
_cr.Close();
if (true) return _l;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("363569933","getTowneInformation"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
 };
return null;
}
/**
 * The name is matched with LIKE, so % and _ in it act as wildcards. The id of the first matching
 * row is returned, and 0 means either no match or an error.
 */
public int  _getcityid(String _value) throws Exception{
SQL.CursorWrapper _cr = null;
int _id = 0;
try {
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery2("SELECT id FROM city WHERE value like ?",new String[]{_value})));
_cr.setPosition((int) (0));
_id = 0;
// GetInt is read only when a row exists; an empty result leaves the id at 0.
if (_cr.getRowCount()>0) { 
_id = _cr.GetInt("id");
 };
_cr.Close();
if (true) return _id;
 } 
       catch (Exception e) {
			ba.setLastException(e);
 };
if (true) return (int) (0);
return 0;
}
public int  _getcitymaxid() throws Exception{
int _mx = 0;
try {
_mx = 0;
// The single result comes back as text and is parsed through a double, so "41" gives 41 and the
// method returns 42. On an empty table max(id) is NULL; parsing null throws, and the catch below
// returns 0.
_mx = (int)(Double.parseDouble(_sq.ExecQuerySingleResult("SELECT max(id) FROM city")));
// next free id
if (true) return (int) (_mx+1);
 } 
       catch (Exception e) {
			ba.setLastException(e);
// Failures are both sent through the helper's crash report and logged before 0 is returned.
_helper._sendcrash(getActivityBA(),"db_GetcityMaxID"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())));
anywheresoftware.b4a.keywords.Common.LogImpl("363701000",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
if (true) return (int) (0);
 };
return 0;
}
public int  _getstatemaxid() throws Exception{
int _mx = 0;
try {
_mx = 0;
_mx = (int)(Double.parseDouble(_sq.ExecQuerySingleResult("SELECT max(id) FROM states")));
if (true) return (int) (_mx+1);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_helper._sendcrash(getActivityBA(),"db_GetstateMaxID"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())));
anywheresoftware.b4a.keywords.Common.LogImpl("363635464",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
if (true) return (int) (0);
 };
return 0;
}
/**
 * Same LIKE lookup as _getcityid, against the states table.
 */
public int  _getstatesid(String _value) throws Exception{
SQL.CursorWrapper _cr = null;
int _id = 0;
try {
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery2("SELECT id FROM states WHERE value like ?",new String[]{_value})));
_cr.setPosition((int) (0));
_id = 0;
if (_cr.getRowCount()>0) { 
_id = _cr.GetInt("id");
 };
_cr.Close();
if (true) return _id;
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return (int) (0);
 };
return 0;
}
/**
 * Has no try block, so any database error propagates to the caller.
 */
public List  _getstateslist() throws Exception{
List _l = null;
SQL.CursorWrapper _cr = null;
int _i = 0;
String _item = "";
_l = new List();
_l.Initialize();
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery("SELECT value FROM states")));
{
final int step4 = 1;
final int limit4 = (int) (_cr.getRowCount()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))) {
_cr.setPosition(_i);
_item = "";
_item = _cr.GetString("value");
// skip names of two characters or less
if (_item.length()>2) { 
_l.Add((Object)(_item));
 };
 }
};
// Sorts ascending; for example, a stored "ab" was already dropped and "abc" is kept and sorted.
_l.Sort(__c.True);
_cr.Close();
if (true) return _l;
return null;
}
/**
 * The numeric id is appended directly into the SQL. If no row matches, reading from row 0 throws,
 * and the catch closes the cursor and returns Null.
 */
public com.welvefen.db._tvalue  _gettowneinformation(int _tid) throws Exception{
SQL.CursorWrapper _cr = null;
com.welvefen.db._tvalue _t = null;
try {
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery("SELECT * FROM townes WHERE id="+BA.NumberToString(_tid))));
_cr.setPosition((int) (0));
_t = new com.welvefen.db._tvalue();
_t.Initialize();
_t.id = _cr.GetInt("id");
_t.cId = _cr.GetInt("city_id");
_t.value = _cr.GetString("value");
_cr.Close();
if (true) return _t;
 } 
       catch (Exception e) {
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("363438861","getTowneInformation"+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
// Checks that the cursor was set up first, because the failure may come before setObject
// succeeded.
if (_cr != null && _cr.IsInitialized()) { _cr.Close(); }
 };
if (true) return (com.welvefen.db._tvalue) (__c.Null);
return null;
}
/**
 * Both branches close the cursor before returning, so the result is the matched id or 0.
 */
public int  _gettownid(String _value) throws Exception{
SQL.CursorWrapper _cr = null;
int _id = 0;
try {
_cr = new SQL.CursorWrapper();
_cr.setObject((android.database.Cursor)(_sq.ExecQuery2("SELECT id FROM townes WHERE value like ?",new String[]{_value})));
_cr.setPosition((int) (0));
_id = (int) (0);
if (_cr.getRowCount()>0) { 
_id = _cr.GetInt("id");
_cr.Close();
 }else {
_id = (int) (0);
_cr.Close();
if (true) return _id;
 };
 } 
       catch (Exception e) {
			ba.setLastException(e);
if (true) return (int) (0);
 };
if (true) return _id;
return 0;
}
public int  _gettownmaxid() throws Exception{
int _mx = 0;
try {
_mx = 0;
_mx = (int)(Double.parseDouble(_sq.ExecQuerySingleResult("SELECT max(id) FROM townes")));
if (true) return (int) (_mx+1);
 } 
       catch (Exception e) {
			ba.setLastException(e);
_helper._sendcrash(getActivityBA(),"db_GetTownMaxID"+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())));
anywheresoftware.b4a.keywords.Common.LogImpl("363766536",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(getActivityBA())),0);
if (true) return (int) (0);
 };
return 0;
}
/**
 * Must be called before any query because it opens _sq; innerInitialize runs first so that _sq
 * exists.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// copy the bundled database out of the assets on first run
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mydb.db")==anywheresoftware.b4a.keywords.Common.False) {
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mydb.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mydb.db");
 };
// The false flag stops the file from being created; the copy above makes sure it exists.
_sq.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"mydb.db",__c.False);
return "";
}
/**
 * Builds the row from the next free city id and the state id found by name. For example, max id 41
 * and state id 3 give (42, 3, trimmed name); an unknown state stores 0.
 */
public String  _insertnewcity(String _name,String _statename) throws Exception{
int _mxid = 0;
int _stateid = 0;
_mxid = 0;
_stateid = 0;
_mxid = _getcitymaxid();
_stateid = _getstatesid(_statename);
// VALUES has no column list, so the parameter order must match the city table's column order.
_sq.ExecNonQuery2("INSERT INTO city VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString(_mxid),BA.NumberToString(_stateid),_name.trim()}));
return "";
}
/**
 * Inserts (next free state id, trimmed name); with an existing max id of 9 the new state gets 10.
 */
public String  _insertnewstate(String _name) throws Exception{
int _mxid = 0;
_mxid = 0;
_mxid = _getstatemaxid();
_sq.ExecNonQuery2("INSERT INTO states VALUES(?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString(_mxid),_name.trim()}));
return "";
}
/**
 * The city id is looked up with the same name that is stored as the town value, and a failed
 * lookup stores 0.
 */
public String  _insertnewtown(String _name) throws Exception{
int _mxid = 0;
int _cityid = 0;
_mxid = 0;
_cityid = 0;
_mxid = _gettownmaxid();
_cityid = _getcityid(_name);
_sq.ExecNonQuery2("INSERT INTO townes VALUES(?,?,?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{BA.NumberToString(_mxid),BA.NumberToString(_cityid),_name.trim()}));
return "";
}

/**
 * Records the sender and reports every sub as not found here, so this method dispatches nothing
 * itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
