// Stand-in for Play services' sign-in service: reads a sign-in transaction and answers through its callback binder.
package com.google.android.gms.signin.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import services.RequestParams;

public final class SignInService extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface("com.google.android.gms.signin.internal.ISignInService");
        IBinder callback = data.readStrongBinder();
        if (data.readInt() != 0) {
            RequestParams.CREATOR.createFromParcel(data);
        }
        data.readStrongBinder();
        // The answer goes to the callback's method 1.
        Parcel answer = Parcel.obtain();
        try {
            callback.transact(1, answer, null, 0);
        } finally {
            answer.recycle();
        }
        reply.writeNoException();
        return true;
    }
}
