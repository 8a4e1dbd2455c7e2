/*
 * Opens the shared TTSDatabase lazily. The first call builds it under a lock, and every later call
 * returns the same object without locking.
 */
package container;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.velnetra.ttsid.roomdb.TTSDatabase;

/**
 * Opens the shared TTSDatabase once and hands out that instance.
 */
public final class AppContainer {
    private AppContainer() {
    }

    public static TTSDatabase from(Context context) {
        // After creation this check skips the lock entirely.
        if (TTSDatabase.instance == null) {
            synchronized (TTSDatabase.class) {
                // Checked again inside the lock, so two threads that both saw null build only one
                // database.
                if (TTSDatabase.instance == null) {
                    // The application context is used, so the long-lived database never holds on
                    // to an Activity passed in by a caller.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(), TTSDatabase.class, "tts-db");
                    builder.addMigrations(TTSDatabase.migration);
                    TTSDatabase.instance = (TTSDatabase) builder.build();
                }
            }
        }
        return TTSDatabase.instance;
    }
}
