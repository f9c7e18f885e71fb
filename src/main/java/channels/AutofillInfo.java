/*
 * Wraps the EditingState an autofill entry carries, fixed at construction.
 */
package channels;

public final class AutofillInfo {
    public final EditingState editingState;

    public AutofillInfo(EditingState editingState) {
        this.editingState = editingState;
    }
}
