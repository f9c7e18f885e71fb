package encoding;

/** Encodes an object as a message: one writer.add per field. */
public interface MessageEncoder extends ObjectEncoder {
}
