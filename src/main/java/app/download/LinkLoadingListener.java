/*
 * Player listener that hides the link fragment's loading view once the first frame is rendered or
 * loading stops.
 */
package app.download;

import android.view.View;

import facebook.video.downloader.fb.saver.savefrom.LinkFragment;
import facebook.video.downloader.fb.saver.savefrom.R;

import com.google.android.exoplayer2.Player;

public final class LinkLoadingListener implements Player.Listener {
    public final LinkFragment fragment;

    public LinkLoadingListener(LinkFragment linkFragment) {
        this.fragment = linkFragment;
    }

    @Override
    public final void onRenderedFirstFrame() {
        // requireView throws IllegalStateException when the fragment has no view, for example
        // after it is destroyed; the callback then does nothing.
        try {
            this.fragment.requireView().findViewById(R.id.loading).setVisibility(View.GONE);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // Only a switch to not-loading hides the view; the start of loading leaves it as it is.
        if (isLoading) {
            return;
        }
        try {
            this.fragment.requireView().findViewById(R.id.loading).setVisibility(View.GONE);
        } catch (IllegalStateException unused) {
        }
    }
}
