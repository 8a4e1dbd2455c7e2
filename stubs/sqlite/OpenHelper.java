package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import database.OpenCallback;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 4, androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class OpenHelper extends SQLiteOpenHelper {
    public OpenHelper(Context context, String name, DatabaseRef database, OpenCallback callback) {
        // Ignores database and callback and fixes version 1; the library reads the version from
        // callback.
        super(context, name, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        throw new UnsupportedOperationException("androidx.sqlite code merged into ServiceFactory");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        throw new UnsupportedOperationException("androidx.sqlite code merged into ServiceFactory");
    }
}
