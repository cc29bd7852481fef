/*
 * Fixes four AppContext hooks as final and leaves the notification, handler, SDK-level and flag
 * hooks to subclasses. The window gets the hardware acceleration flag, setSoftwareLayer forces a
 * software layer, and WebView pause and resume call the WebView's own onPause and onResume.
 */
package app.core;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

public abstract class LegacyPlatformCompat extends AppContext {
    @Override // app.core.AppContext
    public final void setWindowFlag(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override // app.core.AppContext
    public final void setSoftwareLayer(View view) {
        // A software layer, used here with no Paint.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override // app.core.AppContext
    public final void pauseWebView(WebView webView) {
        webView.onPause();
    }

    @Override // app.core.AppContext
    public final void resumeWebView(WebView webView) {
        webView.onResume();
    }
}
