/*
 * Turns one object into fields written through a FieldWriter; writing may throw IOException.
 */
package encoding;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object obj, FieldWriter writer) throws IOException;
}
