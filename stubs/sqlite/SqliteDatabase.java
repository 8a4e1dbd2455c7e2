package sqlite;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in: androidx.sqlite's FrameworkSQLiteDatabase under the decompiled name, reduced to what
 * the branch that uses it reads (the wrapped SQLiteDatabase); the real class is final, so this one
 * cannot extend it. That branch (GameUtils.obtainDao) is library code no app path reaches.
 */
public final class SqliteDatabase {
    public final SQLiteDatabase database;

    public SqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }
}
