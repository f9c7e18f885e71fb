/*
 * Keeps a final reference to one ChannelHandler, given at construction.
 */
package delegates;

import app.bridge.ChannelHandler;

public final class Initializer {
    public final ChannelHandler owner;

    public Initializer(ChannelHandler owner) {
        this.owner = owner;
    }
}
