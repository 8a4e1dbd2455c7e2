package files;

import java.io.File;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3 and 8, okio's Path); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class FilePath {
    public static final String SEPARATOR = File.separator;

    public FilePath(File file) {
    }
}
