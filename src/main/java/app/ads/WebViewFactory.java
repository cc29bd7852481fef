package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

/** Web views for HTML banners: creation that tolerates a device without a WebView, and their settings. */
public final class WebViewFactory {
    private WebViewFactory() {
    }

    /** A new web view, or null when the platform cannot make one (no WebView package, or it is being updated). */
    public static WebView create(Context context) {
        try {
            return new WebView(context);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void setUp(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Transparent, so the host layout shows through wherever the page draws nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
    }
}
