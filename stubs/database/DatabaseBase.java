package database;

import androidx.room.RoomDatabase;

/**
 * Stand-in name: androidx.room.RoomDatabase under the name the decompiled sources use
 * (DatabaseBase). It adds nothing; TTSDatabase extends it, so every database object is one.
 */
public abstract class DatabaseBase extends RoomDatabase {
}
