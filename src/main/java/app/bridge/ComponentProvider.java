/*
 * Each constructor sets kind and gives owner, state and index their own meaning, and each method
 * expects the role it casts those fields to. Providers from the four-argument constructor build
 * camera objects in get(): kind 0 builds graph-session parts from an AppComponent and
 * GraphComponentState, kind 1 builds per-camera graph parts from a CameraComponent, and any other
 * kind builds use-case controls from a UseCaseScope and UseCaseComponent. Bindings pull their
 * inputs through other providers' get(), so objects are built on demand. The other constructors
 * back a log tag with its lowest enabled level, ImageView tinting, view content sensitivity, an
 * interleaved key/value list, and JSON or binary log encoding.
 */
package app.bridge;

import adapter.CameraControlAdapter;
import adapter.CameraInfoAdapter;
import adapter.CameraQuirkInfo;
import adapter.CameraStateAdapter;
import adapter.CameraStateRegistry;
import adapter.ControlAdapter;
import adapter.ControlBundle;
import adapter.InfoAdapter;
import adapter.SessionOptions;
import adapter.Text;

import adapters.FocusHelper;
import adapters.OutputSizeResolver;
import adapters.ResolutionInfo;
import adapters.ZoomCompat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.TintInfo;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;

import builders.SetBuilder;

import callbacks.LinkedCallback;

import camera.CameraErrors;
import camera.DeviceMetadata;
import camera.DoNotDisturbException;
import camera.ErrorHandler;
import camera.GraphConfig;
import camera.GraphId;
import camera.GraphListener;
import camera.PipeHandle;

import collect.Capacity;

import common.ApiClient;
import common.DrawableFixes;
import common.DrawableTinter;

import config.CameraScopeConfig;

import contexts.ContextChain;

import control.CameraProperties;
import control.CaptureRequests;
import control.DisplaySizes;
import control.ExposureControl;
import control.FlashControl;
import control.FocusControl;
import control.LowLightControl;
import control.MeteringControl;
import control.RequestListener;
import control.ResolutionControl;
import control.SessionProcessor;
import control.StateControl;
import control.StillCaptureControl;
import control.TorchControl;
import control.UseCaseManager;
import control.UseCaseThreads;

import core.CaptureSettings;
import core.ImageSettings;
import core.Quirks;
import core.ThreadConfig;
import core.UseCaseAttacher;

import coroutines.ExecutorDispatcher;
import coroutines.ParentJob;
import coroutines.Scope;
import coroutines.ScopeName;
import coroutines.Scopes;
import coroutines.SupervisorTask;

import diagnostics.Warnings;

import dispatch.EventKey;

import embedding.HostView;

import encoding.EncodeFailure;
import encoding.MessageEncoder;
import encoding.ObjectEncoder;

import events.EventDispatcher;

import extensions.ExtensionMode;

import extras.VideoSettings;

import flows.StateHolder;

import graph.CaptureSessionFactory;
import graph.CharacteristicsView;
import graph.DeviceController;
import graph.DeviceManager;
import graph.ExtensionSessionFactory;
import graph.ExtensionSupport;
import graph.GraphRegistry;
import graph.GraphRestrictions;
import graph.GraphSession;
import graph.HighSpeedSessionFactory;
import graph.OutputConfigSessionFactory;
import graph.StandardSessionFactory;
import graph.StreamRegistry;
import graph.SurfaceTracker;

import ids.CameraIds;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import json.JsonEncoderBuilder;
import json.JsonWriterContext;

import lifecycle.StateRegistry;

import lists.Lists;

import options.OutputOptions;
import options.OutputSizes;
import options.QuirkMode;

import pipe.CameraBackend;
import pipe.GraphSessionBuilder;
import pipe.Threads;
import pipe.TimeSource;

import pipeline.CameraInfos;
import pipeline.FrameCaptureQueue;
import pipeline.FrameCounter;
import pipeline.FrameDistributor;
import pipeline.ImageSourceMap;
import pipeline.ImageSources;
import pipeline.ResourcePool;

import provision.CachingProvider;
import provision.InstanceProvider;

import quirks.CameraQuirks;
import quirks.DeviceQuirks;

import registry.Registration;

import report.Errors;

import resources.Styleables;

import scopes.ScopeHandle;

import state.ZoomState;

import streams.CameraGraphCore;
import streams.ControllerState;
import streams.GraphProcessor;
import streams.ListenerHub;
import streams.StreamGraph;
import streams.SurfaceGraph;
import streams.SurfaceRegistry;

import support.ContextJoin;
import support.DebugLog;
import support.DrawableLoader;
import support.NullChecks;
import support.TintAttributes;

import tasks.UnitOfWork;

import telemetry.EncoderRegistry;
import telemetry.FallbackEncoder;
import telemetry.LogEvent;
import telemetry.LogPayload;
import telemetry.LogRecord;
import telemetry.ProtoEncoderBuilder;
import telemetry.ProtoWriter;

import usecase.UseCaseComponent;
import usecase.UseCaseScope;

import values.Counter;

import views.AttributeSaver;

/**
 * The four public fields are untyped and shared across every role, so a caller must use the
 * methods that match the constructor it used; a method called on the wrong role fails with a
 * ClassCastException when it casts owner or state.
 */
public final class ComponentProvider implements InstanceProvider, UnitOfWork, LogPayload {
    /**
     * Fixed at construction: 0 or 1 (four-argument constructor) picks a get() branch, and 2, 3, 4,
     * 7 and 8 are set by the tag, view-sensitivity, ImageView, list and log-encoding constructors.
     * get() treats every kind other than 0 and 1 as the use-case branch.
     */
    public final int kind;

    /**
     * The object a role works on: the tag String, an ImageView, a HostView, the Object[] backing
     * array of the key/value list, an ApiClient, or the component that get() reads bindings from.
     */
    public Object owner;

    /**
     * Role data beside owner: the formatted component-name prefix, a TintInfo, the
     * SensitivityChannel, a GraphComponentState, or the component state that get() reads providers
     * from.
     */
    public Object state;

    /**
     * Integer slot whose meaning depends on role: lowest enabled log level, target view id, number
     * of stored key/value pairs, the id passed on by run(), or the binding number that get()
     * switches on.
     */
    public int index;

