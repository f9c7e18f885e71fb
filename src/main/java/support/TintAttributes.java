/*
 * Wraps the TypedArray that obtainStyledAttributes returns for the given styleable and default
 * style attribute, with a default style resource of zero. Index arguments point into that
 * styleable array. Read every value before recycle, because the TypedArray must not be used after
 * it is recycled.
 */
package support;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class TintAttributes {
    public final TypedArray array;

    private TintAttributes(TypedArray array) {
        this.array = array;
    }

    public static TintAttributes obtain(Context context, AttributeSet attrs, int[] styleable, int defStyle) {
        return new TintAttributes(context.obtainStyledAttributes(attrs, styleable, defStyle, 0));
    }

    public ColorStateList getColorStateList(int index) {
        return array.getColorStateList(index);
    }

    public void recycle() {
        array.recycle();
    }
}
