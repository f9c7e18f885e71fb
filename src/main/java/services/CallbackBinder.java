package services;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import tasks.CompletionSource;

/** The binder a service answers through; its answer, sent under {@code code}, completes the task. */
public final class CallbackBinder extends Binder {
    public final CompletionSource completion;
    public final int code;

    public CallbackBinder(CompletionSource completion, int code) {
        this.completion = completion;
        this.code = code;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Other codes get Binder's default handling. The matching code completes the task whatever
        // the parcel holds, and reply is left untouched.
        if (code != this.code) {
            return super.onTransact(code, data, reply, flags);
        }
        completion.task.markComplete();
        return true;
    }
}
