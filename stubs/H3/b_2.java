package H3;

/** Declaration-only, not a stand-in: a library internal (Google datatransport's EventInternal.Builder) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class b_2 {
    public void a(String name, String value) {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }

    public x1.b_2.Payload c() {
        throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
    }
}
