// Stand-in for Flutter's platform views controller (obfuscated j_2).
package io.flutter.plugin.platform;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import channels.CreationRequest;

import engine.EngineMessenger;

import handlers.TaggedHandler;

import io.flutter.plugin.editing.k_2;

import tracking.MotionEventTracker;

public final class j_2 {
    public final TaggedHandler U;
    public final Context V;
    // W (the engine view, holding the wrappers) and Y (the texture registry) are null once the
    // controller is detached.
    public ViewGroup W;
    public final EngineMessenger X;
    public Object Y;
    public final k_2 Z;
    public final SparseArray<f_2> h0 = new SparseArray<>();
    public final SparseArray<p_2> c0 = new SparseArray<>();
    public final SparseArray<View> e0 = new SparseArray<>();
    public boolean k0;
    public final MotionEventTracker n0 = new MotionEventTracker();

    public j_2(TaggedHandler registry, Context context, View view, EngineMessenger engine, k_2 textPlugin) {
        this.U = registry;
        this.V = context;
        this.W = (ViewGroup) view;
        this.X = engine;
        this.Y = engine;
        this.Z = textPlugin;
    }

    public boolean i(int id) {
        return c0.get(id) != null;
    }

    // Logical to physical pixels. Example: 100.0 at density 2.0 gives 200.
    public int f(double logical) {
        return (int) Math.round(logical * V.getResources().getDisplayMetrics().density);
    }

    // Only directions 0 (left to right) and 1 (right to left) can be created.
    public static void a(j_2 controller, CreationRequest request) {
        if (request.direction != 0 && request.direction != 1) {
            throw new IllegalStateException("Trying to create a view with unknown direction value: " + request.direction + "(view id: " + request.viewId + ")");
        }
    }
}
