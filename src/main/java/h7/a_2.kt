package h7

import okhttp3.internal.concurrent.Task

/** OkHttp's Task under its renamed name: a() is runOnce. */
abstract class a_2(name: String, cancelable: Boolean) : Task(name, cancelable) {
    abstract fun a(): Long

    override fun runOnce(): Long = a()
}
