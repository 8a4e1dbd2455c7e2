package androidx.lifecycle;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 5, a lifecycle internal with a nullable field m); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class i {
    public Object m;
}
