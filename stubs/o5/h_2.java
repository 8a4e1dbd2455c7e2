package o5;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hand-on, not a stand-in: Kotlin's null checks (kotlin.jvm.internal.Intrinsics) under the
 * obfuscated name the decompiled sources call them by. Every method hands on to Intrinsics.
 */
public final class h_2 {
    private h_2() {
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void k(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
