/*
 * One final class supplies many callback roles. The int kind fixed at construction picks the
 * switch branch each interface method takes, and the untyped target field holds the object that
 * branch casts and works on, so a kind paired with the wrong target fails with ClassCastException.
 * Some constructors register channel handlers built around this instance. For platform views, that
 * handler is a second instance of kind 6 whose onMethodCall decodes arguments and calls the
 * platform-view methods on the first instance's target, a PlatformViewsController whose view maps
 * they share. Other branches drive text input, accessibility events, menus, a binder request and a
 * camera-list update with rollback.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import binder.ProxyBase;

import callbacks.FailureCallback;

import capture.CameraKey;
import capture.CloseableResource;

import channels.AutofillInfo;
import channels.CreationRequest;
import channels.DisplayMode;
import channels.EditingState;
import channels.InputConfiguration;
import channels.MethodResult;
import channels.PlatformViewsHandler;
import channels.ResizeRequest;
import channels.TouchRequest;

import collections.Conversions;
import collections.EmptyList;
import collections.Iterables;
import collections.ReversedIterator;
import collections.ReversedList;
import collections.SetOperations;

import common.CallData;

import components.ComponentContainer;
import components.ComponentFactory;
import components.ResizeCallback;

import consumers.ValueConsumer;

import delegates.Initializer;

import engine.EngineMessenger;


import geometry.BoundsTracker;

import handlers.TaggedHandler;

import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewWrapper;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.VirtualDisplayController;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.AccessibilityHandler;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;

import lazy.LazyValue;

import localization.LocalizationSupport;

import menu.MenuModel;
import menu.MenuModelCallback;

import menuhost.ProviderEntry;

import menus.ClickListener;
import menus.ItemClickHandler;
import menus.OverflowPresenter;

import messaging.CallChannel;
import messaging.JsonCodec;
import messaging.MessageHandler;
import messaging.MethodCallHandler;
import messaging.Messenger;
import messaging.StandardCodec;

import parcels.ParcelHelper;

import presence.CameraListListener;
import presence.CameraPresenceMonitor;
import presence.CameraRegistry;

import remote.BinderCall;

import runners.PendingTask;

import services.CallbackBinder;
import services.RequestParams;
import services.ServiceApi;
import services.ServiceClient;

import state.StateHolder;

import support.BasicChannel;
import support.CameraKeys;
import support.Logger;

import tasks.CompletionSource;
import tasks.SuccessListener;

import textviews.TextViewHelper;

import tracking.MotionEventTracker;

import util.CameraSource;
import util.Refresher;
import util.Strings;

import validation.RemovalValidator;

/**
 * Shared callback implementation; {@code kind} selects which role an instance plays
 * and what {@code target} holds.
 */
public final class ChannelHandler extends SensitivityChannel implements ComponentFactory, MessageHandler, MethodCallHandler, SuccessListener, FailureCallback, ClickListener, PlatformViewsHandler, BinderCall, MenuModelCallback {
    /**
     * Final and set by every constructor. Methods that switch on it run their default branch for
     * any value they do not list; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Public and mutable, with no type of its own: each role stores something different here
     * (controller, plugin, channel, view, monitor, request params or null). The kind 7 constructor
     * never assigns it, so it stays null until assigned from outside.
     */
    public Object target;

