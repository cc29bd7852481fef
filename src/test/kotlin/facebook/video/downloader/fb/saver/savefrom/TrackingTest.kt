/*
 * Checks that the app's screen views reach the tracking endpoint in one batch. The dispatch
 * interval is made long so that only explicit dispatch calls send anything. The first post is
 * failed on purpose, then dispatch is called twice. The run must end with the failure used up, a
 * single recorded batch, and hits for LinkFragment, MainActivity and PlayerActivity.
 */
package facebook.video.downloader.fb.saver.savefrom

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.matomo.sdk.Tracker
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's screen views: tracker -> dispatcher loop (batching.BatchWorker) -> the tracking endpoint on this machine. */
@RunWith(RobolectricTestRunner::class)
class TrackingTest {
    @get:Rule
    val app = AppRule()

    /**
     * The interval is static, so the original value is saved here and restored after each test.
     */
    private val interval = Tracker.dispatchIntervalMs

    @Before
    fun sendOnlyWhenAsked() {
        // 600,000 ms is ten minutes, long enough that the timer never dispatches during a test.
        Tracker.dispatchIntervalMs = 600_000
    }

    @After
    fun reset() {
        Tracker.dispatchIntervalMs = interval
    }

    @Test
    fun screenViewsGoOutInOneBatchAndAFailedPostIsRetried() {
        app.launch()
        Robolectric.buildActivity(PlayerActivity::class.java).setup()
        // Set after launch, so the first tracking post reaches this failure.
        app.server.failTracking = 1
        val dispatcher = (RuntimeEnvironment.getApplication() as Application).getTracker().dispatcher
        // Two calls: the first meets the failed post, the second sends again; afterwards only one
        // batch is recorded.
        dispatcher.dispatch()
        dispatcher.dispatch()
        app.waitFor("screen views") { app.server.trackingBatches.isNotEmpty() }

        assertEquals(0, app.server.failTracking)
        val batch = app.server.trackingBatches.single()
        assertTrue(batch, batch.startsWith("{\"requests\":["))
        // Each hit's url parameter is URL-encoded and sorted before comparing, so the order of the
        // hits doesn't matter.
        assertEquals(listOf("%2FLinkFragment", "%2FMainActivity", "%2FPlayerActivity"),
            app.server.trackingHits.map { Regex("url=([^&]*)").find(it)!!.groupValues[1] }.sorted())
    }
}
