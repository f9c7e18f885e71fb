// Stand-in for androidx's MenuHostHelper: the menu providers a screen adds to its toolbar.
package androidx.core.view;

import java.util.concurrent.CopyOnWriteArrayList;

import menuhost.ProviderEntry;

public final class MenuHostHelper {
    public final CopyOnWriteArrayList<ProviderEntry> menuProviders = new CopyOnWriteArrayList<>();
}
