/*
 * Stores one untyped reference in a final field assigned by the constructor.
 */
package coroutines;

public final class ExecutorDispatcher {
    public final Object executor;

    public ExecutorDispatcher(Object executor) {
        this.executor = executor;
    }
}
