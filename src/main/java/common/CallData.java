package common;

import app.bridge.ChannelHandler;

import channels.MethodResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import messaging.MethodCallHandler;

/**
 * One class, three roles: a pair (a call's method and arguments; the scribe binding's
 * InputMethodManager and view), a reply whose send records each answer in answers, and, built
 * from the keyboard ChannelHandler, the keyboard channel's handler.
 */
public final class CallData implements MethodCallHandler {
    /**
     * The role decides what first and second hold; nothing here checks which role is in use.
     */
    public Object first;
    public Object second;
    public final ArrayList<Object> answers = new ArrayList<>();

    public CallData(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public CallData() {
    }

    /** The keyboard role keeps its ChannelHandler in first; that handler's target is the map of keys held. */
    public CallData(ChannelHandler keyboard) {
        this.first = keyboard;
    }

    public void send(Object answer) {
        // Answers accumulate in order and are never cleared.
        answers.add(answer);
    }

    @Override
    public void onMethodCall(CallData call, MethodResult result) {
        // The constant comes first, so a null method name gives notImplemented instead of
        // throwing.
        if ("getKeyboardState".equals(call.first)) {
            // Only the keyboard role can answer: first must be a ChannelHandler whose target is a
            // Map, or the casts throw. The map is copied, so later key changes do not alter the
            // reply.
            result.success(new HashMap<>((Map) ((ChannelHandler) first).target));
        } else {
            result.notImplemented();
        }
    }
}
