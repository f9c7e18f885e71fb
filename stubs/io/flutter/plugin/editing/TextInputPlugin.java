// Stand-in for Flutter's text input plugin.
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.bridge.EditingTarget;

import channels.AutofillInfo;
import channels.EditingState;
import channels.InputConfiguration;

public final class TextInputPlugin {
    public final View view;
    public final InputMethodManager imm;
    public EditingTarget inputTarget;
    public InputConfiguration configuration;
    // While restartInputPending is set, the next editing-state change restarts input.
    public ListenableEditingState editable;
    public boolean restartInputPending;
    public Object lastInputConnection;
    public Rect lastClientRect;
    public EditingState lastEditingState;
    public boolean inputConnectionLocked;
    public AutofillInfo autofill;

    public TextInputPlugin(View view, InputMethodManager imm) {
        this.view = view;
        this.imm = imm;
        this.editable = new ListenableEditingState(null, view);
    }

    // Drops the previous client: its target, configuration and autofill info.
    public void dropClient() {
        inputTarget = null;
        configuration = null;
        autofill = null;
    }

    public void updateAutofill(InputConfiguration configuration) {
        autofill = configuration.autofill;
    }
}
