package files;

import java.util.Map;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's ZipFileSystem); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class ZipArchive extends FileSystemBase {
    public ZipArchive(FilePath zipPath, FileSystemBase fileSystem, Map entries) {
    }

    @Override
    public FileHandle openReadOnly(FilePath file) {
        throw new UnsupportedOperationException("okio code merged into ServiceFactory");
    }
}
