package files;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's FileSystem.SYSTEM); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class FileSystems {
    public static final FileSystemBase SYSTEM = new FileSystemBase() {
        @Override
        public FileHandle openReadOnly(FilePath file) {
            throw new UnsupportedOperationException("okio code merged into ServiceFactory");
        }
    };

    private FileSystems() {
    }
}
