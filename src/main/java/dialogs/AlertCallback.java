package dialogs;

import android.app.Activity;
import android.os.Bundle;

import app.ads.AlertDialogFragment;
import app.ads.AlertProvider;
import app.ads.AlertRegistry;
import app.ads.AppAlertDialog;
import app.bundle.AppAlert;

/**
 * Runs when a web app alert's page has loaded (AppAlertDialog.callback): hands the loaded dialog to
 * an AlertDialogFragment on the activity, which shows it and keeps it across pause and resume.
 * A dialog that was closed meanwhile, or whose activity is finishing, is dropped.
 */
public final class AlertCallback implements Runnable {
    public final Activity activity;
    public final AppAlert alert;
    public final AlertProvider provider;
    public final AppAlertDialog dialog;

    public AlertCallback(Activity activity, AppAlert alert, AlertProvider provider, AppAlertDialog dialog) {
        this.activity = activity;
        this.alert = alert;
        this.provider = provider;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // The page may finish loading after the user closed the dialog or left the activity;
        // showing it then would put a fragment on a finishing activity.
        if (activity.isFinishing() || dialog.cancelled || dialog.closed) {
            // Dropped from the registry so a dialog that is never shown is not kept there.
            AlertRegistry.dialogs.remove(dialog);
            return;
        }
        AlertDialogFragment fragment = new AlertDialogFragment();
        fragment.dialog = dialog;
        // The alert goes into the fragment's arguments as bytes, which the system keeps when it
        // recreates the fragment.
        Bundle args = new Bundle();
        args.putByteArray("Alert", alert.toByteArray());
        args.putString("AlertProviderName", "AppAlertService");
        fragment.setArguments(args);
        // The tag is the string the fragment manager uses to find this fragment again.
        fragment.show(activity.getFragmentManager(), "appbrain.internal.AppAlertWebViewManager");
    }
}
