/*
 * An empty interface with no methods, usable only as a type.
 */
package menus;

public interface ClickListener {
}
