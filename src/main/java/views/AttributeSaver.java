package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

public final class AttributeSaver {
    /** Keeps the attribute data for the layout inspector; the platform offers this from API 29. */
    public static void save(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyle) {
        // Below API 29 the method does not exist, so nothing is saved.
        if (Build.VERSION.SDK_INT >= 29) {
            // defStyle goes in as the style attribute; 0 means no default style resource.
            view.saveAttributeDataForStyleable(context, styleable, attrs, array, defStyle, 0);
        }
    }
}
