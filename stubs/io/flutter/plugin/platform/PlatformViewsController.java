// Stand-in for Flutter's platform views controller.
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import channels.CreationRequest;

import engine.EngineMessenger;

import handlers.TaggedHandler;

import io.flutter.plugin.editing.TextInputPlugin;

import tracking.MotionEventTracker;

public final class PlatformViewsController {
    public final TaggedHandler registry;
    public final Context context;
    // flutterView (the engine view, holding the wrappers) and textureRegistry are null once the
    // controller is detached.
    public ViewGroup flutterView;
    public final EngineMessenger engine;
    public Object textureRegistry;
    public final TextInputPlugin textInputPlugin;
    public final SparseArray<PlatformViewWrapper> platformViewWrappers = new SparseArray<>();
    public final SparseArray<VirtualDisplayController> virtualDisplayControllers = new SparseArray<>();
    public final SparseArray<View> platformViews = new SparseArray<>();
    public boolean synchronizeToNativeViewHierarchy;
    public final MotionEventTracker motionEventTracker = new MotionEventTracker();

    public PlatformViewsController(TaggedHandler registry, Context context, View view, EngineMessenger engine, TextInputPlugin textInputPlugin) {
        this.registry = registry;
        this.context = context;
        this.flutterView = (ViewGroup) view;
        this.engine = engine;
        this.textureRegistry = engine;
        this.textInputPlugin = textInputPlugin;
    }

    public boolean usesVirtualDisplay(int id) {
        return virtualDisplayControllers.get(id) != null;
    }

    // Logical to physical pixels. Example: 100.0 at density 2.0 gives 200.
    public int toPhysicalPixels(double logical) {
        return (int) Math.round(logical * context.getResources().getDisplayMetrics().density);
    }

    // Only directions 0 (left to right) and 1 (right to left) can be created.
    public static void ensureValidRequest(PlatformViewsController controller, CreationRequest request) {
        if (request.direction != View.LAYOUT_DIRECTION_LTR && request.direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: " + request.direction + "(view id: " + request.viewId + ")");
        }
    }
}
