package sqlite;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 4, androidx.sqlite's FrameworkSQLiteOpenHelper database reference); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class DatabaseRef {
}
