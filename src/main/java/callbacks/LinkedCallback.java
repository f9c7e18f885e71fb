/*
 * Immutable triple of a scope, an int binding and a component, all fixed when constructed.
 */
package callbacks;

public final class LinkedCallback {
    public final Object scope;
    public final int binding;
    public final Object component;

    public LinkedCallback(Object scope, int binding, Object component) {
        this.scope = scope;
        this.binding = binding;
        this.component = component;
    }
}
