/*
 * The Room migration from schema version 1 to 2, adding one column to the game table.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Version 1 to 2 of "tts-db": version 2 keeps the hints left of a puzzle, in the nullable
 * hint_available column (null: the puzzle's own number of hints applies).
 */
public final class DatabaseMigration extends Migration {
    public DatabaseMigration() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // ADD COLUMN without a default leaves every existing row at NULL, which the class comment
        // reads as the puzzle's own hint count.
        database.execSQL("ALTER TABLE `game` ADD COLUMN `hint_available` INTEGER");
    }
}
