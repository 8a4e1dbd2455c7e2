package frame;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Hand-on, not a stand-in: the compiled frame of a suspend call (kotlin's ContinuationImpl) under
 * the decompiled name GameUtils.awaitTask (kotlinx-coroutines-play-services' Task.await) takes;
 * that method is library code no app path reaches.
 */
public abstract class SuspendFrame extends ContinuationImpl {
    protected SuspendFrame(Continuation<Object> completion) {
        super(completion);
    }
}
