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
}
