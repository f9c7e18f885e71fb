// Stand-in for Flutter's text input plugin (obfuscated k_2).
package io.flutter.plugin.editing;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.bridge.EditingTarget;

import channels.AutofillInfo;
import channels.EditingState;
import channels.InputConfiguration;

public final class k_2 {
    public final View a;
    public final InputMethodManager b;
    public EditingTarget e;
    public InputConfiguration f;
    // While i is set, the next editing-state change restarts input.
    public g_2 h;
    public boolean i;
    public Object j;
    public Rect m;
    public EditingState o;
    public boolean p;
    public AutofillInfo autofill;

    public k_2(View view, InputMethodManager imm) {
        this.a = view;
        this.b = imm;
        this.h = new g_2(null, view);
    }

    // Drops the previous client: its target, configuration and autofill info.
    public void c() {
        e = null;
        f = null;
        autofill = null;
    }

    public void d(InputConfiguration configuration) {
        autofill = configuration.autofill;
    }
}
