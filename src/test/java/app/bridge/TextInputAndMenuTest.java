/*
 * Checks the host's text input plugin and a toolbar's menu callback. A shadow input method manager
 * counts restartInput calls, so tests see when an edit or a focus change restarts input, and a
 * fake menu provider counts change notices and item selections and answers with a fixed result.
 * The text tests swap editable clients, push editing states, move focus to a platform view and set
 * a clip rect; the menu tests cover notification, selection order and the cases where nothing
 * reaches providers.
 */
package app.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import channels.AutofillInfo;
import channels.EditingState;
import channels.InputConfiguration;

import embedding.HostView;

import io.flutter.plugin.editing.InputTargetType;
import io.flutter.plugin.editing.ListenableEditingState;
import io.flutter.plugin.editing.TextInputPlugin;

import java.util.List;

import menu.MenuModel;

import menuhost.MenuProvider;
import menuhost.ProviderEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi", shadows = TextInputAndMenuTest.CountingImm.class)
public class TextInputAndMenuTest {
    @Implements(InputMethodManager.class)
    public static class CountingImm extends ShadowInputMethodManager {
        /**
         * Static, so it carries over between tests; each test sets it to 0 before counting.
         */
        static int restarts;

        @Implementation
        protected void restartInput(View view) {
            restarts++;
        }
    }

    static final class Provider implements MenuProvider {
        final boolean handles;
        int changes;
        int selections;

        Provider(boolean handles) {
            this.handles = handles;
        }

        public void notifyMenuChanged() {
            changes++;
        }

        public boolean handleItemSelected() {
            selections++;
            return handles;
        }
    }

    @Test
    public void editableClientChangeFocusAndClipRect() {
        HostView host = Robolectric.buildActivity(HostView.class).setup().get();
        TextInputPlugin plugin = host.textInputPlugin;
        CountingImm.restarts = 0;
        // Setting client 3 after client 1 replaces the editable: the old one drops its listeners,
        // the new one has only the plugin, and it starts from the autofill editing state.
        host.textInput.setEditableClient(1, new InputConfiguration(null));
        ListenableEditingState first = plugin.editable;
        EditingState state = new EditingState("hi", -1, -1);
        InputConfiguration config = new InputConfiguration(new AutofillInfo(state));
        host.textInput.setEditableClient(3, config);
        assertSame(config, plugin.configuration);
        assertEquals(InputTargetType.FRAMEWORK_CLIENT, plugin.inputTarget.type);
        assertTrue(first.listeners.isEmpty());
        assertEquals(List.of(plugin), plugin.editable.listeners);
        assertSame(state, plugin.editable.state);

        EditingState typed = new EditingState("hi!", -1, -1);
        // A text change from the framework restarts input once and becomes the editable's state.
        host.textInput.onTextEditingChanged(typed);
        assertEquals(1, CountingImm.restarts);
        assertSame(typed, plugin.editable.state);

        // Focusing platform view 7 focuses the engine view and targets a virtual display,
        // restarting input again.
        host.textInput.setFocus(7, true);
        assertTrue(host.engineView.isFocused());
        assertEquals(InputTargetType.VIRTUAL_DISPLAY_PLATFORM_VIEW, plugin.inputTarget.type);
        assertEquals(2, CountingImm.restarts);

        // A column-major transform whose last column translates by 2.5 and 1.2.
        double[] shift = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 2.5, 1.2, 0, 1};
        host.textInput.updateClipRect(10, 5, shift);
        // At density 2 the 10 by 5 rect spans 5 to 25 across and 2.4 to 12.4 down; the expected
        // Rect takes the top down to 2 and the bottom up to 13.
        assertEquals(new Rect(5, 2, 25, 13), plugin.lastClientRect);
    }

    @Test
    public void menuChangeAndSelectionReachProviders() {
        Toolbar toolbar = new Toolbar();
        Provider provider = new Provider(true);
        toolbar.menuHostHelper.menuProviders.add(new ProviderEntry(provider));
        // The callback comes from the toolbar's menu view and passes changes and selections on to
        // the registered providers.
        ChannelHandler menuView = toolbar.menuView.menuBuilderCallback;
        menuView.onMenuChanged(new MenuModel());
        assertEquals(1, provider.changes);
        assertTrue(menuView.onMenuItemSelected(new MenuModel(), null));
        assertEquals(1, provider.selections);
    }

    @Test
    public void composingOverflowAndFirstHandlerRules() {
        HostView host = Robolectric.buildActivity(HostView.class).setup().get();
        CountingImm.restarts = 0;
        host.textInput.setEditableClient(1, new InputConfiguration(null));
        // The first change restarts input; the second keeps the same composing text "abc" inside a
        // longer string and doesn't; changing it to "abd" restarts again.
        host.textInput.onTextEditingChanged(new EditingState("xxabc", 2, 5));
        host.textInput.onTextEditingChanged(new EditingState("yyyyabc", 4, 7));
        assertEquals(1, CountingImm.restarts);
        host.textInput.onTextEditingChanged(new EditingState("yyyyabd", 4, 7));
        assertEquals(2, CountingImm.restarts);

        Toolbar toolbar = new Toolbar();
        Provider declines = new Provider(false);
        Provider handles = new Provider(true);
        Provider last = new Provider(true);
        for (Provider provider : List.of(declines, handles, last)) {
            toolbar.menuHostHelper.menuProviders.add(new ProviderEntry(provider));
        }
        ChannelHandler menuView = toolbar.menuView.menuBuilderCallback;
        // With the overflow menu showing, a menu change reaches no provider.
        toolbar.menuView.overflowPresenter.overflowShowing = true;
        menuView.onMenuChanged(new MenuModel());
        assertEquals(0, declines.changes + handles.changes + last.changes);

        // Selection asks providers in order and stops at the first that handles it, so the last is
        // never asked.
        assertTrue(menuView.onMenuItemSelected(new MenuModel(), null));
        assertEquals(List.of(1, 1, 0), List.of(declines.selections, handles.selections, last.selections));
        // Without an item click handler the selection reports false.
        toolbar.menuView.itemClickHandler = null;
        assertFalse(menuView.onMenuItemSelected(new MenuModel(), null));
    }
}
