/*
 * Holds two static helpers behind a private constructor: one that fails every key request with
 * UnsupportedOperationException, and one that wraps a continuation for dispatch.
 */
package factory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Stand-in: the puzzle files are hidden, and this project holds no key for them. deriveKey, which
 * would give the key of a puzzle asset, decodes nothing: it always throws, so loading a puzzle
 * ends in CrosswordLoader's own failure path.
 * intercept is a hand-on under the same decompiled name: kotlin's Continuation.intercepted(), for
 * GameUtils.awaitTask (library code no app path reaches).
 */
public final class DatabaseFactory {
    private DatabaseFactory() {
    }

    public static String deriveKey(String reversedAssetName) {
        throw new UnsupportedOperationException("The puzzle key is not part of this project");
    }

    /**
     * Returns the continuation wrapped by its context's ContinuationInterceptor, or the same
     * continuation when the context has none.
     */
    public static <T> Continuation<T> intercept(Continuation<T> continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
