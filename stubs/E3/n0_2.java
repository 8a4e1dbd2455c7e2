package E3;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import G0.l_2;

/** Hand-on, not a stand-in: Room.databaseBuilder (h) and kotlin.math.roundToInt (M) under the obfuscated name. */
public final class n0_2 {
    private n0_2() {
    }

    public static l_2 h(Context context, Class<? extends RoomDatabase> type, String name) {
        return new l_2(Room.databaseBuilder(context, type, name));
    }

    public static int M(float value) {
        return Math.round(value);
    }
}
