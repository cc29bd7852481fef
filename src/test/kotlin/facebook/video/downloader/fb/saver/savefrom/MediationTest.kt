package facebook.video.downloader.fb.saver.savefrom

import app.ads.SettingsHolder
import app.ads.api.AdId
import app.core.PrefsEditor
import app.core.Storage
import app.mediation.AdNetwork
import com.appbrain.mediation.AppBrainAppBrainInterstitialAdapter
import mediation.ConfigCache
import mediation.LoadError
import mediation.MediationStats
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The ad SDK's mediation (issue 13) from the app's start, against the ad server stand-in's "conf". */
@RunWith(RobolectricTestRunner::class)
class MediationTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun mediateTheInterstitial() {
        // the remote setting as an earlier "ai" left it, and as the stand-in serves it
        app.adServer.settings["medadids"] = AdId.f.toString()
        Storage.init(RuntimeEnvironment.getApplication())
        PrefsEditor(Storage.instance.remoteStore).putString("medadids", AdId.f.toString())
        SettingsHolder.prefs.lookupTime++
        // no series kept from an earlier test
        ConfigCache.instance = null
        ConfigCache().prefs.edit().clear().commit()
    }

    @Test
    fun preloadFetchesTheSeriesSkipsTheMissingAdapterEndsInTheSdkInterstitialAndKeepsTheSeries() {
        app.launch()
        app.waitFor("mediated interstitial loaded") { MainActivity.adLoaded }
        assertEquals(1, app.adServer.actions.count { it == "conf" })
        val loader = MainActivity.interstitialAd.manager.loadedAd
        // AdMob's adapter class isn't in the app: recorded as not found; the SDK's own interstitial loaded
        val stats = MediationStats.getInstance().find(loader.adUnitId)
        assertEquals(LoadError.ADAPTER_NOT_FOUND.code, stats.eventKinds[0])
        assertEquals(AdNetwork.APPBRAIN, loader.queue.current.response.adNetwork)
        assertTrue((loader.queue.current.adapter.b as AppBrainAppBrainInterstitialAdapter).builder.manager.state == 3)

        // a new start within the series' lifetime takes the kept series
        MainActivity.adLoaded = false
        app.launch()
        app.waitFor("second preload") { MainActivity.adLoaded }
        assertEquals(1, app.adServer.actions.count { it == "conf" })
    }
}
