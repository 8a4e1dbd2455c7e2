package G0;

import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

/** Hand-on, not a stand-in: Room's RoomDatabase.Builder under the obfuscated name: a = addMigrations, b = build. */
public final class l_2 {
    private final RoomDatabase.Builder builder;

    public l_2(RoomDatabase.Builder builder) {
        this.builder = builder;
    }

    public l_2 a(Migration migration) {
        builder.addMigrations(migration);
        return this;
    }

    public RoomDatabase b() {
        return builder.build();
    }
}
