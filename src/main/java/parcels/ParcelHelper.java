package parcels;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelHelper {
    // The presence marker written before a parcelable; 0 stands for a null one.
    public static final int TOKEN = 1;

    /**
     * A reader must read the int first: 0 means nothing follows, and TOKEN means the object's own
     * fields follow.
     */
    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        if (parcelable == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(TOKEN);
        parcelable.writeToParcel(parcel, 0);
    }
}
