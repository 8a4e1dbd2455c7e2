package sqlite;

/**
 * Stand-in: androidx.sqlite's FrameworkSQLiteOpenHelper.DBRefHolder (private in the library) under
 * the decompiled name GameUtils.obtainDao uses (ServiceFactory names it DatabaseRef): the one
 * wrapper kept per open database. The branch that uses it is library code no app path reaches.
 */
public final class DatabaseRefHolder {
    public SqliteDatabase value;
}
