package app.core;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

public abstract class LegacyPlatformCompat extends AppContext {
    @Override // app.core.AppContext
    public final void setWindowFlag(Activity activity) {
        // The same value is both flag and mask, so only that bit is set and other window flags
        // stay unchanged.
        activity.getWindow().setFlags(16777216, 16777216);
    }

    @Override // app.core.AppContext
    public final void setSoftwareLayer(View view) {
        // Layer type 1 is View.LAYER_TYPE_SOFTWARE, used here with no Paint.
        view.setLayerType(1, null);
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
