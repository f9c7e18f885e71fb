package geometry;

/**
 * Widens bounds = {left, right, top, bottom} to hold points mapped through m, a column-major 4x4
 * matrix. Example: with m a translation by (10, 20), include(5, 5) folds in (15, 25).
 */
public final class BoundsTracker {
    public final boolean affine;
    public final double[] m;
    public final double[] bounds;

    /**
     * m needs at least 16 entries and bounds 4. Bounds only grow, so start with left and top at
     * +infinity and right and bottom at -infinity.
     */
    public BoundsTracker(boolean affine, double[] m, double[] bounds) {
        this.affine = affine;
        this.m = m;
        this.bounds = bounds;
    }

    public void include(double x, double y) {
        // m[12] and m[13] are the translation column in column-major order.
        double mappedX = m[0] * x + m[4] * y + m[12];
        double mappedY = m[1] * x + m[5] * y + m[13];
        // A projective matrix divides by w; an affine one has w = 1.
        if (!affine) {
            // Example: w = 2 halves both coordinates. A w of 0 yields infinity or NaN, and a NaN
            // then stays in bounds.
            double w = m[3] * x + m[7] * y + m[15];
            mappedX /= w;
            mappedY /= w;
        }
        // min and max widen the box and never shrink it.
        bounds[0] = Math.min(bounds[0], mappedX);
        bounds[1] = Math.max(bounds[1], mappedX);
        bounds[2] = Math.min(bounds[2], mappedY);
        bounds[3] = Math.max(bounds[3], mappedY);
    }
}
