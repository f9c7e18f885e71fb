package telemetry;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

/**
 * Writes protobuf wire format: a null field is left out, a Boolean is a varint (wire type 0),
 * any other value is a nested message (wire type 2: tag, length, bytes) from its encoder, or the
 * fallback when its class has none. Field 1 holding {2: false} is 0A 02 10 00. The value encoders
 * are taken for the builder's shape; none are registered.
 */
public final class ProtoWriter implements FieldWriter {
    private final OutputStream out;

    private final Map<Class<?>, ObjectEncoder> objectEncoders;

    private final Map<Class<?>, ObjectEncoder> valueEncoders;

    private final ObjectEncoder fallback;

    public ProtoWriter(OutputStream out, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ObjectEncoder> valueEncoders, ObjectEncoder fallback) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallback = fallback;
    }

    @Override
    public void add(String name, int number, Object value) throws IOException {
        if (value == null) {
            return;
        }
        if (value instanceof Boolean) {
            // The tag is number << 3 with wire type 0, so field 2 gives 0x10.
            writeVarint(number << 3);
            writeVarint((Boolean) value ? 1 : 0);
            return;
        }
        // The lookup is by exact class, so a subclass of a registered type gets the fallback.
        ObjectEncoder encoder = objectEncoders.getOrDefault(value.getClass(), fallback);
        // The nested message is built in memory first because its length must precede its bytes.
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        encoder.encode(value, new ProtoWriter(message, objectEncoders, valueEncoders, fallback));
        writeVarint(number << 3 | 2);
        writeVarint(message.size());
        message.writeTo(out);
    }

    private void writeVarint(int value) throws IOException {
        // Seven bits per byte, with the high bit set on all but the last: 300 is AC 02.
        while ((value & ~0x7F) != 0) {
            out.write(value & 0x7F | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
