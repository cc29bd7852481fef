/*
 * Robolectric tests of the gallery tab. Videos in the app's Movies folder are listed newest first,
 * and a tap opens PlayerActivity on that file; an empty folder shows a single placeholder row.
 * galleryRows switches to the tab, idles the looper and lays out the RecyclerView by hand, so its
 * rows exist as child views the tests can read.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class GalleryTest {
    @get:Rule
    val app = AppRule()

    private fun galleryRows(activity: MainActivity): RecyclerView {
        activity.findViewById<View>(R.id.navigation_gallery).performClick()
        shadowOf(activity.mainLooper).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // The child views read by the tests exist only after a measure and layout pass; 1000 by
        // 1000 pixels leaves room for both rows.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        return rv
    }

    @Test
    fun galleryListsNewestFirstAndOpensThePlayer() {
        val context = RuntimeEnvironment.getApplication()
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), context.packageName)
        folder.mkdirs()
        File(folder, "old.mp4").apply { writeText("a"); setLastModified(1_000_000) }
        // Modification times of 1,000,000 and 2,000,000 ms give a known order: new.mp4 must come
        // first.
        val new = File(folder, "new.mp4").apply { writeText("b"); setLastModified(2_000_000) }

        val activity = app.launch().get()
        // with no SDK interstitial loaded the player opens at once (InterstitialTest: with one loaded)
        app.waitFor("SDK interstitial preloaded") { MainActivity.adLoaded }
        // Clearing the flag makes the tap skip the interstitial, so the click below starts the
        // player directly.
        MainActivity.adLoaded = false
        val rv = galleryRows(activity)
        assertEquals(listOf("new.mp4", "old.mp4"), (0 until rv.childCount).map { (rv.getChildAt(it) as TextView).text.toString() })

        rv.getChildAt(0).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerActivity::class.java.name, intent.component!!.className)
        assertEquals(new.path, intent.getStringExtra("url"))
        // The shadow only records the started intent, so the test runs it as an activity by hand;
        // the player must be loaded with the same file path.
        val player = Robolectric.buildActivity(PlayerActivity::class.java, intent).setup().get()
        val item = player.findViewById<StyledPlayerView>(R.id.player).player!!.currentMediaItem!!
        assertEquals(new.path, item.localConfiguration!!.uri.path)
    }

    @Test
    fun emptyGalleryShowsItsEmptyRow() {
        val rv = galleryRows(app.launch().get())
        assertEquals("No videos yet", (rv.getChildAt(0) as TextView).text.toString())
    }
}
