/*
 * Checks that a ComponentProvider built from a log tag and names stores a bracketed, comma-joined
 * prefix, empty when there are no names, along with the lowest level the tag logs at, and refuses
 * tags over 23 characters.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogTagTest {
    @Test
    public void prefixAndLowestLoggableLevel() {
        // With the tag loggable from WARN up, WARN is the lowest enabled level.
        ShadowLog.setLoggable("CameraX", Log.WARN);
        ComponentProvider provider = new ComponentProvider("CameraX", new String[]{"a", "b"});
        assertEquals("[a,b] ", provider.state);
        assertEquals(Log.WARN, provider.index);
        assertEquals("", new ComponentProvider("CameraX", new String[0]).state);
    }

    @Test
    public void tagOverTwentyThreeCharactersIsRefused() {
        new ComponentProvider("x".repeat(23), new String[0]);
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new ComponentProvider("x".repeat(24), new String[0]));
        assertEquals("tag \"" + "x".repeat(24) + "\" is longer than the 23 character maximum", e.getMessage());
    }
}
