package com.google.android.gms.games;

import android.content.Context;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Stand-in for Play Games' SnapshotsClient (saved games): each saved game is a file
 * files/snapshots/&lt;name&gt; of the app, its description is kept in the "play_games" preferences.
 * With one local copy there are never conflicts, so the conflict policy picks nothing.
 */
public final class SnapshotsClient {
    public static final int RESOLUTION_POLICY_MANUAL = -1;
    public static final int RESOLUTION_POLICY_MOST_RECENTLY_MODIFIED = 3;

    private final Context context;

    SnapshotsClient(Context context) {
        this.context = context;
    }

    private File file(String name) {
        return new File(new File(context.getFilesDir(), "snapshots"), name);
    }

    private SnapshotMetadata metadata(String name) {
        // A saved game not yet committed has no file, so File.lastModified gives it a timestamp of
        // 0.
        return new SnapshotMetadata(name, PlayGames.store(context).getString("snapshot_" + name, null), file(name).lastModified());
    }

    /**
     * Opening writes no file, so load() lists a new name only after commitAndClose; Play Games
     * creates the saved game on open.
     */
    public Task<DataOrConflict<Snapshot>> open(String fileName, boolean createIfNotFound, int conflictPolicy) {
        File file = file(fileName);
        try {
            // A missing saved game is created empty (the app always asks for that).
            byte[] bytes = file.exists() ? java.nio.file.Files.readAllBytes(file.toPath()) : new byte[0];
            return Tasks.forResult(new DataOrConflict<>(new Snapshot(metadata(fileName), new SnapshotContents(bytes))));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * A snapshot can be committed again here; Play Games closes its contents on commit.
     */
    public Task<SnapshotMetadata> commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange) {
        String name = snapshot.getMetadata().getSnapshotId();
        File file = file(name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(snapshot.getSnapshotContents().readFully());
        } catch (IOException e) {
            return Tasks.forException(e);
        }
        if (metadataChange.getDescription() != null) {
            PlayGames.store(context).edit().putString("snapshot_" + name, metadataChange.getDescription()).apply();
        }
        return Tasks.forResult(metadata(name));
    }

    public Task<DataOrConflict<Snapshot>> resolveConflict(String conflictId, String snapshotId, SnapshotMetadataChange metadataChange, SnapshotContents snapshotContents) {
        Snapshot snapshot = new Snapshot(metadata(snapshotId), snapshotContents);
        return commitAndClose(snapshot, metadataChange).continueWith(task -> new DataOrConflict<>(snapshot));
    }

    /** Loads the metadata of every saved game, newest first. */
    public Task<AnnotatedData<SnapshotMetadataBuffer>> load(boolean forceReload) {
        ArrayList<SnapshotMetadata> list = new ArrayList<>();
        String[] names = new File(context.getFilesDir(), "snapshots").list();
        if (names != null) {
            for (String name : names) {
                list.add(metadata(name));
            }
        }
        list.sort((a, b) -> Long.compare(b.getLastModifiedTimestamp(), a.getLastModifiedTimestamp()));
        return Tasks.forResult(new AnnotatedData<>(new SnapshotMetadataBuffer(list)));
    }

    /** Stand-in for SnapshotsClient.DataOrConflict: the opened saved game, or the conflict to resolve. */
    public static final class DataOrConflict<T> {
        private final T data;

        DataOrConflict(T data) {
            this.data = data;
        }

        public boolean isConflict() {
            return false;
        }

        public T getData() {
            return data;
        }

        public SnapshotConflict getConflict() {
            return null;
        }
    }

    /** Declaration-only: SnapshotsClient.SnapshotConflict, of which one local copy never has one. */
    public static final class SnapshotConflict {
        private SnapshotConflict() {
        }

        public String getConflictId() {
            return null;
        }

        public Snapshot getSnapshot() {
            return null;
        }

        public Snapshot getConflictingSnapshot() {
            return null;
        }
    }
}