    /**
     * Log-tag role: stores the tag in owner, a bracketed list of component names in state and the
     * lowest loggable level in index.
     */
    public ComponentProvider(String tag, String[] componentNames) {
        kind = 2;
        int argLength = componentNames.length;
        String componentNamesStr;
        // No names gives an empty prefix, not "[] ", so a caller that prepends state adds nothing.
        if (argLength == 0) {
            componentNamesStr = "";
        } else {
            StringBuilder componentNamesBuilder = new StringBuilder();
            componentNamesBuilder.append('[');
            for (int i = 0; i < argLength; i++) {
                String componentName = componentNames[i];
                // Only the opening bracket is in the builder before the first name, so the comma
                // goes before every later name: {"a","b"} builds "[a" then "[a,b".
                if (componentNamesBuilder.length() > "[".length()) {
                    componentNamesBuilder.append(",");
                }
                componentNamesBuilder.append(componentName);
            }
            // The closing bracket is followed by a space, so {"a","b"} ends as "[a,b] " and {"x"}
            // as "[x] ".
            componentNamesBuilder.append("] ");
            componentNamesStr = componentNamesBuilder.toString();
        }
        state = componentNamesStr;
        owner = tag;
        // owner and state are already assigned when the length check runs, but a thrown exception
        // means the caller never receives the half-built object.
        int tagLength = tag.length();
        Object[] formatArgs = {tag, 23};
        // A tag of 23 characters passes and one of 24 throws IllegalArgumentException, whose
        // message embeds the tag and the number 23.
        if (tagLength > 23) {
            throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
        }

        // lowest log level that is enabled for this tag
        int level;
        // Scans the android.util.Log priorities in rising order (VERBOSE 2 up to ASSERT 7) and
        // stops at the first one Log.isLoggable accepts for the tag. If only INFO and above are
        // enabled the loop stops at 4; if none is enabled it runs past ASSERT and ends at 8.
        for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable((String) owner, level); ++level) {}

