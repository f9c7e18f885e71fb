package quirks;

import core.Quirks;

import java.util.ArrayList;

/** The device-wide quirks: empty until the caller adds those that apply to the device. */
public final class DeviceQuirks {
    /**
     * One static instance, so quirks added anywhere are seen process-wide.
     */
    public static final Quirks QUIRKS = new Quirks(new ArrayList<>());

    public static Quirks get() {
        return QUIRKS;
    }
}
