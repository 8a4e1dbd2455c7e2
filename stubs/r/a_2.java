package r;

/** Declaration-only, not a stand-in: a library internal (an AppLovin function) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface a_2 {
    Object apply(Object value);
}
