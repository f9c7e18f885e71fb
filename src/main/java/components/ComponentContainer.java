/*
 * Declares no fields or methods; instances carry no state.
 */
package components;

public final class ComponentContainer {
}
