/*
 * Receives one method call and answers it through the given MethodResult.
 */
package messaging;

import channels.MethodResult;

import common.CallData;

public interface MethodCallHandler {
    void onMethodCall(CallData call, MethodResult result);
}
