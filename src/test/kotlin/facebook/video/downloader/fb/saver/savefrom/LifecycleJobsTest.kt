/*
 * Robolectric tests of the ad SDK's lifecycle work that starts with the app. They cover served app
 * alerts as a dialog, slider, web page or notification, interstitial events tied to an activity
 * start or a return after time away, foreground time tracking, and per-activity lifecycle
 * observers. Remote settings go into the local ad server's settings map. startAndPing launches
 * once and waits until the SDK has stored the key, so a following launch acts on it. settle drains
 * the SDK's serial task queue and the main looper around it, because SDK events run off the main
 * thread and post back to it. asked is true once InterstitialController's lastShownTime has left
 * Long.MIN_VALUE, a value that startAndPing and restartSdk put back.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.util.Base64
import android.view.ViewGroup
import android.widget.TextView
import app.ads.AdDialogFragment
import app.ads.AppAlertDialog
import app.ads.AlertRegistry
import app.ads.InterstitialController
import app.ads.LifecycleOwner
import app.ads.LifecycleTarget
import app.ads.PreferenceStats
import app.bundle.AppAlert
import app.bundle.DelayConfig
import app.bundle.InterstitialEventConfig
import app.core.AppContext
import app.core.PrefsEditor
import app.core.Storage
import app.core.TaskQueue
import app.host.HostCallbacks
import app.proto.ActivityCondition
import com.appbrain.AppBrainService
import com.google.protobuf.CodedOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream
import java.time.Duration

/** The ad SDK's lifecycle jobs from the app's start (issue 14): app alerts, activity interstitials, foreground time. */
@RunWith(RobolectricTestRunner::class)
class LifecycleJobsTest {
    @get:Rule
    val app = AppRule()

    private val asked get() = InterstitialController.defaultInstance.lastShownTime != Long.MIN_VALUE

    /** Serves an "app_alert" (a Base64 AppAlert); the activity started after the first start's ping shows it. */
    private fun servedAlert(version: Int, status: Int, title: String, link: String? = null): MainActivity {
        val article = AppAlert()
        article.version = version
        article.title_ = title
        article.status_ = status
        article.bitField = 1 or 2 or 0x20
        // Dialog alerts are served without a link, while slider, web and notification alerts carry
        // one in category_.
        if (link != null) {
            article.category_ = link
            article.bitField = article.bitField or 0x10
        }
        // Serialized, then Base64-encoded with NO_WRAP, so the setting is a single line of text.
        app.adServer.settings["app_alert"] = Base64.encodeToString(article.toByteArray(), Base64.NO_WRAP)
        startAndPing("app_alert")
        val second = app.launch().get()
        // settle lets the queued activity events of this second start run, so the alert is already
        // up when the test inspects it.
        settle()
        return second
    }

    /** The remote "actintevts": one interstitial event (kind 1 comeback, 2 activity started) with its condition. */
    private fun event(kind: Int, conditionCase: Int, condition: Any): String {
        val builder = InterstitialEventConfig.BUILDER.create()
        // copyOnWrite gives the builder its own message instance, whose fields are then set
        // directly before build.
        builder.copyOnWrite()
        val entry = builder.instance as InterstitialEventConfig
        entry.bits = 1
        entry.kind = kind
        entry.delayCase = conditionCase
        entry.delay = condition
        val bytes = ByteArrayOutputStream()
        // The entry is written as length-delimited field 1 of an outer message holding this one
        // event; flush is needed, or the bytes stay buffered in the CodedOutputStream.
        CodedOutputStream.newInstance(bytes).apply { writeByteArray(1, (builder.build() as InterstitialEventConfig).toByteArray()) }.flush()
        return Base64.encodeToString(bytes.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP)
    }

    /** The first start pings the server ("ai"); what it serves applies from then on. */
    private fun startAndPing(key: String): ActivityController<MainActivity> {
        val first = app.launch()
        // Polls until the SDK has saved the served key in its preference stats, which shows that
        // the ping's reply was applied.
        app.waitFor("ping") { PreferenceStats.getString(key, null) != null }
        settle()
        // Clears any interstitial request the first start made, so asked reflects only what
        // happens after this call.
        InterstitialController.defaultInstance.lastShownTime = Long.MIN_VALUE
        return first
    }

