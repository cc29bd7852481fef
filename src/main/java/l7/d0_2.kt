package l7

import okhttp3.internal.http2.Settings

/** OkHttp's HTTP/2 Settings: b() is merge, a() is initialWindowSize. */
typealias d0_2 = Settings

fun Settings.b(other: Settings) = merge(other)

fun Settings.a(): Int = initialWindowSize
