/*
 * Adapts an SQLiteDatabase to run SupportSQLiteQuery objects. query hands SQLite the raw SQL with
 * no arguments plus a cursor factory. When SQLite creates the cursor, the factory lets the support
 * query bind its own arguments to the compiled statement through ProgramBinder. queryByString
 * wraps plain SQL in an argument-free query, and close closes the underlying database.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

public class FrameworkDatabase implements DatabaseHandle {
    /**
     * Passed as the selection arguments, so SQLite binds nothing itself and all binding comes from
     * bindTo.
     */
    public static final String[] EMPTY_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public String getPath() {
        return this.database.getPath();
    }

    public Cursor query(final SupportSQLiteQuery supportQuery) {
        return this.database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery sqliteQuery) {
                supportQuery.bindTo(new ProgramBinder(sqliteQuery));
                return new SQLiteCursor(driver, editTable, sqliteQuery);
            }
        }, supportQuery.getSql(), EMPTY_ARGS, null);
    }

    public Cursor queryByString(String sql) {
        return query(new SimpleSQLiteQuery(sql));
    }

    @Override
    public void close() {
        this.database.close();
    }
}
