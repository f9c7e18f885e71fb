package app.bridge;

import provision.InstanceProvider;

/**
 * A provider whose target is set after construction, so two bindings can each hold the other's
 * provider. component holds the app component for GraphRegistry.bridge.
 */
public final class LinkedProvider implements InstanceProvider {
    public InstanceProvider target;

    public Object component;

    @Override
    public Object get() {
        // Delegates on every call and keeps no result; before target is set, this throws
        // NullPointerException.
        return target.get();
    }
}
