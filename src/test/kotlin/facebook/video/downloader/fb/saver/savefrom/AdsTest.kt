/*
 * Robolectric tests for what MainActivity does with the review prompt and its ads after launch.
 * They run through AppRule's local servers and its waitFor polling. Before each test the three
 * MainActivity delays are set to 0, so the java.util.Timer tasks, which run on real time, fire at
 * once. After each test the delays are restored and StartAppAd.testAdAvailable is turned off
 * again, so a later test sees no StartApp ad. Several checks read MainActivity's companion state
 * (adLoader, adLoaded, interstitialAd), which the launched activity fills in.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.content.DialogInterface
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.ads.api.AdId
import app.ads.api.LoadError
import com.appbrain.AppBrainBanner
import com.startapp.sdk.adsbase.StartAppAd
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import recycler.ActivityCallback
import java.util.Timer
import kotlin.concurrent.schedule

/** The review prompt and the ads that MainActivity starts; the timers are shortened, as java.util.Timer runs on real time. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @get:Rule
    val app = AppRule()

    /**
     * Captured when the instance is built, before shortTimers runs, because JUnit builds a new
     * instance for each test; reset writes these back by index, so the order here must match
     * reset's.
     */
    private val delays = listOf(MainActivity.reviewDelay, MainActivity.adDelay, MainActivity.retryDelay)

    @Before
    fun shortTimers() {
        MainActivity.reviewDelay = 0
        MainActivity.adDelay = 0
        MainActivity.retryDelay = 0
    }

    @After
    fun reset() {
        MainActivity.reviewDelay = delays[0]
        MainActivity.adDelay = delays[1]
        MainActivity.retryDelay = delays[2]
        StartAppAd.testAdAvailable = false
    }

    // a cancelled Timer refuses new tasks
    private fun Timer.cancelled() = runCatching { schedule(3_600_000) {} }.isFailure

    @Test
    fun reviewPromptShowsOnceAndOpensTheStorePage() {
        val activity = app.launch().get()
        // The prompt is scheduled from a timer thread, so the test polls the main looper until a
        // dialog has been shown instead of idling once.
        app.waitFor("review dialog") { ShadowDialog.getLatestDialog() != null }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Please rate us with *****", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping the positive button must both record the "review" flag in the DATA preferences
        // and start the store page for this package.
        assertTrue(activity.getSharedPreferences("DATA", 0).getBoolean("review", false))
        assertEquals("market://details?id=${activity.packageName}",
            shadowOf(activity.application).nextStartedActivity.dataString)

        val again = app.launch().get()
        // A second launch must not prompt again: once its reviewTimer refuses new tasks its check
        // is over, and the count of shown dialogs must still be 1.
        app.waitFor("second review check") { again.reviewTimer.cancelled() }
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun failedStartAppInterstitialLoadsTheSdkInterstitial() {
        val activity = app.launch().get()
        // Reading adLoader.context may throw before the loader is set, hence runCatching; the loop
        // ends once the loader was built with this activity.
        app.waitFor("SDK interstitial") { runCatching { MainActivity.adLoader.context }.getOrNull() === activity }
        assertEquals(AdId.DEFAULT, MainActivity.adLoader.request.adId)
        assertTrue(MainActivity.adLoader.callback is ActivityCallback)
        // loaded, it shows as StartApp's ad does
        app.waitFor("SDK interstitial shown") { shadowOf(activity).peekNextStartedActivity()?.component?.className == "com.appbrain.AppBrainActivity" }
    }

    @Test
    fun availableStartAppInterstitialIsShown() {
        // Set before launch so StartApp reports an ad that the activity then shows; reset turns it
        // off again.
        StartAppAd.testAdAvailable = true
        val activity = app.launch().get()
        app.waitFor("StartApp interstitial shown") { activity.startAppInterstitial.shown }
    }

    @Test
    fun failedStartAppBannerPutsTheSdkBannerInTheLayout() {
        val layout = app.launch().get().findViewById<LinearLayout>(R.id.adlayout)
        // A single idle with no polling is enough here, and the layout must then hold exactly one
        // child, the SDK banner.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, layout.childCount)
        assertTrue(layout.getChildAt(0) is AppBrainBanner)
    }

    @Test
    fun failedSdkInterstitialIsLoadedAgainOnceAfterTheRetryDelay() {
        val activity = app.launch().get()
        app.waitFor("SDK interstitial preloaded") { MainActivity.adLoaded }
        val first = MainActivity.interstitialAd
        // Two failures arrive in a row through the loaded ad's callback; retryCount stays at 1
        // because the second one comes while the first retry is still pending.
        repeat(2) { first.callback.onAdFailed(LoadError.NO_FILL) }
        // the second failure comes while the retry is pending: one retry
        assertEquals(1, activity.retryCount)
        // With retryDelay at 0 the retry soon puts a new object in MainActivity.interstitialAd;
        // the identity comparison detects it.
        app.waitFor("retry") { MainActivity.interstitialAd !== first }
        // the new interstitial loads from the stand-in, which ends the retries
        app.waitFor("loaded again") { MainActivity.adLoaded }
        // A successful load brings retryCount back to 0.
        assertEquals(0, activity.retryCount)
    }
}
