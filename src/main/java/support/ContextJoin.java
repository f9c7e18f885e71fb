package support;

import contexts.ContextChain;

import java.util.ArrayList;

public final class ContextJoin {
    // A chain contributes its elements, anything else itself: join(join(a, b), c) holds a, b, c.
    public static ContextChain join(Object first, Object second) {
        ArrayList<Object> elements = new ArrayList<>();
        // Flattens one level only. A chain among a chain's elements stays whole, and a null part
        // becomes a null element.
        for (Object part : new Object[]{first, second}) {
            if (part instanceof ContextChain) {
                elements.addAll(((ContextChain) part).elements);
            } else {
                elements.add(part);
            }
        }
        return new ContextChain(elements);
    }
}
