package files;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3 and 8, okio's FileSystem); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public abstract class FileSystemBase {
    public abstract FileHandle openReadOnly(FilePath file);
}