    /** Runs the SDK's activity events (its serial queue) and what they post on the main thread. */
    private fun settle(queue: TaskQueue = LifecycleOwner.instance.eventHelper.b as TaskQueue) {
        shadowOf(Looper.getMainLooper()).idle()
        // Both an empty queue and no current task are required, because a task that is still
        // running may post more work.
        app.waitFor("SDK events") { queue.queue.isEmpty() && queue.current == null }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun servedAlertShowsOnceAsADialogAndNotAgainOnceDiscarded() {
        val second = servedAlert(7, 0, "News")
        // The dialog alert lives in a fragment under this tag on the second activity.
        val fragment = second.fragmentManager.findFragmentByTag("appbrain.internal.AppAlertDialogManager") as AdDialogFragment
        val dialog = fragment.dialog as AlertDialog
        assertEquals("News", shadowOf(dialog).message.toString())
        // The neutral button discards the alert, which stores its version, 7, as the discarded
        // ids.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("7", Storage.instance.prefs().getString("discarded_app_alert_ids", null))

        val third = app.launch().get()
        settle()
        // A later launch with the same setting finds the id discarded and adds no fragment.
        assertNull(third.fragmentManager.findFragmentByTag("appbrain.internal.AppAlertDialogManager"))
    }

    @Test
    fun onlyTheLast100DiscardedAlertIdsAreKept() {
        AppContext.init(RuntimeEnvironment.getApplication())
        // Versions 1 to 105 are discarded one by one, 5 more than the list keeps.
        for (version in 1..105) {
            AppContext.discardAlert(AppAlert().apply { this.version = version; bitField = 1 }, false)
        }
        val kept = Storage.instance.prefs().getString("discarded_app_alert_ids", null)!!.split(",")
        // The first 5 were dropped, so 6 through 105 remain, in the order they were discarded.
        assertEquals((6..105).map { it.toString() }, kept)
    }

    @Test
    fun sliderAlertShowsItsBarWhoseTapOpensTheLinkAndDiscardsIt() {
        val second = servedAlert(8, 1, "Slide", "https://example.org/news")
        // 300 ms of looper time lets the bar's posted work run before the test looks it up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val content = second.findViewById<ViewGroup>(android.R.id.content)
        val bar = (0 until content.childCount).map { content.getChildAt(it) }
            .single { it.tag == "appbrain.internal.AppAlertSliderManager" } as ViewGroup
        assertEquals("Slide", (bar.getChildAt(0) as TextView).text.toString())
        bar.performClick()
        // Tapping the bar both opens the link and discards version 8.
        assertEquals("https://example.org/news", shadowOf(second).nextStartedActivity.dataString)
        assertEquals("8", Storage.instance.prefs().getString("discarded_app_alert_ids", null))
    }

    @Test
    fun webAlertShowsWhenItsPageHasLoadedAndACancelDiscardsIt() {
        val second = servedAlert(9, 4, "Web", "https://example.org/page")
        val dialog = AlertRegistry.dialogs.single() as AppAlertDialog
        // The web alert's dialog is registered before it shows, and it stays hidden until its
        // WebView reports that the page has finished.
        assertFalse(dialog.isShowing)
        shadowOf(dialog.webView).webViewClient.onPageFinished(dialog.webView, "https://example.org/page")
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(second.fragmentManager.findFragmentByTag("appbrain.internal.AppAlertWebViewManager"))
        // Here it is the cancel, not a button, that discards version 9.
        dialog.cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("9", Storage.instance.prefs().getString("discarded_app_alert_ids", null))
    }

    @Test
    fun notificationAlertIsDiscardedWhenPostedAndItsTapIsCounted() {
        val second = servedAlert(10, 3, "Note", "https://example.org/n")
        val notification = shadowOf(second.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Posting the notification already discards version 10, before any tap.
        assertEquals("10", Storage.instance.prefs().getString("discarded_app_alert_ids", null))
        // The notification's content intent targets AppBrainService; running that service with the
        // saved intent acts as the tap.
        Robolectric.buildService(AppBrainService::class.java, shadowOf(notification.contentIntent).savedIntent).create().startCommand(0, 1)
        // The count is kept under a key that holds the link and ends in 3, the status this alert
        // was served with.
        app.waitFor("tap counted") { Storage.instance.prefs().getInt("aa_https://example.org/n_3", 0) == 1 }
    }

    @Test
    fun activityConditionMatchingMainActivityAsksForTheInterstitialAtItsStart() {
        val condition = ActivityCondition()
        // .*\.MainActivity matches the app's MainActivity whatever its package.
        condition.namePattern = ".*\\.MainActivity"
        condition.bits = 1
        // The event is served before the first start, which only fetches and stores it.
        app.adServer.settings["actintevts"] = event(2, 7, condition)
        startAndPing("actintevts")
        // A fresh launch after the ping is the activity start the event reacts to.
        app.launch()
        settle()
        assertTrue(asked)
    }

    @Test
    fun comebackAsksOnlyAfterTheConfiguredTimeAway() {
        val delay = DelayConfig.DEFAULT_BUILDER.create()
        delay.copyOnWrite()
        (delay.instance as DelayConfig).bits = 1
        (delay.instance as DelayConfig).durationMs = 60_000
        // A comeback needs 60,000 ms away before the interstitial is asked for.
        app.adServer.settings["actintevts"] = event(1, 2, delay.build())
        val activity = startAndPing("actintevts")
        // Stopping and starting again at once is far less than 60 s away, so nothing is asked.
        activity.pause().stop()
        settle()
        activity.start()
        settle()
        assertFalse(asked)

        activity.stop()
        settle()
        // the user left 61 s ago
        val prefs = Storage.instance.prefs()
        // The stored leave time is moved back 61 s, 1 s more than the 60 s configured, instead of
        // waiting in real time.
        PrefsEditor(prefs).putLong("usrcmbtr_timestamp", prefs.getLong("usrcmbtr_timestamp", 0) - 61_000).apply()
        activity.start()
        settle()
        assertTrue(asked)
    }

    @Test
    fun foregroundTimeGrowsAcrossPauseAndResumeAndSurvivesARestart() {
        val activity = app.launch()
        val tracker = LifecycleOwner.instance.timeTracker
        // Timing events run on the tracker's own listeners queue, so settle is given that queue.
        settle(tracker.listeners)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        activity.pause()
        settle(tracker.listeners)
        // The 10 s of looper time in the foreground is persisted on pause, with up to 999 ms of
        // slack for other time.
        assertTrue(tracker.persistedMs in 10_000..10_999)
        activity.resume()
        settle(tracker.listeners)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        activity.pause()
        settle(tracker.listeners)
        val total = tracker.persistedMs
        // The next 5 s is added to the first 10 s, giving 15,000 to 15,999 ms.
        assertTrue(total in 15_000..15_999)
        // The in-memory total must also reach the SDK's prefs under sest_totta before the restart
        // below.
        app.waitFor("the total stored") { Storage.instance.prefs().getLong("sest_totta", 0) == total }

        // restartSdk first waits for the SDK's files to be saved, then drops its singletons as a
        // new process would.
        app.restartSdk()
        val again = app.launch()
        settle(LifecycleOwner.instance.timeTracker.listeners)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        again.pause()
        settle(LifecycleOwner.instance.timeTracker.listeners)
        val after = LifecycleOwner.instance.timeTracker.persistedMs
        // After the restart the tracker goes on from the stored total, adding 5 s more, so a count
        // that began again at zero would fall outside this range.
        assertTrue("total $total, after the restart $after", after in total + 5_000..total + 5_999)
    }

    @Test
    fun observersRegisteredForAnActivityHearItsResumePauseAndDestroy() {
        val activity = app.launch()
        val heard = mutableListOf<String>()
        // register ties the observer to this one activity instance.
        HostCallbacks.register(activity.get(), object : LifecycleTarget {
            override fun onResume() { heard += "resume" }
            override fun onPause() { heard += "pause" }
            override fun onDestroy() { heard += "destroy" }
        })
        activity.pause().resume().pause().stop().destroy()
        // LifecycleTarget has no stop callback, so after pause, resume and pause, destroy is the
        // fourth event heard.
        assertEquals(listOf("pause", "resume", "pause", "destroy"), heard)
        // After destroy the activity has no entry left in listenersByActivity.
        assertNull(HostCallbacks.listenersByActivity[activity.get()])
    }
}
