package w3;

/** Declaration-only, not a stand-in: a library internal (Firebase's Component) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class a_2 {
    public c_2 f;
}
