package zip;

import files.FilePath;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's zip ZipEntry); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class ZipRecord {
    public final FilePath path;
    public final long offset;

    public ZipRecord(FilePath path, long offset) {
        this.path = path;
        this.offset = offset;
    }
}
