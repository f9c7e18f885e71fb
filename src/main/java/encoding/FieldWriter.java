package encoding;

import java.io.IOException;

/** What encoders write through: ProtoWriter uses the field number, JsonWriterContext the name. */
public interface FieldWriter {
    /**
     * Callers pass both name and number, because each writer reads only one of them.
     */
    void add(String name, int number, Object value) throws IOException;
}
