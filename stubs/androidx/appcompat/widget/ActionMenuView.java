// Stand-in for appcompat's ActionMenuView: the callbacks and presenter its menu reaches.
package androidx.appcompat.widget;

import app.bridge.ChannelHandler;

import menus.ItemClickHandler;
import menus.OverflowPresenter;

public final class ActionMenuView {
    // r0: told when the menu changes; w0: handed selected items; q0: shows the overflow items.
    public ChannelHandler r0;
    public ItemClickHandler w0;
    public OverflowPresenter q0 = new OverflowPresenter();
    // The callback of this view's own menu: forwards menu changes to r0 and selected items to w0.
    public final ChannelHandler menuBuilderCallback = new ChannelHandler(23, this);
}
