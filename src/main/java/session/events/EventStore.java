/*
 * Stores serialized events as UTF-8 text files in per-session directories under fileStore and
 * keeps each session within a size limit. persistEvent serializes an event, names its file from a
 * counter shared by all calls on this instance, writes it, then trims that session's event files.
 * The other members list stored files and session ids, and read, write or delete files.
 */
package session.events;

import A.g_2;

import C3.h_2;
import C3.i;
import C3.k_2;

import E3.D0_2;
import E3.D_2;

import F3.a_2;

import H3.b_2;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventStore {
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final int maxEvents = 15;
  public static final a_2 serializer = new a_2();
  public static final i fileComparator =
      new i(2);
  public static final h_2 fileFilter = new h_2(2);
  /**
   * getAndIncrement gives each call a distinct number starting at 0, even under concurrent calls.
   * The count restarts with every new instance.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);
  public final b_2 fileStore;
  public final D_2 sessionSettings;
  public final k_2 reporter;

  public EventStore(b_2 fileStore, D_2 sessionSettings, k_2 reporter) {
    this.fileStore = fileStore;
    this.sessionSettings = sessionSettings;
    this.reporter = reporter;
  }

  public static void deleteFiles(List<File> filesToPurge) {
    for (File file : filesToPurge) {
      file.delete();
    }
  }

  public static String readFile(File file) throws IOException {
    byte[] buffer = new byte[8192];
    ByteArrayOutputStream output = new ByteArrayOutputStream();

    try (FileInputStream fileInputStream = new FileInputStream(file)) {
      while (true) {
        int bytesRead = fileInputStream.read(buffer);
        if (bytesRead <= 0) {
          break;
        }

        output.write(buffer, 0, bytesRead);
      }
    }

    // All bytes are gathered before decoding, so a multi-byte UTF-8 character split across two
    // reads still decodes correctly.
    return new String(output.toByteArray(), UTF8);
  }

  public static void writeFile(File file, String data) throws IOException {
    // FileOutputStream truncates an existing file, so the text replaces earlier contents. The
    // writer is closed, and so flushed, even when write throws.
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(file), UTF8)) {
      writer.write(data);
    }
  }

  public final ArrayList listFilesSorted() {
    ArrayList files = new ArrayList();
    b_2 fileStore = this.fileStore;
    // Files under fields e and f are merged and sorted together. Files under d are sorted on their
    // own and appended after them.
    files.addAll(b_2.h(((File) fileStore.e).listFiles()));
    files.addAll(b_2.h(((File) fileStore.f).listFiles()));
    i comparator = fileComparator;
    Collections.sort(files, comparator);
    List legacyFiles = b_2.h(((File) fileStore.d).listFiles());
    Collections.sort(legacyFiles, comparator);
    files.addAll(legacyFiles);
    return files;
  }

  public final NavigableSet listSessionIdsDescending() {
    // Natural string order, reversed: names a, c, b come out as c, b, a, and duplicate names
    // collapse into one.
    return new TreeSet(b_2.h(((File) fileStore.c).list())).descendingSet();
  }

  public final void persistEvent(D0_2 event, String sessionId, boolean isInFile1) {
    b_2 fileStore = this.fileStore;
    int maxEventsPerSession =
        this.sessionSettings.h().a.c;
    String serialized = a_2.a.u(event);

    int eventId = eventCounter.getAndIncrement();
    String eventFileName =
        g_2.l(
            "event",
            String.format(Locale.US, "%010d", new Object[] {eventId}),
            isInFile1 ? "_" : "");

    try {
      writeFile(fileStore.e(sessionId, eventFileName), serialized);
    } catch (IOException ex) {
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
    }

    h_2 eventFilter = new h_2(3);

    File sessionDir = new File((File) fileStore.c, sessionId);
    sessionDir.mkdirs();
    List events = b_2.h(sessionDir.listFiles(eventFilter));
    Collections.sort(events, new i(3));
    int numEvents = events.size();

    // Delete the oldest event files until the session is within its limit
    for (File eventFile : (List<File>) events) {
      // With 20 files and a limit of 8, the first 12 files in the order given by i(3) are passed
      // to b_2.g. numEvents drops by one on each pass, whatever that call does.
      if (numEvents <= maxEventsPerSession) {
        break;
      }
      b_2.g(eventFile);
      numEvents--;
    }
  }
}
