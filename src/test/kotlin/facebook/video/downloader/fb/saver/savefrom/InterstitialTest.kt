package facebook.video.downloader.fb.saver.savefrom

import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdEventType
import app.ads.AdRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The ad SDK's interstitial (issue 12): preloaded at start, shown before a gallery video, the player opens when it closes. */
@RunWith(RobolectricTestRunner::class)
class InterstitialTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun preloadedAtStartShownBeforeTheVideoAndThePlayerOpensWhenItCloses() {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), context.packageName)
        folder.mkdirs()
        File(folder, "clip.mp4").writeText("a")
        val activity = app.launch().get()
        app.waitFor("interstitial preloaded") { MainActivity.adLoaded }

        activity.findViewById<View>(R.id.navigation_gallery).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        rv.getChildAt(0).performClick()
        app.waitFor("interstitial screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val screen = shadowOf(activity).nextStartedActivity
        assertEquals("com.appbrain.AppBrainActivity", screen.component!!.className)
        // the player waits for the interstitial, and a second show while it is up is refused
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(MainActivity.interstitialAd.show(activity))

        // the screen closes: its panel reports the dismissal under the listener id it was given
        AdRegistry.dispatchEvent(screen.getIntExtra("aid", -1), AdEventType.DISMISSED)
        app.waitFor("player") { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(PlayerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(MainActivity.adLoaded)
    }
}
