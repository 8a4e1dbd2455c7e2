package database;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 4, androidx.sqlite's SupportSQLiteOpenHelper.Callback); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public abstract class OpenCallback {
}
