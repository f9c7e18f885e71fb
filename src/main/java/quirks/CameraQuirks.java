package quirks;

import core.Quirks;

import java.util.ArrayList;

/** One camera's quirks: empty until the caller adds those that apply to the camera. */
public final class CameraQuirks {
    public final Object metadata;
    public final Object sizeResolver;
    public final Quirks quirks = new Quirks(new ArrayList<>());

    public CameraQuirks(Object metadata, Object sizeResolver) {
        this.metadata = metadata;
        this.sizeResolver = sizeResolver;
    }

    /**
     * Returns the same instance on every call, so quirks added through it reach every caller.
     */
    public Quirks all() {
        return quirks;
    }
}
