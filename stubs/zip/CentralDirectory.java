package zip;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's zip EocdRecord); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class CentralDirectory {
    public final long entryCount;
    public final long offset;

    /**
     * Drops commentLength, which okio's EocdRecord keeps.
     */
    public CentralDirectory(long entryCount, long offset, int commentLength) {
        this.entryCount = entryCount;
        this.offset = offset;
    }
}
