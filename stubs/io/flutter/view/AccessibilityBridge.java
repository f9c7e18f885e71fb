// Stand-in for Flutter's accessibility bridge.
package io.flutter.view;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityBridge {
    public View rootAccessibilityView;

    public AccessibilityBridge(View root) {
        this.rootAccessibilityView = root;
    }

    public void sendAccessibilityEvent(int nodeId, int eventType) {
        sendAccessibilityEvent(obtainAccessibilityEvent(nodeId, eventType));
    }

    public AccessibilityEvent obtainAccessibilityEvent(int virtualId, int type) {
        AccessibilityEvent event = new AccessibilityEvent(type);
        event.setPackageName(rootAccessibilityView.getContext().getPackageName());
        event.setSource(rootAccessibilityView, virtualId);
        return event;
    }

    // Nothing is sent while accessibility is off; the node form sends through this one.
    public void sendAccessibilityEvent(AccessibilityEvent event) {
        if (!((AccessibilityManager) rootAccessibilityView.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
            return;
        }
        rootAccessibilityView.getParent().requestSendAccessibilityEvent(rootAccessibilityView, event);
    }
}
