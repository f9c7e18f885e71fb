/*
 * Copies the given ApiClient's payload field when it is constructed.
 */
package telemetry;

import common.ApiClient;

public final class LogRecord {
    public final LogPayload payload;

    public LogRecord(ApiClient client) {
        payload = client.payload;
    }
}
