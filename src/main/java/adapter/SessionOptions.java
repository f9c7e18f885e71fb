/*
 * Declares no fields or methods; instances carry no state.
 */
package adapter;

public final class SessionOptions {
}
