/*
 * Full-screen translucent dialog without a title bar that lets the controller's content handle the
 * back key first and dismisses normally when there is no content or the content declines.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;

public final class BackAwareDialog extends Dialog {
    public final AdDialogFragment controller;

    public BackAwareDialog(AdDialogFragment controller, Activity activity) {
        super(activity, android.R.style.Theme_Translucent_NoTitleBar);
        this.controller = controller;
    }

    @Override
    public final void onBackPressed() {
        if (((DialogController) controller.data).content == null || !((DialogController) controller.data).content.handleBackPressed()) {
            super.onBackPressed();
        }
    }
}
