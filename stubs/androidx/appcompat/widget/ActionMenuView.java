// Stand-in for appcompat's ActionMenuView: the callbacks and presenter its menu reaches.
package androidx.appcompat.widget;

import app.bridge.ChannelHandler;

import menus.ItemClickHandler;
import menus.OverflowPresenter;

/**
 * Not a view, unlike appcompat's ActionMenuView.
 */
public final class ActionMenuView {
    // menuCallback: told when the menu changes; itemClickHandler: handed selected items;
    // overflowPresenter: shows the overflow items.
    public ChannelHandler menuCallback;
    public ItemClickHandler itemClickHandler;
    public OverflowPresenter overflowPresenter = new OverflowPresenter();
    // The callback of this view's own menu: forwards menu changes to menuCallback and selected
    // items to itemClickHandler.
    public final ChannelHandler menuBuilderCallback = new ChannelHandler(23, this);
}
