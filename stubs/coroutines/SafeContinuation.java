package coroutines;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Hand-on, not a stand-in: kotlinx.coroutines' CancellableContinuationImpl under the decompiled
 * name (arguments in the decompiled order: resume mode, delegate); initialize = initCancellability.
 * Only GameUtils.awaitTask (Task.await, library code no app path reaches) makes one.
 */
public final class SafeContinuation extends CancellableContinuationImpl<Object> {
    public SafeContinuation(int resumeMode, Continuation<Object> delegate) {
        super(delegate, resumeMode);
    }

    public void initialize() {
        initCancellability();
    }
}
