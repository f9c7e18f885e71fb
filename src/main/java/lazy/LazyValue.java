/*
 * Stores one Initializer in a final field set by the constructor.
 */
package lazy;

import delegates.Initializer;

public final class LazyValue {
    public final Initializer initializer;

    public LazyValue(Initializer initializer) {
        this.initializer = initializer;
    }
}
