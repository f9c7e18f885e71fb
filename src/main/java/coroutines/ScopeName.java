/*
 * Carries one name string, fixed at construction, which Scopes.create reads from a context.
 */
package coroutines;

public final class ScopeName {
    public final String name;

    public ScopeName(String name) {
        this.name = name;
    }
}
