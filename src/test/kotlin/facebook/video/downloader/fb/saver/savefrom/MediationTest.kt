package facebook.video.downloader.fb.saver.savefrom

import android.os.Looper
import android.widget.LinearLayout
import app.ads.SettingsHolder
import app.ads.api.AdId
import app.core.AppContext
import app.core.PrefsEditor
import app.core.Storage
import app.mediation.AdNetwork
import com.appbrain.AppBrainBanner
import com.appbrain.inmobi.InMobiAppBrainInterstitialAdapter
import com.appbrain.mediation.AppBrainAppBrainInterstitialAdapter
import mediation.InterstitialState
import mediation.LoadError
import mediation.MediationStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The ad SDK's mediation (issue 13) from the app's start, against the ad server stand-in's "conf". */
@RunWith(RobolectricTestRunner::class)
class MediationTest {
    @get:Rule
    val app = AppRule()

    /** A remote setting as an earlier "ai" left it, and as the stand-in serves it. */
    private fun remote(key: String, value: String) {
        app.adServer.settings[key] = value
        // Storage.instance is used next and needs AppContext set up first.
        AppContext.init(RuntimeEnvironment.getApplication())
        // The value is written both on the server and locally, so it holds from the first start
        // without waiting for an "ai" fetch.
        PrefsEditor(Storage.instance.settings()).putString(key, value)
    }

    /** The ad id that mediates ("medadids"). */
    private fun mediate(adId: AdId) {
        remote("medadids", adId.toString())
        SettingsHolder.prefs.lookupTime++
    }

    @Test
    fun preloadFetchesTheSeriesSkipsTheMissingAdapterEndsInTheSdkInterstitialAndKeepsTheSeries() {
        mediate(AdId.INTERSTITIAL)
        // adLoaded is a static flag that outlives a launch. It is reset so the wait only sees this
        // launch's load.
        MainActivity.adLoaded = false
        val activity = app.launch().get()
        app.waitFor("mediated interstitial loaded") { MainActivity.adLoaded }
        // One "conf" fetch builds the series.
        assertEquals(1, app.adServer.actions.count { it == "conf" })
        val loader = MainActivity.interstitialAd.manager.loadedAd
        // AdMob's adapter class isn't in the app: recorded as not found; the SDK's own interstitial loaded
        val stats = MediationStats.getInstance().find(loader.placement)
        // The first recorded event is the missing AdMob adapter, which comes ahead of the SDK's
        // own entry.
        assertEquals(LoadError.ADAPTER_NOT_FOUND.code, stats.eventKinds[0])
        assertEquals(AdNetwork.APPBRAIN, loader.queue.current.networkConfig.network)
        assertEquals(3, (loader.queue.current.adapter.b as AppBrainAppBrainInterstitialAdapter).loader.manager.state)
        // shown through the mediated ad: the SDK's interstitial screen opens
        assertTrue(MainActivity.interstitialAd.show(activity))
        // The interstitial screen is started asynchronously after show().
        app.waitFor("interstitial screen") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.appbrain.AppBrainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(InterstitialState.OPENED, loader.queue.current.state)

        // a new start within the series' lifetime takes the kept series
        MainActivity.adLoaded = false
        app.launch()
        app.waitFor("second preload") { MainActivity.adLoaded }
        // Still one "conf": the second start reused the kept series instead of fetching again.
        assertEquals(1, app.adServer.actions.count { it == "conf" })
    }

    @Test
    fun bannerWaterfallShowsTheSdkBanner() {
        mediate(AdId.BANNER)
        // a user who has had the app open for a minute: the SDK's banner shows (SampleDecider)
        PrefsEditor(Storage.instance.prefs()).putLong("sest_totta", 60_000)
        remote("nbp", "0")
        val layout = app.launch().get().findViewById<LinearLayout>(R.id.adlayout)
        val banner = layout.getChildAt(0) as AppBrainBanner
        app.waitFor("mediated banner shown") { banner.childCount > 0 }
        // the SDK's own banner for the same id, chosen after AdMob's adapter was not found
        val shown = banner.getChildAt(0) as AppBrainBanner
        assertEquals(AdId.BANNER, shown.adId)
        assertTrue(shown.childCount > 0)

        // "medbarefti" (60 s) later a new waterfall, on the kept series, shows a new banner
        shadowOf(Looper.getMainLooper()).idleFor(60, TimeUnit.SECONDS)
        // The check is by identity: the refresh must put in a new banner view, not keep `shown`.
        app.waitFor("refreshed banner") { banner.childCount > 0 && banner.getChildAt(0) !== shown }
        assertEquals(1, app.adServer.actions.count { it == "conf" })
    }

    @Test
    fun whenEveryEntryFailsNoFillReachesTheListenerAfterTheWait() {
        // InMobi's test adapter takes the request and never answers
        mediate(AdId.INTERSTITIAL)
        app.adServer.mediation.networks = intArrayOf(5)
        // The count is read before launch, so the wait only sees a request made by this start.
        val asked = InMobiAppBrainInterstitialAdapter.requests
        val activity = app.launch().get()
        app.waitFor("InMobi asked") { InMobiAppBrainInterstitialAdapter.requests > asked }
        val loader = MainActivity.interstitialAd.manager.loadedAd
        // after the load timeout (5 s) the loader waits (10 s) for a late answer, then tells the app
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS)
        // At 5 s the entry has timed out, but the app has not been told yet.
        assertEquals(InterstitialState.LOADING_TIMEOUT, loader.queue.items[0].state)
        assertEquals(0, activity.retryCount)
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS)
        // At 15 s in all (5 s timeout + 10 s wait), no fill reaches the app once.
        assertEquals(1, activity.retryCount)
    }
}
