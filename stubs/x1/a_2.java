package x1;

/** Declaration-only, not a stand-in: a library internal (Google datatransport's EventStoreConfig) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class a_2 {
    public int b;
}
