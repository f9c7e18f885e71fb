/*
 * Robolectric tests of the channels a started HostView registers with its engine messenger, and of
 * how the mouse-cursor and keyboard channels answer and how method channels answer unknown
 * methods. Each test builds a fresh activity. Replies are unwrapped by answer, which ChannelsTest
 * also imports.
 */
package embedding;

import static org.junit.Assert.assertEquals;

import android.view.KeyEvent;
import android.view.PointerIcon;

import common.CallData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import support.BasicChannel;

@RunWith(RobolectricTestRunner.class)
public class HostViewTest {
    private HostView host;

    @Before
    public void start() {
        host = Robolectric.buildActivity(HostView.class).setup().get();
    }

    /** The value of the one success answer a method channel gave. */
    static Object answer(CallData reply) {
        // Exactly one answer is required, and it must be a one-element success envelope; a
        // three-element error envelope fails the size check.
        assertEquals(1, reply.answers.size());
        List envelope = (List) reply.answers.get(0);
        assertEquals(1, envelope.size());
        return envelope.get(0);
    }

    @Test
    public void startRegistersEveryChannel() {
        System.out.println("Channels registered with the engine: " + host.engine.handlers.keySet());
        System.out.println("System channel (sends only): " + ((BasicChannel) host.system.target).name);
        // Exactly these six channels take incoming messages; flutter/system only sends, so it is
        // checked by its BasicChannel name instead.
        assertEquals(new HashSet<>(Arrays.asList("flutter/platform_views", "flutter/sensitivecontent",
            "flutter/mousecursor", "flutter/keyboard", "flutter/accessibility", "flutter/scribe")),
            host.engine.handlers.keySet());
        assertEquals("flutter/system", ((BasicChannel) host.system.target).name);
    }

    @Test
    public void activateSystemCursorSetsPointerIcon() {
        // The kind click maps to the system TYPE_HAND icon on the engine view, and the call
        // answers true.
        CallData reply = host.engine.send("flutter/mousecursor",
            new CallData("activateSystemCursor", Collections.singletonMap("kind", "click")));
        assertEquals(true, answer(reply));
        assertEquals(PointerIcon.getSystemIcon(host, PointerIcon.TYPE_HAND), host.engineView.getPointerIcon());
    }

    @Test
    public void keyboardStateHoldsKeysUntilReleased() {
        // The last constructor argument is the scan code, 30; the keyboard state maps it as a Long
        // to the key code A.
        KeyEvent down = new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A, 0, 0, 0, 30);
        host.dispatchKeyEvent(down);
        CallData held = host.engine.send("flutter/keyboard", new CallData("getKeyboardState", null));
        assertEquals(Collections.singletonMap(30L, (long) KeyEvent.KEYCODE_A), answer(held));
        // changeAction keeps the scan code, so the key-up removes the entry and the state becomes
        // empty.
        host.dispatchKeyEvent(KeyEvent.changeAction(down, KeyEvent.ACTION_UP));
        CallData released = host.engine.send("flutter/keyboard", new CallData("getKeyboardState", null));
        assertEquals(Collections.emptyMap(), answer(released));
    }

    @Test
    public void unknownMethodsAreNotImplemented() {
        // flutter/accessibility is left out because its messages are maps, not method calls; every
        // other channel answers one null for an unknown method.
        for (String channel : new String[] {"flutter/mousecursor", "flutter/keyboard",
            "flutter/sensitivecontent", "flutter/platform_views", "flutter/scribe"}) {
            CallData reply = host.engine.send(channel, new CallData("noSuchMethod", null));
            assertEquals(channel, Collections.singletonList(null), reply.answers);
        }
    }
}
