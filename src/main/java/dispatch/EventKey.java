/*
 * An empty final class, usable only as a type.
 */
package dispatch;

public final class EventKey {
}
