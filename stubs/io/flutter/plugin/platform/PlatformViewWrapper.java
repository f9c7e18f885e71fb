// Stand-in for Flutter's platform view wrapper: holds the view; its layout params place it.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PlatformViewWrapper extends FrameLayout {
    public PlatformViewWrapper(View view, int width, int height) {
        super(view.getContext());
        setLayoutParams(new FrameLayout.LayoutParams(width, height));
        addView(view);
    }

    public void moveTo(int top, int left) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
        params.topMargin = top;
        params.leftMargin = left;
        setLayoutParams(params);
    }

    public void resize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = height;
        setLayoutParams(params);
    }
}
