// Stand-in for appcompat's Toolbar: its menu view, wired to it, and its menu host.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

import app.bridge.ChannelHandler;

import handlers.TaggedHandler;

public final class Toolbar {
    public final ActionMenuView U = new ActionMenuView();
    public final MenuHostHelper D0 = new MenuHostHelper();

    // Menu changes and selected items of the menu view come back to this toolbar.
    public Toolbar() {
        U.r0 = new ChannelHandler(0, this);
        U.w0 = new TaggedHandler(0, this);
    }
}
