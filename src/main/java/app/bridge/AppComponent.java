/*
 * Builds the app-level providers, each an InstanceProvider whose get() yields one service. threads
 * and backend hand back the instances passed in, the camera manager comes from the Context, and
 * the resource pool is built eagerly around a GraphRegistry; the rest come from no-argument
 * constructors wrapped by CachingProvider. CameraComponent receives this object to build each
 * camera's bindings.
 */
package app.bridge;

import android.content.Context;
import android.hardware.camera2.CameraManager;

import camera.CameraErrors;
import camera.ErrorHandler;

import coroutines.ParentJob;

import graph.DeviceManager;
import graph.ExtensionSupport;
import graph.GraphRegistry;
import graph.GraphRestrictions;
import graph.StreamRegistry;
import graph.SurfaceTracker;

import pipe.CameraBackend;
import pipe.Threads;

import pipeline.ResourcePool;

import provision.CachingProvider;
import provision.InstanceProvider;

/** The root component: what every camera shares. The pool's registry keeps every graph session. */
public final class AppComponent {
    public final InstanceProvider threads;
    public final InstanceProvider errorHandler;
    public final InstanceProvider deviceManager;
    public final InstanceProvider surfaceTracker;
    public final InstanceProvider cameraErrors;
    public final InstanceProvider backend;
    public final InstanceProvider restrictions;
    public final InstanceProvider parentJob;
    public final InstanceProvider managerProvider;
    public final InstanceProvider extensionSupport;
    public final InstanceProvider streamRegistry;
    public final InstanceProvider resourcePool;
    public final InstanceProvider deviceTracker;

    public AppComponent(Context context, Threads threads, CameraBackend backend) {
        // The lambda captures the constructor argument; the field shares its name, so this. is
        // needed to assign the provider rather than the parameter.
        this.threads = () -> threads;
        errorHandler = CachingProvider.wrap(ErrorHandler::new);
        deviceManager = CachingProvider.wrap(DeviceManager::new);
        surfaceTracker = CachingProvider.wrap(SurfaceTracker::new);
        cameraErrors = CachingProvider.wrap(CameraErrors::new);
        this.backend = () -> backend;
        restrictions = CachingProvider.wrap(GraphRestrictions::new);
        parentJob = CachingProvider.wrap(ParentJob::new);
        // Not wrapped in CachingProvider: every get() calls getSystemService again on the captured
        // Context.
        managerProvider = () -> context.getSystemService(CameraManager.class);
        extensionSupport = CachingProvider.wrap(ExtensionSupport::new);
        streamRegistry = CachingProvider.wrap(StreamRegistry::new);
        LinkedProvider bridge = new LinkedProvider();
        // Set before the registry is built so it receives a bridge already pointing here;
        // resourcePool and deviceTracker are still null at that moment.
        bridge.component = this;
        ResourcePool pool = new ResourcePool(new GraphRegistry(backend, bridge));
        resourcePool = () -> pool;
        deviceTracker = CachingProvider.wrap(DeviceTracker::new);
    }
}
