package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Hand-on, not a stand-in: Room's CursorUtil.getColumnIndexOrThrow under the name the decompiled
 * sources call it by (BackupLoader's inlined DAO queries).
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
