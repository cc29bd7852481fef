package facebook.video.downloader.fb.saver.savefrom

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun startShowsTheLinkScreenAndCallsOpeninit() {
        val activity = app.launch().get()

        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        assertEquals(
            listOf(R.id.navigation_link, R.id.navigation_browser, R.id.navigation_download, R.id.navigation_gallery),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId }
        )
        assertEquals("Link", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, activity.findViewById<EditText>(R.id.linket).visibility)
        assertNotNull(activity.findViewById<AppCompatButton>(R.id.pastelinkbtn))
        assertNotNull(activity.findViewById<AppCompatButton>(R.id.btnsave))
        app.waitFor("openinit") { app.server.openinitCalls.isNotEmpty() }
    }
}
