package l7

import okhttp3.internal.http2.Http2Stream

/**
 * OkHttp's Http2Stream: f is writeBytesMaximum. Its setter is internal in OkHttp, so f is set
 * through addBytesToWriteWindow, which also wakes waiting writers when f grows; hold the stream's
 * lock, as m_2 does.
 */
typealias z_2 = Http2Stream

var Http2Stream.f: Long
    get() = writeBytesMaximum
    set(value) {
        addBytesToWriteWindow(value - writeBytesMaximum)
    }
