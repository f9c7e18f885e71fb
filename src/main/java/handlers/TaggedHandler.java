/*
 * Answers method calls according to the handler's tag. With tag 5, it maps a cursor kind name to
 * an Android system pointer icon and sets that icon on a View. With tag 9, it forwards sensitivity
 * get and set calls to a ComponentProvider and reports whether the API level supports them. Every
 * other method or tag gets notImplemented. A static table, built once when the class loads, links
 * each cursor name to its icon type by index.
 */
package handlers;

import android.os.Build;
import android.view.PointerIcon;
import android.view.View;

import app.bridge.ChannelHandler;
import app.bridge.ComponentProvider;
import app.bridge.SensitivityChannel;

import channels.MethodResult;

import common.CallData;

import java.util.HashMap;
import java.util.Map;

import menus.ItemClickHandler;

import messaging.MethodCallHandler;

/**
 * One class, several roles by tag: 5 the mouse cursor channel's handler (payload: the ChannelHandler
 * whose target is the engine view), 9 the sensitive content channel's handler (payload: the
 * channel, whose handler is the ComponentProvider). With other tags it only holds its payload: a
 * Toolbar as ItemClickHandler, the platform view registry's HashMap, a CompletionSource.
 */
public final class TaggedHandler implements MethodCallHandler, ItemClickHandler {
    // Cursor kind names as the framework sends them; any other name gets the arrow.
    private static final HashMap<String, Integer> CURSORS = new HashMap<>();

    static {
        // names and types are parallel arrays matched by index, so both must keep the same length
        // and order. Several names share one icon: forbidden and noDrop both map to TYPE_NO_DROP.
        String[] names = {"none", "basic", "click", "text", "verticalText", "forbidden", "noDrop",
            "grab", "grabbing", "help", "move", "allScroll", "precise", "wait", "progress", "contextMenu",
            "copy", "alias", "cell", "zoomIn", "zoomOut", "resizeLeftRight", "resizeColumn",
            "resizeUpDown", "resizeRow", "resizeUpLeftDownRight", "resizeUpRightDownLeft"};
        int[] types = {PointerIcon.TYPE_NULL, PointerIcon.TYPE_ARROW, PointerIcon.TYPE_HAND,
            PointerIcon.TYPE_TEXT, PointerIcon.TYPE_VERTICAL_TEXT, PointerIcon.TYPE_NO_DROP,
            PointerIcon.TYPE_NO_DROP, PointerIcon.TYPE_GRAB, PointerIcon.TYPE_GRABBING,
            PointerIcon.TYPE_HELP, PointerIcon.TYPE_ALL_SCROLL, PointerIcon.TYPE_ALL_SCROLL,
            PointerIcon.TYPE_CROSSHAIR, PointerIcon.TYPE_WAIT, PointerIcon.TYPE_WAIT,
            PointerIcon.TYPE_CONTEXT_MENU, PointerIcon.TYPE_COPY, PointerIcon.TYPE_ALIAS,
            PointerIcon.TYPE_CELL, PointerIcon.TYPE_ZOOM_IN, PointerIcon.TYPE_ZOOM_OUT,
            PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW, PointerIcon.TYPE_HORIZONTAL_DOUBLE_ARROW,
            PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW, PointerIcon.TYPE_VERTICAL_DOUBLE_ARROW,
            PointerIcon.TYPE_TOP_LEFT_DIAGONAL_DOUBLE_ARROW, PointerIcon.TYPE_TOP_RIGHT_DIAGONAL_DOUBLE_ARROW};
        // The loop runs to names.length, so a types array shorter than names would throw during
        // class loading; a longer one would leave its extra entries unused.
        for (int i = 0; i < names.length; i++) {
            CURSORS.put(names[i], types[i]);
        }
    }

    public final int tag;
    /**
     * The tag is fixed, but payload is public and can change. onMethodCall casts it according to
     * the tag: it must be a ChannelHandler for tag 5 and a SensitivityChannel for tag 9, or a
     * ClassCastException follows.
     */
    public Object payload;

    public TaggedHandler(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public void onMethodCall(CallData call, MethodResult result) {
        // call.first holds the method name and call.second its arguments; a non-String first value
        // throws ClassCastException here.
        String method = (String) call.first;
        if (tag == 5 && "activateSystemCursor".equals(method)) {
            View view = (View) ((ChannelHandler) payload).target;
            String kind = (String) ((Map) call.second).get("kind");
            // Example: the kind "grab" gives TYPE_GRAB, while an unknown or missing kind falls
            // back to TYPE_ARROW through getOrDefault. call.second must be a Map.
            view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), CURSORS.getOrDefault(kind, PointerIcon.TYPE_ARROW)));
            result.success(true);
            return;
        }
        // Tag 9 handles three method names; any other name falls through the switch to
        // notImplemented.
        if (tag == 9) {
            ComponentProvider provider = ((SensitivityChannel) payload).handler;
            switch (method) {
                case "SensitiveContent.setContentSensitivity":
                    // call.second is cast to Integer before it is passed to the provider.
                    provider.setContentSensitivity((Integer) call.second);
                    result.success(null);
                    return;
                case "SensitiveContent.getContentSensitivity":
                    result.success(provider.getContentSensitivity());
                    return;
                case "SensitiveContent.isSupported":
                    // Support depends only on the running API level: true on level 35 and above,
                    // false on 34.
                    result.success(Build.VERSION.SDK_INT >= 35);
                    return;
                default:
                    break;
            }
        }
        // Reached for tag 5 with any other method, for tag 9 with an unknown method, and for every
        // call under other tags.
        result.notImplemented();
    }
}
