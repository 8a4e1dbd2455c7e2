package x1;

/** Declaration-only, not a stand-in: a library internal (Google datatransport's PersistedEvent) that R8 merged into app.crossword.TaskBackgroundRunner (a, apply, b, c); only that library branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class b_2 {
    public final long a;
    public final Object b;
    public final Payload c;

    public b_2(long id, Object transportContext, Payload event) {
        this.a = id;
        this.b = transportContext;
        this.c = event;
    }

    /** Google datatransport's EventInternal. */
    public static final class Payload {
        public H3.b_2 c() {
            throw new UnsupportedOperationException("library code merged into TaskBackgroundRunner");
        }
    }
}
