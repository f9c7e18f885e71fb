/*
 * Robolectric tests that drive the accessibility, sensitive-content and scribe channels of a
 * started HostView activity through the engine messenger's send. They check each reply's answers
 * and the side effects: events recorded by the shadowed AccessibilityManager, the engine view's
 * content sensitivity, and log lines. Each test gets a fresh activity from start, with
 * accessibility switched on. The semantics helper builds a map message for flutter/accessibility,
 * and call builds a method call. apiLevelBranches rewrites Build.VERSION.SDK_INT to reach the
 * version-dependent branches and restores it in finally.
 */
package embedding;

import static embedding.HostViewTest.answer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import app.bridge.ComponentProvider;
import app.bridge.ScribeBinding;

import common.CallData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
    /**
     * A reply list holding exactly one null answer, compared against reply.answers, so a reply
     * with no answer or with two answers fails.
     */
    private static final List<Object> NULL_ONCE = Collections.singletonList(null);
    private HostView host;
    private ShadowAccessibilityManager accessibilityManager;

    @Before
    public void start() {
        host = Robolectric.buildActivity(HostView.class).setup().get();
        // The shadow lets a test switch accessibility on and off and read back every event the
        // bridge sent.
        accessibilityManager = shadowOf((AccessibilityManager) host.getSystemService(Context.ACCESSIBILITY_SERVICE));
        accessibilityManager.setEnabled(true);
    }

    /**
     * Events accumulate from the start of the test in sending order, so the counts asserted later
     * are running totals, not per-call counts.
     */
    private List<AccessibilityEvent> sent() {
        return accessibilityManager.getSentAccessibilityEvents();
    }

    /**
     * The text goes under data.message; a null nodeId or text is stored as a null entry, and the
     * returned reply collects every answer the handler gave.
     */
    private CallData semantics(String type, Integer nodeId, String text) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("message", text);
        HashMap<String, Object> message = new HashMap<>();
        message.put("type", type);
        message.put("nodeId", nodeId);
        message.put("data", data);
        return host.engine.send("flutter/accessibility", message);
    }

    /**
     * args may be null, and method-channel answers come back as envelopes that answer() unwraps.
     */
    private CallData call(String channel, String method, Object args) {
        return host.engine.send(channel, new CallData(method, args));
    }

    /**
     * SDK_INT is a static final field, so it is overwritten by reflection; code that reads it at
     * run time then takes the branch for the new level, and the caller must put the old value
     * back.
     */
    private static void setSdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    @Test
    public void semanticsActionsSendEventsForTheNodeWhileAccessibilityIsOn() {
        // With accessibility off, each type still gets one null answer but sends no event; with it
        // on, the same three messages give clicked, long-clicked and focused events, in order.
        String[] types = {"tap", "longPress", "focus"};
        accessibilityManager.setEnabled(false);
        for (String type : types) {
            assertEquals(NULL_ONCE, semantics(type, 3, null).answers);
        }
        assertTrue(sent().isEmpty());
        accessibilityManager.setEnabled(true);
        for (String type : types) {
            assertEquals(NULL_ONCE, semantics(type, 3, null).answers);
        }
        List<AccessibilityEvent> sent = sent();
        // Only three events appear in total, so nothing sent while accessibility was off was held
        // back and delivered later.
        assertEquals(3, sent.size());
        assertEquals(AccessibilityEvent.TYPE_VIEW_CLICKED, sent.get(0).getEventType());
        assertEquals(AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, sent.get(1).getEventType());
        assertEquals(AccessibilityEvent.TYPE_VIEW_FOCUSED, sent.get(2).getEventType());
    }

    @Test
    public void sensitiveContentSetsAndReadsTheEngineView() {
        String channel = "flutter/sensitivecontent";
        // A successful setter answers a one-element envelope holding null; afterwards the engine
        // view and the getter both report SENSITIVE.
        assertEquals(null, answer(call(channel, "SensitiveContent.setContentSensitivity", View.CONTENT_SENSITIVITY_SENSITIVE)));
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, host.engineView.getContentSensitivity());
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, answer(call(channel, "SensitiveContent.getContentSensitivity", null)));
        assertEquals(true, answer(call(channel, "SensitiveContent.isSupported", null)));
    }

    @Test
    public void scribeAsksTheInputMethodManager() {
        // The expected value comes from the InputMethodManager itself, so the test holds whatever
        // Robolectric reports; both scribe methods must agree with it.
        boolean available = ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).isStylusHandwritingAvailable();
        assertEquals(available, answer(call("flutter/scribe", "Scribe.isStylusHandwritingAvailable", null)));
        assertEquals(available, answer(call("flutter/scribe", "Scribe.isFeatureAvailable", null)));
    }

    @Test
    public void apiLevelBranches() {
        // Saved so the finally block can restore it for later tests.
        int sdk = Build.VERSION.SDK_INT;
        String channel = "flutter/sensitivecontent";
        try {
            // At level 27, a tooltip with no node sends one TYPE_WINDOW_STATE_CHANGED event whose
            // text list is [hint].
            setSdk(27);
            semantics("tooltip", null, "hint");
            assertEquals(1, sent().size());
            assertEquals(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, sent().get(0).getEventType());
            assertEquals("[hint]", sent().get(0).getText().toString());
            setSdk(28);
            semantics("tooltip", null, "hint");
            // The total is still 1, so at level 28 a tooltip sends no event.
            assertEquals(1, sent().size());

            setSdk(35);
            semantics("announce", null, "news");
            // An announce at 35 logs nothing under AccessibilityBridge, while at 36 it logs
            // exactly one line.
            assertTrue(ShadowLog.getLogsForTag("AccessibilityBridge").isEmpty());
            setSdk(36);
            semantics("announce", null, "news");
            assertEquals(1, ShadowLog.getLogsForTag("AccessibilityBridge").size());

            setSdk(34);
            call(channel, "SensitiveContent.setContentSensitivity", View.CONTENT_SENSITIVITY_SENSITIVE);
            // At 34 the setter leaves the view at AUTO, the getter answers NOT_SENSITIVE and
            // isSupported answers false.
            assertEquals(View.CONTENT_SENSITIVITY_AUTO, host.engineView.getContentSensitivity());
            assertEquals(View.CONTENT_SENSITIVITY_NOT_SENSITIVE, answer(call(channel, "SensitiveContent.getContentSensitivity", null)));
            assertEquals(false, answer(call(channel, "SensitiveContent.isSupported", null)));

            setSdk(33);
            // Below 34, isStylusHandwritingAvailable answers an error envelope of code, message
            // and null details, while isFeatureAvailable answers plain false.
            assertEquals(Arrays.asList("error", "Requires API level 34 or higher.", null),
                call("flutter/scribe", "Scribe.isStylusHandwritingAvailable", null).answers.get(0));
            assertEquals(false, answer(call("flutter/scribe", "Scribe.isFeatureAvailable", null)));
            setSdk(32);
            // startStylusHandwriting has a lower floor: it only errors below 33, so 32 is used
            // here.
            assertEquals(Arrays.asList("error", "Requires API level 33 or higher.", null),
                call("flutter/scribe", "Scribe.startStylusHandwriting", null).answers.get(0));
        } finally {
            setSdk(sdk);
        }
    }

    @Test
    public void unhandledMessagesGetTheirOneAnswerOrNone() {
        // A tap with a null nodeId and an unknown type each still get one null answer.
        assertEquals(NULL_ONCE, semantics("tap", null, null).answers);
        assertEquals(NULL_ONCE, semantics("noSuchType", 3, null).answers);
        // Even with the channel's handler removed, the message gets one null answer.
        host.accessibilityChannel.messageHandler = null;
        assertEquals(NULL_ONCE, semantics("tap", 3, null).answers);
        // None of the three messages sent an event, although accessibility is on.
        assertTrue(sent().isEmpty());

        ((ScribeBinding) host.scribe.target).handler = null;
        // With the scribe binding's handler cleared, the reply has no answer at all, unlike the
        // accessibility channel.
        assertTrue(call("flutter/scribe", "Scribe.isFeatureAvailable", null).answers.isEmpty());

        new ComponentProvider(-5, host, host.sensitiveContent);
        // After a ComponentProvider is built for id -5, the getter answers 0, and the first Errors
        // log line names id -5 as not found.
        assertEquals(0, answer(call("flutter/sensitivecontent", "SensitiveContent.getContentSensitivity", null)));
        assertEquals("FlutterView with ID -5 not found", ShadowLog.getLogsForTag("Errors").get(0).msg);
    }
}
