// Stand-in for the B4A SQL library: a database over android.database.sqlite.SQLiteDatabase, and its CursorWrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.collections.List;

public class SQL {
    private SQLiteDatabase db;

    /** Opens dir/file; Close makes IsInitialized false again. */
    public void Initialize(String dir, String file, boolean createIfNecessary) {
        int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS | (createIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : 0);
        db = SQLiteDatabase.openDatabase(new java.io.File(dir, file).getPath(), null, flags);
    }

    public boolean IsInitialized() {
        return db != null && db.isOpen();
    }

    private SQLiteDatabase db() {
        if (db == null) throw new RuntimeException("Object should first be initialized (SQL).");
        return db;
    }

    public void ExecNonQuery(String statement) {
        db().execSQL(statement);
    }

    public void ExecNonQuery2(String statement, List args) {
        db().execSQL(statement, args == null ? new Object[0] : args.getObject().toArray());
    }

    public Cursor ExecQuery(String query) {
        return db().rawQuery(query, null);
    }

    public Cursor ExecQuery2(String query, String[] args) {
        return db().rawQuery(query, args);
    }

    /** The first column of the first row, or null when there is none. */
    public String ExecQuerySingleResult(String query) {
        return ExecQuerySingleResult2(query, null);
    }

    public String ExecQuerySingleResult2(String query, String[] args) {
        Cursor c = db().rawQuery(query, args);
        try {
            return c.moveToFirst() && c.getColumnCount() > 0 ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    public void Close() {
        if (db != null) db.close();
        db = null;
    }

    public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
        public int getRowCount() { return getObject().getCount(); }
        public void setPosition(int row) { getObject().moveToPosition(row); }
        public String GetString(String column) { return getObject().getString(index(column)); }
        public int GetInt(String column) { return getObject().getInt(index(column)); }

        /** Column names compare without case, as SQLite's do. */
        private int index(String column) {
            String[] names = getObject().getColumnNames();
            for (int i = 0; i < names.length; i++) if (names[i].equalsIgnoreCase(column)) return i;
            throw new IllegalArgumentException("column '" + column + "' does not exist. Available columns: " + java.util.Arrays.toString(names));
        }
        public void Close() { getObject().close(); }
    }
}
