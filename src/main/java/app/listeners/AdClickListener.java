package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.MarginHelper;

/**
 * R8-merged click listener of the ad SDK, built as (first, second, kind).
 * Kind 2: the content row of a single-app banner. A tap on the row does not open the offer: it
 * shows the row's "already clicked" label (first, a TextView that starts GONE) beside the close
 * button of the line that second (a MarginHelper of that line) manages; that line opens the offer.
 * Kind 3: that line (first the SingleAppBannerRenderer, second the offer's click URL with its parameters):
 * opens the offer and tells the banner's listener.
 */
public final class AdClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public AdClickListener(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 2, 3 or 4 throws on the first click.
        switch (kind) {
            case 2: {
                // For kind 2, first must be a TextView or the cast throws.
                TextView label = (TextView) first;
                // Only the first tap acts; once the label is visible, later taps do nothing.
                if (label.getVisibility() != View.VISIBLE) {
                    label.setVisibility(View.VISIBLE);
                    View line = (View) ((MarginHelper) second).target;
                    // A detached line, or one without margin params, keeps its margins.
                    if (line != null && line.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        // The revealed line is pulled to the row's edge so its label has room.
                        ((MarginHelper) second).setMargins(line, 0, 0, 0, 0, null);
                    }
                }
                return;
            }
            case 3: {
                app.ads.SingleAppBannerRenderer banner = (app.ads.SingleAppBannerRenderer) first;
                android.app.Activity activity = app.core.Scheduler.findActivity(banner.context);
                // With no activity behind the banner's context the URL is not opened, but the
                // click is still reported.
                if (activity != null) {
                    app.ads.UrlHandler.open(activity, (String) second, 3);
                }
                banner.request.notifyClick();
                return;
            }
            case 4:
                // The app-alert slider bar (first = the alert, second = its activity): a tap opens
                // the alert's link and closes the alert as acted on, as the dialog's OK button does.
                new app.ads.ArticleOkListener((app.bundle.AppAlert) first, 0, (android.content.Context) second).onClick(null, 0);
                return;
            default:
                throw new IllegalStateException("AdClickListener kind " + kind);
        }
    }
}
