@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l7

import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

/**
 * The onSettings task of OkHttp's applyAndAckSettings (kind 0): hands the new peer settings to the
 * connection's listener.
 */
class k_2(
    name: String,
    @JvmField val connection: Http2Connection,
    @JvmField val peerSettings: kotlin.jvm.internal.Ref.ObjectRef<Settings>,
    @JvmField val kind: Int
) : Task(name, true) {
    /**
     * -1 tells OkHttp's task runner not to schedule this task again.
     */
    override fun runOnce(): Long {
        // element is read when the task runs, not when it was queued.
        connection.listener.onSettings(connection, peerSettings.element)
        return -1L
    }
}
