/*
 * Writes tracker details to the log and sends screen views through the Matomo SDK.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.app.Activity
import android.util.Log
import org.matomo.sdk.Tracker
import org.matomo.sdk.extra.TrackHelper

/** The app's tracking calls. */
object TrackingUtils {
    fun doLogs(tracker: Tracker) {
        Log.i("Tracker", "tracking site ${tracker.siteId} to ${tracker.apiUrl}")
    }

    fun trackScreenView(activity: Activity, path: String, title: String, tracker: Tracker) {
        Log.i("Tracker", "${activity.localClassName}: $path")
        // Builds a screen event carrying the path and title and sends it with the given tracker.
        TrackHelper.track().screen(path).title(title).with(tracker)
    }
}
