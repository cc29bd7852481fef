/*
 * Checks the ad SDK's start against AdServer. The manifest check sets configValid, and the "ai"
 * reply changes medbaloti from its default of 5000 to 2500 and puts the shared settings into the
 * app's default preferences. Those values survive restartSdk without a second "ai" request. When
 * the first request is answered with 500, the default stays.
 */
package facebook.video.downloader.fb.saver.savefrom

import ads.SdkInitializer
import app.ads.PreferenceStats
import app.core.Storage
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ad SDK's start from the app: the manifest check, the remote settings ("ai") from the stand-in, kept over a restart. */
@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    @get:Rule
    val app = AppRule()

    /**
     * A result of 5000 means no remote medbaloti value has been stored.
     */
    private fun timeout() = PreferenceStats.getLong("medbaloti", 5000L)

    /**
     * Counts the requests that AdServer recorded with action "ai".
     */
    private fun settingsFetches() = app.adServer.actions.count { it == "ai" }

    @Test
    fun theSdkStartsFetchesItsSettingsAndKeepsThemOverARestart() {
        app.adServer.settings["medbaloti"] = "2500"
        app.adServer.sharedSettings["app_flag"] = "on"
        app.launch()
        app.waitFor("the manifest check") { SdkInitializer.instance?.configValid == true }
        app.waitFor("the remote settings") { timeout() == 2500L }
        // the "shared" settings go to the app's own default preferences
        assertEquals("on", Storage.instance.sharedPrefs.getString("app_flag", null))

        app.restartSdk()
        app.launch()
        app.waitFor("the manifest check") { SdkInitializer.instance?.configValid == true }
        assertEquals(2500L, timeout())
        // Exactly one fetch over two starts: the second start runs on the stored settings.
        assertEquals(1, settingsFetches())
    }

    @Test
    fun aServerErrorLeavesTheDefaults() {
        app.adServer.settings["medbaloti"] = "2500"
        // Only the next request is answered with 500.
        app.adServer.failRequests = 1
        app.launch()
        // The wait for the request comes first, so that the default is checked after the failed
        // answer and not before any answer.
        app.waitFor("the settings request") { settingsFetches() == 1 }
        app.waitFor("the SDK's start") { SdkInitializer.instance?.configValid == true }
        assertEquals(5000L, timeout())
    }
}
