package facebook.video.downloader.fb.saver.savefrom

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ads.BannerView
import app.ads.PreferenceStats
import app.core.AppContext
import app.core.PrefsEditor
import app.core.Storage
import app.display.DisplayUnits
import com.appbrain.AppBrainBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The ad SDK's banner that MainActivity adds when StartApp has none (issue 11). */
@RunWith(RobolectricTestRunner::class)
class BannerTest {
    @get:Rule
    val app = AppRule()

    @Before
    fun usedForAMinute() {
        // the user has had the app open for a minute (SampleDecider asks 5 s)
        AppContext.init(RuntimeEnvironment.getApplication())
        PrefsEditor(Storage.instance.prefs()).putLong("sest_totta", 60_000)
    }

    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * single() passes only if exactly one text view shows this text, so each lookup also asserts.
     */
    private fun text(banner: AppBrainBanner, text: String) = texts(banner).single { it.text.toString() == text }

    /** Starts the app with a remote setting served by the stand-in, and shows its window once the setting is in. */
    private fun launchBanner(key: String, value: String): Pair<MainActivity, AppBrainBanner> {
        // Set before the launch, so the first ping brings the setting.
        app.adServer.settings[key] = value
        val activity = app.launch().get()
        val layout = activity.findViewById<LinearLayout>(R.id.adlayout)
        // The banner view is in the layout early, but its load depends on the setting having
        // arrived, so both are awaited.
        app.waitFor("banner and settings") { layout.childCount == 1 && PreferenceStats.getString(key, null) == value }
        // Robolectric leaves the window hidden (a device shows it): the banner loads once it is shown
        ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView.viewRootImpl, "dispatchAppVisibility",
            ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        return activity to layout.getChildAt(0) as AppBrainBanner
    }

    @Test
    fun theServersOfferShowsAndItsButtonOpensIt() {
        val (activity, banner) = launchBanner("nbp", "1") // every load asks the server
        app.waitFor("offer") { banner.childCount == 1 }
        assertTrue("ba" in app.adServer.actions)
        // full width (the layout's MATCH_PARENT), the standard 50 dp high
        assertEquals(activity.findViewById<View>(R.id.adlayout).width, banner.width)
        // 50 dp converted at the test's screen density.
        assertEquals(DisplayUnits.toPixels(50f), banner.height)
        text(banner, "A free app for ad 1")

        // a first tap on the row only shows the "already clicked" label; its button opens the offer
        val button = text(banner, "Download")
        assertEquals(View.GONE, button.visibility)
        (text(banner, "Offer 1").parent.parent as View).performClick()
        assertEquals(View.VISIBLE, button.visibility)
        (button.parent as View).performClick()
        val offer = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, offer.action)
        // The click goes through the SDK server's /click with the package and a bt parameter, not
        // straight to the store.
        assertTrue(offer.dataString!!.startsWith("${app.adServer.url()}/click?package=com.example.offer1&bt="))
    }

    @Test
    @Config(qualifiers = "w280dp")
    fun aNarrowScreensOfferShowsItsName() {
        val (_, banner) = launchBanner("nbp", "1")
        app.waitFor("offer") { banner.childCount == 1 }
        text(banner, "Offer 1")
    }

    @Test
    fun theHouseBannersButtonOpensTheSdksOffers() {
        val (activity, banner) = launchBanner("nbp", "0")
        app.waitFor("house banner") { banner.childCount == 1 }
        text(banner, "Free apps for you")
        text(banner, "Download").performClick()
        assertEquals("com.appbrain.AppBrainActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannerModeMinusOneShowsNoBanner() {
        val (_, banner) = launchBanner("banner_mode", "-1")
        // Awaits a started, finished load, so the empty banner is the result and not a load still
        // running.
        app.waitFor("load done") { (banner.lifecycle as BannerView).run { started && !loading } }
        assertEquals(0, banner.childCount)
    }
}
