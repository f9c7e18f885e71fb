// Stand-in for appcompat's Toolbar: its menu view, wired to it, and its menu host.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

import app.bridge.ChannelHandler;

import handlers.TaggedHandler;

/**
 * Unlike appcompat's, not a view.
 */
public final class Toolbar {
    public final ActionMenuView menuView = new ActionMenuView();
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();

    // Menu changes and selected items of the menu view come back to this toolbar.
    public Toolbar() {
        menuView.menuCallback = new ChannelHandler(0, this);
        menuView.itemClickHandler = new TaggedHandler(0, this);
    }
}
