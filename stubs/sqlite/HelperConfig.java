package sqlite;

import android.content.Context;

import database.OpenCallback;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 4, androidx.sqlite's SupportSQLiteOpenHelper.Configuration); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class HelperConfig {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean writeAheadLogging;

    public HelperConfig(Context context, String name, OpenCallback callback, boolean useNoBackupDirectory, boolean writeAheadLogging) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.writeAheadLogging = writeAheadLogging;
    }
}
