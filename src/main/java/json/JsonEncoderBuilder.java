/*
 * Collects encoder settings for JSON output: separate per-class maps for object and value
 * encoders, a replaceable fallback encoder that starts as a FallbackEncoder, and a flag for
 * skipping nulls. All of them can be changed after construction.
 */
package json;

import encoding.ObjectEncoder;

import java.util.HashMap;

import telemetry.FallbackEncoder;

public final class JsonEncoderBuilder {
    public final HashMap<Class<?>, ObjectEncoder> objectEncoders = new HashMap<>();

    public final HashMap<Class<?>, ObjectEncoder> valueEncoders = new HashMap<>();

    public ObjectEncoder fallbackEncoder = new FallbackEncoder();

    public boolean ignoreNullValues;
}
