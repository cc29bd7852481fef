package com.appbrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.BasePanel;
import app.ads.DialogController;
import app.ads.DialogHost;

/**
 * The ad SDK's own activity: hosts an SDK screen (interstitial, app popup, offerwall...) from its
 * intent's extras the way the SDK's dialog fragment (AdDialogFragment kind 1) hosts it from its
 * arguments, full screen, or as a dialog over the translucent activity when "dialog" is set.
 */
public class AppBrainActivity extends Activity implements DialogHost {
    private final DialogController controller = new DialogController();

    /** Starts the activity from another one with the screen's arguments. */
    public static void start(Activity from, Bundle args) {
        Intent intent = new Intent(from, AppBrainActivity.class);
        // With null args the intent carries no extras, and getArguments then yields an empty
        // bundle.
        if (args != null) {
            intent.putExtras(args);
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = controller.create(this, savedInstanceState);
        // A missing "dialog" key reads as false, which gives the full-screen layout.
        setContentView(getArguments().getBoolean("dialog") ? BasePanel.wrapInLayout(view) : view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        controller.resume();
    }

    /** As in the dialog host (BackAwareDialog): the panel gets the back press first. */
    @Override
    public void onBackPressed() {
        // With no content there is nothing to ask, so the default back press finishes the
        // activity.
        if (controller.content == null || !controller.content.handleBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        if (controller.content != null) {
            // The order is dismiss, stop, pause, all before super. Every pause stops the content,
            // so onResume must bring it back through controller.resume.
            BasePanel.dismissIfNeeded(controller.content);
            controller.content.stop();
            controller.content.pause();
        }
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        // Saved even when there is no content, so a recreated activity still has the start time.
        bundle.putLong("StartTime", controller.startTime);
        if (controller.content != null) {
            // Written before super, so the panel's entries go into the same saved bundle.
            controller.content.saveState(bundle);
        }
        super.onSaveInstanceState(bundle);
    }

    @Override
    protected void onDestroy() {
        if (controller.content != null) {
            BasePanel.dismissIfNeeded(controller.content);
            controller.content.stop();
            // Same dismiss and stop as in onPause, then destroy instead of pause.
            controller.content.destroy();
        }
        super.onDestroy();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Bundle getArguments() {
        Bundle extras = getIntent().getExtras();
        // Never null, so callers can read keys directly. Missing keys read as their defaults.
        return extras != null ? extras : new Bundle();
    }

    @Override
    public boolean isClosed() {
        return isFinishing();
    }

    @Override
    public boolean isPersistent() {
        return true;
    }

    /** Already the full-screen SDK activity. */
    @Override
    public boolean launchOfferwall() {
        return false;
    }

    @Override
    public void close() {
        finish();
    }
}