    /**
     * Registers a channel handler or builds a channel depending on kind. Kinds 7, 9 and 10 are
     * handled explicitly and every other value falls to the mouse-cursor registration. Each branch
     * returns, so no branch falls through into the next.
     */
    public ChannelHandler(EngineMessenger messenger, int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // The kind 6 handler keeps this instance as its target and, on every call, reads
                // this.target as the PlatformViewsHandler. Calls that arrive while that field is
                // still null are dropped by the null check in onMethodCall without any reply.
                ChannelHandler platformViewsHandler = new ChannelHandler(6, this);
                new CallChannel(messenger, "flutter/platform_views", StandardCodec.INSTANCE).setHandler(platformViewsHandler);
                return;
            case 9:
                TaggedHandler sensitiveContentHandler = new TaggedHandler(9, this);
                new CallChannel(messenger, "flutter/sensitivecontent", StandardCodec.INSTANCE).setHandler(sensitiveContentHandler);
                return;
            case 10:
                // No handler is attached to this channel here; the channel object is only stored,
                // and onMessage later reads its messageHandler field.
                this.target = new BasicChannel(messenger, "flutter/system", JsonCodec.INSTANCE, 7, false);
                return;
            default:
                // Reached for any kind other than 7, 9 or 10, including the kinds used by the
                // other constructors' callers if they come through this constructor.
                TaggedHandler mouseCursorHandler = new TaggedHandler(5, this);
                new CallChannel(messenger, "flutter/mousecursor", StandardCodec.INSTANCE).setHandler(mouseCursorHandler);
                return;
        }
    }

    /**
     * Completion callback whose result is ignored; the casts to Void only check the type, so a
     * non-null argument of another type throws ClassCastException before any branch acts.
     */
    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 12:
                Void taskResult = (Void) obj;
                // Kind 12 expects target to be a TaggedHandler whose payload is the
                // CompletionSource to finish; the completion carries no value.
                CompletionSource completion = (CompletionSource) ((TaggedHandler) this.target).payload;
                completion.task.markComplete();
                return;
            case 14:
                // Kind 14 accepts the success and does nothing further.
                Void closeResult = (Void) obj;
                return;
            default:
                // Any kind other than 12 and 14 treats target as a PendingTask and runs it on the
                // calling thread once the result arrives.
                Void runResult = (Void) obj;
                ((PendingTask) this.target).run();
                return;
        }
    }

    @Override
    public void accept(Object client, Object completion) {
        // There is only a default branch, so every kind builds the same binder call from target,
        // which must hold RequestParams, as set by the (ServiceApi, RequestParams) constructor.
        switch (this.kind) {
            default:
                ServiceClient serviceClient = (ServiceClient) client;
                CompletionSource completionSource = (CompletionSource) completion;
                // Wraps the completion source in a binder object so the remote service can report
                // its outcome back; the call itself gets no reply parcel here.
                CallbackBinder callback = new CallbackBinder(completionSource, 1);
                ProxyBase proxy = serviceClient.getService();
                RequestParams params = (RequestParams) this.target;
                Parcel data = Parcel.obtain();
                // The interface token goes first because the receiving side checks the descriptor
                // before reading anything else. The callback binder, the parcelable params and a
                // trailing null binder follow, in the exact order the remote method reads them;
                // reordering these writes breaks the call.
                data.writeInterfaceToken(proxy.descriptor);
                data.writeStrongBinder(callback);
                ParcelHelper.writeParcelable(data, params);
                data.writeStrongBinder(null);
                // Sends transaction code 2 on the service proxy; the parcel filled above is passed
                // as the request data.
                proxy.transact(data, 2);
                return;
        }
    }

    @Override
    public void onMessage(Object obj, CallData reply) {
        // Target is the BasicChannel created by the kind 10 constructor path. Its messageHandler
        // field, once set, must be an AccessibilityHandler, because every handled type casts to
        // it.
        BasicChannel channel = (BasicChannel) this.target;
        if (channel.messageHandler == null) {
            // Without a handler, the sender still gets its null reply, so the Dart side is not
            // left waiting; every other path also ends with the null reply below.
            reply.send(null);
            return;
        }
        HashMap message = (HashMap) obj;
        String type = (String) message.get("type");
        // Only tooltip and announce read data, so those two types need a data map, while
        // longPress, tap and focus take nodeId from the top level of the message.
        HashMap data = (HashMap) message.get("data");
        switch (type) {
            case "longPress":
                Integer nodeId = (Integer) message.get("nodeId");
                // A missing nodeId sends no event but still reaches the reply at the end.
                if (nodeId != null) {
                    ((AccessibilityHandler) channel.messageHandler).bridge.sendAccessibilityEvent(nodeId.intValue(), AccessibilityEvent.TYPE_VIEW_LONG_CLICKED);
                    break;
                }
                break;
            case "tooltip":
                String tooltip = (String) data.get("message");
                if (tooltip != null) {
                    AccessibilityBridge bridge = ((AccessibilityHandler) channel.messageHandler).bridge;
                    // From API 28 (P) on, a tooltip sends nothing. Only on older releases is a
                    // window-state-changed event built for node 0 with the tooltip text added to
                    // it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        break;
                    }
                    AccessibilityEvent event = bridge.obtainAccessibilityEvent(0, AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
                    event.getText().add(tooltip);
                    bridge.sendAccessibilityEvent(event);
                    break;
                }
                break;
            case "announce":
                String announcement = (String) data.get("message");
                if (announcement != null) {
                    AccessibilityHandler accessibilityHandler = (AccessibilityHandler) channel.messageHandler;
                    // On API 36 and above a deprecation warning is logged before each
                    // announcement, but the announcement is still made through the root view.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge", "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    accessibilityHandler.bridge.rootAccessibilityView.announceForAccessibility(announcement);
                    break;
                }
                break;
            default:
                // Unknown message types are ignored and fall through to the shared null reply.
                break;
            case "tap":
                Integer tapNodeId = (Integer) message.get("nodeId");
                if (tapNodeId != null) {
                    ((AccessibilityHandler) channel.messageHandler).bridge.sendAccessibilityEvent(tapNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_CLICKED);
                    break;
                }
                break;
            case "focus":
                Integer focusNodeId = (Integer) message.get("nodeId");
                if (focusNodeId != null) {
                    ((AccessibilityHandler) channel.messageHandler).bridge.sendAccessibilityEvent(focusNodeId.intValue(), AccessibilityEvent.TYPE_VIEW_FOCUSED);
                    break;
                }
                break;
        }
        // Every handled or ignored message ends here with one null reply.
        reply.send(null);
    }

    @Override
    public long createPlatformView(CreationRequest request) {
        // Checks run in a fixed order before anything is built: request validity, duplicate id,
        // attached texture registry, attached view, registered type. A failure throws
        // IllegalStateException, which onMethodCall reports to the caller as an error, and no map
        // or view is changed.
        PlatformViewsController controller = (PlatformViewsController) this.target;
        PlatformViewsController.ensureValidRequest(controller, request);
        int viewId = request.viewId;
        if (controller.platformViewWrappers.get(viewId) != null) {
            throw new IllegalStateException(Strings.concatInt("Trying to create an already created platform view, view id: ", viewId));
        }
        if (controller.textureRegistry == null) {
            throw new IllegalStateException(Strings.concatInt("Texture registry is null. This means that platform views controller was detached, view id: ", viewId));
        }
        if (controller.flutterView == null) {
            throw new IllegalStateException(Strings.concatInt("Flutter view is null. This means the platform views controller doesn't have an attached view, view id: ", viewId));
        }
        TaggedHandler factories = controller.registry;
        String viewType = request.viewType;
        if (((HashMap) factories.payload).get(viewType) == null) {
            throw new IllegalStateException(Strings.concatString("Trying to create a platform view of unregistered type: ", viewType));
        }
        // The factory registered for viewType is called with a null container, and the returned
        // object must be a View.
        View platformView = (View) ((ComponentFactory) ((HashMap) factories.payload).get(viewType)).create(null);
        platformView.setLayoutDirection(request.direction);
        // Width, height and position come in logical units and are converted by the controller to
        // physical pixels. moveTo takes top before left, matching the request fields.
        PlatformViewWrapper wrapper = new PlatformViewWrapper(platformView, controller.toPhysicalPixels(request.width), controller.toPhysicalPixels(request.height));
        wrapper.moveTo(controller.toPhysicalPixels(request.top), controller.toPhysicalPixels(request.left));
        controller.flutterView.addView(wrapper);
        // The view and its wrapper are stored under the same id. setOffset, resizeView and
        // disposeView look the wrapper up by that id later, so both entries must be present.
        controller.platformViews.put(viewId, platformView);
        controller.platformViewWrappers.put(viewId, wrapper);
        // The int id is widened to the long result the handler interface returns; the kind 6
        // onMethodCall sends it back as the success value.
        return viewId;
    }

    @Override
    public Object create(ComponentContainer container) {
        // Acts as a constant factory: every create call returns the same target object, whatever
        // container is passed.
        return this.target;
    }

    @Override
    public void setSynchronizeToNative(boolean synchronize) {
        ((PlatformViewsController) this.target).synchronizeToNativeViewHierarchy = synchronize;
    }

    /**
     * Kind 23 wraps an ActionMenuView and forwards the change to that view's own menu callback
     * when one is set. Any other kind treats target as a Toolbar.
     */
    @Override
    public void onMenuChanged(MenuModel menu) {
        switch (this.kind) {
            case 23:
                ActionMenuView actionMenuView = (ActionMenuView) this.target;
                ChannelHandler menuCallback = actionMenuView.menuCallback;
                if (menuCallback != null) {
                    menuCallback.onMenuChanged(menu);
                    break;
                }
                break;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                OverflowPresenter presenter = toolbar.menuView.overflowPresenter;
                // Providers are told about the change only when the toolbar has no overflow
                // presenter or its overflow menu is closed; while the overflow is open, the
                // notification is skipped.
                if (presenter == null || !presenter.isOverflowShowing()) {
                    Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
                    while (it.hasNext()) {
                        ((ProviderEntry) it.next()).provider.notifyMenuChanged();
                    }
                    break;
                }
                break;
        }
    }

    @Override
    public void setOffset(int viewId, double top, double left) {
        // Views backed by a virtual display are ignored here with no log. Other views are moved by
        // their wrapper, so a view created through createHybridCompositionView, which has no
        // wrapper, takes the unknown-id path.
        PlatformViewsController controller = (PlatformViewsController) this.target;
        if (controller.usesVirtualDisplay(viewId)) {
            return;
        }
        PlatformViewWrapper wrapper = controller.platformViewWrappers.get(viewId);
        if (wrapper != null) {
            wrapper.moveTo(controller.toPhysicalPixels(top), controller.toPhysicalPixels(left));
            return;
        }
        // An unknown id is only logged, so onMethodCall still replies success for it.
        Log.e("PlatformViewsController", "Setting offset for unknown platform view with id: " + viewId);
    }

    @Override
    public void setDirection(int viewId, int direction) {
        PlatformViewsController controller = (PlatformViewsController) this.target;
        // Only LTR and RTL are accepted. Any other value throws IllegalStateException, which
        // onMethodCall turns into an error reply before any view is touched.
        if (direction != View.LAYOUT_DIRECTION_LTR && direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
        }
        if (controller.usesVirtualDisplay(viewId)) {
            // The getClass call throws NullPointerException when no virtual display controller
            // exists for an id that reports as virtual. Otherwise the method logs and returns
            // without changing direction.
            controller.virtualDisplayControllers.get(viewId).getClass();
            Log.e("PlatformViewsController", "Setting direction to a null view with id: " + viewId);
            return;
        }
        if (controller.platformViews.get(viewId) == null) {
            Log.e("PlatformViewsController", "Setting direction to an unknown view with id: " + viewId);
            return;
        }
        // Applies to views created by either createPlatformView or createHybridCompositionView,
        // since both store the view in platformViews.
        controller.platformViews.get(viewId).setLayoutDirection(direction);
    }

    @Override
    public void sendTouchEvent(TouchRequest touchRequest) {
        int viewId = touchRequest.viewId;
        PlatformViewsController controller = (PlatformViewsController) this.target;
        // Density converts the logical coordinates sent by the framework to physical pixels for
        // the rebuilt MotionEvent.
        float density = controller.context.getResources().getDisplayMetrics().density;
        if (!controller.usesVirtualDisplay(viewId) && controller.platformViews.get(viewId) == null) {
            Log.e("PlatformViewsController", "Sending touch to an unknown view with id: " + viewId);
            return;
        }
        // Read before the tracker cleanup below.
        VirtualDisplayController virtualDisplay = controller.virtualDisplayControllers.get(viewId);
        long motionEventId = touchRequest.motionEventId;
        int pointerCount = touchRequest.pointerCount;
        MotionEventTracker tracker = controller.motionEventTracker;
        // The tracker keeps events by id in eventsById and their ids in a PriorityQueue, which
        // hands out the smallest Long first, so the loop below can stop at the first id not below
        // motionEventId.
        LongSparseArray trackedEvents = tracker.eventsById;
        PriorityQueue pendingIds = tracker.pendingIds;
        // Drop tracked events older than the requested one.
        while (!pendingIds.isEmpty()) {
            Long pendingId = (Long) pendingIds.peek();
            if (pendingId == null || pendingId.longValue() >= motionEventId) {
                break;
            }
            trackedEvents.remove((Long) pendingIds.poll());
        }
        // If the queue head equals the requested id it is popped too. Example: pending ids {3, 5,
        // 8} and motionEventId 5 leave {8}, with the events for 3 and 5 removed from eventsById.
        if (!pendingIds.isEmpty() && ((Long) pendingIds.peek()).longValue() == motionEventId) {
            pendingIds.poll();
        }
        // Removes the requested event's entry even when its id was never queued.
        trackedEvents.remove(motionEventId);
        List<List> rawCoords = (List) touchRequest.rawPointerCoords;
        ArrayList coordsList = new ArrayList();
        // Each raw coordinate list is positional: 0 orientation, 1 pressure, 2 size, 3 toolMajor,
        // 4 toolMinor, 5 touchMajor, 6 touchMinor, 7 x, 8 y, all as Double.
        for (List rawCoord : rawCoords) {
            MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
            pointerCoords.orientation = (float) ((Double) rawCoord.get(0)).doubleValue();
            pointerCoords.pressure = (float) ((Double) rawCoord.get(1)).doubleValue();
            pointerCoords.size = (float) ((Double) rawCoord.get(2)).doubleValue();
            // Only the size-in-pixels axes and x, y are scaled by density; orientation, pressure
            // and size stay unitless. Example: x 10.5 at density 2.0 becomes 21.0.
            pointerCoords.toolMajor = (float) (((Double) rawCoord.get(3)).doubleValue() * ((double) density));
            pointerCoords.toolMinor = (float) (((Double) rawCoord.get(4)).doubleValue() * ((double) density));
            pointerCoords.touchMajor = (float) (((Double) rawCoord.get(5)).doubleValue() * ((double) density));
            pointerCoords.touchMinor = (float) (((Double) rawCoord.get(6)).doubleValue() * ((double) density));
            pointerCoords.x = (float) (((Double) rawCoord.get(7)).doubleValue() * ((double) density));
            pointerCoords.y = (float) (((Double) rawCoord.get(8)).doubleValue() * ((double) density));
            coordsList.add(pointerCoords);
        }
        // toArray reuses the array sized by pointerCount when the list fits; if there are more
        // entries than pointerCount, it returns a larger array instead.
        MotionEvent.PointerCoords[] pointerCoordsArr = (MotionEvent.PointerCoords[]) coordsList.toArray(new MotionEvent.PointerCoords[pointerCount]);
        List<List> rawProperties = (List) touchRequest.rawPointerProperties;
        ArrayList propertiesList = new ArrayList();
        // Each raw property list holds the pointer id at position 0 and the tool type at position
        // 1, both as Integer.
        for (List rawProperty : rawProperties) {
            MotionEvent.PointerProperties pointerProperties = new MotionEvent.PointerProperties();
            pointerProperties.id = ((Integer) rawProperty.get(0)).intValue();
            pointerProperties.toolType = ((Integer) rawProperty.get(1)).intValue();
            propertiesList.add(pointerProperties);
        }
        MotionEvent.PointerProperties[] pointerPropertiesArr = (MotionEvent.PointerProperties[]) propertiesList.toArray(new MotionEvent.PointerProperties[pointerCount]);
        // The event is rebuilt from the request fields in the argument order MotionEvent.obtain
        // expects: times, action, pointer count, the two arrays, then meta state, buttons,
        // precisions, device, edge flags, source and flags.
        MotionEvent event = MotionEvent.obtain(touchRequest.downTime.longValue(), touchRequest.eventTime.longValue(), touchRequest.action, touchRequest.pointerCount, pointerPropertiesArr, pointerCoordsArr, touchRequest.metaState, touchRequest.buttonState, touchRequest.xPrecision, touchRequest.yPrecision, touchRequest.deviceId, touchRequest.edgeFlags, touchRequest.source, touchRequest.flags);
        if (!controller.usesVirtualDisplay(viewId)) {
            // Non-virtual views get the event directly through dispatchTouchEvent on the stored
            // view.
            controller.platformViews.get(viewId).dispatchTouchEvent(event);
            return;
        }
        virtualDisplay.getClass();
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        // Only kind 23 handles item selection; every other kind reports the item as not handled.
        switch (this.kind) {
            case 23:
                ItemClickHandler clickHandler = ((ActionMenuView) this.target).itemClickHandler;
                if (clickHandler != null) {
                    // The ActionMenuView's click handler must be a TaggedHandler whose payload is
                    // the owning Toolbar; its menu providers are asked in iteration order.
                    Toolbar toolbar = (Toolbar) ((TaggedHandler) clickHandler).payload;
                    Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
                    while (it.hasNext()) {
                        // The first provider that returns true ends the search with true. If none
                        // claims the item, or no click handler is set, the result is false.
                        if (((ProviderEntry) it.next()).provider.handleItemSelected()) {
                            return true;
                        }
                    }
                    return false;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public void createUnsupportedView(CreationRequest request) {
        // Always throws. The create branch in onMethodCall catches the IllegalStateException and
        // replies with an error, so this path never creates a view.
        throw new IllegalStateException("Trying to create an HC++ platform view from within PlatformViewsController1. Request: " + request);
    }

    public String getLocalizedString(String key, String localeString) {
        // Target must be a LocalizationSupport; its context supplies both the base configuration
        // and the package whose string resources are searched.
        Context context = ((LocalizationSupport) this.target).context;
        Context localizedContext;
        // With a locale string, a copy of the current configuration is given that locale and a
        // configuration context is built from it, so the lookup resolves that locale's resources.
        // With null, the current locale is used unchanged.
        if (localeString != null) {
            Locale locale = LocalizationSupport.localeFromString(localeString);
            Configuration configuration = new Configuration(context.getResources().getConfiguration());
            configuration.setLocale(locale);
            localizedContext = context.createConfigurationContext(configuration);
        } else {
            localizedContext = context;
        }
        String packageName = context.getPackageName();
        int identifier = localizedContext.getResources().getIdentifier(key, "string", packageName);
        // getIdentifier returns 0 when no string resource has that name, which is returned as null
        // rather than throwing.
        if (identifier != 0) {
            return localizedContext.getResources().getString(identifier);
        }
        return null;
    }

    public void onError(Throwable error) {
        switch (this.kind) {
            case 25:
                // The getClass call throws NullPointerException for a null error before anything
                // else runs.
                error.getClass();
                CameraPresenceMonitor monitor = (CameraPresenceMonitor) this.target;
                // Errors are acted on only while the monitor is active; a refresh is requested
                // only when a refresher is set. Otherwise the error is neither logged nor handled
                // in this branch.
                if (monitor.active.get()) {
                    Logger.error("CameraPresencePrvdr", "Error from source camera presence observable. Triggering refresh.", error);
                    Refresher refresher = monitor.refresher;
                    if (refresher != null) {
                        refresher.refresh();
                        break;
                    }
                }
                break;
            default:
                // Any kind other than 25 only logs the error.
                Logger.error("ObserverToConsumerAdapter", "Unexpected error in Observable", error);
                break;
        }
    }

    @Override
    public void clearFocus(int viewId) {
        PlatformViewsController controller = (PlatformViewsController) this.target;
        // Same lookup order as setDirection: a virtual display id logs and returns, an unknown id
        // logs, and only a stored view has its focus cleared.
        if (controller.usesVirtualDisplay(viewId)) {
            controller.virtualDisplayControllers.get(viewId).getClass();
            Log.e("PlatformViewsController", "Clearing focus on a null view with id: " + viewId);
            return;
        }
        if (controller.platformViews.get(viewId) == null) {
            Log.e("PlatformViewsController", "Clearing focus on an unknown view with id: " + viewId);
            return;
        }
        controller.platformViews.get(viewId).clearFocus();
    }

    public void onCamerasChanged(Object obj) {
        // Kind 25 reconciles the camera list held by a CameraPresenceMonitor. Any other kind
        // forwards the value unchanged to the ValueConsumer in target.
        switch (this.kind) {
            case 25:
                Iterable cameras = (List) obj;
                // The whole update is skipped without a log unless the monitor is active and its
                // source, registry and validator are all set.
                if (((CameraPresenceMonitor) this.target).active.get()) {
                    CameraPresenceMonitor monitor = (CameraPresenceMonitor) this.target;
                    CameraSource source = monitor.source;
                    if (source != null) {
                        CameraRegistry registry = monitor.registry;
                        if (registry != null) {
                            RemovalValidator validator = monitor.validator;
                            if (validator != null) {
                                List requestedIds;
                                // A null camera list becomes an empty id list, which the steps
                                // below treat as every current camera being removed.
                                if (cameras != null) {
                                    ArrayList idList = new ArrayList(Iterables.sizeOrDefault(cameras));
                                    requestedIds = idList;
                                    for (CameraKey key : (Iterable<CameraKey>) cameras) {
                                        idList.add(key.getCameraId());
                                    }
                                } else {
                                    requestedIds = EmptyList.INSTANCE;
                                }
                                try {
                                    Object currentCameras = monitor.cameras;
                                    // A dry run before touching the source. When the source is
                                    // closed, no ids count as available; otherwise the source
                                    // filters the requested ids. The resulting keys are compared
                                    // with the monitor's current cameras.
                                    Iterable availableIds = source.closed.get() ? EmptyList.INSTANCE : Conversions.toList(source.filterIds(requestedIds));
                                    ArrayList available = new ArrayList(Iterables.sizeOrDefault(availableIds));
                                    for (String id : (Iterable<String>) availableIds) {
                                        id.getClass();
                                        available.add(CameraKeys.create(id, null, null));
                                    }
                                    Set removedCameras = SetOperations.minus(Conversions.toSet((Iterable) currentCameras), Conversions.toSet(available));
                                    // If the dry run would remove cameras and the validator
                                    // rejects that removal against the registry's list, the update
                                    // stops here and the source is left untouched.
                                    if (!removedCameras.isEmpty() && validator.isRemovalInvalid(registry.getCameraList(), removedCameras)) {
                                        Logger.warn("CameraPresencePrvdr", "Camera removal update invalid. Aborting.");
                                        return;
                                    }
                                } catch (Exception e) {
                                    // Any failure in the dry run is logged and the method
                                    // continues to the real update instead of aborting.
                                    Logger.warnWithCause("CameraPresencePrvdr", "Failed to interrogate camera factory. Falling back to full update.", e);
                                }
                                try {
                                    // A failing update returns at once, so the monitor, registry
                                    // and listeners keep the old list.
                                    source.update(requestedIds);
                                } catch (Exception e) {
                                    Logger.warnWithCause("CameraPresencePrvdr", "CameraFactory failed to update. The camera list may be stale until the next update.", e);
                                    return;
                                }
                                // The list actually used afterwards is re-read from the source
                                // after the update, not taken from the requested ids.
                                Iterable updatedIds = source.getCameraIds();
                                ArrayList updated = new ArrayList(Iterables.sizeOrDefault(updatedIds));
                                for (String id : (Iterable<String>) updatedIds) {
                                    id.getClass();
                                    updated.add(CameraKeys.create(id, null, null));
                                }
                                // Two comparisons are made because monitor.cameras may be an
                                // Iterable that is not a List. The copy made by toList lets
                                // ArrayList.equals match it element by element; an equal list ends
                                // the method with no changes.
                                if (!updated.equals(monitor.cameras)) {
                                    Iterable previousCameras = Conversions.toList((Iterable) monitor.cameras);
                                    if (!updated.equals(previousCameras)) {
                                        // Any scheduled retry is cancelled under the monitor's
                                        // lock, since a successful change makes it unnecessary;
                                        // cancel(false) lets a retry already running finish.
                                        synchronized (monitor.lock) {
                                            ScheduledFuture retry = monitor.retryFuture;
                                            if (retry != null) {
                                                Logger.debug("CameraPresencePrvdr", "Camera list updated. Cancelling any pending retries.");
                                                retry.cancel(false);
                                                monitor.retryFuture = null;
                                            }
                                        }
                                        Set previousSet = Conversions.toSet(previousCameras);
                                        Set updatedSet = Conversions.toSet(updated);
                                        // Example: previous [A, B] and updated [B, C] give added
                                        // {C} and removed {A}.
                                        Set added = SetOperations.minus(updatedSet, previousSet);
                                        Set removed = SetOperations.minus(previousSet, updatedSet);
                                        ArrayList updatedListeners = new ArrayList();
                                        ArrayList updatedCameraIds = new ArrayList(Iterables.sizeOrDefault(updated));
                                        int size = updated.size();
                                        for (int index = 0; index < size; index++) {
                                            updatedCameraIds.add(((CameraKey) updated.get(index)).getCameraId());
                                        }
                                        try {
                                            // The forward pass runs in a fixed order: detach
                                            // removed cameras, update the registry, update each
                                            // listener, store the new list, attach added cameras,
                                            // then dispatch the change. Each listener is recorded
                                            // only after its own update returns, so the one that
                                            // throws is not rolled back.
                                            Iterator removedIterator = removed.iterator();
                                            while (removedIterator.hasNext()) {
                                                monitor.detachCamera(((CameraKey) removedIterator.next()).getCameraId());
                                            }
                                            CameraRegistry currentRegistry = monitor.registry;
                                            if (currentRegistry != null) {
                                                Logger.debug("CameraPresencePrvdr", "Updating CameraRepository...");
                                                currentRegistry.onCameraListUpdated(updatedCameraIds);
                                                updatedListeners.add(currentRegistry);
                                                Logger.debug("CameraPresencePrvdr", "CameraRepository updated successfully.");
                                            }
                                            if (!monitor.listeners.isEmpty()) {
                                                Logger.debug("CameraPresencePrvdr", "Updating " + monitor.listeners.size() + " dependent listeners...");
                                                Iterator listenerIterator = monitor.listeners.iterator();
                                                while (listenerIterator.hasNext()) {
                                                    CameraListListener listener = (CameraListListener) listenerIterator.next();
                                                    listener.onCameraListUpdated(updatedCameraIds);
                                                    updatedListeners.add(listener);
                                                }
                                            }
                                            // The new list is stored only after the registry and
                                            // all listeners accepted it, and before cameras are
                                            // attached and the change is dispatched.
                                            monitor.cameras = updated;
                                            Iterator addedIterator = added.iterator();
                                            while (addedIterator.hasNext()) {
                                                monitor.attachCamera(((CameraKey) addedIterator.next()).getCameraId());
                                            }
                                            monitor.dispatchChanges(added, removed);
                                        } catch (Exception e) {
                                            Logger.error("CameraPresencePrvdr", "A core module failed to update. Rolling back changes.", e);
                                            // On failure the previous list is restored first, and
                                            // the rollback sends the previous camera ids to each
                                            // recorded listener.
                                            monitor.cameras = (List) previousCameras;
                                            ArrayList previousIds = new ArrayList(Iterables.sizeOrDefault(previousCameras));
                                            for (CameraKey key : (Iterable<CameraKey>) previousCameras) {
                                                previousIds.add(key.getCameraId());
                                            }
                                            // Restore the already updated listeners in reverse order.
                                            Iterator reversedIterator = new ReversedList(updatedListeners).iterator();
                                            while (true) {
                                                ReversedIterator reversed = (ReversedIterator) reversedIterator;
                                                // The ReversedList iterator is cast to reach its
                                                // underlying list iterator, which is walked backward
                                                // with hasPrevious and previous. The last listener
                                                // updated is therefore restored first.
                                                if (!reversed.delegate.hasPrevious()) {
                                                    break;
                                                }
                                                CameraListListener listener = (CameraListListener) reversed.delegate.previous();
                                                try {
                                                    listener.onCameraListUpdated(previousIds);
                                                } catch (Exception rollbackError) {
                                                    Logger.error("CameraPresencePrvdr", "Failed to rollback listener: " + listener, rollbackError);
                                                }
                                            }
                                            // Removed cameras are reattached and added ones
                                            // detached for the full sets, whatever step the
                                            // forward pass reached when it failed.
                                            Iterator restoreIterator = removed.iterator();
                                            while (restoreIterator.hasNext()) {
                                                monitor.attachCamera(((CameraKey) restoreIterator.next()).getCameraId());
                                            }
                                            Iterator revertIterator = added.iterator();
                                            while (revertIterator.hasNext()) {
                                                monitor.detachCamera(((CameraKey) revertIterator.next()).getCameraId());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                ((ValueConsumer) this.target).accept(obj);
                break;
        }
    }

    @Override
    public void createHybridCompositionView(CreationRequest request) {
        PlatformViewsController controller = (PlatformViewsController) this.target;
        PlatformViewsController.ensureValidRequest(controller, request);
        // Refused when the engine reports surface control enabled; validity is checked first, so
        // an invalid request fails before this check.
        if (controller.engine.IsSurfaceControlEnabled()) {
            throw new IllegalStateException("Trying to create a Hybrid Composition view with HC++ enabled.");
        }
        TaggedHandler factories = controller.registry;
        String viewType = request.viewType;
        if (((HashMap) factories.payload).get(viewType) == null) {
            throw new IllegalStateException(Strings.concatString("Trying to create a platform view of unregistered type: ", viewType));
        }
        // Only the view is stored. No wrapper is made and nothing is added to the flutter view, so
        // later setOffset and resizeView calls treat this id as unknown, and disposeView removes
        // only the map entry.
        controller.platformViews.put(request.viewId, (View) ((ComponentFactory) ((HashMap) factories.payload).get(viewType)).create(null));
        controller.platformViews.get(request.viewId).setLayoutDirection(request.direction);
    }

    @Override
    public void disposeView(int viewId) {
        PlatformViewsController controller = (PlatformViewsController) this.target;
        // Ids are checked against platformViews, so a view from either creation path can be
        // disposed; an unknown id is only logged and the caller still gets success.
        if (controller.platformViews.get(viewId) == null) {
            Log.e("PlatformViewsController", "Disposing unknown platform view with id: " + viewId);
            return;
        }
        controller.platformViews.remove(viewId);
        // Only views from createPlatformView have a wrapper, which is detached from the flutter
        // view before its map entry is dropped.
        if (controller.platformViewWrappers.get(viewId) != null) {
            controller.flutterView.removeView(controller.platformViewWrappers.get(viewId));
            controller.platformViewWrappers.remove(viewId);
        }
    }

    @Override
    public void onMethodCall(CallData call, MethodResult result) {
        ResizeRequest resizeRequest;
        CreationRequest creationRequest;
        // Starts true and is cleared only in the Scribe.isFeatureAvailable branch.
        boolean available = true;
        switch (this.kind) {
            case 6:
                // Kind 6 is created by the kind 7 constructor with that instance as its target;
                // the handler actually used is the outer instance's own target, re-read for each
                // call.
                ChannelHandler owner = (ChannelHandler) this.target;
                PlatformViewsHandler handler = (PlatformViewsHandler) owner.target;
                // With no handler set, no reply of any kind is sent for the call.
                if (handler != null) {
                    String method = (String) call.first;
                    Object arguments = call.second;
                    switch (method) {
                        case "offset":
                            Map offsetArgs = (Map) arguments;
                            try {
                                // Each branch turns an IllegalStateException from the handler into
                                // an error reply carrying the stack trace. Other exceptions, such
                                // as a ClassCastException from malformed arguments, are not caught
                                // here.
                                handler.setOffset((Integer) offsetArgs.get("id"), (Double) offsetArgs.get("top"), (Double) offsetArgs.get("left"));
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        case "resize":
                            Map resizeArgs = (Map) arguments;
                            resizeRequest = new ResizeRequest((Integer) resizeArgs.get("id"), (Double) resizeArgs.get("width"), (Double) resizeArgs.get("height"));
                            try {
                                ((PlatformViewsHandler) owner.target).resizeView(resizeRequest, new ResizeCallback(6, result));
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        case "clearFocus":
                            int focusViewId = ((Integer) arguments).intValue();
                            try {
                                ((PlatformViewsHandler) owner.target).clearFocus(focusViewId);
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        case "create":
                            Map createArgs = (Map) arguments;
                            IllegalStateException error = null;
                            // A missing hybrid key counts as false; a present key must hold a
                            // Boolean.
                            boolean hybrid = createArgs.containsKey("hybrid") && ((Boolean) createArgs.get("hybrid")).booleanValue();
                            try {
                                // Params bytes are wrapped without copying when present and passed
                                // as null otherwise.
                                ByteBuffer params = createArgs.containsKey("params") ? ByteBuffer.wrap((byte[]) createArgs.get("params")) : null;
                                try {
                                    // Three paths are chosen in order. If the handler reports
                                    // hybrid composition, the request goes to
                                    // createUnsupportedView. Else a true hybrid flag goes to
                                    // createHybridCompositionView. Else a full texture request is
                                    // built. The first two carry zero geometry.
                                    boolean useHybrid = ((PlatformViewsHandler) owner.target).useHybridComposition();
                                    if (useHybrid) {
                                        int viewId = ((Integer) createArgs.get("id")).intValue();
                                        String viewType = (String) createArgs.get("viewType");
                                        int direction = ((Integer) createArgs.get("direction")).intValue();
                                        creationRequest = new CreationRequest(viewId, viewType, 0.0d, 0.0d, 0.0d, 0.0d, direction, null, params);
                                        ((PlatformViewsHandler) owner.target).createUnsupportedView(creationRequest);
                                        result.success(null);
                                        break;
                                    } else {
                                        if (hybrid) {
                                            int viewId = ((Integer) createArgs.get("id")).intValue();
                                            String viewType = (String) createArgs.get("viewType");
                                            int direction = ((Integer) createArgs.get("direction")).intValue();
                                            creationRequest = new CreationRequest(viewId, viewType, 0.0d, 0.0d, 0.0d, 0.0d, direction, DisplayMode.HYBRID_ONLY, params);
                                            ((PlatformViewsHandler) owner.target).createHybridCompositionView(creationRequest);
                                            result.success(null);
                                            break;
                                        } else {
                                            // Top and left default to 0.0 when absent, but width,
                                            // height, id, viewType and direction must be present.
                                            // hybridFallback picks the display mode, with virtual
                                            // display as the fallback when that flag is absent or
                                            // false.
                                            boolean hybridFallback = createArgs.containsKey("hybridFallback") && ((Boolean) createArgs.get("hybridFallback")).booleanValue();
                                            int viewId = ((Integer) createArgs.get("id")).intValue();
                                            String viewType = (String) createArgs.get("viewType");
                                            double top = createArgs.containsKey("top") ? ((Double) createArgs.get("top")).doubleValue() : 0.0d;
                                            double left = createArgs.containsKey("left") ? ((Double) createArgs.get("left")).doubleValue() : 0.0d;
                                            double width = ((Double) createArgs.get("width")).doubleValue();
                                            double height = ((Double) createArgs.get("height")).doubleValue();
                                            int direction = ((Integer) createArgs.get("direction")).intValue();
                                            creationRequest = new CreationRequest(viewId, viewType, top, left, width, height, direction, hybridFallback ? DisplayMode.TEXTURE_WITH_HYBRID_FALLBACK : DisplayMode.TEXTURE_WITH_VIRTUAL_FALLBACK, params);
                                            // The success value is the id that createPlatformView
                                            // returns.
                                            result.success(((PlatformViewsHandler) owner.target).createPlatformView(creationRequest));
                                            break;
                                        }
                                    }
                                } catch (IllegalStateException e) {
                                    error = e;
                                }
                            } catch (IllegalStateException e) {
                                error = e;
                            }
                            // Reached only after an IllegalStateException was caught, because
                            // every successful path breaks out of the switch first.
                            result.error("error", Log.getStackTraceString(error), null);
                            break;
                        case "touch":
                            List touchArgs = (List) arguments;
                            // Touch arguments are a 16-element positional list. Positions 9 and 10
                            // are narrowed from Double to float, position 15 may be any Number and
                            // is converted to long, and positions 5 and 6 are passed through as
                            // raw pointer data.
                            TouchRequest touchRequest = new TouchRequest((Integer) touchArgs.get(0), (Number) touchArgs.get(1), (Number) touchArgs.get(2), (Integer) touchArgs.get(3), (Integer) touchArgs.get(4), touchArgs.get(5), touchArgs.get(6), (Integer) touchArgs.get(7), (Integer) touchArgs.get(8), (float) ((Double) touchArgs.get(9)).doubleValue(), (float) ((Double) touchArgs.get(10)).doubleValue(), (Integer) touchArgs.get(11), (Integer) touchArgs.get(12), (Integer) touchArgs.get(13), (Integer) touchArgs.get(14), ((Number) touchArgs.get(15)).longValue());
                            try {
                                ((PlatformViewsHandler) owner.target).sendTouchEvent(touchRequest);
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        case "dispose":
                            int disposeViewId = ((Integer) ((Map) arguments).get("id")).intValue();
                            try {
                                ((PlatformViewsHandler) owner.target).disposeView(disposeViewId);
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        case "setDirection":
                            Map directionArgs = (Map) arguments;
                            int directionViewId = ((Integer) directionArgs.get("id")).intValue();
                            int newDirection = ((Integer) directionArgs.get("direction")).intValue();
                            try {
                                ((PlatformViewsHandler) owner.target).setDirection(directionViewId, newDirection);
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        case "synchronizeToNativeViewHierarchy":
                            boolean synchronize = ((Boolean) arguments).booleanValue();
                            try {
                                ((PlatformViewsHandler) owner.target).setSynchronizeToNative(synchronize);
                                result.success(null);
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", Log.getStackTraceString(e), null);
                                break;
                            }
                        default:
                            // Unknown method names get a not-implemented reply.
                            result.notImplemented();
                            break;
                    }
                }
                break;
            default:
                // Any kind other than 6 serves the Scribe channel. Its binding's handler is a
                // CallData pairing the InputMethodManager (first) with the target View (second),
                // and when it is null no reply is sent.
                ScribeBinding binding = (ScribeBinding) this.target;
                CallData scribe = (CallData) binding.handler;
                if (scribe != null) {
                    String scribeMethod = (String) call.first;
                    switch (scribeMethod) {
                        case "Scribe.isStylusHandwritingAvailable":
                            // Availability needs API 34; older releases get an error reply, not
                            // false.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                try {
                                    result.success(Boolean.valueOf(((InputMethodManager) scribe.first).isStylusHandwritingAvailable()));
                                    break;
                                } catch (IllegalStateException e) {
                                    result.error("error", e.getMessage(), null);
                                    break;
                                }
                            } else {
                                result.error("error", "Requires API level 34 or higher.", null);
                                break;
                            }
                        case "Scribe.startStylusHandwriting":
                            // Starting handwriting needs only API 33, and the stored view is the
                            // one handwriting starts on.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                try {
                                    ((InputMethodManager) scribe.first).startStylusHandwriting((View) scribe.second);
                                    result.success(null);
                                    break;
                                } catch (IllegalStateException e) {
                                    result.error("error", e.getMessage(), null);
                                    break;
                                }
                            } else {
                                result.error("error", "Requires API level 33 or higher.", null);
                                break;
                            }
                        case "Scribe.isFeatureAvailable":
                            try {
                                // Unlike isStylusHandwritingAvailable, releases below API 34
                                // report false instead of an error.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    if (!((InputMethodManager) scribe.first).isStylusHandwritingAvailable()) {
                                        available = false;
                                    }
                                } else {
                                    available = false;
                                }
                                result.success(Boolean.valueOf(available));
                                break;
                            } catch (IllegalStateException e) {
                                result.error("error", e.getMessage(), null);
                                break;
                            }
                        default:
                            result.notImplemented();
                            break;
                    }
                }
                break;
        }
    }

    public void setEditableClient(int clientId, InputConfiguration configuration) {
        // Target must be the TextInputPlugin whose client is being replaced.
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        plugin.dropClient();
        // plugin.dropClient() runs before the new configuration and client are stored. The old
        // plugin.editable loses its listener before it is replaced, and only the new one gains
        // plugin as a listener.
        plugin.configuration = configuration;
        // The framework client id becomes the input target, replacing any platform-view target set
        // by setFocus.
        plugin.inputTarget = new EditingTarget(clientId, InputTargetType.FRAMEWORK_CLIENT);
        plugin.editable.removeEditingStateListener(plugin);
        AutofillInfo autofill = configuration.autofill;
        // The new editable state is seeded from the autofill editing state when the configuration
        // has autofill, and from null otherwise.
        plugin.editable = new ListenableEditingState(autofill != null ? autofill.editingState : null, plugin.view);
        plugin.updateAutofill(configuration);
        // Set so that the next onTextEditingChanged restarts input for the new client.
        plugin.restartInputPending = true;
        if (plugin.inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
            plugin.inputConnectionLocked = false;
        }
        // Cleared so that a rectangle from the previous client is not reused; updateClipRect fills
        // it again.
        plugin.lastClientRect = null;
        plugin.editable.addEditingStateListener(plugin);
    }

    @Override
    public void resizeView(ResizeRequest resizeRequest, ResizeCallback callback) {
        // Width and height are converted to physical pixels up front.
        PlatformViewsController controller = (PlatformViewsController) this.target;
        int physicalWidth = controller.toPhysicalPixels(resizeRequest.width);
        int physicalHeight = controller.toPhysicalPixels(resizeRequest.height);
        int viewId = resizeRequest.viewId;
        if (controller.usesVirtualDisplay(viewId)) {
            float density = controller.context.getResources().getDisplayMetrics().density;
            VirtualDisplayController virtualDisplay = controller.virtualDisplayControllers.get(viewId);
            TextInputPlugin plugin = controller.textInputPlugin;
            if (plugin != null) {
                EditingTarget inputTarget = plugin.inputTarget;
                if (inputTarget.type == InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
                    plugin.inputConnectionLocked = true;
                }
                virtualDisplay.getClass();
            }
            virtualDisplay.getClass();
            if (physicalWidth == 0 && physicalHeight == 0) {
                throw null;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                throw null;
            }
            throw null;
        }
        // Only views with both a map entry and a wrapper, as createPlatformView makes, can be
        // resized here; other ids are only logged and get no callback.
        if (controller.platformViews.get(viewId) != null && controller.platformViewWrappers.get(viewId) != null) {
            controller.platformViewWrappers.get(viewId).resize(physicalWidth, physicalHeight);
            float density = controller.context.getResources().getDisplayMetrics().density;
            // The callback receives the size back in logical units by dividing by density.
            // Example: a physical width of 300 at density 2.0 reports 150.0.
            callback.onResized(physicalWidth / (double) density, physicalHeight / (double) density);
            return;
        }
        Log.e("PlatformViewsController", "Resizing unknown platform view with id: " + viewId);
    }

    @Override
    public boolean useHybridComposition() {
        // Always false, so when this class is the handler, the create call in onMethodCall never
        // takes the createUnsupportedView path.
        return false;
    }

    @Override
    public void updateClipRect(double width, double height, double[] transform) {
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        double[] bounds = new double[4];
        // The transform is a 4x4 matrix in 16 entries; entries 3 and 7 zero with entry 15 equal to
        // 1 mark it as having no perspective part, and that flag is passed to the tracker.
        boolean isAffine = transform[3] == 0.0d && transform[7] == 0.0d && transform[15] == 1.0d;
        double w = transform[15];
        // Bounds are laid out as [minX, maxX, minY, maxY], as the Rect built below shows. They
        // start at the transformed origin, the translation in entries 12 and 13 divided by entry
        // 15.
        bounds[0] = transform[12] / w;
        bounds[1] = transform[12] / w;
        bounds[2] = transform[13] / w;
        bounds[3] = transform[13] / w;
        // The tracker shares the bounds array, so its include calls for the three remaining
        // corners of the width by height box can widen it before the Rect is built.
        BoundsTracker tracker = new BoundsTracker(isAffine, transform, bounds);
        tracker.include(width, 0.0d);
        tracker.include(width, height);
        tracker.include(0.0d, height);
        Context context = plugin.view.getContext();
        // Left and top are truncated toward zero, while right and bottom are rounded up after
        // scaling by density. Example: bounds [10.4, 50.2, 5.0, 20.1] at density 2.0 give Rect(20,
        // 10, 101, 41).
        plugin.lastClientRect = new Rect((int) (bounds[0] * ((double) context.getResources().getDisplayMetrics().density)), (int) (bounds[2] * ((double) context.getResources().getDisplayMetrics().density)), (int) Math.ceil(bounds[1] * ((double) context.getResources().getDisplayMetrics().density)), (int) Math.ceil(bounds[3] * ((double) context.getResources().getDisplayMetrics().density)));
    }

    @Override
    public void closeSilently(Throwable error) {
        try {
            switch (this.kind) {
                // Only kind 14 closes its target; every other kind returns without doing anything.
                case 14:
                    ((CloseableResource) this.target).close();
                    return;
                default:
                    return;
            }
        } catch (Throwable closeError) {
            // A failure from close is rethrown unchecked through sneakyThrow, so even a checked
            // exception escapes although this method declares none.
            throw sneakyThrow(closeError);
        }
    }

    public void onTextEditingChanged(EditingState state) {
        // Target must be the TextInputPlugin; restartInputPending may already have been set by
        // setEditableClient.
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        View view = plugin.view;
        // The composing-region check only runs when plugin.restartInputPending is not already set
        // and the previous state had a non-empty composing region (start >= 0 and end > start).
        if (!plugin.restartInputPending) {
            EditingState previous = plugin.lastEditingState;
            if (previous != null) {
                int start = previous.composingStart;
                if (start >= 0) {
                    int end = previous.composingEnd;
                    if (end > start) {
                        int length = end - start;
                        int newEnd = state.composingEnd;
                        int newStart = state.composingStart;
                        boolean composingChanged = true;
                        // plugin.restartInputPending stays true unless the old and new composing
                        // text have the same length and match character by character. Example:
                        // "abc" at 2..5 moved to 4..7 with the same characters leaves it false, so
                        // no restart happens.
                        if (length == newEnd - newStart) {
                            int index = 0;
                            while (true) {
                                if (index >= length) {
                                    composingChanged = false;
                                    break;
                                } else if (previous.text.charAt(index + start) != state.text.charAt(index + newStart)) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                        }
                        plugin.restartInputPending = composingChanged;
                    }
                }
            }
        }
        // The new state is stored and handed to plugin.editable before the restart check, so a
        // restarted input connection sees the updated text.
        plugin.lastEditingState = state;
        plugin.editable.setEditingState(state);
        if (plugin.restartInputPending) {
            // The restart uses the host view, and the flag is cleared right after so the next
            // change starts from a clean state.
            plugin.imm.restartInput(view);
            plugin.restartInputPending = false;
        }
    }

    public void setFocus(int platformViewId, boolean isVirtualDisplay) {
        // Target must be the TextInputPlugin whose input target is being moved to a platform view.
        TextInputPlugin plugin = (TextInputPlugin) this.target;
        View view = plugin.view;
        // A virtual display view needs the host view focused and input restarted. A physical
        // display view only records the new target and clears plugin.lastInputConnection.
        if (isVirtualDisplay) {
            view.requestFocus();
            plugin.inputTarget = new EditingTarget(platformViewId, InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW);
            plugin.imm.restartInput(view);
            // The restart has just been done here, so any pending restart request is dropped.
            plugin.restartInputPending = false;
            return;
        }
        plugin.inputTarget = new EditingTarget(platformViewId, InputTargetType.PHYSICAL_DISPLAY_PLATFORM_VIEW);
        // Dropping the stored connection leaves no connection attached to the previous target.
        plugin.lastInputConnection = null;
    }

    public ChannelHandler(ServiceApi api, RequestParams params) {
        // Kind 22 keeps only the request params, which accept later reads from target; the api
        // argument is not stored.
        this.kind = 22;
        this.target = params;
    }

    public ChannelHandler(TextView textView) {
        this.kind = 27;
        // Kind 27 keeps a helper built around the given text view as its target.
        this.target = new TextViewHelper(textView);
    }

    public ChannelHandler(int kind, Object target) {
        // General form used for every role whose target is built by the caller, such as the kind 6
        // platform-views handler.
        this.kind = kind;
        this.target = target;
    }

    public ChannelHandler(int kind) {
        this.kind = kind;
        switch (kind) {
            case 18:
                // The initializer receives this instance, so it can read kind and target when the
                // lazy value is first resolved.
                Initializer initializer = new Initializer(this);
                this.target = new LazyValue(initializer);
                break;
            case 28:
                // Kind 28 starts with a false flag.
                this.target = new AtomicBoolean(false);
                break;
            case 29:
                // Kind 29 leaves target null.
                break;
            default:
                // Any other kind gets a fresh StateHolder.
                this.target = new StateHolder();
                break;
        }
    }

    public ChannelHandler(Messenger messenger) {
        // Kind 4 registers the keyboard channel with a CallData handler wrapping this instance;
        // target stays null.
        this.kind = 4;
        CallData keyboardHandler = new CallData(this);
        new CallChannel(messenger, "flutter/keyboard", StandardCodec.INSTANCE).setHandler(keyboardHandler);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the throwable is rethrown as is without
        // being wrapped. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so flow analysis sees the method end there.
        throw (T) thrown;
    }
}
