/*
 * Marker interface for what a LogRecord carries; it declares no methods.
 */
package telemetry;

public interface LogPayload {
}
