package app.bridge;

/** The sensitive-content channel; the kind-9 ChannelHandler is this channel, and handler serves its calls. */
public abstract class SensitivityChannel {
    /**
     * Starts null and can be reassigned at any time.
     */
    public ComponentProvider handler;
}
