/*
 * Sets its dialog's cancelled flag on cancel; AlertDialogFragment.onResume checks that flag and
 * dismisses the dialog.
 */
package app.ads;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AppAlertDialog dialog;

    public CancelListener(AppAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        this.dialog.cancelled = true;
    }
}
