/*
 * Formats the moment of the call as day/month/year and 24-hour time. A new SimpleDateFormat per
 * call means no formatter is shared across threads.
 */
package app.migration;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The current date and time as text, for the description of a saved backup.
 */
public final class TimeText {
    private TimeText() {
    }

    public static String currentTimeText() {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
    }
}
