package x1;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** Declaration-only, not a stand-in: a library internal (Google datatransport's SQLiteEventStore) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class i {
    public a_2 f;

    /**
     * Every method throws, unlike datatransport's SQLiteEventStore, which reads and writes its
     * SQLite database.
     */
    public static String g(Iterable ids) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }

    public SQLiteDatabase a() {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }

    public void e(int count, t1.c_2 reason, String name) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }

    public ArrayList d(SQLiteDatabase database, q1.i transportContext, int limit) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }
}
