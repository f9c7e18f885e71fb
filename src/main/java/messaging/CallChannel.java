package messaging;

import channels.MethodResult;

import common.CallData;

import java.util.Arrays;
import java.util.Collections;

/**
 * A method channel. Each incoming message is a call (method in first, arguments in second); the
 * handler's answer goes to the reply as an envelope: success(v) sends [v], error(code, message,
 * details) sends [code, message, details], notImplemented() sends null.
 */
public final class CallChannel implements MessageHandler {
    public final Messenger messenger;
    public final String name;
    public MethodCallHandler handler;

    public CallChannel(Messenger messenger, String name, Object codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setHandler(MethodCallHandler handler) {
        this.handler = handler;
        // Registration comes after the handler is stored, so no message finds it null. Calling
        // again re-registers this channel under name.
        messenger.setMessageHandler(name, this);
    }

    @Override
    public void onMessage(Object message, CallData reply) {
        // message must be a CallData. The handler should call exactly one of the three methods,
        // since each one sends a reply.
        handler.onMethodCall((CallData) message, new MethodResult() {
            @Override
            public void success(Object result) {
                // Example: success(null) sends [null], a one-element list, unlike the bare null
                // that notImplemented sends.
                reply.send(Collections.singletonList(result));
            }

            @Override
            public void error(String code, String errorMessage, Object details) {
                reply.send(Arrays.asList(code, errorMessage, details));
            }

            @Override
            public void notImplemented() {
                reply.send(null);
            }
        });
    }
}
