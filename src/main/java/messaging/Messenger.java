package messaging;

/** Carries messages between the app and the engine; one handler per channel name. */
public interface Messenger {
    /**
     * A later call for the same channel name replaces the earlier handler.
     */
    void setMessageHandler(String channel, MessageHandler handler);
}
