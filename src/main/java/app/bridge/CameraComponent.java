/*
 * Builds one camera's eighteen bindings, numbered 0 to 17: each is a ComponentProvider given its
 * binding number, kind 1, the app component and this component, then wrapped by CachingProvider.
 * Binding 8 has no field of its own and is reached only through the LinkedProvider graph, whose
 * target is filled in last, once every other provider exists.
 */
package app.bridge;

import config.CameraScopeConfig;

import provision.CachingProvider;
import provision.InstanceProvider;

/** One camera's graph bindings (kind 1), for the graph config in config. */
public final class CameraComponent {
    /**
     * Assigned before any provider is handed this, so config is already set whenever a provider
     * reads it.
     */
    public final CameraScopeConfig config;
    public final InstanceProvider graphCore;
    public final InstanceProvider metadata;
    public final InstanceProvider registry;
    public final InstanceProvider streamGraph;
    public final InstanceProvider listenerHub;
    public final InstanceProvider listeners;
    public final InstanceProvider frameDistributor;
    public final InstanceProvider processor;
    // The processor and the controller state hold this provider rather than the session (binding
    // 8), which is built from them.
    public final LinkedProvider graph = new LinkedProvider();
    public final InstanceProvider controllerState;
    public final InstanceProvider frameCounter;
    public final InstanceProvider timeSource;
    public final InstanceProvider captureQueue;
    public final InstanceProvider imageSources;
    public final InstanceProvider scope;
    public final InstanceProvider imageSourceMap;
    public final InstanceProvider surfaceGraph;
    public final InstanceProvider surfaceRegistry;

    public CameraComponent(AppComponent app, CameraScopeConfig config) {
        this.config = config;
        // Arguments: binding number, kind 1, the app component, then this; this is passed while
        // later fields are still null, so a provider must not read them before the constructor
        // returns.
        graphCore = CachingProvider.wrap(new ComponentProvider(0, 1, app, this));
        metadata = CachingProvider.wrap(new ComponentProvider(1, 1, app, this));
        registry = CachingProvider.wrap(new ComponentProvider(2, 1, app, this));
        streamGraph = CachingProvider.wrap(new ComponentProvider(3, 1, app, this));
        listenerHub = CachingProvider.wrap(new ComponentProvider(4, 1, app, this));
        listeners = CachingProvider.wrap(new ComponentProvider(5, 1, app, this));
        frameDistributor = CachingProvider.wrap(new ComponentProvider(6, 1, app, this));
        processor = CachingProvider.wrap(new ComponentProvider(7, 1, app, this));
        controllerState = CachingProvider.wrap(new ComponentProvider(9, 1, app, this));
        frameCounter = CachingProvider.wrap(new ComponentProvider(10, 1, app, this));
        timeSource = CachingProvider.wrap(new ComponentProvider(11, 1, app, this));
        captureQueue = CachingProvider.wrap(new ComponentProvider(12, 1, app, this));
        imageSources = CachingProvider.wrap(new ComponentProvider(13, 1, app, this));
        scope = CachingProvider.wrap(new ComponentProvider(14, 1, app, this));
        imageSourceMap = CachingProvider.wrap(new ComponentProvider(15, 1, app, this));
        surfaceGraph = CachingProvider.wrap(new ComponentProvider(16, 1, app, this));
        surfaceRegistry = CachingProvider.wrap(new ComponentProvider(17, 1, app, this));
        // Binding 8 is linked here instead of stored in a field; the target must be set before
        // anything calls graph.get(), since until then the link has nothing to forward to.
        graph.target = CachingProvider.wrap(new ComponentProvider(8, 1, app, this));
    }
}
