package app.crossword

import app.speech.SaveCallback
import com.google.android.gms.tasks.Task
import com.velnetra.ttsid.main.MainActivity
import kotlinx.coroutines.withContext

class TaskResultHandler(
    private val task: Task<*>,
    private val callback: SaveCallback,
    private val activity: MainActivity
) {

    suspend fun handle() {
        // isSuccessful is tested first because reading result from a failed task throws.
        if (!task.isSuccessful || task.result == null) {
            callback.onFailure()
            return
        }
        val success = withContext(y5.G_2.b) { BackupRestoreTask(task, activity).run() }
        if (success) callback.onSuccess() else callback.onFailure()
    }
}
