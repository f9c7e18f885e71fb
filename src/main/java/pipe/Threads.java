/*
 * Wraps one dispatcher object, fixed at construction, with no behaviour.
 */
package pipe;

public final class Threads {
    public final Object dispatcher;

    public Threads(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
