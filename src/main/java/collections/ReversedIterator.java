package collections;

import java.util.Iterator;
import java.util.ListIterator;

public final class ReversedIterator implements Iterator {
    // Starts at the end of the list and walks backwards.
    public final ListIterator delegate;

    public ReversedIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        // Walks backwards. remove() keeps Iterator's default and throws
        // UnsupportedOperationException.
        return delegate.previous();
    }
}
