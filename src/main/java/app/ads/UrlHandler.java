package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Links the ad SDK's web pages open: a page's own http(s) addresses stay in its web view, other
 * links (market://, intent targets, links clicked in an app alert) open in another app.
 */
public final class UrlHandler {
    private UrlHandler() {
    }

    /** An http or https address. */
    public static boolean isRegularUrl(String url) {
        if (url == null) {
            return false;
        }
        // The check ignores case, so "HTTPS" also counts; a URL without a scheme gives false.
        String scheme = Uri.parse(url).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    /** Opens the link with the app that handles it; source says which SDK screen asked (logged when none does). */
    public static boolean open(Activity activity, String url, int source) {
        // A null url makes Uri.parse throw before any activity is started.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            activity.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            Log.println(Log.WARN, "AppBrain", "No app opens " + url + " (source " + source + ")");
            return false;
        }
    }
}
