package zip;

import files.FilePath;

import java.io.File;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's ResourceFileSystem.ROOT); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class ResourceFiles {
    public static final FilePath ROOT = new FilePath(new File("/"));

    private ResourceFiles() {
    }
}
