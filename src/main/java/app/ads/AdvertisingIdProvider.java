/*
 * Acts as a lazily filled cache in front of another source, and can also read the advertising
 * identifier from the Play Services service over a binder. The source is a CountDownLatch for any
 * mode other than 1, which also starts a background SdkRunnable, or a CopyOnWriteArraySet for mode
 * 1, or any object given to the second constructor. get casts source to Provider and
 * getCachedValue casts it to ConfigSource, so they need that second constructor with a matching
 * object. Both getters share cachedValue and use double-checked locking on this, which relies on
 * the field being volatile.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.tasks.SdkRunnable;

import ads.AdvertisingInfo;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import app.config.Config;
import app.config.ConfigSource;
import app.connection.AdIdServiceConnection;
import app.core.AppContext;
import app.core.BackgroundTask;
import app.core.StoreLookup;
import app.inject.Provider;
import app.model.DefaultConfig;
import app.util.Util;

public final class AdvertisingIdProvider implements Provider {
    public static AdvertisingIdProvider instance;
    public volatile Object cachedValue;
    public final Object source;

    /**
     * Only mode 1 skips the background work; every other mode creates a latch with count 1 and
     * submits the runnable to the pool before returning.
     */
    public AdvertisingIdProvider(int mode) {
        if (mode != 1) {
            this.source = new CountDownLatch(1);
            BackgroundTask.runOnPool(new SdkRunnable(this, 14));
            return;
        }
        this.source = new CopyOnWriteArraySet<>();
    }

    /**
     * getPackageInfo throws NameNotFoundException when the store package is missing, before any
     * binding is tried. The method then blocks until the service connects, so it is meant for a
     * background thread.
     */
    public final AdvertisingInfo fetchAdvertisingInfo() throws PackageManager.NameNotFoundException, RemoteException,
            IOException, InterruptedException {
        Context context = AppContext.getAppContext();
        StoreLookup.getPackageManager().getPackageInfo("com.android.vending", 0);
        // The capacity-1 queue hands the IBinder from the connection callback to this thread, and
        // take() waits until it arrives.
        LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue(1);
        AdIdServiceConnection connection = new AdIdServiceConnection(this, linkedBlockingQueue);
        Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
        intent.setPackage("com.google.android.gms");
        // Flag 1 is Context.BIND_AUTO_CREATE. A false return means no binding exists, so the
        // exception is thrown before the unbinding finally block is entered.
        if (!context.bindService(intent, connection, 1)) {
            throw new IOException("Error connecting to Google Play Services");
        }
        // Once binding succeeded, this finally unbinds on every path, including when take() is
        // interrupted or a transaction throws.
        try {
            IBinder iBinder = (IBinder) linkedBlockingQueue.take();
            // Transaction 1 returns the id string
            Parcel request = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            String advertisingId;
            try {
                request.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                iBinder.transact(1, request, reply, 0);
                // readException rethrows any exception the remote side wrote, before the string is
                // read.
                reply.readException();
                advertisingId = reply.readString();
            } finally {
                reply.recycle();
                request.recycle();
            }
            // Transaction 2 returns a boolean flag
            Parcel request2 = Parcel.obtain();
            Parcel reply2 = Parcel.obtain();
            boolean flag;
            try {
                request2.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                request2.writeInt(1);
                iBinder.transact(2, request2, reply2, 0);
                reply2.readException();
                // Any nonzero int becomes true.
                flag = reply2.readInt() != 0;
            } finally {
                reply2.recycle();
                request2.recycle();
            }
            return new AdvertisingInfo(advertisingId, flag);
        } finally {
            context.unbindService(connection);
        }
    }

    public AdvertisingIdProvider(Object source) {
        this.source = source;
    }

    /**
     * The first call builds the mode-0 instance, which creates the latch and starts the background
     * runnable.
     */
    public static synchronized AdvertisingIdProvider getInstance() {
        AdvertisingIdProvider advertisingIdProvider;
        synchronized (AdvertisingIdProvider.class) {
            if (instance == null) {
                instance = new AdvertisingIdProvider(0);
            }
            advertisingIdProvider = instance;
        }
        return advertisingIdProvider;
    }

    /**
     * A null from load is replaced with DefaultConfig(6), so this never returns null, and load
     * runs at most once per instance unless it throws.
     */
    public final Config getCachedValue() {
        if (((Config) this.cachedValue) == null) {
            synchronized (this) {
                if (((Config) this.cachedValue) == null) {
                    this.cachedValue = ((ConfigSource) this.source).load();
                }
                if (((Config) this.cachedValue) == null) {
                    this.cachedValue = new DefaultConfig(6);
                }
            }
        }
        return (Config) this.cachedValue;
    }

    @Override
    public final Object get() {
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    Object obj = ((Provider) this.source).get();
                    Util.checkNotNull(obj);
                    this.cachedValue = obj;
                }
            }
        }
        return this.cachedValue;
    }
}