        // index keeps the level found above; a value greater than Log.ASSERT means isLoggable
        // rejected every level for this tag.
        index = level;
    }

    /**
     * ImageView role: owner is the view and state, when non-null, the TintInfo to apply. The
     * ImageView constructor leaves state null, so tinting is skipped until a TintInfo is assigned
     * to state.
     */
    public void applyImageTint() {
        Drawable imageDrawable = ((ImageView) owner).getDrawable();
        if (imageDrawable != null) {
            // The same DrawableFixes.fix call that initFromAttributes makes on a loaded drawable,
            // run here on whatever drawable the view holds now.
            DrawableFixes.fix(imageDrawable);
        }

        if (imageDrawable != null && state != null) {
            // Passes the view's current drawable state array with the TintInfo, so the tint is
            // worked out for the state the view is in at the time of this call.
            DrawableTinter.tint(imageDrawable, (TintInfo) state, ((ImageView) owner).getDrawableState());
        }

    }

    /**
     * View-sensitivity role: owner is the HostView and index the id of the child view to query. On
     * API 35 (VANILLA_ICE_CREAM) and later it returns the view's own setting; if no view has that
     * id it logs an error and returns CONTENT_SENSITIVITY_AUTO; on older releases, where View has
     * no content-sensitivity API, it returns CONTENT_SENSITIVITY_NOT_SENSITIVE.
     */
    public int getContentSensitivity() {
        // The id is read from index on each call, so a change to index takes effect on the next
        // lookup.
        int viewId = index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = ((HostView) owner).findViewById(viewId);
            if (view != null) {
                return view.getContentSensitivity();
            }

            Errors.log(Text.concat("FlutterView with ID ", "not found", viewId));
            return View.CONTENT_SENSITIVITY_AUTO;
        } else {
            return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
        }
    }

    /**
     * Reads the ImageView styleable from XML: slot 1 holds the source drawable resource, slot 2
     * the tint color list and slot 3 the tint mode, each as an index into Styleables.imageView.
     */
    public void initFromAttributes(AttributeSet attrs, int defStyleAttr) {
        Context context = ((ImageView) owner).getContext();
        int[] imageViewStyleable = Styleables.imageView;
        TintAttributes attributesForImageView = TintAttributes.obtain(context, attrs, imageViewStyleable, defStyleAttr);
        TypedArray imageViewAttrsTypedArray = attributesForImageView.array;
        // Hands the same typed array that is read below to AttributeSaver before any attribute is
        // applied to the view.
        AttributeSaver.save((ImageView) owner, ((ImageView) owner).getContext(), imageViewStyleable, attrs, attributesForImageView.array, defStyleAttr);

        try {
            Drawable drawable = ((ImageView) owner).getDrawable();
            // A drawable already on the view wins; the src attribute is loaded only when the view
            // has none, and -1 is the default meaning the attribute is absent.
            if (drawable == null) {
                int src = imageViewAttrsTypedArray.getResourceId(1, -1);
                if (src != -1) {
                    drawable = DrawableLoader.load(((ImageView) owner).getContext(), src);
                    // DrawableLoader may return null, in which case the view is left without a
                    // drawable and the fix step below is skipped.
                    if (drawable != null) {
                        ((ImageView) owner).setImageDrawable(drawable);
                    }
                }
            }

            if (drawable != null) {
                DrawableFixes.fix(drawable);
            }

            // hasValue guards each attribute, so a layout that sets no tint leaves any tint list
            // already on the view untouched.
            if (imageViewAttrsTypedArray.hasValue(2)) {
                ((ImageView) owner).setImageTintList(attributesForImageView.getColorStateList(2));
            }

            if (imageViewAttrsTypedArray.hasValue(3)) {
                ((ImageView) owner).setImageTintMode(DrawableFixes.parseTintMode(imageViewAttrsTypedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed attributes even when drawable loading or a
            // setter throws.
            attributesForImageView.recycle();
        }

    }

    /**
     * Applies a content-sensitivity value to the view whose id is in index. On API 35 and later a
     * value equal to the current one returns at once, so no redundant set or redraw happens; a
     * missing view is logged as an error; older releases get a warning telling callers to check
     * support first.
     */
    public void setContentSensitivity(int contentSensitivity) {
        int viewId = index;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = ((HostView) owner).findViewById(viewId);
            if (view != null) {
                if (view.getContentSensitivity() == contentSensitivity) {
                    return;
                }

                view.setContentSensitivity(contentSensitivity);
                // invalidate() after the change asks the view to redraw with the new sensitivity.
                view.invalidate();
            } else {
                Errors.log(Text.concat("FlutterView with ID ", "not found", viewId));
            }
        } else {
            Warnings.report("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
        }

    }

    // keys and values are stored interleaved in the backing array
    public void addEntry(String key, Registration value) {
        // Entry-list role: owner is the backing array and index the number of pairs already
        // stored. Keys are not checked for duplicates, so adding the same key twice stores two
        // separate pairs.
        int newSize = index + 1;
        int length = ((Object[]) owner).length;
        // Each pair needs two slots, so n pairs need 2n. With the initial 8-slot array, adding the
        // fifth pair gives newSize 5 and a need of 10 slots, which is more than 8 and triggers
        // growth.
        int sizeRequiredWithCapacity = newSize + newSize;
        if (sizeRequiredWithCapacity > length) {
            // Capacity.expand picks the new length from the old length and the need; Arrays.copyOf
            // keeps every stored pair at its position and fills the new slots with null.
            owner = Arrays.copyOf((Object[]) owner, Capacity.expand(length, sizeRequiredWithCapacity));
        }

        Object[] entries = (Object[]) owner;
        // Pair i lives at slots 2i and 2i+1: with 2 pairs stored, the third key goes to slot 4 and
        // its value to slot 5.
        int keyIndex = index + index;
        entries[keyIndex] = key;
        entries[keyIndex + 1] = value;
        // The count only increases after both slots are written, so index always equals the number
        // of complete pairs.
        index++;
    }

    @Override
    public Object run() {
        int id = index;
        ((EventDispatcher) ((ApiClient) owner).dispatcher).dispatch(((EventKey) state), id + 1, false);
        return null;
    }

    /**
     * Log-encoding role (ApiClient constructor): wraps state in a LogEvent on the client, then
     * encodes a LogRecord of the client. format 0 produces JSON text as UTF-8 bytes; any other
     * value produces a binary encoding through ProtoWriter.
     */
    public byte[] encodeToBytes(final int format) {
        ApiClient client = (ApiClient) owner;
        ((GraphComponentState) state).standardSessionFactory = format == 0;
        GraphComponentState eventState = (GraphComponentState) state;
        eventState.basicSessionFactory = Boolean.FALSE;
        // The payload is set on the client before either LogRecord is built from that client
        // below.
        client.payload = new LogEvent(eventState);
        try {
            // Ensures the registry is initialized before its INSTANCE is read and configured.
            EncoderRegistry.ensureInitialized();
            final EncoderRegistry registry = EncoderRegistry.INSTANCE;
            if (format != 0) {
                final LogRecord record = new LogRecord(client);
                final ProtoEncoderBuilder builder = new ProtoEncoderBuilder(0);
                registry.configure(builder);
                // The encoder maps are copied with the HashMap copy constructor, so the writer
                // works on maps of its own rather than the builder's.
                HashMap objectEncoders = new HashMap<>((HashMap) builder.objectEncoders);
                HashMap valueEncoders = new HashMap<>((HashMap) builder.valueEncoders);
                FallbackEncoder fallbackEncoder = (FallbackEncoder) builder.fallbackEncoder;
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    final ProtoWriter protoWriter = new ProtoWriter(byteArrayOutputStream, objectEncoders, valueEncoders, fallbackEncoder);
                    // The LogRecord encoder is looked up by class; if the builder registered none,
                    // an EncodeFailure naming the class is thrown.
                    ObjectEncoder encoder = (MessageEncoder) objectEncoders.get(LogRecord.class);
                    if (encoder == null) {
                        throw new EncodeFailure("No encoder for ".concat(String.valueOf(LogRecord.class)));
                    }
                    encoder.encode(record, protoWriter);
                } catch (final IOException e) {
                }
                // Returns whatever the stream holds at this point.
                return byteArrayOutputStream.toByteArray();
            }
            final LogRecord record = new LogRecord(client);
            final JsonEncoderBuilder config = new JsonEncoderBuilder();
            // Configures the JSON builder from the same registry used for the binary path.
            registry.configure(config);
            // Assigned after configure, so whatever the registry does to the builder, the context
            // below always receives true for ignoreNullValues.
            config.ignoreNullValues = true;
            final StringWriter stringWriter = new StringWriter();
            try {
                final JsonWriterContext context = new JsonWriterContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
                context.add(record);
                // Closes the context and flushes its writer before the StringWriter is read, so
                // the text below includes everything the context wrote.
                context.close();
                context.writer.flush();
            } catch (final IOException e2) {
            }
            // The charset name "utf-8" is one every Java platform must support, so the
            // UnsupportedEncodingException branch below turns only that checked exception into an
            // unchecked one.
            return stringWriter.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    // kind selects the component, index the binding within it
    @Override
    public Object get() {
        // Each case resolves its inputs through the component's providers, so asking for one
        // object may build the objects it depends on first. Every branch throws AssertionError for
        // an index it does not know.
        Object result = null;
        switch (kind) {
            // Graph-session bindings: owner is the AppComponent and state the GraphComponentState
            // that camera binding 8 creates, holding a GraphConfigHolder in its config field.
            case 0: {
                AppComponent app = (AppComponent) owner;
                GraphComponentState graphState = (GraphComponentState) state;
                GraphConfigHolder graphConfig = (GraphConfigHolder) graphState.config;
                switch (index) {
                    // Builds the GraphSession. It reads from both owner and graphState.parent;
                    // when built by camera binding 8 both are the same AppComponent. Scope,
                    // controller and session factory come from the GraphComponentState providers,
                    // so those must be assigned before this binding is asked for.
                    case 0: {
                        Scope scope = (Scope) ((InstanceProvider) graphState.scopeProvider).get();
                        Threads threads = (Threads) app.threads.get();
                        ErrorHandler errorHandler = (ErrorHandler) app.errorHandler.get();
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        // NullChecks.check runs on the config before the session is assembled; the
                        // parent config below is read from the same holder field and checked
                        // again.
                        NullChecks.check(config);
                        StreamGraph streamGraph = (StreamGraph) graphConfig.graph;
                        ControllerState controllerState = (ControllerState) graphConfig.state;
                        DeviceController controller = (DeviceController) ((InstanceProvider) graphState.controllerProvider).get();
                        CaptureSessionFactory sessionFactory = (CaptureSessionFactory) ((InstanceProvider) graphState.sessionFactoryProvider).get();
                        AppComponent parent = (AppComponent) graphState.parent;
                        Threads parentThreads = (Threads) parent.threads.get();
                        GraphConfig parentConfig = (GraphConfig) graphConfig.config;
                        NullChecks.check(parentConfig);
                        GraphProcessor processor = (GraphProcessor) graphConfig.processor;
                        DeviceManager deviceManager = (DeviceManager) parent.deviceManager.get();
                        ErrorHandler parentErrorHandler = (ErrorHandler) parent.errorHandler.get();
                        // A fresh GraphSessionBuilder is made on each call from the parent's
                        // threads, device manager and error handler plus the holder's config and
                        // processor.
                        GraphSessionBuilder sessionBuilder = new GraphSessionBuilder(parentThreads, parentConfig, processor, deviceManager, parentErrorHandler);
                        SurfaceTracker surfaceTracker = (SurfaceTracker) app.surfaceTracker.get();
                        CameraErrors cameraErrors = (CameraErrors) app.cameraErrors.get();
                        DeviceManager appDeviceManager = (DeviceManager) app.deviceManager.get();
                        CameraBackend backend = (CameraBackend) app.backend.get();
                        GraphId graphId = (GraphId) graphConfig.id;
                        GraphRegistry registry = (GraphRegistry) graphConfig.registry;
                        GraphProcessor graphProcessor = (GraphProcessor) graphConfig.processor;
                        GraphRestrictions restrictions = (GraphRestrictions) app.restrictions.get();
                        result = new GraphSession(scope, threads, errorHandler, config, streamGraph, controllerState, controller, sessionFactory, sessionBuilder, surfaceTracker, cameraErrors, appDeviceManager, backend, graphId, registry,
                                graphProcessor, restrictions);
                        break;
                    }
                    // Coroutine scope for the device controller: a SupervisorTask under the app's
                    // ParentJob, joined with the threads' dispatcher and named
                    // "CXCP-Camera2Controller".
                    case 1: {
                        Threads threads = (Threads) app.threads.get();
                        ParentJob parentJob = (ParentJob) app.parentJob.get();
                        result = Scopes.create(ContextJoin.join(new SupervisorTask(parentJob), ContextJoin.join(threads.dispatcher, new ScopeName("CXCP-Camera2Controller"))));
                        break;
                    }
                    // The manager provider is passed on as a provider, not resolved here; the
                    // camera id comes from the checked GraphConfig.
                    case 2: {
                        InstanceProvider managerProvider = app.managerProvider;
                        Threads threads = (Threads) app.threads.get();
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        NullChecks.check(config);
                        ParentJob parentJob = (ParentJob) app.parentJob.get();
                        String cameraId = config.cameraId;
                        result = new DeviceController(managerProvider, threads, cameraId, parentJob);
                        break;
                    }
                    // Picks a capture session factory from GraphConfig.sessionMode and the OS
                    // level. Mode 2 uses the extension factory on API 31 (S) and later, and below
                    // that reports a warning and returns null. Any other mode uses the
                    // output-configuration factory on API 28 (P) and later; below P, mode 1 uses
                    // the high-speed factory and anything else the standard factory. Example: mode
                    // 1 on API 30 gets the output-configuration factory.
                    case 3: {
                        // These fields hold kind 0 providers for bindings 4 to 8. They are not
                        // wrapped in CachingProvider, so each get() below builds a new factory.
                        ComponentProvider basicFactory = (ComponentProvider) graphState.basicSessionFactory;
                        ComponentProvider highSpeedFactory = (ComponentProvider) graphState.highSpeedSessionFactory;
                        ComponentProvider standardFactory = (ComponentProvider) graphState.standardSessionFactory;
                        ComponentProvider outputConfigFactory = (ComponentProvider) graphState.outputConfigSessionFactory;
                        ComponentProvider extensionFactory = (ComponentProvider) graphState.extensionSessionFactory;
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        NullChecks.check(config);
                        int sessionMode = config.sessionMode;
                        if (sessionMode == 2) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                result = (CaptureSessionFactory) extensionFactory.get();
                                break;
                            }
                            Warnings.report("Cannot use Extension sessions below Android S");
                            break;
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            result = (CaptureSessionFactory) outputConfigFactory.get();
                            break;
                        }
                        if (sessionMode == 1) {
                            result = (CaptureSessionFactory) highSpeedFactory.get();
                            break;
                        }
                        result = (CaptureSessionFactory) standardFactory.get();
                        break;
                    }
                    // StandardSessionFactory with final argument 0; binding 6 builds the same type
                    // with 1.
                    case 4: {
                        Threads threads = (Threads) app.threads.get();
                        GraphProcessor processor = (GraphProcessor) graphConfig.processor;
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        NullChecks.check(config);
                        result = new StandardSessionFactory(threads, processor, config, 0);
                        break;
                    }
                    // High-speed factory built from the processor and threads only; it does not
                    // read the GraphConfig.
                    case 5: {
                        GraphProcessor processor = (GraphProcessor) graphConfig.processor;
                        Threads threads = (Threads) app.threads.get();
                        result = new HighSpeedSessionFactory(processor, threads);
                        break;
                    }
                    case 6: {
                        Threads threads = (Threads) app.threads.get();
                        GraphProcessor processor = (GraphProcessor) graphConfig.processor;
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        NullChecks.check(config);
                        result = new StandardSessionFactory(threads, processor, config, 1);
                        break;
                    }
                    // Output-configuration factory from threads, checked config and processor.
                    case 7: {
                        Threads threads = (Threads) app.threads.get();
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        NullChecks.check(config);
                        GraphProcessor processor = (GraphProcessor) graphConfig.processor;
                        result = new OutputConfigSessionFactory(threads, config, processor);
                        break;
                    }
                    // Extension factory additionally takes the app's ExtensionSupport and
                    // ErrorHandler.
                    case 8: {
                        Threads threads = (Threads) app.threads.get();
                        GraphConfig config = (GraphConfig) graphConfig.config;
                        NullChecks.check(config);
                        GraphProcessor processor = (GraphProcessor) graphConfig.processor;
                        ExtensionSupport extensionSupport = (ExtensionSupport) app.extensionSupport.get();
                        ErrorHandler errorHandler = (ErrorHandler) app.errorHandler.get();
                        result = new ExtensionSessionFactory(threads, config, processor, extensionSupport, errorHandler);
                        break;
                    }
                    default:
                        throw new AssertionError(index);
                }
                return result;
            }
            // Per-camera graph bindings: owner is the AppComponent and state the CameraComponent
            // whose config is a CameraScopeConfig.
            case 1: {
                AppComponent app = (AppComponent) owner;
                CameraComponent component = (CameraComponent) state;
                switch (index) {
                    // Assembles CameraGraphCore from the component's graph pieces; both
                    // StreamGraph arguments come from component.streamGraph, and the session from
                    // component.graph.
                    case 0: {
                        GraphConfig injectedConfig = (GraphConfig) component.config.graphConfig;
                        NullChecks.check(injectedConfig);
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        StreamGraph streamGraph = (StreamGraph) component.streamGraph.get();
                        StreamGraph sameStreamGraph = (StreamGraph) component.streamGraph.get();
                        GraphProcessor processor = (GraphProcessor) component.processor.get();
                        ControllerState controllerState = (ControllerState) component.controllerState.get();
                        GraphSession graph = (GraphSession) component.graph.get();
                        FrameDistributor frameDistributor = (FrameDistributor) component.frameDistributor.get();
                        FrameCounter frameCounter = (FrameCounter) component.frameCounter.get();
                        StreamRegistry streamRegistry = (StreamRegistry) app.streamRegistry.get();
                        GraphId graphId = (GraphId) component.config.graphId;
                        FrameCaptureQueue captureQueue = (FrameCaptureQueue) component.captureQueue.get();
                        ImageSourceMap imageSourceMap = (ImageSourceMap) component.imageSourceMap.get();
                        ImageSources imageSources = (ImageSources) component.imageSources.get();
                        Scope scope = (Scope) component.scope.get();
                        SurfaceGraph surfaceGraph = (SurfaceGraph) component.surfaceGraph.get();
                        result = new CameraGraphCore(injectedConfig, metadata, streamGraph, sameStreamGraph, processor, controllerState, graph, frameDistributor, frameCounter, streamRegistry, graphId, captureQueue, imageSourceMap,
                                imageSources, scope, surfaceGraph);
                        break;
                    }
                    // Returns what registry.backends.lookup gives for the config's camera id.
                    case 1: {
                        GraphConfig injectedConfig = (GraphConfig) component.config.graphConfig;
                        NullChecks.check(injectedConfig);
                        GraphRegistry registry = (GraphRegistry) component.registry.get();
                        String cameraId = injectedConfig.cameraId;
                        result = registry.backends.lookup(cameraId);
                        break;
                    }
                    // Returns the resource pool's shared object and fails the null check if it is
                    // absent; the GraphConfig is checked first.
                    case 2: {
                        ResourcePool pool = (ResourcePool) app.resourcePool.get();
                        NullChecks.check((GraphConfig) component.config.graphConfig);
                        DeviceTracker deviceTracker = (DeviceTracker) app.deviceTracker.get();
                        result = pool.shared;
                        NullChecks.check(result);
                        break;
                    }
                    // Builds the StreamGraph with the listener hub and listener list from this
                    // component and the app's device manager.
                    case 3: {
                        Threads threads = (Threads) app.threads.get();
                        CameraScopeConfig scopeConfig = component.config;
                        GraphId graphId = (GraphId) scopeConfig.graphId;
                        GraphConfig config = (GraphConfig) scopeConfig.graphConfig;
                        NullChecks.check(config);
                        ListenerHub listenerHub = (ListenerHub) component.listenerHub.get();
                        List listeners = (List) component.listeners.get();
                        DeviceManager deviceManager = (DeviceManager) app.deviceManager.get();
                        result = new StreamGraph(threads, graphId, config, listenerHub, listeners, deviceManager);
                        break;
                    }
                    case 4:
                        result = new ListenerHub();
                        break;
                    // Listener order is fixed: the ListenerHub first, then the FrameDistributor,
                    // then the config's own listeners in their order. A config with two listeners
                    // yields a list of four.
                    case 5: {
                        GraphConfig config = (GraphConfig) component.config.graphConfig;
                        NullChecks.check(config);
                        ListenerHub listenerHub = (ListenerHub) component.listenerHub.get();
                        FrameDistributor frameDistributor = (FrameDistributor) component.frameDistributor.get();
                        ArrayList listeners = Lists.mutableListOf(new GraphListener[]{listenerHub});
                        result = listeners;
                        listeners.add(frameDistributor);
                        listeners.addAll(config.listeners);
                        break;
                    }
                    // Builds the FrameDistributor from the processor and frame counter.
                    case 6: {
                        GraphProcessor processor = (GraphProcessor) component.processor.get();
                        FrameCounter frameCounter = (FrameCounter) component.frameCounter.get();
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        TimeSource timeSource = (TimeSource) component.timeSource.get();
                        CameraCharacteristics.Key<Integer> key = CameraCharacteristics.SENSOR_INFO_TIMESTAMP_SOURCE;
                        Integer timestampSource = (Integer) ((CharacteristicsView) metadata).read(key);
                        if (timestampSource != null) {
                            timestampSource.intValue();
                        }
                        result = new FrameDistributor(processor, frameCounter);
                        break;
                    }
                    // The graph is passed as its LinkedProvider without calling get(), so the
                    // graph session is not built while the processor is being built.
                    case 7: {
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        GraphConfig config = (GraphConfig) component.config.graphConfig;
                        NullChecks.check(config);
                        Threads threads = (Threads) app.threads.get();
                        Counter counter = new Counter(7);
                        LinkedProvider graphProvider = component.graph;
                        result = new GraphProcessor(metadata, config, counter, graphProvider);
                        break;
                    }
                    // Creates a graph-level component for this camera: a GraphConfigHolder of id,
                    // config, stream graph, processor, controller state and registry, plus kind 0
                    // providers for each graph binding, then builds the GraphSession and registers
                    // it.
                    case 8: {
                        CameraScopeConfig scopeConfig = component.config;
                        GraphId graphId = (GraphId) scopeConfig.graphId;
                        GraphConfig config = (GraphConfig) scopeConfig.graphConfig;
                        NullChecks.check(config);
                        GraphRegistry registry = (GraphRegistry) component.registry.get();
                        DeviceTracker deviceTracker = (DeviceTracker) app.deviceTracker.get();
                        StreamGraph streamGraph = (StreamGraph) component.streamGraph.get();
                        GraphProcessor processor = (GraphProcessor) component.processor.get();
                        ControllerState controllerState = (ControllerState) component.controllerState.get();
                        // The parent AppComponent comes from registry.bridge.component, not from
                        // this provider's owner.
                        LinkedProvider bridge = registry.bridge;
                        GraphConfigHolder holder = new GraphConfigHolder();
                        holder.id = graphId;
                        holder.config = config;
                        holder.graph = streamGraph;
                        holder.processor = processor;
                        holder.state = controllerState;
                        holder.registry = registry;
                        AppComponent parent = (AppComponent) bridge.component;
                        GraphComponentState graphState = new GraphComponentState();
                        graphState.parent = parent;
                        graphState.config = holder;
                        // The constructor takes the binding first and the kind second, so (1, 0,
                        // ...) is kind 0 binding 1, the scope. Scope, controller, session-factory
                        // and graph providers are wrapped in CachingProvider; the five factory
                        // providers are not.
                        graphState.scopeProvider = CachingProvider.wrap(new ComponentProvider(1, 0, parent, graphState));
                        graphState.controllerProvider = CachingProvider.wrap(new ComponentProvider(2, 0, parent, graphState));
                        graphState.basicSessionFactory = new ComponentProvider(4, 0, parent, graphState);
                        graphState.highSpeedSessionFactory = new ComponentProvider(5, 0, parent, graphState);
                        graphState.standardSessionFactory = new ComponentProvider(6, 0, parent, graphState);
                        graphState.outputConfigSessionFactory = new ComponentProvider(7, 0, parent, graphState);
                        graphState.extensionSessionFactory = new ComponentProvider(8, 0, parent, graphState);
                        graphState.sessionFactoryProvider = CachingProvider.wrap(new ComponentProvider(3, 0, parent, graphState));
                        // Every GraphComponentState field is assigned before this provider is
                        // resolved, because graph binding 0 reads the scope, controller and
                        // session-factory providers and binding 3 reads the factory fields.
                        graphState.graphProvider = CachingProvider.wrap(new ComponentProvider(0, 0, parent, graphState));
                        result = (GraphSession) ((InstanceProvider) graphState.graphProvider).get();
                        // The new session is added to registry.graphs while holding registry.lock.
                        synchronized (registry.lock) {
                            registry.graphs.add(result);
                        }
                        NullChecks.check(result);
                        break;
                    }
                    // ControllerState takes the processor, its state holder, the app's
                    // CameraErrors and the graph as a provider that is not resolved here.
                    case 9: {
                        GraphProcessor processor = (GraphProcessor) component.processor.get();
                        LinkedProvider graphProvider = component.graph;
                        CameraErrors cameraErrors = (CameraErrors) app.cameraErrors.get();
                        StateHolder processorState = processor.state;
                        result = new ControllerState(processor, graphProvider, cameraErrors, processorState);
                        break;
                    }
                    case 10:
                        result = new FrameCounter();
                        break;
                    // Returns a new TimeSource, which takes no arguments.
                    case 11: {
                        long shortestRealtimeRead = Long.MAX_VALUE;
                        long shortestWallClockRead = Long.MAX_VALUE;
                        for (int i = 0; i < 3; i++) {
                            long start = SystemClock.elapsedRealtimeNanos();
                            System.currentTimeMillis();
                            long elapsed = SystemClock.elapsedRealtimeNanos() - start;
                            if (elapsed < shortestWallClockRead) {
                                shortestWallClockRead = elapsed;
                            }
                        }
                        for (int j = 0; j < 3; j++) {
                            long start = System.nanoTime();
                            SystemClock.elapsedRealtimeNanos();
                            long end = System.nanoTime();
                            long elapsed = end - start;
                            if (elapsed < shortestRealtimeRead) {
                                shortestRealtimeRead = elapsed;
                            }
                        }
                        result = new TimeSource();
                        break;
                    }
                    // The capture queue and the image source map (binding 15) are built from the
                    // same three inputs: image sources, stream graph and graph scope.
                    case 12: {
                        ImageSources imageSources = (ImageSources) component.imageSources.get();
                        StreamGraph streamGraph = (StreamGraph) component.streamGraph.get();
                        Scope scope = (Scope) component.scope.get();
                        result = new FrameCaptureQueue(imageSources, streamGraph, scope);
                        break;
                    }
                    case 13:
                        result = new ImageSources();
                        break;
                    // Graph coroutine scope, built like the controller scope of graph binding 1
                    // but named "CXCP-Graph".
                    case 14: {
                        Threads threads = (Threads) app.threads.get();
                        ParentJob parentJob = (ParentJob) app.parentJob.get();
                        result = Scopes.create(ContextJoin.join(new SupervisorTask(parentJob), ContextJoin.join(threads.dispatcher, new ScopeName("CXCP-Graph"))));
                        break;
                    }
                    case 15: {
                        ImageSources imageSources = (ImageSources) component.imageSources.get();
                        StreamGraph streamGraph = (StreamGraph) component.streamGraph.get();
                        Scope scope = (Scope) component.scope.get();
                        result = new ImageSourceMap(imageSources, streamGraph, scope);
                        break;
                    }
                    // SurfaceGraph combines the stream graph, metadata, surface registry and
                    // listener hub.
                    case 16: {
                        StreamGraph streamGraph = (StreamGraph) component.streamGraph.get();
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        SurfaceRegistry surfaceRegistry = (SurfaceRegistry) component.surfaceRegistry.get();
                        ListenerHub listenerHub = (ListenerHub) component.listenerHub.get();
                        result = new SurfaceGraph(streamGraph, metadata, surfaceRegistry, listenerHub);
                        break;
                    }
                    case 17:
                        result = new SurfaceRegistry();
                        break;
                    default:
                        throw new AssertionError(index);
                }
                return result;
            }
            // Use-case bindings, reached for every kind other than 0 and 1: owner is the
            // UseCaseScope, whose configHolder fields carry use-case values, and state is the
            // UseCaseComponent.
            default: {
                UseCaseScope scope = (UseCaseScope) owner;
                UseCaseComponent component = (UseCaseComponent) state;
                switch (index) {
                    // CameraControlAdapter is built from the camera ids plus resolved manager,
                    // attacher, image settings, threads and camera state.
                    case 0: {
                        CameraIds cameraIds = component.cameraIds;
                        UseCaseManager useCaseManager = (UseCaseManager) component.useCaseManager.get();
                        UseCaseAttacher attacher = (UseCaseAttacher) component.attacher.get();
                        ImageSettings imageSettings = (ImageSettings) component.imageSettings.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        CameraStateAdapter cameraState = (CameraStateAdapter) component.cameraState.get();
                        result = new CameraControlAdapter(cameraIds, useCaseManager, attacher, imageSettings, threads, cameraState);
                        break;
                    }
                    // Builds the UseCaseManager. The shared GraphConfigHolder is read with
                    // use-case meanings: graph is a PipeHandle, state a CameraStateRegistry,
                    // registry a StateRegistry and id the Context; the first two must be non-null.
                    case 1: {
                        GraphConfigHolder scopeConfig = scope.configHolder;
                        PipeHandle pipe = (PipeHandle) scopeConfig.graph;
                        NullChecks.check(pipe);
                        CameraStateRegistry stateRegistry = (CameraStateRegistry) scopeConfig.state;
                        NullChecks.check(stateRegistry);
                        // A fresh LinkedCallback over the scope and component with the argument 2
                        // is made for each manager.
                        LinkedCallback callback = new LinkedCallback(scope, 2, component);
                        SessionOptions sessionOptions = (SessionOptions) component.sessionOptions.get();
                        StateControl stateControl = (StateControl) component.stateControl.get();
                        SetBuilder controls = new SetBuilder(22);
                        controls.add(component.focusControl.get());
                        controls.add(component.torchControl.get());
                        controls.add(component.meteringControl.get());
                        controls.add(component.flashControl.get());
                        controls.add(component.lowLightControl.get());
                        controls.add(component.exposureControl.get());
                        controls.add(component.stateControl.get());
                        controls.add(component.stillCaptureControl.get());
                        controls.add(component.resolutionControl.get());
                        ArrayList items = (ArrayList) controls.items;
                        // The nine controls become an immutable set: none gives the empty set, one
                        // a singleton, more an unmodifiable HashSet. The HashSet drops equal
                        // elements and does not keep the order in which they were added.
                        Set controlSet = items.isEmpty() ? Collections.EMPTY_SET
                                : items.size() == 1 ? Collections.singleton(items.get(0))
                                : Collections.unmodifiableSet(new HashSet<>(items));
                        ZoomState zoomState = (ZoomState) component.zoomState.get();
                        CameraStateAdapter cameraState = (CameraStateAdapter) component.cameraState.get();
                        // Bridge, threads and attacher are handed over as providers, not
                        // instances, so they are resolved later by the manager.
                        LinkedProvider bridge = component.bridge;
                        InstanceProvider threadsProvider = component.threads;
                        InstanceProvider attacherProvider = component.attacher;
                        CaptureSettings captureSettings = (CaptureSettings) component.captureSettings.get();
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        StateRegistry lifecycleRegistry = (StateRegistry) scopeConfig.registry;
                        SessionProcessor sessionProcessor = (SessionProcessor) component.sessionProcessor.get();
                        Context context = (Context) scopeConfig.id;
                        // Display sizes are looked up per Context through DisplaySizes.CACHE.
                        DisplaySizes displaySizes = DisplaySizes.CACHE.forContext(context);
                        result = new UseCaseManager(pipe, stateRegistry, callback, sessionOptions, stateControl, controlSet, zoomState, cameraState, bridge, threadsProvider, attacherProvider, captureSettings, properties,
                                lifecycleRegistry, sessionProcessor, context, displaySizes);
                        break;
                    }
                    // CameraInfoAdapter needs only the CameraProperties.
                    case 2: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        result = new CameraInfoAdapter(properties);
                        break;
                    }
                    // CameraProperties pairs the camera ids with the resolved metadata.
                    case 3: {
                        CameraIds cameraIds = component.cameraIds;
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        result = new CameraProperties(cameraIds, metadata);
                        break;
                    }
                    // Resolves metadata for the camera id through the pipe's devices. On
                    // DoNotDisturbException it logs only when debug logging is enabled and returns
                    // null, so the metadata binding can yield null; binding 9 guards for that.
                    case 4: {
                        PipeHandle pipe = (PipeHandle) scope.configHolder.graph;
                        NullChecks.check(pipe);
                        CameraIds cameraIds = component.cameraIds;
                        try {
                            result = CameraInfos.forCamera(pipe.devices(), (String) cameraIds.cameraId);
                            break;
                        } catch (DoNotDisturbException e) {
                            if (DebugLog.isEnabled()) {
                                Log.e("CXCP", "Failed to inject camera metadata: Do Not Disturb mode is on.");
                            }
                            break;
                        }
                    }
                    // StateControl takes metadata, the flash control, threads and the request
                    // listener.
                    case 5: {
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        FlashControl flashControl = (FlashControl) component.flashControl.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        RequestListener requestListener = (RequestListener) component.requestListener.get();
                        result = new StateControl(metadata, flashControl, threads, requestListener);
                        break;
                    }
                    // QuirkMode.QUIRK_FLASH is chosen when the device-wide quirk list has
                    // CrashWhenTakingPhotoWithAutoFlashAEModeQuirk or this camera's list has
                    // ImageCaptureFailWithAutoFlashQuirk; otherwise NORMAL_FLASH.
                    case 6: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) component.quirks.get();
                        boolean failsWithAutoFlash = cameraQuirks.all().contains(ImageCaptureFailWithAutoFlashQuirk.class);
                        // The conditional operator binds more loosely than ||, so both checks are
                        // combined before the mode is picked.
                        QuirkMode flashMode = DeviceQuirks.get().find(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null
                                || failsWithAutoFlash ? QuirkMode.QUIRK_FLASH : QuirkMode.NORMAL_FLASH;
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        result = new FlashControl(properties, flashMode, threads);
                        break;
                    }
                    // CameraQuirks is built from the metadata and the output size resolver.
                    case 7: {
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        OutputSizeResolver sizeResolver = (OutputSizeResolver) component.sizeResolver.get();
                        result = new CameraQuirks(metadata, sizeResolver);
                        break;
                    }
                    // OutputSizeResolver wraps the stream configuration map and the output sizes.
                    case 8: {
                        StreamConfigurationMap map = (StreamConfigurationMap) component.streamConfigurationMap.get();
                        OutputSizes outputSizes = (OutputSizes) component.outputSizes.get();
                        result = new OutputSizeResolver(map, outputSizes);
                        break;
                    }
                    // Reads SCALER_STREAM_CONFIGURATION_MAP only when metadata is present; with
                    // null metadata, as after the Do Not Disturb case of binding 4, it returns
                    // null.
                    case 9: {
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        if (metadata != null) {
                            CameraCharacteristics.Key<StreamConfigurationMap> key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                            result = (StreamConfigurationMap) ((CharacteristicsView) metadata).read(key);
                        }
                        break;
                    }
                    // OutputSizes is built from the metadata alone.
                    case 10: {
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        StreamConfigurationMap map = (StreamConfigurationMap) component.streamConfigurationMap.get();
                        result = new OutputSizes(metadata);
                        break;
                    }
                    // Builds the use-case threads on the executor from configHolder.config. Its
                    // SupervisorTask gets null instead of the app job used by the graph scopes,
                    // and the scope name ends with the camera id: id "0" gives "CXCP-UseCase-0".
                    case 11: {
                        CameraIds cameraIds = component.cameraIds;
                        Executor executor = ((ThreadConfig) scope.configHolder.config).executor;
                        ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                        ContextChain context = ContextJoin.join(new SupervisorTask(null), dispatcher);
                        String scopeName = "CXCP-UseCase-" + (String) cameraIds.cameraId;
                        ScopeHandle scopeHandle = Scopes.create(context.with(new ScopeName(scopeName)));
                        result = new UseCaseThreads(scopeHandle, executor, dispatcher);
                        break;
                    }
                    case 12:
                        result = new RequestListener();
                        break;
                    // FocusControl wraps the FocusHelper from binding 14.
                    case 13: {
                        FocusHelper focusHelper = (FocusHelper) component.focusHelper.get();
                        result = new FocusControl(focusHelper);
                        break;
                    }
                    // FocusHelper takes the properties, threads and request listener.
                    case 14: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        RequestListener requestListener = (RequestListener) component.requestListener.get();
                        result = new FocusHelper(properties, threads, requestListener);
                        break;
                    }
                    // TORCH_REQUIRED is picked when this camera's quirk list contains
                    // TorchFlashRequiredFor3aUpdateQuirk; unlike the flash mode, the device-wide
                    // list is not consulted.
                    case 15: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        FlashControl flashControl = (FlashControl) component.flashControl.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        ExposureControl exposureControl = (ExposureControl) component.exposureControl.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) component.quirks.get();
                        QuirkMode torchMode = cameraQuirks.all().contains(TorchFlashRequiredFor3aUpdateQuirk.class) ? QuirkMode.TORCH_REQUIRED : QuirkMode.TORCH_OPTIONAL;
                        result = new TorchControl(properties, flashControl, threads, exposureControl, torchMode);
                        break;
                    }
                    // ExposureControl takes the properties, flash control and threads.
                    case 16: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        FlashControl flashControl = (FlashControl) component.flashControl.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        result = new ExposureControl(properties, flashControl, threads);
                        break;
                    }
                    // AF regions are flipped when the camera quirk list has
                    // AfRegionFlipHorizontallyQuirk; resolution info comes from a method on the
                    // component rather than a provider.
                    case 17: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) component.quirks.get();
                        QuirkMode regionMode = cameraQuirks.all().contains(AfRegionFlipHorizontallyQuirk.class) ? QuirkMode.FLIP_AF_REGIONS : QuirkMode.KEEP_AF_REGIONS;
                        FlashControl flashControl = (FlashControl) component.flashControl.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        ResolutionInfo resolutionInfo = component.resolutionInfo();
                        result = new MeteringControl(properties, regionMode, flashControl, threads, resolutionInfo);
                        break;
                    }
                    // LowLightControl is built on top of the torch control.
                    case 18: {
                        TorchControl torchControl = (TorchControl) component.torchControl.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        result = new LowLightControl(torchControl, threads);
                        break;
                    }
                    case 19:
                        result = new StillCaptureControl();
                        break;
                    // ResolutionControl reads resolution info through the component's
                    // resolutionInfo() method, as binding 17 does.
                    case 20: {
                        ResolutionInfo resolutionInfo = component.resolutionInfo();
                        result = new ResolutionControl(resolutionInfo);
                        break;
                    }
                    // ZoomState takes the zoom compat, threads and request listener.
                    case 21: {
                        ZoomCompat zoomCompat = (ZoomCompat) component.zoomCompat.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        RequestListener requestListener = (RequestListener) component.requestListener.get();
                        result = new ZoomState(zoomCompat, threads, requestListener);
                        break;
                    }
                    case 22:
                        result = new ZoomCompat();
                        break;
                    case 23:
                        result = new CameraStateAdapter();
                        break;
                    // InfoAdapter gathers camera-facing state; the extension mode is a plain
                    // component field, not a provider.
                    case 24: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        CameraIds cameraIds = component.cameraIds;
                        CameraStateAdapter cameraState = (CameraStateAdapter) component.cameraState.get();
                        ControlAdapter controlAdapter = (ControlAdapter) component.controlAdapter.get();
                        CaptureRequests captureRequests = (CaptureRequests) component.captureRequests.get();
                        MeteringControl meteringControl = (MeteringControl) component.meteringControl.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) component.quirks.get();
                        CaptureSettings captureSettings = (CaptureSettings) component.captureSettings.get();
                        OutputSizeResolver sizeResolver = (OutputSizeResolver) component.sizeResolver.get();
                        VideoSettings videoSettings = (VideoSettings) component.videoSettings.get();
                        ExtensionMode extensionMode = component.extensionMode;
                        result = new InfoAdapter(properties, cameraIds, cameraState, controlAdapter, captureRequests, meteringControl, cameraQuirks, captureSettings, sizeResolver, videoSettings, extensionMode);
                        break;
                    }
                    // ControlAdapter combines the resolution, focus, exposure and state controls.
                    case 25: {
                        ResolutionControl resolutionControl = (ResolutionControl) component.resolutionControl.get();
                        FocusControl focusControl = (FocusControl) component.focusControl.get();
                        ExposureControl exposureControl = (ExposureControl) component.exposureControl.get();
                        StateControl stateControl = (StateControl) component.stateControl.get();
                        result = new ControlAdapter(resolutionControl, focusControl, exposureControl, stateControl);
                        break;
                    }
                    case 26:
                        result = new CaptureRequests();
                        break;
                    // Pairs the camera id string from cameraIdProvider with the full quirk list.
                    case 27: {
                        String cameraId = (String) component.cameraIdProvider.get();
                        CameraQuirks cameraQuirks = (CameraQuirks) component.quirks.get();
                        Quirks quirks = cameraQuirks.all();
                        result = new CameraQuirkInfo(cameraId, quirks);
                        break;
                    }
                    // Returns the camera id string itself and fails if it is null.
                    case 28: {
                        CameraIds cameraIds = component.cameraIds;
                        result = (String) cameraIds.cameraId;
                        NullChecks.check(result);
                        break;
                    }
                    // scope.prepare() runs each time this binding is resolved, before the
                    // VideoSettings is created.
                    case 29: {
                        scope.prepare();
                        result = new VideoSettings();
                        break;
                    }
                    // The callback is read from configHolder.processor and must be non-null; the
                    // lifecycle registry comes from configHolder.registry.
                    case 30: {
                        CaptureRequests captureRequests = (CaptureRequests) component.captureRequests.get();
                        RequestListener requestListener = (RequestListener) component.requestListener.get();
                        CameraIds cameraIds = component.cameraIds;
                        CameraQuirks cameraQuirks = (CameraQuirks) component.quirks.get();
                        SessionOptions sessionOptions = (SessionOptions) component.sessionOptions.get();
                        OutputOptions outputOptions = component.outputOptions();
                        DeviceMetadata metadata = (DeviceMetadata) component.metadata.get();
                        GraphConfigHolder holder = scope.configHolder;
                        StateRegistry lifecycleRegistry = (StateRegistry) holder.registry;
                        LinkedCallback callback = (LinkedCallback) holder.processor;
                        NullChecks.check(callback);
                        result = new SessionProcessor(captureRequests, requestListener, cameraIds, cameraQuirks, sessionOptions, outputOptions, metadata, lifecycleRegistry, callback);
                        break;
                    }
                    // Gathers every control, the zoom state, session options, manager and threads
                    // into one ControlBundle.
                    case 31: {
                        CameraProperties properties = (CameraProperties) component.properties.get();
                        FocusControl focusControl = (FocusControl) component.focusControl.get();
                        TorchControl torchControl = (TorchControl) component.torchControl.get();
                        MeteringControl meteringControl = (MeteringControl) component.meteringControl.get();
                        LowLightControl lowLightControl = (LowLightControl) component.lowLightControl.get();
                        ExposureControl exposureControl = (ExposureControl) component.exposureControl.get();
                        StateControl stateControl = (StateControl) component.stateControl.get();
                        ResolutionControl resolutionControl = (ResolutionControl) component.resolutionControl.get();
                        SessionOptions sessionOptions = (SessionOptions) component.sessionOptions.get();
                        ZoomState zoomState = (ZoomState) component.zoomState.get();
                        UseCaseManager useCaseManager = (UseCaseManager) component.useCaseManager.get();
                        UseCaseThreads threads = (UseCaseThreads) component.threads.get();
                        StillCaptureControl stillCaptureControl = (StillCaptureControl) component.stillCaptureControl.get();
                        result = new ControlBundle(properties, focusControl, torchControl, meteringControl, lowLightControl, exposureControl, stateControl, resolutionControl, sessionOptions, zoomState, useCaseManager,
                                threads, stillCaptureControl);
                        break;
                    }
                    default:
                        throw new AssertionError(index);
                }
                return result;
            }
        }
    }

    /**
     * The binding number comes first and the kind second: new ComponentProvider(3, 0, app, state)
     * is kind 0, binding 3.
     */
    public ComponentProvider(int binding, int providerKind, Object component, Object componentState) {
        kind = providerKind;
        owner = component;
        state = componentState;
        index = binding;
    }

    /**
     * Entry-list role: starts with eight slots, room for four key/value pairs before addEntry
     * grows the array.
     */
    public ComponentProvider() {
        kind = 7;
        owner = new Object[8];
        index = 0;
    }

    /**
     * Log-encoding role: state starts as an empty GraphComponentState that encodeToBytes fills in,
     * and the encoder registry is initialized here, before any encoding.
     */
    public ComponentProvider(ApiClient googleApiClientImpl, int i) {
        kind = 8;
        state = new GraphComponentState();
        owner = googleApiClientImpl;
        EncoderRegistry.ensureInitialized();
        index = i;
    }

    /**
     * View-sensitivity role: owner, index and state are set before the channel's handler is
     * pointed at this instance, so the channel never sees it half-built.
     */
    public ComponentProvider(int viewId, HostView hostView, SensitivityChannel channel) {
        kind = 3;
        owner = hostView;
        index = viewId;
        state = channel;
        channel.handler = this;
    }

    /**
     * ImageView role: state stays null, so applyImageTint skips tinting until a TintInfo is stored
     * in state.
     */
    public ComponentProvider(ImageView view) {
        kind = 4;
        index = 0;
        owner = view;
    }
}
