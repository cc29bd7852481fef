package app.ads;

import android.webkit.WebView;

/** Renderer of an HTML banner: the web view that already loads the banner page, tracked under its click url. */
public final class HtmlBannerRenderer extends AdViewFactoryBase {
    public final WebView webView;
    public final String url;

    public HtmlBannerRenderer(WebView webView, String url) {
        // Every createView wraps this same WebView; no new web view is made per call.
        this.webView = webView;
        this.url = url;
    }

    @Override
    public androidx.appcompat.widget.a0_2 createView(int width, int height) {
        // The page lays itself out in whatever size the banner has.
        return new androidx.appcompat.widget.a0_2(webView, 6, url);
    }
}
