/*
 * Builds, in onCreate, a focusable FrameLayout as the activity's content and an EngineMessenger,
 * then creates the handlers and plugins tied to them: text input, platform views, sensitive
 * content, system, mouse cursor, keyboard, accessibility, scribe, localization and a camera
 * presence monitor. Objects are built in dependency order, because later constructors take earlier
 * ones: the text input plugin feeds the platform views controller, and the camera source feeds
 * both the monitor and its refresher. dispatchKeyEvent keeps pressedKeys in step with hardware
 * keys, then passes each event on to the activity's normal handling.
 */
package embedding;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.bridge.ChannelHandler;
import app.bridge.ComponentProvider;
import app.bridge.ScribeBinding;

import common.CallData;

import engine.EngineMessenger;

import handlers.TaggedHandler;

import io.flutter.plugin.editing.TextInputPlugin;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.view.AccessibilityBridge;
import io.flutter.view.AccessibilityHandler;

import java.util.HashMap;

import localization.LocalizationSupport;

import messaging.CallChannel;
import messaging.JsonCodec;
import messaging.StandardCodec;

import presence.CameraPresenceMonitor;
import presence.CameraRegistry;

import support.BasicChannel;

import util.CameraSource;
import util.Refresher;

import validation.RemovalValidator;

/**
 * The app's start: hosts the engine's view and wires the engine's channels and the plugins.
 * ChannelHandlers whose role is picked by target alone take unused kinds: accessibility 30, scribe
 * 31, text input 32, localization 33, platform views controller 34.
 */
public final class HostView extends Activity {
    /** Keys held now, physical (scan code) to logical (key code); the keyboard channel reads it. */
    public final HashMap<Long, Long> pressedKeys = new HashMap<>();
    public FrameLayout engineView;
    public EngineMessenger engine;
    public TaggedHandler platformViewRegistry;
    public TextInputPlugin textInputPlugin;
    public ChannelHandler textInput;
    public PlatformViewsController platformViewsController;
    public ChannelHandler platformViews;
    public ChannelHandler sensitiveContent;
    public ComponentProvider contentSensitivity;
    public ChannelHandler system;
    public ChannelHandler mouseCursor;
    public ChannelHandler keyboard;
    public BasicChannel accessibilityChannel;
    public AccessibilityBridge accessibilityBridge;
    public ChannelHandler accessibility;
    public CallChannel scribeChannel;
    public ChannelHandler scribe;
    public ChannelHandler localization;
    public CameraSource cameraSource;
    public CameraRegistry cameraRegistry;
    public RemovalValidator removalValidator;
    public CameraPresenceMonitor cameraMonitor;
    public ChannelHandler cameraObserver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        engineView = new FrameLayout(this);
        // A generated id gives the view a real id for ComponentProvider below; without it, getId
        // would return View.NO_ID.
        engineView.setId(View.generateViewId());
        engineView.setFocusable(true);
        engineView.setFocusableInTouchMode(true);
        setContentView(engineView);
        engine = new EngineMessenger();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        // The plugin must exist before the platform views controller, which takes it as a
        // constructor argument.
        textInputPlugin = new TextInputPlugin(engineView, imm);
        textInput = new ChannelHandler(32, textInputPlugin);
        // Tag 0: the platform view registry, view type to factory.
        platformViewRegistry = new TaggedHandler(0, new HashMap<String, Object>());
        // Needs the registry, the activity, the view, the engine and the text input plugin, so it
        // is built after all of them.
        platformViewsController = new PlatformViewsController(platformViewRegistry, this, engineView, engine, textInputPlugin);
        platformViews = new ChannelHandler(engine, 7);
        platformViews.target = new ChannelHandler(34, platformViewsController);

        sensitiveContent = new ChannelHandler(engine, 9);
        // The provider is created after sensitiveContent because it takes that handler as an
        // argument.
        contentSensitivity = new ComponentProvider(engineView.getId(), this, sensitiveContent);
        system = new ChannelHandler(engine, 10);
        mouseCursor = new ChannelHandler(engine, 5);
        // The target must be a View: TaggedHandler's tag-5 path casts the target to View before
        // setting the pointer icon.
        mouseCursor.target = engineView;
        keyboard = new ChannelHandler(engine);
        // The keyboard handler gets the same map instance that dispatchKeyEvent updates, so both
        // see the same pressed keys.
        keyboard.target = pressedKeys;

        accessibilityChannel = new BasicChannel(engine, "flutter/accessibility", StandardCodec.INSTANCE, 0, false);
        // Built before the handler: the bridge needs the view, and the AccessibilityHandler needs
        // the bridge.
        accessibilityBridge = new AccessibilityBridge(engineView);
        accessibilityChannel.messageHandler = new AccessibilityHandler(accessibilityBridge);
        accessibility = new ChannelHandler(30, accessibilityChannel);
        accessibilityChannel.setMessageHandler(accessibility);

        scribeChannel = new CallChannel(engine, "flutter/scribe", JsonCodec.INSTANCE);
        scribe = new ChannelHandler(31, new ScribeBinding(new CallData(imm, engineView)));
        // setHandler also registers the channel with the engine under "flutter/scribe", so
        // incoming calls reach scribe only after this line.
        scribeChannel.setHandler(scribe);

        localization = new ChannelHandler(33, new LocalizationSupport(this));

        cameraSource = new CameraSource(this);
        cameraRegistry = new CameraRegistry();
        removalValidator = new RemovalValidator();
        cameraMonitor = new CameraPresenceMonitor(cameraSource, cameraRegistry, removalValidator);
        cameraObserver = new ChannelHandler(25, cameraMonitor);
        cameraMonitor.refresher = new Refresher(cameraSource, cameraObserver);
        // The refresher is assigned on the line above, so this registration receives a non-null
        // callback.
        cameraSource.manager.registerAvailabilityCallback(cameraMonitor.refresher, null);
    }

    // Down adds the key, up removes it.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Entries are keyed by scan code, so the up event removes the entry its down event made.
        // Example: down with scan 30 and key 29 stores 30→29, and up with scan 30 removes it. A
        // repeated down overwrites the same entry, and other actions leave the map unchanged.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            pressedKeys.put((long) event.getScanCode(), (long) event.getKeyCode());
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            pressedKeys.remove((long) event.getScanCode());
        }
        // The map is updated first, and the activity's own result is returned, so key tracking
        // never consumes an event.
        return super.dispatchKeyEvent(event);
    }
}
