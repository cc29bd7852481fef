package l7

import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.Http2Connection

/**
 * OkHttp's Http2Connection.ReaderRunnable as far as m_2 reaches it: b is the connection it reads
 * for (the inner class's outer instance).
 */
class n(@JvmField val b: Http2Connection)

/** settingsListenerQueue (private in OkHttp, so read by reflection) */
val Http2Connection.listenerQueue: TaskQueue
    get() = Http2Connection::class.java.getDeclaredField("settingsListenerQueue")
        .apply { isAccessible = true }.get(this) as TaskQueue
