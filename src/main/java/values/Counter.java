/*
 * Holds one int, fixed at construction in a public final field.
 */
package values;

public final class Counter {
    public final int value;

    public Counter(int value) {
        this.value = value;
    }
}
