// Stand-in for Flutter's listenable editing state.
package io.flutter.plugin.editing;

import android.view.View;

import channels.EditingState;

import java.util.ArrayList;

public final class ListenableEditingState {
    public EditingState state;
    public final View view;
    public final ArrayList<TextInputPlugin> listeners = new ArrayList<>();

    public ListenableEditingState(EditingState state, View view) {
        this.state = state;
        this.view = view;
    }

    public void addEditingStateListener(TextInputPlugin listener) {
        listeners.add(listener);
    }

    public void removeEditingStateListener(TextInputPlugin listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners are not told here, unlike Flutter, which notifies them after setting.
     */
    public void setEditingState(EditingState state) {
        this.state = state;
    }
}
