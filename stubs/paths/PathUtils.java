package paths;

import files.FilePath;

import java.io.File;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3 and 8, okio's File.toOkioPath); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class PathUtils {
    private PathUtils() {
    }

    public static FilePath toPath(File file) {
        return new FilePath(file);
    }
}
