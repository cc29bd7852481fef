package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.bundle.AppAlert;

/**
 * The web-page variant of an app alert: a dialog around a WebView showing the alert's page (its
 * category field). showAlert starts loading the page while the dialog is still hidden; when the
 * page has loaded, callback (a Runnable set by whoever shows the dialog) runs and shows it. A
 * cancel marks it cancelled (CancelListener), a close marks it closed; AlertDialogFragment then
 * dismisses it.
 */
public final class AppAlertDialog extends Dialog {
    /** Number of alert dialogs created in this process. */
    public static int counter;

    public final AppAlert alert;
    public final WebView webView;
    public Object callback;
    public volatile boolean cancelled;
    public volatile boolean closed;
    public volatile boolean loaded;
    public volatile boolean failed;

    public AppAlertDialog(Activity activity, AppAlert alert) {
        // The translucent, untitled theme leaves the web page as the dialog's whole content.
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        // Counts every construction and is never lowered, so it is not the number of open dialogs.
        counter++;
        this.alert = alert;
        setOwnerActivity(activity);
        this.webView = new WebView(activity);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // A new page load resets the guard, so that load's finish can run the callback
                // again.
                loaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // failed is only ever set, never cleared, so after any load error the callback
                // never runs. loaded stops a second finish of one load from showing the dialog
                // twice.
                if (failed || loaded) {
                    return;
                }
                loaded = true;
                // If callback is unset or not a Runnable, the page loads but the dialog is never
                // shown.
                if (callback instanceof Runnable) {
                    ((Runnable) callback).run();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                failed = true;
            }
        });
        setContentView(this.webView);
        setOnCancelListener(new CancelListener(this));
    }

    /** Starts loading the alert's page (the dialog shows once it has loaded). */
    public static void showAlert(AppAlertDialog dialog) {
        // Nothing is shown here. The dialog appears only when onPageFinished runs the callback.
        dialog.webView.loadUrl(dialog.alert.category_);
    }

    @Override
    public void dismiss() {
        // closed is set before the real dismiss, so anything reacting to the dismissal already
        // sees it.
        this.closed = true;
        super.dismiss();
    }
}
