/*
 * Robolectric tests of the ad SDK's interstitial in the gallery flow. After start the interstitial
 * is preloaded, and a tap on a video starts AppBrainActivity instead of the player; PlayerActivity
 * starts only once that screen has finished. startWithAVideo writes one clip, launches, waits for
 * MainActivity.adLoaded and switches to the gallery. tapVideo lays out the list, taps the first
 * row and peeks at which activity was started. openScreen runs the recorded intent as an activity
 * and returns it with its page layout. closeAndOpenThePlayer destroys the finished screen and
 * expects the player next, and the tests call these helpers in that order.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialManager
import app.ads.api.InterstitialListener
import app.ads.api.LoadError
import com.appbrain.AppBrainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File
import java.net.URL
import java.time.Duration

/** The ad SDK's interstitial (issue 12): preloaded at start, shown before a gallery video, the player opens when it closes. */
@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @get:Rule
    val app = AppRule()

    private fun startWithAVideo(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), context.packageName)
        folder.mkdirs()
        File(folder, "clip.mp4").writeText("a")
        val activity = app.launch().get()
        app.waitFor("interstitial preloaded") { MainActivity.adLoaded }
        activity.findViewById<View>(R.id.navigation_gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun tapVideo(activity: MainActivity): String? {
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Peeking leaves the intent queued, so openScreen can still take it with
        // nextStartedActivity.
        return shadowOf(activity).peekNextStartedActivity()?.component?.className
    }

    /** The SDK screen the tap started, run as the system would; its page is the first child of its layout. */
    private fun openScreen(activity: MainActivity): Pair<ActivityController<AppBrainActivity>, ViewGroup> {
        val screen = Robolectric.buildActivity(AppBrainActivity::class.java, shadowOf(activity).nextStartedActivity).setup()
        // The controller is returned along with the layout, so a test can both drive the screen's
        // lifecycle and inspect its views.
        return screen to screen.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    }

    private fun closeAndOpenThePlayer(activity: MainActivity, screen: ActivityController<AppBrainActivity>) {
        assertTrue(screen.get().isFinishing)
        // The player intent is awaited only after the screen has gone through pause, stop and
        // destroy, hence waitFor instead of an immediate check.
        screen.pause().stop().destroy()
        app.waitFor("player") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun preloadedAtStartShownBeforeTheVideoAndThePlayerOpensWhenItCloses() {
        val activity = startWithAVideo()
        assertEquals(0, activity.retryCount)
        // The app's own listener is kept, and each wrapped call below forwards to it, so the
        // behaviour stays the same while events records the order of presented, clicked and
        // dismissed.
        val appListener = MainActivity.interstitialAd.callback
        val events = mutableListOf<String>()
        MainActivity.interstitialAd.callback = object : InterstitialListener {
            override fun onAdLoaded() = appListener.onAdLoaded()
            override fun onAdFailed(error: LoadError) = appListener.onAdFailed(error)
            override fun onPresented() { events += "shown"; appListener.onPresented() }
            override fun onClick() { events += "clicked"; appListener.onClick() }
            override fun onDismissed(clicked: Boolean) { events += "dismissed $clicked"; appListener.onDismissed(clicked) }
        }

        assertEquals(AppBrainActivity::class.java.name, tapVideo(activity))
        val (screen, layout) = openScreen(activity)
        // the player waits for the interstitial, and a second show while it is up is refused
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(MainActivity.interstitialAd.show(activity))

        // the page is the stand-in's house offer; tapping its store link opens the store and closes the screen
        val web = layout.getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(app.adServer.url() + "/offerwall/?type=interstitial"))
        // Fetches the offer page over HTTP from the local ad server and takes the first market:
        // link in it.
        val offer = Regex("href=\"(market:[^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        // A true result means the client handled the link itself; the store intent is then started
        // from the ad screen, not from MainActivity.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, offer))
        assertEquals(offer, shadowOf(screen.get()).nextStartedActivity.dataString)
        closeAndOpenThePlayer(activity, screen)
        assertEquals(listOf("shown", "clicked", "dismissed true"), events)
        // After the dismissal adLoaded is false, which is what lets the next tap go straight to
        // the player.
        assertFalse(MainActivity.adLoaded)

        // the interstitial is used up: the next video opens at once
        assertEquals(PlayerActivity::class.java.name, tapVideo(activity))
    }

    @Test
    fun insideTheCooldownOfAFailedLoadThePlayerOpensAtOnceAndAfterItTheInterstitialShows() {
        val activity = startWithAVideo()
        // a failed load of the placement, as the SDK's listener wrapper records it
        InterstitialManager.failedLoadTimes.record(MainActivity.interstitialAd.request.adId)
        // With a failed load recorded just now, the tap starts the player directly.
        assertEquals(PlayerActivity::class.java.name, tapVideo(activity))
        // Takes the player intent off the queue, so the next tapVideo peek reports only the start
        // that tap makes.
        shadowOf(activity).nextStartedActivity

        // Two seconds of looper time move past the cooldown, so the next tap shows the
        // interstitial.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(AppBrainActivity::class.java.name, tapVideo(activity))
        val (screen, layout) = openScreen(activity)
        // Back goes back in the page while it has history, then closes the screen
        val web = layout.getChildAt(0) as WebView
        shadowOf(web).setCanGoBack(true)
        screen.get().onBackPressed()
        // While the page has history, Back calls goBack once and leaves the screen open.
        assertEquals(1, shadowOf(web).goBackInvocations)
        assertFalse(screen.get().isFinishing)
        shadowOf(web).setCanGoBack(false)
        // With no history left, Back finishes the screen, which closeAndOpenThePlayer checks.
        screen.get().onBackPressed()
        closeAndOpenThePlayer(activity, screen)
    }

    @Test
    fun theOfferPageShowsItsSpinnerUntilThePageTimeoutAndItsErrorLineOnAFailure() {
        val activity = startWithAVideo()
        tapVideo(activity)
        val (_, layout) = openScreen(activity)
        val web = layout.getChildAt(0) as WebView
        val (spinner, error) = layout.getChildAt(1) to layout.getChildAt(2)
        val client = shadowOf(web).webViewClient
        val url = shadowOf(web).lastLoadedUrl

        // The client's callbacks are called directly, so their effect on the spinner and the error
        // line can be checked step by step.
        client.onPageStarted(web, url, null)
        assertEquals(View.VISIBLE, spinner.visibility)
        assertEquals(View.GONE, error.visibility)
        client.onPageFinished(web, url)
        // rred_t (10 s by default) after the last page finished
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        // At 9 s the spinner is still shown; one more second reaches 10 s and hides it.
        assertEquals(View.VISIBLE, spinner.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, spinner.visibility)

        // A received error makes the error line visible.
        client.onReceivedError(web, -2, "offline", url)
        assertEquals(View.VISIBLE, error.visibility)
    }
}
