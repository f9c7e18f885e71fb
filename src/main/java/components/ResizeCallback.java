package components;

import channels.MethodResult;

import java.util.HashMap;

/** Answers a platform view resize with the view's new logical size. */
public final class ResizeCallback {
    public final int kind;
    public final MethodResult result;

    public ResizeCallback(int kind, MethodResult result) {
        this.kind = kind;
        this.result = result;
    }

    public void onResized(double width, double height) {
        HashMap<String, Double> size = new HashMap<>();
        size.put("width", width);
        size.put("height", height);
        // Answers with a map keyed width and height, with the values boxed as Double.
        result.success(size);
    }
}
