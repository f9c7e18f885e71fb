// Stand-in for the Flutter engine: its channel messenger and the flags the platform views controller reads.
package engine;

import common.CallData;

import java.util.LinkedHashMap;

import messaging.MessageHandler;
import messaging.Messenger;

public final class EngineMessenger implements Messenger {
    public final LinkedHashMap<String, MessageHandler> handlers = new LinkedHashMap<>();
    public boolean surfaceControlEnabled;

    @Override
    public void setMessageHandler(String channel, MessageHandler handler) {
        handlers.put(channel, handler);
    }

    /**
     * The Dart side sends a message (on a method channel, a CallData of method and arguments) to
     * the channel's handler; the returned reply holds every answer, in order. Method channels
     * answer [value], [code, message, details] for an error, or null for not implemented.
     */
    public CallData send(String channel, Object message) {
        CallData reply = new CallData();
        handlers.get(channel).onMessage(message, reply);
        return reply;
    }

    public boolean IsSurfaceControlEnabled() {
        return surfaceControlEnabled;
    }
}
