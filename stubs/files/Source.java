package files;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's Source); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface Source {
}
