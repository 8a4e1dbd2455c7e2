/*
 * A suspending backup save that needs the activity's snapshotsClient. It cancels the given
 * callback, then passes activity, client and callback on to
 * SnapshotTaskContinuation.requestSnapshot.
 */
package app.crossword

import app.speech.SaveCallback
import app.speech.SnapshotTaskContinuation
import com.velnetra.ttsid.main.MainActivity

class SnapshotSaver(
    private val activity: MainActivity,
    private val callback: SaveCallback
) {
    /**
     * Does nothing without a snapshots client. Otherwise it cancels callback before saving a backup
     * snapshot.
     */
    suspend fun save() {
        val client = activity.snapshotsClient ?: return
        callback.onCancel()
        SnapshotTaskContinuation.requestSnapshot(activity, client, callback)
    }
}
