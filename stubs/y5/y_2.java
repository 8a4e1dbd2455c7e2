package y5;

import concurrency.CoroutineLauncher;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Hand-on, not a stand-in: kotlinx.coroutines' builders (BuildersKt) under the obfuscated name:
 * l = launch with default arguments (concurrency.CoroutineLauncher.launch), p = runBlocking.
 */
public final class y_2 {
    private y_2() {
    }

    public static Job l(CoroutineScope scope, kotlin.coroutines.CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Object p(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
