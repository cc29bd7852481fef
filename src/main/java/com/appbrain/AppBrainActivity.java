package com.appbrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.ads.BasePanel;
import app.ads.DialogHost;
import app.ads.OfferwallPanel;

/**
 * The ad SDK's full-screen host: shows the SDK screen its arguments name (offerwall, interstitial,
 * app popup: app.ads.OfferwallPanel.create picks the panel) and closes with it.
 */
public class AppBrainActivity extends Activity implements DialogHost {
    private BasePanel panel;

    /** Starts the full-screen host from an activity with the screen's arguments. */
    public static void d(Activity from, Bundle args) {
        Intent intent = new Intent(from, AppBrainActivity.class);
        if (args != null) {
            intent.putExtras(args);
        }
        from.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        panel = OfferwallPanel.create(this, getArguments());
        View view = panel.createView(savedInstanceState, getArguments());
        // "dialog": the panel is drawn as a dialog (centred, with a margin) over the translucent activity
        if (getArguments().getBoolean("dialog")) {
            view = BasePanel.wrapInLayout(view);
        }
        setContentView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        panel.onShow();
    }

    @Override
    protected void onPause() {
        panel.onHide();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (panel.isCancelable()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (isFinishing()) {
            BasePanel.dismissIfNeeded(panel);
            panel.onDismissed();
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
        return extras != null ? extras : new Bundle();
    }

    @Override
    public boolean isClosing() {
        return isFinishing();
    }

    @Override
    public void close() {
        finish();
    }
}
