/*
 * Covers the ad SDK's event log and telemetry upload, and its advertising id lookup, against
 * AdServer. Events and records are stored, survive an SDK restart and are removed once a flush
 * uploads them. A record is uploaded ten seconds after it is made, unless the remote convoff is 1.
 * State changes close the previous state with its duration. `idleFor` advances the main looper's
 * clock and then gives other threads a short time to finish the work that came due.
 */
package facebook.video.downloader.fb.saver.savefrom

import ads.AdvertisingInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import app.ads.ActiveTimeTracker
import app.ads.AdvertisingIdProvider
import app.ads.BatchStore
import app.ads.EventLogger
import app.ads.EventLoggerHolder
import app.ads.PreferenceStats
import app.ads.TrackingLog
import app.bundle.Batch
import app.bundle.Event
import app.bundle.Metric
import app.bundle.RecordMessage
import app.tasks.FlushScheduler
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad SDK's events and telemetry batches, uploaded to the ad server stand-in; its advertising id lookup. */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {
    @get:Rule
    val app = AppRule()

    /**
     * Builds a batch from what BatchStore still holds and lists the record titles, so a title
     * missing here has been sent or never recorded.
     */
    private fun pendingRecords() = (BatchStore.newBatch().build() as Batch).rules_.map { (it as RecordMessage).title }

    /**
     * After the clock jump, the 300 ms sleep lets work on other threads, such as the upload
     * request, finish before the test checks.
     */
    private fun idleFor(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(300)
    }

    @Test
    fun anEventSurvivesARestartAndIsUploadedWithTheNextFlush() {
        app.launch()
        // Logged before the restart, so finding it afterwards shows the event was stored and not
        // only held in memory.
        TrackingLog.instance.log("1", "test_event")

        app.restartSdk()
        app.launch()
        assertTrue(EventLogger().events.any { (it as Event).name_ == "test_event" })

        // A delay of 0 asks for the flush straight away.
        FlushScheduler.schedule(0L)
        app.waitFor("the upload") { "event test_event" in app.adServer.telemetry }
        // AdServer notes "source" when it reads the batch's source field, so it heads the
        // telemetry list.
        assertEquals("source", app.adServer.telemetry[0])
        // The event has to leave the stored log once its upload succeeds.
        app.waitFor("the sent event to go") { EventLoggerHolder.instance.events.none { (it as Event).name_ == "test_event" } }
    }

    @Test
    fun aTelemetryRecordIsSentTenSecondsAfterItIsRecorded() {
        app.launch()
        // This call makes a record titled active_5m, as the wait below confirms.
        ActiveTimeTracker.reportThreshold(299_000L, 301_000L, 300_000L, "active_5m")
        app.waitFor("the record") { "active_5m" in pendingRecords() }

        // At 9,900 ms the record must still be unsent; the next 100 ms reach the 10,000 ms mark,
        // and the upload then happens.
        idleFor(9_900)
        assertFalse("record active_5m" in app.adServer.telemetry)
        idleFor(100)
        app.waitFor("the upload") { "record active_5m" in app.adServer.telemetry }
        assertFalse("active_5m" in pendingRecords())
    }

    @Test
    fun withTheRemoteConvoffNothingIsRecorded() {
        // convoff is served as a remote setting, and the test waits until it has been stored
        // before recording.
        app.adServer.settings["convoff"] = "1"
        app.launch()
        app.waitFor("the remote settings") { PreferenceStats.getInt("convoff", 0) == 1 }

        ActiveTimeTracker.reportThreshold(299_000L, 301_000L, 300_000L, "active_5m")
        // 11,000 ms is past the 10 s upload delay, so a missing upload here is meaningful.
        idleFor(11_000)
        assertFalse("active_5m" in pendingRecords())
        assertFalse("record active_5m" in app.adServer.telemetry)
    }

    @Test
    fun aNewStateClosesThePreviousOneWithItsDuration() {
        app.launch()
        // Clearing earlier events lets the indices below count only this test's events.
        EventLoggerHolder.instance.events.clear()
        val logger = EventLogger()
        logger.recordState("screen", "home", "a")
        // The metric's offset is in milliseconds; the closing tag gives it in whole seconds, so an
        // offset of 12,345 reads "time=12".
        val start = (logger.eventStore.tracker["screen"] as Metric).offset_
        // Waiting just over a second makes the recorded delta at least 1.
        Thread.sleep(1_100)
        logger.recordState("screen", "menu", "b")

        val events = EventLoggerHolder.instance.events.map { it as Event }
        // Three events: the home state, the closing event of kind 7 for home with its time and
        // delta, then the menu state.
        assertEquals(listOf(1, 7, 1), events.map { it.kind_ })
        assertEquals("home", events[1].group_)
        val (time, delta) = events[1].tag_.split("&delta=")
        assertEquals("time=${start / 1000}", time)
        assertTrue(delta.toLong() >= 1)
        assertEquals("menu", events[2].group_)
    }

    @Test
    fun theAdvertisingIdLookupFallsBackToItsOwnAndCachesWhatItGets() {
        // started by the SDK's start; no Play services here, and no Play Store: null is cached
        app.launch()
        val atStart = AdvertisingIdProvider.instance
        // The latch reaching zero within 5 s means the lookup has finished; with neither service
        // present, it cached null.
        assertTrue((atStart.source as CountDownLatch).await(5, TimeUnit.SECONDS))
        assertNull(atStart.cachedValue)

        val context = RuntimeEnvironment.getApplication()
        // Installing com.android.vending lets the lookup go on to bind the service registered
        // below.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        // Answers transaction code 1 with the id string and every other code with the int 1, which
        // the lookup reads as limitAdTracking true.
        val service = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                reply!!.writeNoException()
                if (code == 1) reply.writeString("ad-id-1") else reply.writeInt(1)
                return true
            }
        }
        // Routes a bind with this intent to the binder above, so the lookup talks to it in place
        // of a real service.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
            ComponentName("com.google.android.gms", "AdvertisingIdService"), service)
        val provider = AdvertisingIdProvider(0)
        // The lookup ends asynchronously; the latch count reaching zero marks that the value is
        // cached.
        app.waitFor("the lookup") { (provider.source as CountDownLatch).count == 0L }
        val info = provider.cachedValue as AdvertisingInfo
        assertEquals("ad-id-1", info.id)
        assertTrue(info.limitAdTracking)
    }
}
