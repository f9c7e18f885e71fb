package contexts;

import java.util.List;

import support.ContextJoin;

/** A scope's context: its elements (job, dispatcher, name) in the order they were joined. */
public final class ContextChain {
    public final List<Object> elements;

    public ContextChain(List<Object> elements) {
        this.elements = elements;
    }

    public ContextChain with(Object element) {
        // The join itself is done by ContextJoin, with this chain as the first argument.
        return ContextJoin.join(this, element);
    }
}
