/*
 * Builds an object from a ComponentContainer through its single create method.
 */
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
