// Stand-in for Flutter's accessibility channel handler.
package io.flutter.view;

public final class AccessibilityHandler {
    public AccessibilityBridge bridge;

    public AccessibilityHandler(AccessibilityBridge bridge) {
        this.bridge = bridge;
    }
}
