@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l7

import java.io.IOException
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Http2Writer
import okhttp3.internal.http2.Settings

/**
 * OkHttp's Http2Connection.ReaderRunnable as far as m_2 reaches it: b is the connection it reads
 * for (the inner class's outer instance). The extensions below are the connection's members under
 * the names m_2 uses; the internal ones are OkHttp's own, reached across the module line.
 */
class n(@JvmField val b: Http2Connection)

/** writer */
val Http2Connection.y: Http2Writer get() = writer

/** peerSettings */
var Http2Connection.s: Settings
    get() = peerSettings
    set(value) {
        peerSettings = value
    }

/** streams */
val Http2Connection.c: Map<Int, Http2Stream> get() = streams

/** settingsListenerQueue (private in OkHttp, so read by reflection) */
val Http2Connection.k: TaskQueue
    get() = Http2Connection::class.java.getDeclaredField("settingsListenerQueue")
        .apply { isAccessible = true }.get(this) as TaskQueue

/** connectionName */
val Http2Connection.d: String get() = connectionName

/** failConnection */
fun Http2Connection.w(e: IOException) = close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)

/** Http2Writer.applyAndAckSettings */
fun Http2Writer.d(peerSettings: Settings) = applyAndAckSettings(peerSettings)

/** TaskQueue.schedule */
fun TaskQueue.c(task: Task, delayNanos: Long) = schedule(task, delayNanos)

/** Ref.ObjectRef.element */
var <T> kotlin.jvm.internal.Ref.ObjectRef<T>.a: T
    get() = element
    set(value) {
        element = value
    }
