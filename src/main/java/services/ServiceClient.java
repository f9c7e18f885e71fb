package services;

import android.os.IBinder;

/** A client connected to the sign-in service's binder. */
public final class ServiceClient {
    public final IBinder service;

    public ServiceClient(IBinder service) {
        this.service = service;
    }

    /**
     * Builds a new proxy over the same binder on every call.
     */
    public ServiceProxy getService() {
        return new ServiceProxy(service);
    }
}
