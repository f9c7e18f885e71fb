/*
 * Wraps a single Executor in a public final field set by the constructor.
 */
package core;

import java.util.concurrent.Executor;

public final class ThreadConfig {
    public final Executor executor;

    public ThreadConfig(Executor executor) {
        this.executor = executor;
    }
}
