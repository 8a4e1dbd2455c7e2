package files;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's Okio.buffer(Source), which that branch calls GameUtils.createAdapter); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class GameUtils {
    private GameUtils() {
    }

    public static ByteReader createAdapter(Source source) {
        throw new UnsupportedOperationException("okio code merged into ServiceFactory");
    }
}
