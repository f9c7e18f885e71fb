/*
 * Holds three untyped references, scope, executor and dispatcher, in final fields set once by the
 * constructor.
 */
package control;

public final class UseCaseThreads {
    public final Object scope;
    public final Object executor;
    public final Object dispatcher;

    public UseCaseThreads(Object scope, Object executor, Object dispatcher) {
        this.scope = scope;
        this.executor = executor;
        this.dispatcher = dispatcher;
    }
}
