package q1;

/** Declaration-only, not a stand-in: a library internal (Google datatransport's TransportContext) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class i {
    public n1.c_2 c;

    public i b(n1.c_2 priority) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }
}
