/*
 * Empty class; AppComponent's deviceTracker provider builds it through its no-argument
 * constructor.
 */
package app.bridge;

public final class DeviceTracker {
}
