package resources;

import app.bridge.R;

/**
 * Index 0 is android:src; reordering entries shifts every index callers use.
 */
public final class Styleables {
    /** Sorted by attribute id, as obtainStyledAttributes needs: index 1 srcCompat, 2 tint, 3 tintMode. */
    public static final int[] imageView = {android.R.attr.src, R.attr.srcCompat, R.attr.tint, R.attr.tintMode};
}
