// Stand-in for Flutter's accessibility bridge (obfuscated n_2).
package io.flutter.view;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public final class n_2 {
    public View a;

    public n_2(View root) {
        this.a = root;
    }

    public void g(int nodeId, int eventType) {
        h(d(nodeId, eventType));
    }

    public AccessibilityEvent d(int virtualId, int type) {
        AccessibilityEvent event = new AccessibilityEvent(type);
        event.setPackageName(a.getContext().getPackageName());
        event.setSource(a, virtualId);
        return event;
    }

    // Nothing is sent while accessibility is off; g sends through h.
    public void h(AccessibilityEvent event) {
        if (!((AccessibilityManager) a.getContext().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled()) {
            return;
        }
        a.getParent().requestSendAccessibilityEvent(a, event);
    }
}
