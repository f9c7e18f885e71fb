/*
 * Loads a drawable by resource id through Context.getDrawable, with no caching.
 */
package support;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {
    public static Drawable load(Context context, int id) {
        return context.getDrawable(id);
    }
}
