/*
 * Holds five collaborators (properties, region mode, flash control, threads, resolution info) as
 * final Object fields; they are stored as passed, with no checks, so argument order alone decides
 * each field.
 */
package control;

public final class MeteringControl {
    public final Object properties;
    public final Object regionMode;
    public final Object flashControl;
    public final Object threads;
    public final Object resolutionInfo;

    public MeteringControl(Object properties, Object regionMode, Object flashControl, Object threads, Object resolutionInfo) {
        this.properties = properties;
        this.regionMode = regionMode;
        this.flashControl = flashControl;
        this.threads = threads;
        this.resolutionInfo = resolutionInfo;
    }
}
