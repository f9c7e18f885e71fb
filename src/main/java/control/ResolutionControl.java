/*
 * Holds one untyped reference, set once by the constructor and never changed.
 */
package control;

public final class ResolutionControl {
    public final Object resolutionInfo;

    public ResolutionControl(Object resolutionInfo) {
        this.resolutionInfo = resolutionInfo;
    }
}
