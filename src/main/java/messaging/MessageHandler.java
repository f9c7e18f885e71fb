package messaging;

import common.CallData;

/** Handles a message that arrived on a channel and answers it through reply.send. */
public interface MessageHandler {
    /**
     * The type of message depends on the channel; CallChannel expects a CallData.
     */
    void onMessage(Object message, CallData reply);
}
