// Stand-in for Play services' obfuscated class d_2, used here as an ImageView's tint info.
package com.google.android.gms.auth.api.identity;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public final class d_2 {
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public boolean hasTintList;
    public boolean hasTintMode;
}
