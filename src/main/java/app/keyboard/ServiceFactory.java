/*
 * Zero-argument function that produces one of several unrelated values depending on kind, casting
 * input to the type that branch expects. Some branches are direct lookups and wrappers. Others do
 * heavier work: compiling a SQL statement on the writable database, building a SQLite open helper,
 * checking a preferences file path, inflating the main activity layout, and collecting the class
 * loader's resource roots, which for jar files means reading the zip central directory. Every
 * Throwable raised inside invoke, checked or not, leaves it unchanged through sneakyThrow.
 */
package app.keyboard;

import app.crossword.ActivityRef;

import app.fonts.GameFragment;
import app.fonts.GameStateObserver;

import androidx.room.RoomDatabase;
import database.OpenCallback;
import database.SqlStatement;

import files.ByteReader;
import files.FileHandle;
import files.FilePath;
import files.FileSystemBase;
import files.FileSystems;
import files.ZipArchive;

import anim.ProcessorHandle;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.j0_2;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import values.UnitValue;
import values.ValuePair;

import com.velnetra.ttsid.main.MainActivity;
import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import files.GameUtils;

import support.AppContainer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


import kotlin.text.StringsKt;

import paths.PathFilter;
import paths.PathUtils;

import zip.CentralDirectory;
import zip.ResourceFiles;
import zip.ZipReader;
import zip.ZipRecord;

import sqlite.DatabaseRef;
import sqlite.HelperConfig;
import sqlite.OpenHelper;

import holder.StateHolder;

import adapter.StateAdapter;


import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

import app.ui.BaseDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import com.velnetra.ttsid.R;

/**
 * Builds one of several unrelated values chosen by kind. Any kind outside 0 to 10 falls through to
 * GameStateObserver.
 */
public final class ServiceFactory extends Lambda implements Function0 {
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to; a mismatch raises
     * ClassCastException, which invoke rethrows.
     */
    public final Object input;

