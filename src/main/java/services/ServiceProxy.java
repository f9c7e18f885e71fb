/*
 * Passes the remote binder and its interface descriptor to ProxyBase, which it extends without
 * adding methods.
 */
package services;

import android.os.IBinder;

import binder.ProxyBase;

/** The sign-in service's remote interface. */
public final class ServiceProxy extends ProxyBase {
    public ServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.signin.internal.ISignInService");
    }
}
