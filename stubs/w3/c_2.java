package w3;

/** Declaration-only, not a stand-in: a library internal (Firebase's ComponentFactory) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface c_2 {
    Object c(app.data.PackageDao container);
}
