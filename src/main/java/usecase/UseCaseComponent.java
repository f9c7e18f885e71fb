/*
 * Gives one camera lazily built instances. There are four fixed factories (attacher, capture
 * settings, image settings, session options) and thirty-two bindings numbered 0 to 31. Each
 * binding is a kind-2 ComponentProvider that receives the scope and this component. Every provider
 * is wrapped in CachingProvider: its first get() builds the instance, null included, and later
 * calls return that same value under the wrapper's lock. outputOptions and resolutionInfo instead
 * return a new object on every call. The bridge is pointed at cameraControl last, once every
 * provider exists.
 */
package usecase;

import adapter.SessionOptions;

import adapters.ResolutionInfo;

import app.bridge.ComponentProvider;
import app.bridge.LinkedProvider;

import core.CaptureSettings;
import core.ImageSettings;
import core.UseCaseAttacher;

import extensions.ExtensionMode;

import ids.CameraIds;

import options.OutputOptions;

import provision.CachingProvider;
import provision.InstanceProvider;

/** One camera's use-case bindings (any kind but 0 and 1; 2 here), owned by a UseCaseScope. */
public final class UseCaseComponent {
    public final CameraIds cameraIds;
    public final ExtensionMode extensionMode;
    // Links the use-case manager (binding 1) to the camera control (binding 0), which needs it.
    public final LinkedProvider bridge = new LinkedProvider();
    /**
     * Each constructor reference runs only on the first get() and never during this component's
     * construction.
     */
    public final InstanceProvider attacher = CachingProvider.wrap(UseCaseAttacher::new);
    public final InstanceProvider captureSettings = CachingProvider.wrap(CaptureSettings::new);
    public final InstanceProvider imageSettings = CachingProvider.wrap(ImageSettings::new);
    public final InstanceProvider sessionOptions = CachingProvider.wrap(SessionOptions::new);
    public final InstanceProvider cameraControl;
    public final InstanceProvider useCaseManager;
    public final InstanceProvider cameraInfo;
    public final InstanceProvider properties;
    public final InstanceProvider metadata;
    public final InstanceProvider stateControl;
    public final InstanceProvider flashControl;
    public final InstanceProvider quirks;
    public final InstanceProvider sizeResolver;
    public final InstanceProvider streamConfigurationMap;
    public final InstanceProvider outputSizes;
    public final InstanceProvider threads;
    public final InstanceProvider requestListener;
    public final InstanceProvider focusControl;
    public final InstanceProvider focusHelper;
    public final InstanceProvider torchControl;
    public final InstanceProvider exposureControl;
    public final InstanceProvider meteringControl;
    public final InstanceProvider lowLightControl;
    public final InstanceProvider stillCaptureControl;
    public final InstanceProvider resolutionControl;
    public final InstanceProvider zoomState;
    public final InstanceProvider zoomCompat;
    public final InstanceProvider cameraState;
    public final InstanceProvider info;
    public final InstanceProvider controlAdapter;
    public final InstanceProvider captureRequests;
    public final InstanceProvider quirkInfo;
    public final InstanceProvider cameraIdProvider;
    public final InstanceProvider videoSettings;
    public final InstanceProvider sessionProcessor;
    public final InstanceProvider controls;

    /**
     * For each ComponentProvider, the first argument is the binding number and the second is the
     * kind. Numbers run in declaration order, from 0 for cameraControl to 31 for controls, and the
     * kind is 2 for every binding.
     */
    public UseCaseComponent(UseCaseScope scope, CameraIds cameraIds, ExtensionMode extensionMode) {
        this.cameraIds = cameraIds;
        this.extensionMode = extensionMode;
        // Each ComponentProvider receives this component while its fields are still being
        // assigned. wrap only stores the provider and calls no get(), so no binding is built
        // inside this constructor.
        cameraControl = CachingProvider.wrap(new ComponentProvider(0, 2, scope, this));
        useCaseManager = CachingProvider.wrap(new ComponentProvider(1, 2, scope, this));
        cameraInfo = CachingProvider.wrap(new ComponentProvider(2, 2, scope, this));
        properties = CachingProvider.wrap(new ComponentProvider(3, 2, scope, this));
        metadata = CachingProvider.wrap(new ComponentProvider(4, 2, scope, this));
        stateControl = CachingProvider.wrap(new ComponentProvider(5, 2, scope, this));
        flashControl = CachingProvider.wrap(new ComponentProvider(6, 2, scope, this));
        quirks = CachingProvider.wrap(new ComponentProvider(7, 2, scope, this));
        sizeResolver = CachingProvider.wrap(new ComponentProvider(8, 2, scope, this));
        streamConfigurationMap = CachingProvider.wrap(new ComponentProvider(9, 2, scope, this));
        outputSizes = CachingProvider.wrap(new ComponentProvider(10, 2, scope, this));
        threads = CachingProvider.wrap(new ComponentProvider(11, 2, scope, this));
        requestListener = CachingProvider.wrap(new ComponentProvider(12, 2, scope, this));
        focusControl = CachingProvider.wrap(new ComponentProvider(13, 2, scope, this));
        focusHelper = CachingProvider.wrap(new ComponentProvider(14, 2, scope, this));
        torchControl = CachingProvider.wrap(new ComponentProvider(15, 2, scope, this));
        exposureControl = CachingProvider.wrap(new ComponentProvider(16, 2, scope, this));
        meteringControl = CachingProvider.wrap(new ComponentProvider(17, 2, scope, this));
        lowLightControl = CachingProvider.wrap(new ComponentProvider(18, 2, scope, this));
        stillCaptureControl = CachingProvider.wrap(new ComponentProvider(19, 2, scope, this));
        resolutionControl = CachingProvider.wrap(new ComponentProvider(20, 2, scope, this));
        zoomState = CachingProvider.wrap(new ComponentProvider(21, 2, scope, this));
        zoomCompat = CachingProvider.wrap(new ComponentProvider(22, 2, scope, this));
        cameraState = CachingProvider.wrap(new ComponentProvider(23, 2, scope, this));
        info = CachingProvider.wrap(new ComponentProvider(24, 2, scope, this));
        controlAdapter = CachingProvider.wrap(new ComponentProvider(25, 2, scope, this));
        captureRequests = CachingProvider.wrap(new ComponentProvider(26, 2, scope, this));
        quirkInfo = CachingProvider.wrap(new ComponentProvider(27, 2, scope, this));
        cameraIdProvider = CachingProvider.wrap(new ComponentProvider(28, 2, scope, this));
        videoSettings = CachingProvider.wrap(new ComponentProvider(29, 2, scope, this));
        sessionProcessor = CachingProvider.wrap(new ComponentProvider(30, 2, scope, this));
        controls = CachingProvider.wrap(new ComponentProvider(31, 2, scope, this));
        // Set last because cameraControl is a final field and holds null until its own assignment
        // runs; assigning target any earlier would store null.
        bridge.target = cameraControl;
    }

    /**
     * Not cached, unlike the provider fields: each call returns a new OutputOptions.
     */
    public OutputOptions outputOptions() {
        return new OutputOptions();
    }

    /**
     * Like outputOptions, each call returns a new instance.
     */
    public ResolutionInfo resolutionInfo() {
        return new ResolutionInfo();
    }
}
