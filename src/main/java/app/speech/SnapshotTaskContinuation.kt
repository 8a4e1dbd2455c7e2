package app.speech

import android.content.Context
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import kotlinx.coroutines.withContext
import y5.G_2

object SnapshotTaskContinuation : Continuation<m2.m_2?, ByteArray> {

    /** Reads the snapshot's bytes; an empty array when there is none or it can't be read. */
    override fun then(task: Task<m2.m_2?>): ByteArray {
        // task.result throws when the task failed, so a failure never becomes an empty array.
        val result = task.result
        val snapshot: t2.b_2? = if (result != null) {
            // Data can't be read while a conflict is pending; it has to be resolved first.
            if (result.b != null) {
                throw IllegalStateException("getData called when there is a conflict.")
            }
            result.a as t2.b_2?
        } else {
            null
        }
        if (snapshot != null) {
            try {
                val contents = snapshot.w0()
                if (contents != null) {
                    return contents.w0()
                }
            } catch (e: IOException) {
                // unreadable contents fall back to an empty array
            }
        }
        // A null result, a missing snapshot, missing contents or an IOException all give a
        // zero-length array.
        return ByteArray(0)
    }

    /** Resolves a conflict in favour of one of the two snapshots; without a conflict the data is passed through. */
    @JvmStatic
    @Throws(Exception::class)
    fun resolveSnapshotTask(
        client: i1.g_2,
        result: m2.m_2,
        attempt: Int
    ): Task<*> {
        val conflict: A.c_2? = result.b
        if (conflict != null) {
            if (conflict == null) {
                throw IllegalStateException("getConflict called when there is no conflict.")
            }
            if (conflict == null) {
                throw Exception("Could not resolve snapshot conflicts")
            }
            var snapshot = conflict.c as t2.b_2
            val conflicting = conflict.f as t2.b_2
            // Keeps the snapshot with the larger j; on a tie the one from c stays.
            if (snapshot.b.j < conflicting.b.j) {
                snapshot = conflicting
            }
            val metadata = snapshot.b
            // A k of -1 means no value, so null is passed in its place.
            val snapshotContents = t2.e_2(
                metadata.i,
                if (metadata.k != -1L) metadata.k else null,
                null,
                metadata.f,
                metadata.o
            )
            val contents = snapshot.w0()
            val create = f1.g_2(
                conflict.d as String?,
                metadata.d,
                snapshotContents,
                contents,
                1
            )
            // The attempt count travels with the continuation that handles the resolve result.
            return (client.c as A2.f_2)
                .b(create)
                .continueWithTask(ResolveContinuation(attempt, client))
        }
        // Without a conflict the data is wrapped in a task that is already complete.
        val taskCompletionSource = TaskCompletionSource<Any?>()
        if (conflict != null) {
            throw IllegalStateException("getData called when there is a conflict.")
        }
        taskCompletionSource.setResult(result.a)
        return taskCompletionSource.task
    }

    suspend fun requestSnapshot(context: Context, client: i1.g_2, dialog: ClearDataDialog) {
        val holder = o5.p_2()
        // The text has to be ready before the request is sent, because the completion listener
        // needs it.
        val text: String = withContext(
            G_2.b,
            SnapshotWorker(context, holder, null)
        )
        (client.c as A2.f_2)
            .b(A2.y_2(-1))
            .addOnCompleteListener(
                DialogMenuItemListener(
                    client,
                    text,
                    context,
                    holder,
                    dialog
                )
            )
            .addOnFailureListener(SnapshotFailureListener(dialog, 0))
    }
}
