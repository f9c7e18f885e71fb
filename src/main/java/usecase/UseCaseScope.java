package usecase;

import app.bridge.GraphConfigHolder;

/** Owner of the use-case bindings; configHolder holds its bound values (see GraphConfigHolder). */
public final class UseCaseScope {
    public final GraphConfigHolder configHolder;

    public UseCaseScope(GraphConfigHolder configHolder) {
        this.configHolder = configHolder;
    }

    /**
     * Does nothing; calling it any number of times has no effect.
     */
    public void prepare() {
    }
}
