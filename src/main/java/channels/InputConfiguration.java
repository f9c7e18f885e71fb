/*
 * Wraps the AutofillInfo for an input in one final field.
 */
package channels;

public final class InputConfiguration {
    public final AutofillInfo autofill;

    public InputConfiguration(AutofillInfo autofill) {
        this.autofill = autofill;
    }
}
