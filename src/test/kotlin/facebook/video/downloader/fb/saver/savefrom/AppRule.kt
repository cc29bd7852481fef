package facebook.video.downloader.fb.saver.savefrom

import android.content.Intent
import android.os.Looper
import appserver.AppServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.util.Timer

/** Starts the app server replacement on this machine, points the app at it, and starts the launcher activity. */
class AppRule : ExternalResource() {
    val server = AppServer(0)

    override fun before() {
        server.start()
        MainActivity.serverUrl = server.url()
    }

    private val launched = mutableListOf<MainActivity>()

    override fun after() {
        // the activities' timers run on real threads: stop them so they can't reach a later test
        launched.forEach { listOf(it.reviewTimer, it.adRefreshTimer, it.retryTimer).forEach(Timer::cancel) }
        server.stop()
    }

    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<MainActivity>
        return Robolectric.buildActivity(cls).setup().also { launched += it.get() }
    }

    /** Lets the main looper run until the condition holds (replies arrive on OkHttp's threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
