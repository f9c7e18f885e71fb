/*
 * Drives the platform-views channel of a host activity by sending method calls through its engine
 * and reading the first reply, a one-item list on success and an error list otherwise. One test
 * creates a view, resizes, moves and touches it, flips its direction and disposes it; the other
 * collects the refusals. Sizes and offsets travel in logical pixels and are scaled by the xhdpi
 * density of 2 before they reach layout params and touch events.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import common.CallData;

import embedding.HostView;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class PlatformViewsTest {
    private HostView host;
    private View view;

    @Before
    public void registerFactory() {
        host = Robolectric.buildActivity(HostView.class).setup().get();
        // Registers a factory under the type "box" that yields this view, so each create of "box"
        // attaches it.
        view = new View(host);
        ((HashMap) host.platformViewRegistry.payload).put("box", new ChannelHandler(35, view));
    }

    private List call(String method, Object args) {
        return (List) host.engine.send("flutter/platform_views", new CallData(method, args)).answers.get(0);
    }

    /**
     * Fails unless the reply is an error, and returns its message.
     */
    private String error(String method, Object args) {
        List reply = call(method, args);
        assertEquals("error", reply.get(0));
        return (String) reply.get(1);
    }

    private static Map<String, Object> create(int id, String type, int direction) {
        Map<String, Object> args = new HashMap<>();
        args.put("id", id);
        args.put("viewType", type);
        args.put("direction", direction);
        args.put("top", 5.0);
        args.put("left", 3.0);
        args.put("width", 50.0);
        args.put("height", 20.0);
        return args;
    }

    @Test
    public void createResizeTouchDispose() {
        float[] touched = new float[2];
        view.setOnTouchListener((v, e) -> {
            touched[0] = e.getX();
            touched[1] = e.getY();
            return true;
        });
        // The reply carries the new id as a long; direction 1 lays the view out right to left
        // inside a wrapper added to the engine view.
        assertEquals(List.of(1L), call("create", create(1, "box", 1)));
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.getRawLayoutDirection());
        ViewGroup wrapper = (ViewGroup) view.getParent();
        assertSame(host.engineView, wrapper.getParent());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) wrapper.getLayoutParams();
        // Logical 50 by 20 at top 5, left 3 doubles to 100 by 40 with margins 10 and 6.
        assertEquals(Arrays.asList(100, 40, 10, 6), Arrays.asList(params.width, params.height, params.topMargin, params.leftMargin));

        // Resize answers with the logical size; the offset then moves the wrapper, so 30 by 15 at
        // top 7, left 8 becomes 60 by 30 with margins 14 and 16.
        assertEquals(List.of(Map.of("width", 30.0, "height", 15.0)), call("resize", Map.of("id", 1, "width", 30.0, "height", 15.0)));
        call("offset", Map.of("id", 1, "top", 7.0, "left", 8.0));
        assertEquals(Arrays.asList(60, 30, 14, 16), Arrays.asList(params.width, params.height, params.topMargin, params.leftMargin));

        List<Object> touch = Arrays.asList(1, 0, 0, MotionEvent.ACTION_DOWN, 1, List.of(List.of(0, MotionEvent.TOOL_TYPE_FINGER)),
                List.of(List.of(0.0, 1.0, 0.0, 0.0, 0.0, 0.0, 0.0, 10.0, 4.0)), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 7);
        // The pointer's logical 10 and 4 reach the view's listener as x 20 and y 8.
        assertEquals(Collections.singletonList(null), call("touch", touch));
        assertEquals(20f, touched[0], 0f);
        assertEquals(8f, touched[1], 0f);

        call("setDirection", Map.of("id", 1, "direction", 0));
        assertEquals(View.LAYOUT_DIRECTION_LTR, view.getRawLayoutDirection());

        // Dispose detaches the wrapper from the engine view and forgets the id.
        assertEquals(Collections.singletonList(null), call("dispose", Map.of("id", 1)));
        assertNull(wrapper.getParent());
        assertNull(host.platformViewsController.platformViews.get(1));
    }

    @Test
    public void refusalsAnswerErrors() {
        assertTrue(error("create", create(1, "box", 2)).contains("unknown direction value: 2"));
        assertTrue(error("create", create(1, "nope", 0)).contains("unregistered type: nope"));
        call("create", create(1, "box", 0));
        // A second create with id 1 is refused once the first has succeeded.
        assertTrue(error("create", create(1, "box", 0)).contains("already created platform view, view id: 1"));
        assertTrue(error("setDirection", Map.of("id", 1, "direction", 3)).contains("unknown direction value: 3"));

        Map<String, Object> hybrid = create(2, "box", 1);
        hybrid.put("hybrid", true);
        // A hybrid create answers null, stores the view itself rather than a wrapper under its id
        // and still applies the direction; it is refused once the engine uses surface control.
        assertEquals(Collections.singletonList(null), call("create", hybrid));
        assertSame(view, host.platformViewsController.platformViews.get(2));
        assertEquals(View.LAYOUT_DIRECTION_RTL, view.getRawLayoutDirection());
        host.engine.surfaceControlEnabled = true;
        assertTrue(error("create", hybrid).contains("Hybrid Composition view with HC++ enabled"));

        host.platformViewsController.flutterView = null;
        assertTrue(error("create", create(3, "box", 0)).contains("Flutter view is null"));
        host.platformViewsController.textureRegistry = null;
        // With both the Flutter view and the texture registry null, the texture registry error is
        // the one reported, so that check runs first.
        assertTrue(error("create", create(3, "box", 0)).contains("Texture registry is null"));
    }
}
