/*
 * Applies a new set of peer settings to an HTTP/2 connection as a one-shot okhttp Task. Under the
 * connection's writer lock and then its own lock, it merges the incoming settings over the
 * previous ones, stores the result, schedules a follow-up task on the listener queue and snapshots
 * the streams. Still holding the writer lock, it writes the settings acknowledgement. Afterwards,
 * outside both locks, it shifts every snapshotted stream's write limit by the change in initial
 * window size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package l7

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

class m_2(name: String, connection: n, settings: Settings) :
    Task(name, true) {
    val e: n
    /**
     * Always false, so runOnce always merges rather than replacing the previous settings outright.
     */
    val f = false
    val g: Settings

    override fun runOnce(): Long {
        val connection = e
        val mergeSettings = f
        var settings = g
        val peerSettings: Ref.ObjectRef<Settings> = Ref.ObjectRef<Settings>()
        val connection2 = connection.b
        var forEach: Array<Http2Stream>? = null
        val i: Long
        // Holds connection2.writer across the whole update, so the write below happens in the same
        // order as the state change.
        synchronized(connection2.writer) {
            synchronized(connection2) {
                val prevCurrent = connection2.peerSettings
                if (!mergeSettings) {
                    val settings2 = Settings()
                    settings2.merge(prevCurrent)
                    settings2.merge(settings)
                    settings = settings2
                }
                peerSettings.element = settings
                // Delta applied to each stream below; e.g. initialWindowSize going from 100 to 150 gives i = 50.
                i = settings.initialWindowSize.toLong() - prevCurrent.initialWindowSize
                forEach =
                    if ((i == 0L || connection2.streams.isEmpty())) null else connection2.streams.values.toTypedArray<Http2Stream>()
                connection2.peerSettings = peerSettings.element
                connection2.listenerQueue.schedule(k_2(
                    connection2.connectionName + " onSettings", connection2,
                    peerSettings, 0
                ), 0L)
            }
            try {
                connection2.writer.applyAndAckSettings(peerSettings.element)
            } catch (e1: IOException) {
                connection2.close(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e1)
            }
        }
        if (forEach != null) {
            for (t in forEach!!) {
                synchronized(t) {
                    t.writeBytesMaximum += i
                    // Only a growing window wakes threads waiting on the stream.
                    if (i > 0L) {
                        (t as java.lang.Object).notifyAll()
                    }
                }
            }
        }
        return -1L
    }

    init {
        this.e = connection
        this.g = settings
    }
}
