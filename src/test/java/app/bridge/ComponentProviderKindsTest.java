/*
 * Exercises four unrelated jobs a ComponentProvider takes on, picked by the constructor that
 * builds it: reading source, tint and tint-mode attributes into an ImageView and reapplying a
 * tint, keeping key and value pairs in a growing flat array, dispatching an event when run, and
 * encoding a log record as JSON or binary bytes. Each test reads the provider's public fields,
 * such as owner, index and state, whose meaning depends on that job.
 */
package app.bridge;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.TintInfo;

import common.ApiClient;
import dispatch.EventKey;
import events.EventDispatcher;
import java.nio.charset.StandardCharsets;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import registry.Registration;

@RunWith(RobolectricTestRunner.class)
public class ComponentProviderKindsTest {
    @Test
    public void imageViewAttributesAndTint() {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ComponentProvider provider = new ComponentProvider(view);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.srcCompat, "@drawable/placeholder")
                .addAttribute(R.attr.tint, "#ff00ff00")
                .addAttribute(R.attr.tintMode, "multiply")
                .build();
        // Applies the built attribute set with 0 as the default style, which sets the drawable and
        // the image tint list and mode.
        provider.initFromAttributes(attrs, 0);
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        assertEquals(Color.GREEN, view.getImageTintList().getDefaultColor());
        assertEquals(PorterDuff.Mode.MULTIPLY, view.getImageTintMode());

        TintInfo info = new TintInfo();
        info.tintList = new ColorStateList(new int[][]{{android.R.attr.state_enabled}, {}}, new int[]{Color.BLUE, Color.RED});
        info.hasTintList = true;
        // Swapping in a tint state with an enabled entry and a default entry lets the reapply step
        // pick the colour for the view's current state.
        provider.state = info;
        provider.applyImageTint();
        // The view is enabled, so the enabled colour applies, in the default mode SRC_IN.
        assertEquals(new PorterDuffColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN), view.getDrawable().getColorFilter());
    }

    @Test
    public void fifthPairGrowsTheArrayAndARepeatedKeyIsStoredAgain() {
        ComponentProvider array = new ComponentProvider();
        Registration[] values = new Registration[5];
        for (int i = 0; i < 5; i++) {
            values[i] = new Registration();
            array.addEntry(i == 4 ? "k0" : "k" + i, values[i]);
            // Four pairs fit the initial 8 slots; the fifth grows them to 8 + 4 + 1.
            assertEquals(i < 4 ? 8 : 13, ((Object[]) array.owner).length);
        }
        // Pair i fills slots 2i and 2i+1; the repeated key k0 is appended as a fifth pair at slots
        // 8 and 9 instead of replacing the first, and index counts pairs, not slots.
        Object[] entries = (Object[]) array.owner;
        assertEquals(5, array.index);
        assertEquals("k0", entries[0]);
        assertSame(values[0], entries[1]);
        assertEquals("k0", entries[8]);
        assertSame(values[4], entries[9]);
    }

    @Test
    public void runDispatchesIndexPlusOne() {
        EventDispatcher dispatcher = new EventDispatcher();
        EventKey key = new EventKey();
        ComponentProvider provider = new ComponentProvider(4, 6, new ApiClient(dispatcher), key);
        // Running returns null and dispatches the key, the 4 given first plus one, and false.
        assertNull(provider.run());
        assertArrayEquals(new Object[]{key, 5, false}, dispatcher.dispatched.get(0));
    }

    @Test
    public void logRecordAsJsonAndProtobuf() throws Exception {
        ComponentProvider encoder = new ComponentProvider(new ApiClient(null), 0);
        // Format 0 yields UTF-8 JSON whose single field is the payload holding two session-factory
        // flags; format 1 on the same encoder yields length-delimited binary bytes instead.
        JSONObject record = new JSONObject(new String(encoder.encodeToBytes(0), StandardCharsets.UTF_8));
        JSONObject payload = record.getJSONObject("payload");
        assertEquals(1, record.length());
        assertEquals(2, payload.length());
        assertTrue(payload.getBoolean("standardSessionFactory"));
        assertFalse(payload.getBoolean("basicSessionFactory"));
        // Field 1 (payload), length 4: field 1 = false, field 2 = false.
        assertArrayEquals(new byte[]{0x0A, 4, 0x08, 0, 0x10, 0}, encoder.encodeToBytes(1));
    }
}
