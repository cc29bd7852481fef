package facebook.video.downloader.fb.saver.savefrom

import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import adserver.AdServer
import ads.SdkInitializer
import app.ads.ActivityLifecycleListener
import app.ads.AlertRegistry
import app.ads.BannerCache
import app.ads.InterstitialController
import app.ads.InterstitialManager
import app.ads.LifecycleOwner
import app.ads.PingSender
import app.core.AppContext
import app.core.AppProperties
import app.core.Storage
import app.core.UrlsBuilder
import appserver.AppServer
import mediation.AdUnitFilter
import mediation.ConfigCache
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Timer

/**
 * Starts the app server replacement and the ad SDK's server stand-in on this machine, points the app and the SDK
 * at them, and starts the launcher activity.
 */
class AppRule : ExternalResource() {
    /**
     * Port 0 picks a free port; url() reports the one chosen.
     */
    val server = AppServer(0)
    val adServer = AdServer(0)

    /** Pages served on this machine: path -> (status, body); a status of 302 redirects to the body. */
    val pages = HashMap<String, Pair<Int, ByteArray>>()
    private val pageServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    val pagesUrl get() = "http://127.0.0.1:${pageServer.address.port}"

    fun page(path: String, html: String, status: Int = 200) {
        pages[path] = status to html.toByteArray()
    }

    override fun before() {
        // Nothing is flushed before a test; only the SDK's in-memory state is dropped.
        restartSdk(saveFirst = false)
        // the install grants the normal permissions the manifest asks for (Robolectric grants none by itself)
        val app = RuntimeEnvironment.getApplication()
        val asked = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*asked!!)
        server.start()
        MainActivity.serverUrl = server.url()
        base.BaseApplication.trackerUrl = server.url() + "/matomo.php"
        adServer.start()
        UrlsBuilder.serverOverride = adServer.url()
        // Static app state survives between tests in one JVM, so it is emptied here.
        MainActivity.pendingItems.clear()
        LinkFragment.videoUrl = ""
        LinkFragment.source = ""
        pageServer.createContext("/") { exchange ->
            val (status, body) = pages[exchange.requestURI.path] ?: (404 to ByteArray(0))
            if (status == 302) exchange.responseHeaders.add("Location", String(body))
            // With this server a length of 0 would mean a chunked body, and -1 means no body,
            // which is what a redirect and an empty page send.
            exchange.sendResponseHeaders(status, if (status == 302 || body.isEmpty()) -1 else body.size.toLong())
            if (status != 302) exchange.responseBody.use { it.write(body) }
            exchange.close()
        }
        pageServer.start()
    }

    private val launched = mutableListOf<MainActivity>()

    override fun after() {
        // the activities' timers run on real threads: stop them so they can't reach a later test
        launched.forEach { listOf(it.reviewTimer, it.adRefreshTimer, it.retryTimer).forEach(Timer::cancel) }
        server.stop()
        // serverOverride stays on this machine: the SDK's tasks still queued never reach its real hosts
        adServer.stop()
        // Stops at once, without waiting for exchanges still open.
        pageServer.stop(0)
    }

    fun launch(): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() fails the launch unless the manifest has exactly one launcher activity.
        val name = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<MainActivity>
        // Kept so after() can cancel each activity's timers.
        return Robolectric.buildActivity(cls).setup().also { launched += it.get() }
    }

    /**
     * A new process for the ad SDK (its singletons outlive a Robolectric test): the files the last start wrote are
     * saved first, then the SDK starts again on its next use.
     */
    fun restartSdk(saveFirst: Boolean = true) {
        Storage.instance?.takeIf { saveFirst }?.let { storage ->
            val files = listOf(storage.prefs(), storage.settings())
            waitFor("the SDK's files") {
                // Each round moves the main looper clock 150 ms, so delayed writes come due.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150))
                // A file counts as saved once its saved counter has caught up with its write
                // counter.
                files.all { it.savedCounter.get() >= it.writeCounter.get() }
            }
        }
        // With the singletons gone, the SDK builds them again on its next use, as a new process
        // would.
        SdkInitializer.instance = null
        LifecycleOwner.instance = LifecycleOwner()
        AppContext.appContext = null
        Storage.instance = null
        AppProperties.instance = null
        PingSender.instance = null
        // what else the SDK holds only in memory: alert state, interstitial cooldowns, kept series and banners
        AppContext.currentAlert = null
        AppContext.discardedAlertIds = null
        AlertRegistry.dialogs.clear()
        // Long.MIN_VALUE means nothing has been shown yet; LifecycleJobsTest reads it that way.
        InterstitialController.defaultInstance.lastShownTime = Long.MIN_VALUE
        InterstitialManager.failedLoadTimes.entries.clear()
        InterstitialManager.lastShowTimes.entries.clear()
        ConfigCache.instance = null
        // -1 matches no lookup time, so the filter's next check reads the list again.
        AdUnitFilter.INSTANCE.lastRefresh = -1
        BannerCache.instance = null
        // the old process's lifecycle listeners go with it
        val field = Application::class.java.getDeclaredField("mActivityLifecycleCallbacks").apply { isAccessible = true }
        val callbacks = field.get(RuntimeEnvironment.getApplication()) as ArrayList<*>
        // Application locks this list when it changes it, so the removal takes the same lock.
        synchronized(callbacks) { callbacks.removeAll { it is ActivityLifecycleListener } }
    }

    /** Lets the main looper run until the condition holds (replies arrive on OkHttp's threads). */
    fun waitFor(what: String, condition: () -> Boolean) {
        // Ten seconds of real time; on timeout the failure names what was awaited.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // The sleep lets other threads deliver, and the idle then runs what they posted to the
            // main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
