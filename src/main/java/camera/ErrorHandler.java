/*
 * Empty class; AppComponent's errorHandler provider creates it by constructor reference.
 */
package camera;

public final class ErrorHandler {
}
