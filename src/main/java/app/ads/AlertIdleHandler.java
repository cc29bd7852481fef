/*
 * Runs once when the message queue goes idle; every path returns false, which removes the handler.
 * It registers the provider under "AppAlertService" and stops if a registered dialog already
 * belongs to this activity. If no fragment with the web-view manager tag is attached, it builds
 * the dialog, registers it, gives it a callback and shows it.
 */
package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.os.MessageQueue;

import dialogs.AlertCallback;
import app.bundle.AppAlert;

public final class AlertIdleHandler implements MessageQueue.IdleHandler {
    public final Activity activity;
    public final AppAlert alert;
    public final AlertProvider provider;

    public AlertIdleHandler(Activity activity, AppAlert alert,
            AlertProvider provider) {
        this.activity = activity;
        this.alert = alert;
        this.provider = provider;
    }

    @Override
    public boolean queueIdle() {
        AlertRegistry.providers.put("AppAlertService", provider);
        for (Object existing : AlertRegistry.dialogs) {
            if (((AppAlertDialog) existing).getOwnerActivity() == activity) {
                return false;
            }
        }
        if (activity.getFragmentManager().findFragmentByTag("appbrain.internal.AppAlertWebViewManager") == null) {
            final AppAlertDialog dialog = new AppAlertDialog(activity, alert);
            AlertRegistry.dialogs.add(dialog);
            dialog.callback = new AlertCallback(activity, alert, provider, dialog);

            if (dialog.webView != null) {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The web view is laid out at the visible frame's width and height before the
                // dialog is shown.
                dialog.webView.layout(0, 0, rect.width(), rect.height());
            }
            AppAlertDialog.showAlert(dialog);
        }
        return false;
    }
}
