/*
 * Drives MainActivity's link screen under Robolectric against pages that the `app` rule registers
 * and serves. A pasted or typed link leads to a preview: the title comes from the page's og:title,
 * and the player gets the og:video address resolved against the page. A page without a video shows
 * a message in the same title view. A redirecting link is followed for the preview, but the
 * browser tab loads the link as typed. Loading is asynchronous, so every check on the preview
 * polls with `waitFor` instead of asserting straight after the click.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.android.exoplayer2.ui.StyledPlayerView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LinkTest {
    /**
     * The get: target puts the rule annotation on the property's getter, which is where JUnit
     * looks for a public rule on a Kotlin class.
     */
    @get:Rule
    val app = AppRule()

    /**
     * The preview title must be "Cat video" from og:title, not "T" from the title tag, and the
     * relative "/cat.mp4" must come back as pagesUrl + "/cat.mp4".
     */
    private val videoPage = """<html><head><title>T</title><meta property="og:title" content="Cat video">
        <meta property="og:video" content="/cat.mp4"></head></html>"""

    /**
     * Reads the text of the preview title view as a plain string, so it can be compared inside the
     * polled conditions.
     */
    private fun MainActivity.title() = findViewById<TextView>(R.id.tv_preview_title).text.toString()

    @Test
    fun pastedLinkShowsItsVideoAndClearEmptiesTheScreen() {
        app.page("/cat.html", videoPage)
        val controller = app.launch()
        val activity = controller.get()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip has to be in place before the paste button is clicked, since the click takes
        // the link from the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "${app.pagesUrl}/cat.html"))

        activity.findViewById<View>(R.id.pastelinkbtn).performClick()
        app.waitFor("preview") { activity.title() == "Cat video" }
        assertEquals("${app.pagesUrl}/cat.html", activity.findViewById<EditText>(R.id.linket).text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.iv_close).visibility)
        val player = activity.findViewById<StyledPlayerView>(R.id.player).player!!
        // Shows the relative og:video address "/cat.mp4" resolved against the page's address
        // before it was handed to the player.
        assertEquals("${app.pagesUrl}/cat.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        activity.findViewById<View>(R.id.iv_close).performClick()
        // Runs the UI work that the close click posted to the main looper, so the field, close
        // icon and preview are checked after it has run.
        shadowOf(activity.mainLooper).idle()
        assertEquals("", activity.findViewById<EditText>(R.id.linket).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.iv_close).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.layout_preview).visibility)

        // the app goes to the background and back twice: onStop released the player the first time
        controller.pause().stop().restart().start().resume().pause().stop()
    }

    @Test
    fun enteredLinkWithoutVideoSaysSo() {
        // This page has neither og:video nor a video tag, so the lookup ends on the no-video path.
        app.page("/text.html", "<html><title>Nothing</title></html>")
        val activity = app.launch().get()
        val field = activity.findViewById<EditText>(R.id.linket)
        field.setText("${app.pagesUrl}/text.html")
        // Sending IME_ACTION_GO to the field starts the same lookup as pasting, without clicking
        // any button.
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        app.waitFor("no video") { activity.title() == "Please try other url. No video found." }
        // The loading view must be hidden again once the no-video message is shown.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading).visibility)
    }

    @Test
    fun shortLinkIsFollowedAndBrowserTabOpensTheLink() {
        app.page("/cat.html", videoPage)
        // Served with status 302 towards the cat page, so the "Cat video" preview shows that the
        // redirect was followed.
        app.page("/fb.watch/x1", "${app.pagesUrl}/cat.html", 302)
        val activity = app.launch().get()
        activity.findViewById<View>(R.id.navigation_browser).performClick()
        shadowOf(activity.mainLooper).idle()
        // Before any link has been entered, the WebView, which is the nav host's first child, has
        // loaded only about:blank.
        assertEquals("about:blank", shadowOf(activity.findViewById<View>(R.id.nav_host_fragment_activity_main)
            .let { (it as android.view.ViewGroup).getChildAt(0) as WebView }).lastLoadedUrl)
        activity.findViewById<View>(R.id.navigation_link).performClick()
        shadowOf(activity.mainLooper).idle()

        val field = activity.findViewById<EditText>(R.id.linket)
        field.setText("${app.pagesUrl}/fb.watch/x1")
        field.onEditorAction(EditorInfo.IME_ACTION_GO)
        app.waitFor("preview") { activity.title() == "Cat video" }

        activity.findViewById<View>(R.id.navigation_browser).performClick()
        shadowOf(activity.mainLooper).idle()
        val webView = (activity.findViewById<View>(R.id.nav_host_fragment_activity_main) as android.view.ViewGroup).getChildAt(0) as WebView
        // The browser tab loads the short link that was typed, not the cat page it redirected to.
        assertEquals("${app.pagesUrl}/fb.watch/x1", shadowOf(webView).lastLoadedUrl)
    }
}
