package jvm;

import kotlin.jvm.internal.Intrinsics;

/** Hand-on, not a stand-in: Kotlin's null checks (Intrinsics) under the decompiled names MainActivity uses. */
public final class Checks {
    private Checks() {
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParamNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
