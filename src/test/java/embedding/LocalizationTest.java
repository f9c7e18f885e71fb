/*
 * Checks the activity's localization handler: a key with the fr_CA locale gives the French app
 * name, a null locale gives the default string, and an unknown key gives null even with a locale.
 */
package embedding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bridge.ChannelHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocalizationTest {
    @Test
    public void localizedStringByKeyAndLocale() {
        ChannelHandler strings = Robolectric.buildActivity(HostView.class).setup().get().localization;
        assertEquals("Pont d'application", strings.getLocalizedString("app_name", "fr_CA"));
        assertEquals("App Bridge", strings.getLocalizedString("app_name", null));
        assertNull(strings.getLocalizedString("no_such_string", "fr"));
    }
}
