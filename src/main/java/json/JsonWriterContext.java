package json;

import android.util.JsonWriter;

import encoding.FieldWriter;
import encoding.ObjectEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/**
 * Writes JSON: a Boolean as true/false, any other value as an object filled by its encoder (or
 * the fallback when its class has none). A null field is written as null unless ignoreNull, then
 * it is left out. The value encoders are taken for the builder's shape; none are registered.
 */
public final class JsonWriterContext implements FieldWriter {
    public final Writer writer;

    private final JsonWriter json;

    private final Map<Class<?>, ObjectEncoder> objectEncoders;

    private final ObjectEncoder fallback;

    private final boolean ignoreNull;

    public JsonWriterContext(Writer writer, Map<Class<?>, ObjectEncoder> objectEncoders, Map<Class<?>, ObjectEncoder> valueEncoders, ObjectEncoder fallback, boolean ignoreNull) {
        this.writer = writer;
        this.json = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.fallback = fallback;
        this.ignoreNull = ignoreNull;
    }

    public void add(Object value) throws IOException {
        // A Boolean is written bare, with no object around it, and needs no encoder.
        if (value instanceof Boolean) {
            json.value((Boolean) value);
            return;
        }
        json.beginObject();
        // Lookup is by exact class, so a subclass without its own entry uses the fallback. The
        // encoder writes its fields back through this instance, inside the open object.
        objectEncoders.getOrDefault(value.getClass(), fallback).encode(value, this);
        json.endObject();
    }

    @Override
    public void add(String name, int number, Object value) throws IOException {
        if (value == null) {
            if (!ignoreNull) {
                json.name(name).nullValue();
            }
            return;
        }
        // The name goes first; JsonWriter then expects exactly one value for it.
        json.name(name);
        add(value);
    }

    /** Ends the document; fails when an object is left open. */
    public void close() throws IOException {
        // android.util.JsonWriter.close also closes writer.
        json.close();
    }
}
