package d5;

/**
 * Hand-on: the Kotlin standard library's elementAt failure (an index past the collection) under
 * the obfuscated name the decompiled code calls; g always throws.
 */
public final class m_2 {
    public m_2(int index) {
    }

    public final Object g(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
}
