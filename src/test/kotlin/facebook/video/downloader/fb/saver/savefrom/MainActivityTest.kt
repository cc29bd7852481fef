/*
 * Checks MainActivity's start under Robolectric. A normal launch shows four bottom tabs in a fixed
 * order, the "Link" title, the link field, the paste and save buttons, and a call to the app
 * server's openinit. When WRITE_EXTERNAL_STORAGE is denied, the start opens DexterActivity to ask
 * for it, and that screen finishes once the denial comes back.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.karumi.dexter.DexterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun startShowsTheLinkScreenAndCallsOpeninit() {
        val activity = app.launch().get()

        val nav = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // The menu ids are compared as a list, so a change in tab order fails here as surely as a
        // missing tab.
        assertEquals(
            listOf(R.id.navigation_link, R.id.navigation_browser, R.id.navigation_download, R.id.navigation_gallery),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId }
        )
        assertEquals("Link", activity.supportActionBar!!.title)
        assertEquals(View.VISIBLE, activity.findViewById<EditText>(R.id.linket).visibility)
        assertNotNull(activity.findViewById<AppCompatButton>(R.id.pastelinkbtn))
        assertNotNull(activity.findViewById<AppCompatButton>(R.id.btnsave))
        // The openinit request is made asynchronously after start, so the test polls the server's
        // record of calls instead of asserting at once.
        app.waitFor("openinit") { app.server.openinitCalls.isNotEmpty() }
    }

    @Test
    fun startAsksForAPermissionNotGranted() {
        val application = RuntimeEnvironment.getApplication()
        // The denial has to be set before launch, because the permission check runs while the
        // activity starts.
        shadowOf(application).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.launch()
        // Robolectric only records the started intent; the test then builds DexterActivity from
        // that intent to see what it requests.
        val ask = shadowOf(application).nextStartedActivity
        assertEquals(DexterActivity::class.java.name, ask.component!!.className)
        val screen = Robolectric.buildActivity(DexterActivity::class.java, ask).setup().get()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // The denial is returned with the request's own code and permissions, as the system would
        // return them.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(screen.isFinishing)
    }
}
