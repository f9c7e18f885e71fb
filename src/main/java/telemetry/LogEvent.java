/*
 * A log payload that carries one GraphComponentState, whose two session factory values
 * EncoderRegistry encodes.
 */
package telemetry;

import app.bridge.GraphComponentState;

public final class LogEvent implements LogPayload {
    public final GraphComponentState state;

    public LogEvent(GraphComponentState state) {
        this.state = state;
    }
}
