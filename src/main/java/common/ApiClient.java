/*
 * Keeps a fixed dispatcher and a mutable LogPayload that callers may replace.
 */
package common;

import telemetry.LogPayload;

public final class ApiClient {
    public final Object dispatcher;

    public LogPayload payload;

    public ApiClient(Object dispatcher) {
        this.dispatcher = dispatcher;
    }
}
