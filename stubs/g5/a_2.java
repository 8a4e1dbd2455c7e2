package g5;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Hand-on, not a stand-in: the decompiled sources' name for Kotlin's COROUTINE_SUSPENDED marker
 * (kotlin.coroutines.intrinsics). It adds nothing.
 */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
