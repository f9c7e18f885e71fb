package telemetry;

import encoding.EncodeFailure;
import encoding.FieldWriter;
import encoding.ObjectEncoder;

/** Used for a value of a type that has no encoder: it fails. */
public final class FallbackEncoder implements ObjectEncoder {
    @Override
    public void encode(Object obj, FieldWriter writer) {
        // ProtoWriter never passes null here; it drops null fields before the lookup.
        throw new EncodeFailure("Couldn't find encoder for type " + obj.getClass().getName());
    }
}
