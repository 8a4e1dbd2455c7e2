package d5;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Hand-on: Kotlin's CollectionsKt under the obfuscated name the decompiled code calls; e0 =
 * contains, j0 = reversed.
 */
public final class f_2 {
    private f_2() {
    }

    public static boolean e0(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static List j0(Iterable iterable) {
        return CollectionsKt.reversed(iterable);
    }
}
