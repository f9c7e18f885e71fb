/*
 * An unchecked exception that carries only a message, so throwing it needs no throws clause.
 */
package encoding;

public final class EncodeFailure extends RuntimeException {
    public EncodeFailure(String message) {
        super(message);
    }
}
