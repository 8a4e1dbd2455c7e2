package app.report;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.room.DatabaseBuilder;

/** Hand-on, not a stand-in: Room.databaseBuilder under the decompiled name. */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static DatabaseBuilder databaseBuilder(Context context, Class<? extends RoomDatabase> type, String name) {
        return new DatabaseBuilder(Room.databaseBuilder(context, type, name));
    }
}
