package app.room;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Hand-on, not a stand-in: Room's RoomDatabase.Builder under the decompiled name; addSetup is addMigrations. */
public final class DatabaseBuilder {
    private final RoomDatabase.Builder builder;

    public DatabaseBuilder(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public DatabaseBuilder addSetup(Migration migration) {
        builder.addMigrations(migration);
        return this;
    }

    public RoomDatabase build() {
        return builder.build();
    }
}