    public ServiceFactory(Object input, int kind) {
        // Arity 0 matches Function0.
        super(0);
        this.kind = kind;
        this.input = input;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    Context context = (Context) this.input;
                    Intrinsics.checkNotNullParameter(context, "<this>");
                    // A context is returned only when it itself implements ActivityRef; any other
                    // context gives null, with no unwrapping.
                    if (context instanceof ActivityRef) {
                        return (ActivityRef) context;
                    }
                    return null;
                case 1:
                    SqlStatement statement = (SqlStatement) this.input;
                    String query = statement.createQuery();
                    RoomDatabase database = (RoomDatabase) statement.database;
                    // getClass() makes a missing database fail with NullPointerException before
                    // any other call.
                    database.getClass();
                    // Both Room checks throw when called on the main thread or inside a suspending
                    // transaction, so this branch must run on a background thread outside one.
                    database.assertNotMainThread();
                    database.assertNotSuspendingTransaction();
                    // Each call compiles a fresh statement on the writable database.
                    return database.getOpenHelper().getWritableDatabase().compileStatement(query);
                case 2:
                    // Wraps the processor in a new handle on every call.
                    return new ProcessorHandle((IconicsAnimationProcessor) this.input);
                case 3:
                    FilePath rootPath = ResourceFiles.ROOT;
                    ClassLoader classLoader = (ClassLoader) this.input;
                    Intrinsics.checkNotNullParameter(classLoader, "<this>");
                    Enumeration<URL> resources = classLoader.getResources("");
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(\"\")");
                    Iterable<URL> list = Collections.list(resources);
                    Intrinsics.checkNotNullExpressionValue(list, "list(this)");
                    ArrayList fileRoots = new ArrayList();
                    for (URL url : list) {
                        FilePath rootPath2 = ResourceFiles.ROOT;
                        ValuePair fileRoot;
                        // Only URLs with the file protocol become roots here, each paired with the
                        // system file system; all others are dropped.
                        if (!Intrinsics.areEqual(url.getProtocol(), "file")) {
                            fileRoot = null;
                        } else {
                            FileSystemBase systemFileSystem = FileSystems.SYSTEM;
                            String separator = FilePath.SEPARATOR;
                            // toURI can throw URISyntaxException; like other checked exceptions,
                            // it escapes through sneakyThrow.
                            URI uri = url.toURI();
                            FilePath directoryPath = PathUtils.toPath(new File(uri));
                            fileRoot = new ValuePair(systemFileSystem, directoryPath);
                        }
                        if (fileRoot != null) {
                            fileRoots.add(fileRoot);
                        }
                    }
                    // A second pass finds jars by their manifest; each manifest URL of the form
                    // jar:file:...!... becomes one zip-backed root.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    Intrinsics.checkNotNullExpressionValue(resources2, "getResources(\"META-INF/MANIFEST.MF\")");
                    Iterable<URL> list2 = Collections.list(resources2);
                    Intrinsics.checkNotNullExpressionValue(list2, "list(this)");
                    ArrayList jarRoots = new ArrayList();
                    for (URL manifestUrl : list2) {
                        FilePath rootPath3 = ResourceFiles.ROOT;
                        Intrinsics.checkNotNullExpressionValue(manifestUrl, "it");
                        String urlText = manifestUrl.toString();
                        Intrinsics.checkNotNullExpressionValue(urlText, "toString()");
                        ValuePair jarRoot = null;
                        if (urlText.startsWith("jar:file:")) {
                            int bangIndex = StringsKt.indexOf(urlText, "!", 0, false);
                            if (bangIndex != -1) {
                                String separator = FilePath.SEPARATOR;
                                // For jar:file:/x/lib.jar!/META-INF/MANIFEST.MF this cuts from
                                // index 4 up to the bang, leaving file:/x/lib.jar.
                                String substring = urlText.substring(4, bangIndex);
                                Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                                URI create = URI.create(substring);
                                FilePath zipPath = PathUtils.toPath(new File(create));
                                FileSystemBase fileSystem = FileSystems.SYSTEM;
                                Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
                                // The handle stays open while the end record, the optional zip64
                                // records and the central directory are read, and closeFinally
                                // closes it with any failure passed along.
                                FileHandle handle = fileSystem.openReadOnly(zipPath);
                                ZipArchive archive;
                                Throwable handleFailure = null;
                                try {
                                    // Scan backwards for the end of central directory record.
                                    long scanOffset = handle.size() - 22;
                                    if (scanOffset < 0L) {
                                        throw new IOException("not a zip: size=" + handle.size());
                                    }
                                    // The scan goes back at most 65536 bytes further: a
                                    // 100000-byte file tries offsets 99978 down to 34442, while
                                    // small files scan to offset 0.
                                    long stopOffset = Math.max(scanOffset - 65536L, 0L);
                                    CentralDirectory record;
                                    int commentLength;
                                    while (true) {
                                        // A fresh reader is opened for each candidate offset and
                                        // closed whether or not the signature matches.
                                        ByteReader source = GameUtils.createAdapter(handle.source(scanOffset));
                                        try {
                                            if (source.readIntLe() == 101010256) {
                                                // Masking with 0xffff reads the shorts as unsigned,
                                                // so counts up to 65535 stay positive.
                                                int diskNumber = source.readShortLe() & 0xffff;
                                                int diskWithCentralDir = source.readShortLe() & 0xffff;
                                                long entryCount = source.readShortLe() & 0xffff;
                                                long totalEntryCount = source.readShortLe() & 0xffff;
                                                // Disagreeing entry counts or a nonzero disk number
                                                // mean the archive spans several disks, which is
                                                // refused.
                                                if (entryCount != totalEntryCount || diskNumber != 0 || diskWithCentralDir != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The four skipped bytes are not used; the central
                                                // directory is read from its offset alone.
                                                source.skip(4L);
                                                long centralDirOffset = source.readIntLe() & 0xffffffffL;
                                                commentLength = source.readShortLe() & 0xffff;
                                                record = new CentralDirectory(entryCount, centralDirOffset, commentLength);
                                                // The comment is read only to consume it; its length
                                                // is kept for the zip64 record.
                                                source.readUtf8(commentLength);
                                                break;
                                            }
                                        } finally {
                                            source.close();
                                        }
                                        // No match moves the candidate back one byte; passing
                                        // stopOffset ends the search with an IOException.
                                        scanOffset--;
                                        if (scanOffset < stopOffset) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, sits just before that record.
                                    long locatorOffset = scanOffset - 20;
                                    // An end record too close to the start of the file leaves no
                                    // room for a locator, so then only the end record's values are
                                    // used.
                                    if (locatorOffset > 0L) {
                                        ByteReader locator = GameUtils.createAdapter(handle.source(locatorOffset));
                                        Throwable locatorFailure = null;
                                        try {
                                            if (locator.readIntLe() == 117853008) {
                                                int diskWithZip64 = locator.readIntLe();
                                                long zip64Offset = locator.readLongLe();
                                                // The locator must name disk 0 and a total of one
                                                // disk.
                                                if (locator.readIntLe() != 1 || diskWithZip64 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // The zip64 end record is read at the absolute
                                                // offset the locator gives, not relative to the
                                                // locator.
                                                ByteReader zip64Source = GameUtils.createAdapter(handle.source(zip64Offset));
                                                Throwable zip64Failure = null;
                                                try {
                                                    int signature = zip64Source.readIntLe();
                                                    if (signature != 101075792) {
                                                        throw new IOException("bad zip: expected " + ZipReader.hex(101075792) + " but was " + ZipReader.hex(signature));
                                                    }
                                                    // The 12 skipped bytes are not used; reading resumes
                                                    // at the disk numbers.
                                                    zip64Source.skip(12L);
                                                    int diskNumber64 = zip64Source.readIntLe();
                                                    int diskWithCentralDir64 = zip64Source.readIntLe();
                                                    long entryCount64 = zip64Source.readLongLe();
                                                    // The two 64-bit counts must agree, as in the 16-bit
                                                    // check above.
                                                    if (entryCount64 != zip64Source.readLongLe() || diskNumber64 != 0 || diskWithCentralDir64 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    zip64Source.skip(8L);
                                                    long centralDirOffset64 = zip64Source.readLongLe();
                                                    // The zip64 count and offset replace the 16- and
                                                    // 32-bit ones, while the comment length carries
                                                    // over.
                                                    record = new CentralDirectory(entryCount64, centralDirOffset64, commentLength);
                                                } catch (Throwable zip64Error) {
                                                    zip64Failure = zip64Error;
                                                    throw zip64Error;
                                                } finally {
                                                    AppContainer.closeFinally(zip64Source, zip64Failure);
                                                }
                                            }
                                        } catch (Throwable locatorError) {
                                            locatorFailure = locatorError;
                                            throw locatorError;
                                        } finally {
                                            AppContainer.closeFinally(locator, locatorFailure);
                                        }
                                    }
                                    long centralDirectoryOffset = record.offset;
                                    ArrayList entries = new ArrayList();
                                    ByteReader directory = GameUtils.createAdapter(handle.source(centralDirectoryOffset));
                                    Throwable directoryFailure = null;
                                    try {
                                        long totalEntries = record.entryCount;
                                        // Entries are read back to back from the directory start,
                                        // one per counted entry.
                                        for (long index = 0L; index < totalEntries; index++) {
                                            ZipRecord entry = ZipReader.readEntry(directory);
                                            // An entry whose local header lies at or past the
                                            // directory would point into the directory itself, so
                                            // the whole archive is rejected.
                                            if (entry.offset >= centralDirectoryOffset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            FilePath rootPath4 = ResourceFiles.ROOT;
                                            // Entries that PathFilter rejects are still read but
                                            // left out of the index.
                                            if (PathFilter.keep(entry.path)) {
                                                entries.add(entry);
                                            }
                                        }
                                    } catch (Throwable directoryError) {
                                        directoryFailure = directoryError;
                                        throw directoryError;
                                    } finally {
                                        AppContainer.closeFinally(directory, directoryFailure);
                                    }
                                    // The index is built only from the kept entries, so filtered
                                    // paths cannot be looked up.
                                    LinkedHashMap entryIndex = ZipReader.buildIndex(entries);
                                    // The archive keeps the path and file system rather than this
                                    // handle, which is closed when the try ends.
                                    archive = new ZipArchive(zipPath, fileSystem, entryIndex);
                                } catch (Throwable handleError) {
                                    handleFailure = handleError;
                                    throw handleError;
                                } finally {
                                    AppContainer.closeFinally(handle, handleFailure);
                                }
                                FilePath resourceRoot = ResourceFiles.ROOT;
                                // Each jar's archive is paired with the resource root path.
                                jarRoot = new ValuePair(archive, resourceRoot);
                            }
                        }
                        // A manifest URL that is not jar:file: or has no bang adds no root.
                        if (jarRoot != null) {
                            jarRoots.add(jarRoot);
                        }
                    }
                    int size = fileRoots.size();
                    // The list is sized exactly for both lists; directory roots come before jar
                    // roots in the result.
                    ArrayList roots = new ArrayList(jarRoots.size() + size);
                    roots.addAll(fileRoots);
                    roots.addAll(jarRoots);
                    return roots;
                case 4:
                    HelperConfig config = (HelperConfig) this.input;
                    String databaseName = config.name;
                    OpenCallback callback = config.callback;
                    String helperName = config.name;
                    Context helperContext = config.context;
                    SQLiteOpenHelper helper;
                    // With no name, or with the no-backup option off, the name is passed as is;
                    // otherwise it becomes an absolute path under the no-backup files directory. A
                    // null name always takes the first branch.
                    if (databaseName == null || !config.useNoBackupDirectory) {
                        helper = new OpenHelper(helperContext, helperName, new DatabaseRef(), callback);
                    } else {
                        Intrinsics.checkNotNullParameter(helperContext, "context");
                        File noBackupFilesDir = helperContext.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                        helper = new OpenHelper(helperContext, new File(noBackupFilesDir, helperName).getAbsolutePath(), new DatabaseRef(), callback);
                    }
                    // Write-ahead logging is set on the helper before it is returned, so it
                    // applies when the database is first opened.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                    return helper;
                case 5:
                    ((androidx.lifecycle.i) this.input).m = null;
                    return UnitValue.VALUE;
                case 6:
                    return a0_2.h((j0_2) this.input);
                case 7:
                    // A new adapter over the holder is made on each call.
                    return new StateAdapter((StateHolder) this.input);
                case 8:
                    // The supplier is called on every invoke, so each file it returns is checked
                    // anew.
                    File file = (File) ((Function0) this.input).invoke();
                    Intrinsics.checkNotNullParameter(file, "<this>");
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // Only the text after the last dot counts: settings.preferences_pb passes,
                    // settings.pb throws, and a name with no dot is rejected.
                    if (StringsKt.substringAfterLast(name, '.', "").equals("preferences_pb")) {
                        String separator2 = FilePath.SEPARATOR;
                        File absoluteFile = file.getAbsoluteFile();
                        Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                        // The absolute file is returned as a path, so a relative file is first
                        // resolved against the working directory.
                        return PathUtils.toPath(absoluteFile);
                    }
                    throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
                case 9:
                    MainActivity mainActivity = (MainActivity) this.input;
                    mainActivity.getClass();
                    // The layout is inflated into the content view first; bindToAddedViews then
                    // binds what was added under android.R.id.content, starting at child 0, with
                    // the same layout id.
                    mainActivity.setContentView(R.layout.activity_main);
                    ViewGroup viewGroup = (ViewGroup) mainActivity.getWindow().getDecorView().findViewById(android.R.id.content);
                    ViewDataBinding dialogBinding = DataBindingUtil.bindToAddedViews(viewGroup, 0, R.layout.activity_main);
                    Intrinsics.checkNotNullExpressionValue(dialogBinding, "setContentView(...)");
                    return dialogBinding;
                case 10:
                    FragmentActivity host = ((BaseDialogFragment) this.input).getActivity();
                    // A fragment not attached to an activity, or hosted by one that is not an
                    // ActivityRef, gives null.
                    if (host == null || !(host instanceof ActivityRef)) {
                        return null;
                    }
                    return (ActivityRef) host;
                default:
                    return new GameStateObserver((GameFragment) this.input);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw in front only tells Java this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them on invoke().
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged,
        // checked or not.
        throw (T) thrown;
    }
}
