/*
 * One-method interface accepting a single untyped value and returning nothing.
 */
package consumers;

public interface ValueConsumer {
    void accept(Object value);
}
