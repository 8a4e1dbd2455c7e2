package app.lang;

/**
 * Hand-on, not a stand-in: Kotlin's Ref.IntRef (a captured, mutable int) under the name the
 * decompiled sources use. SnapshotTaskContinuation.requestSnapshot creates it, BackupLoader counts
 * the completed puzzles into it and SnapshotSaveListener reads it for the save's description.
 */
public final class PreviousValueHolder {
    public int value;
}
