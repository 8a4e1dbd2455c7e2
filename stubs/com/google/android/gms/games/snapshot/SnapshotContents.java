package com.google.android.gms.games.snapshot;

/** Stand-in for Play Games' SnapshotContents: the bytes of an opened saved game, in memory until committed. */
public final class SnapshotContents {
    private byte[] bytes;

    public SnapshotContents(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] readFully() {
        return bytes.clone();
    }

    public boolean writeBytes(byte[] content) {
        bytes = content.clone();
        return true;
    }
}
