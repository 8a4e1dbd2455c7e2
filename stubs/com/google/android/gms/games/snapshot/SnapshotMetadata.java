package com.google.android.gms.games.snapshot;

/** Stand-in for Play Games' SnapshotMetadata: name (the snapshot id), description and last change. */
public final class SnapshotMetadata {
    private final String snapshotId;
    private final String description;
    private final long lastModifiedTimestamp;

    public SnapshotMetadata(String snapshotId, String description, long lastModifiedTimestamp) {
        this.snapshotId = snapshotId;
        this.description = description;
        this.lastModifiedTimestamp = lastModifiedTimestamp;
    }

    public String getSnapshotId() {
        return snapshotId;
    }

    public String getDescription() {
        return description;
    }

    public long getLastModifiedTimestamp() {
        return lastModifiedTimestamp;
    }
}
