/*
 * Walks an arithmetic sequence of ints from first toward last by step, returning each value boxed.
 * hasMore turns false once the value equal to end has been returned.
 */
package app.range;

import markers.ReadOnlyMarker;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator, ReadOnlyMarker {
    public final int end;
    public boolean hasMore;
    public int nextValue;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = false;
        // A positive step needs first <= last, and any other step needs first >= last. For
        // example, (1, 3, 1) yields 1, 2, 3, while (3, 1, 1) yields nothing.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.hasMore = hasElements;
        // On an empty sequence nextValue equals end with hasMore false, so next() throws
        // NoSuchElementException.
        this.nextValue = !hasElements ? last : first;
    }

    public final boolean hasNext() {
        return this.hasMore;
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object next() {
        int value = this.nextValue;
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextValue += this.step;
        }
        return Integer.valueOf(value);
    }
}
