/*
 * Handles the saved-game snapshot named backup. The then method turns an open result into raw
 * bytes, resolveSnapshotTask settles a conflict between two snapshots, and requestSnapshot opens
 * the snapshot for writing. requestSnapshot first builds a string on the IO dispatcher through
 * BackupLoader, which shares an IntRef with SnapshotSaveListener. It then opens with manual
 * resolution, so conflicts reach the caller instead of being settled automatically.
 */
package app.speech

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange

object SnapshotTaskContinuation : Continuation<SnapshotsClient.DataOrConflict<Snapshot>?, ByteArray> {
    /** The one saved game that holds the backup. */
    const val SNAPSHOT_NAME = "backup"

    /** Reads the snapshot's bytes; an empty array when there is none or it can't be read. */
    override fun then(task: Task<SnapshotsClient.DataOrConflict<Snapshot>?>): ByteArray {
        // If the task failed, this line throws instead of returning an empty array.
        val result = task.result
        val snapshot: Snapshot? = if (result != null) {
            // An unresolved conflict ends in an exception rather than in choosing a side.
            if (result.isConflict) {
                throw IllegalStateException("getData called when there is a conflict.")
            }
            result.data
        } else {
            null
        }
        if (snapshot != null) {
            try {
                val contents = snapshot.snapshotContents
                if (contents != null) {
                    return contents.readFully()
                }
            } catch (e: IOException) {
                // unreadable contents fall back to an empty array
            }
        }
        // A missing result, no data, null contents and an IOException all give a zero-length
        // array, so callers can't tell an empty save from a missing one.
        return ByteArray(0)
    }

    /** Resolves a conflict in favour of one of the two snapshots; without a conflict the data is passed through. */
    @JvmStatic
    @Throws(Exception::class)
    fun resolveSnapshotTask(
        client: SnapshotsClient,
        result: SnapshotsClient.DataOrConflict<Snapshot>,
        attempt: Int
    ): Task<*> {
        // A result without a conflict leaves this null, which selects the pass-through path below.
        val conflict: SnapshotsClient.SnapshotConflict? = if (result.isConflict) result.conflict else null
        if (conflict != null) {
            if (conflict == null) {
                throw IllegalStateException("getConflict called when there is no conflict.")
            }
            if (conflict == null) {
                throw Exception("Could not resolve snapshot conflicts")
            }
            var snapshot = conflict.snapshot
            val conflicting = conflict.conflictingSnapshot
            // Keeps the snapshot changed last; on a tie the first one stays.
            if (snapshot.metadata.lastModifiedTimestamp < conflicting.metadata.lastModifiedTimestamp) {
                // For example, 1000 against 2000 switches to the conflicting snapshot, while 2000
                // against 2000 keeps the first.
                snapshot = conflicting
            }
            val metadata = snapshot.metadata
            // The change copies the chosen snapshot's own metadata, so the resolved save keeps it
            // as it is.
            val snapshotContents = SnapshotMetadataChange.Builder().fromMetadata(metadata).build()
            val contents = snapshot.snapshotContents
            // resolveConflict yields a new data-or-conflict result, which goes to
            // RetryContinuation along with attempt and client.
            return client
                .resolveConflict(conflict.conflictId, metadata.snapshotId, snapshotContents, contents)
                .continueWithTask(RetryContinuation(attempt, client) as Continuation<SnapshotsClient.DataOrConflict<Snapshot>, Task<Any?>>)
        }
        val taskCompletionSource = TaskCompletionSource<Any?>()
        if (conflict != null) {
            throw IllegalStateException("getData called when there is a conflict.")
        }
        // An already completed task carries the data, so callers chain on it the same way as on
        // the conflict path.
        taskCompletionSource.setResult(result.data)
        return taskCompletionSource.task
    }

    /**
     * Returns once the open request is issued, not when saving finishes. Open failures are only
     * printed.
     */
    suspend fun requestSnapshot(context: Context, client: SnapshotsClient, dialog: SaveCallback) {
        // The same mutable int goes to both BackupLoader and the listener, so both see one value.
        val holder = Ref.IntRef()
        val text: String = withContext(
            Dispatchers.IO,
            BackupLoader(context, holder, null) as suspend CoroutineScope.() -> String
        )
        (client
            .open(SNAPSHOT_NAME, true, SnapshotsClient.RESOLUTION_POLICY_MANUAL) as Task<Any?>)
            .addOnCompleteListener(
                SnapshotSaveListener(
                    client,
                    text,
                    context,
                    holder,
                    dialog
                )
            )
            .addOnFailureListener { it.printStackTrace() }
    }
}
