package com.google.android.gms.games.snapshot;

import java.util.List;

/** Stand-in for Play Games' SnapshotMetadataBuffer: the loaded metadata list. */
public final class SnapshotMetadataBuffer {
    private final List<SnapshotMetadata> items;

    public SnapshotMetadataBuffer(List<SnapshotMetadata> items) {
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public SnapshotMetadata get(int position) {
        return items.get(position);
    }

    /**
     * Keeps items readable; Play Games invalidates the buffer here.
     */
    public void release() {
    }
}
