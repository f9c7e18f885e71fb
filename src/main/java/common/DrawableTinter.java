package common;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.TintInfo;

public final class DrawableTinter {
    /**
     * Tints with the list's colour for the given drawable state, in the set mode or SRC_IN; with
     * no tint list set (or a null one) the drawable's colour filter is cleared.
     */
    public static void tint(Drawable drawable, TintInfo info, int[] state) {
        if (info.hasTintList && info.tintList != null) {
            PorterDuff.Mode mode = info.hasTintMode ? info.tintMode : PorterDuff.Mode.SRC_IN;
            // A state the list does not match falls back to its default colour.
            int color = info.tintList.getColorForState(state, info.tintList.getDefaultColor());
            drawable.setColorFilter(new PorterDuffColorFilter(color, mode));
        } else {
            // Removes any colour filter set earlier, whatever set it.
            drawable.clearColorFilter();
        }
    }
}
