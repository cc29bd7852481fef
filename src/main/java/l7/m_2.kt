package l7

import h7.a_2
import java.io.IOException

class m_2(name: String, connection: n, settings: d0_2) :
    a_2(name, true) {
    val e: n
    val f = false
    val g: d0_2

    override fun a(): Long {
        val connection = e
        val mergeSettings = f
        var settings = g
        val peerSettings: t6.g_2<d0_2> = t6.g_2<d0_2>()
        val connection2 = connection.b
        var forEach: Array<z_2>? = null
        val i: Long
        // Holds connection2.y across the whole update, so the write below happens in the same
        // order as the state change.
        synchronized(connection2.y) {
            synchronized(connection2) {
                val prevCurrent = connection2.s
                // f is always false, so incoming settings are always layered over a copy of the
                // current ones.
                if (!mergeSettings) {
                    val settings2 = d0_2()
                    settings2.b(prevCurrent)
                    settings2.b(settings)
                    settings = settings2
                }
                peerSettings.a = settings
                // Delta applied to each z_2 below; e.g. a() going from 100 to 150 gives i = 50.
                i = settings.a().toLong() - prevCurrent.a()
                forEach =
                    if ((i == 0L || connection2.c.isEmpty())) null else connection2.c.values.toTypedArray<z_2>()
                connection2.s = peerSettings.a
                connection2.k.c(k_2(
                    q5.p_2.D(" onSettings", connection2.d), connection2,
                    peerSettings, 0
                ), 0L)
            }
            try {
                connection2.y.d(peerSettings.a)
            } catch (e1: IOException) {
                connection2.w(e1)
            }
        }
        if (forEach != null) {
            for (t in forEach!!) {
                synchronized(t) {
                    t.f += i
                    // A negative delta is still applied, but only a positive one wakes waiters.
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
