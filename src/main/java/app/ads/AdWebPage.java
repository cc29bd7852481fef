package app.ads;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The SDK's full-page web screen (interstitial, app popup, fallback): a WebView on the offerwall
 * server with a progress spinner and an error line. AdWebViewClient kind 0 drives it: it shows the
 * spinner when a page starts, the error line when loading fails, and posts the page timeout
 * (j_2 kind 11, onLoadTimeout) on handler under timeoutToken.
 */
public final class AdWebPage extends BasePanel {
    /**
     * The main looper, so the posted timeouts run on the thread that owns the views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The timeouts are posted with this token so that stop() removes exactly those.
     */
    public final Object timeoutToken = new Object();
    public String lastUrl;
    public View errorView;
    public boolean loadFailed;
    private WebView webView;
    private ProgressBar progress;

    public AdWebPage(DialogHost host) {
        super(host);
    }

    @Override
    public View createView(Bundle bundle, Bundle extraArgs) {
        Activity activity = getHostActivity();
        FrameLayout layout = new FrameLayout(themedContext);
        layout.setBackgroundColor(Color.WHITE);
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        progress = new ProgressBar(themedContext);
        TextView error = new TextView(themedContext);
        error.setText("Could not load the page.");
        error.setVisibility(View.GONE);
        errorView = error;
        webView.setWebViewClient(new AdWebViewClient(this, progress, 0));
        layout.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(progress, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        layout.addView(error, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // restoreState returns null when nothing was restored, and only then is the first page
        // loaded; a restored history is not reloaded from the start.
        if (bundle != null && webView.restoreState(bundle) != null) {
            return layout;
        }
        // A missing "content" is sent as the text "null", because String.valueOf turns null into
        // that text.
        Uri.Builder url = Uri.parse(String.valueOf(ServerUrls.offerwallServer)).buildUpon()
                .appendQueryParameter("type", String.valueOf(extraArgs.getString("content")));
        // Checked first: getInt gives 0 for a missing key, which would send src=0.
        if (extraArgs.containsKey("src")) {
            url.appendQueryParameter("src", String.valueOf(extraArgs.getInt("src")));
        }
        webView.loadUrl(url.build().toString());
        return layout;
    }

    /** Screen name (BasePanel calls it while constructing). */
    @Override
    public String onDestroy() {
        return "webpage";
    }

    /** True once the host is closing: no more timeouts then. */
    public boolean isFinished() {
        return host.isClosing();
    }

    /**
     * Handles a link the page opens: http(s) pages load in the page itself (false), any other link
     * (market://, intent...) is a click on the offer: it opens in the app that handles it and closes
     * the screen (true).
     */
    public static boolean handleUrl(AdWebPage page, String url) {
        if (url == null || UrlHandler.isRegularUrl(url)) {
            return false;
        }
        // The click is reported before the link opens and the screen closes.
        AdRegistry.dispatchEvent(getAidArgument(page.host), AdEventType.AD_CLICKED);
        UrlHandler.open(page.getHostActivity(), url, 0);
        page.dismiss();
        return true;
    }

    /**
     * The page timeout ran out (j_2 kind 11, posted by AdWebViewClient): rload_t after a page
     * started, rred_t after the last page of a redirect chain finished with no new one starting.
     * AdWebViewClient shows the spinner when a page starts and nothing else hides it: the
     * timeout does.
     */
    public void onLoadTimeout(String url) {
        // The spinner is left alone once the host is closing, or before createView has made it.
        if (!isFinished() && progress != null) {
            progress.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Back walks the page history first. Only on the first page does the host handle back.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        // Drops the pending timeouts, so none fires after the screen stops.
        handler.removeCallbacksAndMessages(timeoutToken);
    }

    @Override
    public void saveState(Bundle bundle) {
        if (webView != null) {
            // This writes the page history that createView restores from the same bundle.
            webView.saveState(bundle);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        // The WebView must not be used after destroy().
        if (webView != null) {
            webView.destroy();
        }
    }
}
