package app.crossword

import app.speech.SaveCallback
import app.speech.SnapshotTaskContinuation
import com.velnetra.ttsid.main.MainActivity

class StageRefresher(
    private val activity: MainActivity,
    private val stageConfig: SaveCallback
) {
    /**
     * Does nothing without an ad session. Otherwise it cancels stageConfig before requesting a
     * snapshot.
     */
    suspend fun refresh() {
        val session = activity.snapshotsClient ?: return
        stageConfig.onCancel()
        SnapshotTaskContinuation.requestSnapshot(activity, session, stageConfig)
    }
}
