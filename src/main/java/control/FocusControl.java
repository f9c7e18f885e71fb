/*
 * Wraps a single focus helper in one final untyped field.
 */
package control;

public final class FocusControl {
    public final Object focusHelper;

    public FocusControl(Object focusHelper) {
        this.focusHelper = focusHelper;
    }
}
