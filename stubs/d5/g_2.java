package d5;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Hand-on: Kotlin's CollectionsKt under the obfuscated name the decompiled code calls; Z =
 * lastIndex, a0 = listOf(array).
 */
public final class g_2 {
    private g_2() {
    }

    public static int Z(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static List a0(Object[] elements) {
        return ArraysKt.asList(elements);
    }
}
