package binder;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The calling side of a remote interface: transacts parcels to the remote binder. */
public class ProxyBase {
    public final IBinder remote;
    public final String descriptor;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    // Sends data under code and rethrows an exception the reply carries; both parcels are recycled.
    public void transact(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is complete on return.
            remote.transact(code, data, reply, 0);
            // Reads the status the remote wrote first; an exception thrown remotely is rethrown
            // here.
            reply.readException();
        } catch (RemoteException e) {
            // RemoteException is checked; rethrowing it unchecked keeps throws clauses off
            // transact.
            throw e.rethrowAsRuntimeException();
        } finally {
            reply.recycle();
            // data is recycled too, so the caller must not touch it after this returns, even on
            // failure.
            data.recycle();
        }
    }
}
