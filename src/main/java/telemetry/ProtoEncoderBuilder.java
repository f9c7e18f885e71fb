package telemetry;

import encoding.ObjectEncoder;

import java.util.HashMap;

public final class ProtoEncoderBuilder {
    public final HashMap<Class<?>, ObjectEncoder> objectEncoders;

    public final HashMap<Class<?>, ObjectEncoder> valueEncoders = new HashMap<>();

    /**
     * Not final: replacing it changes what a type with no encoder produces.
     */
    public ObjectEncoder fallbackEncoder = new FallbackEncoder();

    /** The argument is the initial capacity of the object encoder map. */
    public ProtoEncoderBuilder(int capacity) {
        objectEncoders = new HashMap<>(capacity);
    }
}
