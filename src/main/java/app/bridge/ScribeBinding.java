package app.bridge;

/** The scribe channel's target; handler is a CallData of the InputMethodManager and the view. */
public final class ScribeBinding {
    /**
     * Mutable, so the handler can be replaced after the binding is built.
     */
    public Object handler;

    public ScribeBinding(Object handler) {
        this.handler = handler;
    }
}
