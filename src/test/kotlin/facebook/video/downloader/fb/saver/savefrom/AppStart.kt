/*
 * Launches the launcher activity through AppRule and waits until the app server has recorded an
 * openinit call. It then idles the main looper, draws the window's decor view into an ARGB bitmap
 * and writes it as a PNG. The file goes to the path in the screen.file system property, or to
 * target/screen.png by default.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The start command (README): the launcher activity in Robolectric with the servers on this machine; saves a picture. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val app = AppRule()

    @Test
    fun start() {
        val activity = app.launch().get()
        app.waitFor("openinit") { app.server.openinitCalls.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // A relative path resolves against the working directory; absoluteFile makes the printed
        // path the one actually written.
        val file = File(System.getProperty("screen.file", "target/screen.png")).absoluteFile
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $file")
    }
}
