package app.connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.BlockingQueue;

/**
 * Connection to Google Play services' advertising id service: hands the service's binder to the
 * waiting AdvertisingIdProvider through the queue (once).
 */
public final class AdIdServiceConnection implements ServiceConnection {
    public final Object owner;
    public final BlockingQueue queue;

    public AdIdServiceConnection(Object owner, BlockingQueue queue) {
        this.owner = owner;
        this.queue = queue;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // offer never blocks. On a full bounded queue, the binder is dropped, and each reconnect
        // offers again.
        this.queue.offer(service);
    }

    /**
     * Nothing is sent on disconnect, so a waiting reader is not woken.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
    }
}
