// Replacement: the Play Install Referrer client's connection state (the library is not served).
package app.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The Play Install Referrer client's connection state (the library's InstallReferrerClientImpl,
 * not served here): the bound service connection, the application context and the Play Store's
 * referrer service binder. state 3 = closed.
 */
public final class ReferrerConnection {
    public static final String SERVICE_DESCRIPTOR =
            "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";

    public int state;
    public Object context;
    public Object connection;
    public Object service;

    public ReferrerConnection(Object context) {
        this.context = context;
    }

    /** Asks the bound service for the referrer details (IGetInstallReferrerService.getInstallReferrer). */
    public final Bundle getInstallReferrer(String packageName) throws RemoteException {
        if (!(service instanceof IBinder)) {
            throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
        }
        Bundle request = new Bundle();
        request.putString("package_name", packageName);
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(SERVICE_DESCRIPTOR);
            data.writeInt(1);
            request.writeToParcel(data, 0);
            ((IBinder) service).transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
