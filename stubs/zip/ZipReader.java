package zip;

import files.ByteReader;

import java.util.LinkedHashMap;
import java.util.List;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's zip reading functions); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public final class ZipReader {
    private ZipReader() {
    }

    public static String hex(int value) {
        return "0x" + Integer.toHexString(value);
    }

    /**
     * Always throws, where okio reads a central directory entry.
     */
    public static ZipRecord readEntry(ByteReader reader) {
        throw new UnsupportedOperationException("okio code merged into ServiceFactory");
    }

    public static LinkedHashMap buildIndex(List entries) {
        throw new UnsupportedOperationException("okio code merged into ServiceFactory");
    }
}
