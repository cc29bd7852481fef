/*
 * Exercises the save button end to end, from a link to a page to a file in the app's gallery
 * folder and a row in the downloads tab. The successful save is checked byte for byte against the
 * served video. The failing saves cover an empty field, a 404 video, a body cut off mid-file, a
 * refused connection and an unreachable app server. Each failing save must leave the gallery
 * folder unchanged, empty the pending items and report through a toast. Progress is followed
 * through toasts, because the downloads run off the main thread.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class SaveTest {
    @get:Rule
    val app = AppRule()

    /**
     * Clicks save with the given text in the link field, then idles the main looper so that the
     * click's posted work has run when the helper returns.
     */
    private fun save(activity: MainActivity, link: String) {
        activity.findViewById<EditText>(R.id.linket).setText(link)
        activity.findViewById<View>(R.id.btnsave).performClick()
        shadowOf(activity.mainLooper).idle()
    }

    /**
     * The Movies folder of the app's external files, in a subfolder named after the package, is
     * where saved videos are counted and read back.
     */
    private fun galleryFolder(activity: MainActivity) =
        File(activity.getExternalFilesDir(Environment.DIRECTORY_MOVIES), activity.packageName)

    @Test
    fun savedVideoLandsInTheGalleryAndTheDownloadsTab() {
        // 50,000 bytes cycling 0 to 250 make a truncated or reordered copy fail the byte
        // comparison below.
        val video = ByteArray(50_000) { (it % 251).toByte() }
        app.pages["/clip.mp4"] = 200 to video
        app.page("/clip.html", """<video src="/clip.mp4"></video><title>Clip</title>""")
        val activity = app.launch().get()

        save(activity, "${app.pagesUrl}/clip.html")
        // The toast names the page title, so "Clip" here comes from the page's title tag.
        app.waitFor("download") { ShadowToast.getTextOfLatestToast() == "Download of Clip done" }
        val files = galleryFolder(activity).listFiles()!!
        assertEquals(1, files.size)
        assertArrayEquals(video, files[0].readBytes())
        assertEquals(listOf(files[0]), MainActivity.galleryFiles.toList())

        activity.findViewById<View>(R.id.navigation_download).performClick()
        shadowOf(activity.mainLooper).idle()
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Without an explicit measure and layout the list has no child views to read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        // The row is the title, two spaces, then the percentage done: "Clip" at 100% reads "Clip
        // 100%".
        assertEquals("Clip  100%", (rv.getChildAt(0) as TextView).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_download).visibility)
    }

    @Test
    fun emptyFieldAndMissingVideoTakeTheirPaths() {
        app.page("/gone.html", """<meta property="og:video" content="/gone.mp4">""")
        val activity = app.launch().get()
        // An empty field ends at once with a toast, and no request is made.
        save(activity, "")
        assertEquals("No url indicated", ShadowToast.getTextOfLatestToast())

        // the video's address answers 404, then breaks off mid-file, then refuses: each download ends as failed
        save(activity, "${app.pagesUrl}/gone.html")
        // "/gone.mp4" is not registered, so it answers 404; the page has no title, which leaves
        // two spaces in "Download of  failed".
        app.waitFor("404") { ShadowToast.getTextOfLatestToast() == "Download of  failed" }
        val cut = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The headers announce 50,000 bytes, but only 100 are written before the exchange closes,
        // so the download breaks off mid-file.
        cut.createContext("/") { it.sendResponseHeaders(200, 50_000); it.responseBody.write(ByteArray(100)); it.close() }
        cut.start()
        app.page("/cut.html", """<video src="http://127.0.0.1:${cut.address.port}/cut.mp4"></video><title>Cut</title>""")
        save(activity, "${app.pagesUrl}/cut.html")
        app.waitFor("cut") { ShadowToast.getTextOfLatestToast() == "Download of Cut failed" }
        // With this server stopped, the next save of the same page meets a refused connection.
        cut.stop(0)
        save(activity, "${app.pagesUrl}/cut.html")
        // The last toast repeats the previous text, so the wait counts every toast shown in this
        // test instead of comparing the text.
        app.waitFor("refused") { ShadowToast.shownToastCount() == 7 }
        assertEquals("Download of Cut failed", ShadowToast.getTextOfLatestToast())
        // None of the failed downloads may leave a partial file behind.
        assertEquals(0, galleryFolder(activity).list()!!.size)
        assertTrue(MainActivity.pendingItems.isEmpty())

        // the app server can't be reached: the save ends as for a page without a video
        val kept = galleryFolder(activity).list()!!.size
        // With app.server stopped, the save's request to it fails.
        app.server.stop()
        save(activity, "${app.pagesUrl}/gone.html")
        app.waitFor("the failed post") { ShadowToast.getTextOfLatestToast() == "Please try other url. No video found." }
        // The loading dialog must be dismissed even when the request fails.
        assertFalse(activity.loadingDialog!!.isShowing)
        assertEquals(kept, galleryFolder(activity).list()!!.size)
    }
}
