/*
 * Shows an alert in a dialog held by a fragment, so the dialog follows the activity lifecycle.
 * onCreateDialog parses the alert from the "Alert" argument bytes and reads the provider name. It
 * then either reuses a dialog already set in the dialog field, dropping it from the registry's
 * list, or builds and shows a new one. onResume dismisses the dialog once it is cancelled or
 * closed, its provider is gone, or the current alert has another version. onPause dismisses on
 * configuration changes and otherwise pauses the web view, and onCancel discards the alert through
 * AppContext.
 */
package app.ads;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import app.bundle.AppAlert;
import app.core.AppContext;
import com.google.protobuf.InvalidProtocolBufferException;
import protobuf.GeneratedMessageLite;

/**
 * Fragment that holds the dialog showing an alert to the user.
 */
public final class AlertDialogFragment extends DialogFragment {
    public AppAlert alert;
    public String providerName;
    public AppAlertDialog dialog;

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        AppAlert a = alert;
        AlertProvider p = (AlertProvider) AlertRegistry.providers.get(providerName);
        if (p != null) {
            Integer pendingId = AlertRegistry.pendingId;
            // The second argument is true only when the pending id equals this alert's version;
            // the pending id is then cleared, so a match counts once.
            AppContext.discardAlert(a, pendingId != null && pendingId.intValue() == a.version);
            AlertRegistry.pendingId = null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        try {
            alert = (AppAlert) GeneratedMessageLite.parseFrom(
                    AppAlert.defaultInstance,
                    getArguments().getByteArray("Alert"));
        } catch (InvalidProtocolBufferException e) {
            // Unparseable alert bytes stop dialog creation with an unchecked exception.
            throw new IllegalStateException(e);
        }
        providerName = getArguments().getString("AlertProviderName");

        AppAlertDialog dialog = this.dialog;
        if (dialog == null) {
            dialog = new AppAlertDialog(getActivity(), alert);
            AppAlertDialog.showAlert(dialog);
        } else {
            AlertRegistry.dialogs.remove(dialog);
        }
        dialog.setOnCancelListener(null);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppAlertDialog dialog = (AppAlertDialog) getDialog();
        if (dialog.cancelled || dialog.closed
                || AlertRegistry.providers.get(providerName) == null
                || AppContext.currentAlert == null
                || AppContext.currentAlert.version != alert.version) {
            dismiss();
        } else {
            dialog.webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (getActivity().isChangingConfigurations()) {
            dismiss();
        } else {
            AppAlertDialog dialog = (AppAlertDialog) getDialog();
            if (dialog != null && dialog.webView != null) {
                dialog.webView.onPause();
            }
        }
        super.onPause();
    }

    public static final int DEFAULT_THEME;

    static {
        DEFAULT_THEME = 0;
    }

}
