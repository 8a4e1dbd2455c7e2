package paths;

import files.FilePath;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's ResourceFileSystem class-file filter); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class PathFilter {
    private PathFilter() {
    }

    public static boolean keep(FilePath path) {
        // Always throws; okio's filter keeps non-.class files.
        throw new UnsupportedOperationException("okio code merged into ServiceFactory");
    }
}
