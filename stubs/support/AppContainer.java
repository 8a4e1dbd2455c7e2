package support;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, kotlin.io.CloseableKt.closeFinally); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class AppContainer {
    private AppContainer() {
    }

    public static void closeFinally(AutoCloseable closeable, Throwable cause) {
        // Always throws, where Kotlin's closeFinally closes the resource.
        throw new UnsupportedOperationException("okio code merged into ServiceFactory");
    }
}
