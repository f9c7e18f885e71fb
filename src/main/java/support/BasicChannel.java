package support;

import messaging.MessageHandler;
import messaging.Messenger;

/** A message channel; messageHandler holds the accessibility handler (io.flutter.view.AccessibilityHandler). */
public final class BasicChannel {
    public final Messenger messenger;
    public final String name;
    public Object messageHandler;

    public BasicChannel(Messenger messenger, String name, Object codec, int option, boolean flag) {
        // Messages travel as Java objects: the codec, option and flag are not read.
        this.messenger = messenger;
        this.name = name;
    }

    public void setMessageHandler(MessageHandler handler) {
        // Registers the handler under this channel's name; this does not set the messageHandler
        // field.
        messenger.setMessageHandler(name, handler);
    }
}
