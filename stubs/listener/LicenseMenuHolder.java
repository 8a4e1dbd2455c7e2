package listener;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Hand-on, not a stand-in: the completion listener of kotlinx-coroutines-play-services' Task.await
 * under the decompiled name (kind 18 of an R8-merged class; listeners.InfoDialogCallback is another
 * class): it resumes the waiting continuation with the task's exception, its cancellation or its
 * result. Only GameUtils.awaitTask (library code no app path reaches) makes one.
 */
public final class LicenseMenuHolder implements OnCompleteListener<Object> {
    private final CancellableContinuation<Object> continuation;

    public LicenseMenuHolder(CancellableContinuation<Object> continuation, int kind) {
        this.continuation = continuation;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        Exception exception = task.getException();
        if (exception != null) {
            continuation.resumeWith(ResultKt.createFailure(exception));
        } else if (task.isCanceled()) {
            continuation.cancel(null);
        } else {
            continuation.resumeWith(task.getResult());
        }
    }
}
