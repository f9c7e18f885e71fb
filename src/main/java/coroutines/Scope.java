/*
 * Declares an empty interface, usable only as a marker type.
 */
package coroutines;

public interface Scope {
}
