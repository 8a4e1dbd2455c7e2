package d5;

import kotlin.collections.CollectionsKt;

/**
 * Hand-on: Kotlin's CollectionsKt.contains under the name ui.crossword.CrosswordView calls.
 */
public final class ListUtils {
    public static boolean contains(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }
}
