/*
 * Turns a finished Task into a SaveCallback outcome. A failed task, or one with a null result,
 * reports failure at once. Otherwise BackupRestoreTask runs on Dispatchers.IO, and its Boolean
 * picks onSuccess or onFailure.
 */
package app.crossword

import app.speech.SaveCallback
import com.google.android.gms.tasks.Task
import com.velnetra.ttsid.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TaskResultHandler(
    private val task: Task<*>,
    private val callback: SaveCallback,
    private val activity: MainActivity
) {

    suspend fun handle() {
        // isSuccessful is checked first because reading result throws on an unsuccessful Task.
        if (!task.isSuccessful || task.result == null) {
            callback.onFailure()
            return
        }
        val success = withContext(Dispatchers.IO, BackupRestoreTask(task, activity, null) as suspend CoroutineScope.() -> Boolean)
        if (success) callback.onSuccess() else callback.onFailure()
    }
}
