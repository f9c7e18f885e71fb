/*
 * Parcels to nothing: writeToParcel writes no data and CREATOR reads none, so every unparcelled
 * request is a new instance like any other.
 */
package services;

import android.os.Parcel;
import android.os.Parcelable;

/** A sign-in request; it carries no fields of its own. */
public final class RequestParams implements Parcelable {
    public static final Creator<RequestParams> CREATOR = new Creator<RequestParams>() {
        @Override
        public RequestParams createFromParcel(Parcel in) {
            return new RequestParams();
        }

        @Override
        public RequestParams[] newArray(int size) {
            return new RequestParams[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
