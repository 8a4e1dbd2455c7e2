package database;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 1, Room's SharedSQLiteStatement); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public abstract class SqlStatement {
    public final Object database;

    protected SqlStatement(Object database) {
        this.database = database;
    }

    public abstract String createQuery();
}
