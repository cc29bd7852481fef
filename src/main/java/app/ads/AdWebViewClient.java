/*
 * WebViewClient shared by two kinds of owner, chosen by kind: kind 0 drives an AdWebPage and any
 * other kind drives an AppAlertDialog. For the page, each start and finish re-arms one timeout on
 * the page's handler, keyed by its timeoutToken, and errors show the error view unless hidden. For
 * the dialog, a finished load marks it loaded and runs its callback. Errors or a finishing
 * activity instead drop the dialog from AlertRegistry. Links leave the WebView only once the
 * dialog has loaded.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import app.core.Scheduler;

public final class AdWebViewClient extends WebViewClient {
   public AdWebViewClient(Object owner, KeyEvent.Callback activity, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.activity = activity;
   }


   public final void onPageFinished(WebView view, String url) {
      switch(this.kind) {
      case 0:
         super.onPageFinished(view, url);
         androidx.appcompat.widget.j_2 timeout;
         AdWebPage page = (AdWebPage)this.owner;
         if(!page.isFinished()) {
            long delay = SettingsHolder.prefs.getLong("rred_t", 10000);
            timeout = new androidx.appcompat.widget.j_2(page, 11, url);
            // Removing callbacks under the same token first keeps just one pending timeout. The
            // finish delay, 10000 ms by default, replaces the 30000 ms load delay armed at page
            // start.
            page.handler.removeCallbacksAndMessages(page.timeoutToken);
            page.handler.postAtTime(timeout, page.timeoutToken, delay + SystemClock.uptimeMillis());
         }
         break;
      default:
         AppAlertDialog dialog = (AppAlertDialog)this.owner;
         // A load that already failed, an empty url or a finishing activity leaves the dialog
         // unusable, so it is removed from the registry instead.
         if(!dialog.failed && !TextUtils.isEmpty(url) && !Scheduler.isFinishing((Activity)this.activity)) {
            dialog.loaded = true;
            if(dialog.callback != null) {
               ((Runnable) dialog.callback).run();
            }
         } else {
            AlertRegistry.dialogs.remove(dialog);
         }
      }
   }

   public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      switch(this.kind) {
      case 0:
         super.onPageStarted(view, url, favicon);
         if(UrlHandler.isRegularUrl(url)) {
            ((AdWebPage)this.owner).lastUrl = url;
         }

         // When handleUrl does not take the url, the progress bar is shown and any earlier error
         // view is hidden.
         if (!AdWebPage.handleUrl((AdWebPage)this.owner, url)) {
            ((ProgressBar)this.activity).setVisibility(View.VISIBLE);
            ((AdWebPage)this.owner).errorView.setVisibility(View.GONE);
         }

         if(!((AdWebPage)this.owner).isFinished()) {
            long delay = SettingsHolder.prefs.getLong("rload_t", 30000);
            androidx.appcompat.widget.j_2 timeout = new androidx.appcompat.widget.j_2((AdWebPage)this.owner, 11, url);
            ((AdWebPage)this.owner).handler.removeCallbacksAndMessages(((AdWebPage)this.owner).timeoutToken);
            ((AdWebPage)this.owner).handler.postAtTime(timeout, ((AdWebPage)this.owner).timeoutToken, delay + SystemClock.uptimeMillis());
         }
         break;
      default:
         super.onPageStarted(view, url, favicon);
      }
   }

   public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      switch(this.kind) {
      case 0:
         super.onReceivedError(view, errorCode, description, failingUrl);
         if(!AdHelper.hidesErrors()) {
            ((AdWebPage)this.owner).errorView.setVisibility(View.VISIBLE);
            ((AdWebPage)this.owner).loadFailed = true;
         }
         break;
      default:
         int counter = AppAlertDialog.counter;
         ((AppAlertDialog)this.owner).failed = true;
         // The failed flag stops a later onPageFinished from marking this dialog loaded.
         AlertRegistry.dialogs.remove(this.owner);
         if(((AppAlertDialog)this.owner).isShowing()) {
            ((AppAlertDialog)this.owner).dismiss();
         }
      }

   }

   public final boolean shouldOverrideUrlLoading(WebView view, String url) {
      switch(this.kind) {
      case 0:
         return AdWebPage.handleUrl((AdWebPage)this.owner, url);
      default:
         if(url.equals(((AppAlertDialog)this.owner).webView.getOriginalUrl())) {
            return false;
         }

         if(url.equals("close://")) {
            ((AppAlertDialog)this.owner).cancel();
            return true;
         }

         if(!((AppAlertDialog)this.owner).loaded) {
            return false;
         }

         // The alert version is stored as pending before UrlHandler opens the url, and returning
         // true keeps it out of the WebView.
         AlertRegistry.pendingId = ((AppAlertDialog)this.owner).alert.version;
         UrlHandler.open(((AppAlertDialog)this.owner).getOwnerActivity(), url, 4);
         return true;
      }
   }
   public final int kind;
   public final Object owner;
   public final KeyEvent.Callback activity;
}
