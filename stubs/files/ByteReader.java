package files;

/** Declaration-only, not a stand-in: a library internal that R8 merged into app.keyboard.ServiceFactory (mode 3, okio's BufferedSource); only that branch names it and nothing in the app makes that mode, so nothing here runs. */
public interface ByteReader extends AutoCloseable {
    int readIntLe();

    short readShortLe();

    long readLongLe();

    void skip(long byteCount);

    String readUtf8(long byteCount);

    @Override
    void close();
}
