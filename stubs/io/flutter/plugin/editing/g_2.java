// Stand-in for Flutter's listenable editing state (obfuscated g_2).
package io.flutter.plugin.editing;

import android.view.View;

import channels.EditingState;

import java.util.ArrayList;

public final class g_2 {
    public EditingState state;
    public final View view;
    public final ArrayList<k_2> listeners = new ArrayList<>();

    public g_2(EditingState state, View view) {
        this.state = state;
        this.view = view;
    }

    public void a(k_2 listener) {
        listeners.add(listener);
    }

    public void e(k_2 listener) {
        listeners.remove(listener);
    }

    public void f(EditingState state) {
        this.state = state;
    }
}
