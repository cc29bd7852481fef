package app.download;

import android.widget.ProgressBar;

import facebook.video.downloader.fb.saver.savefrom.LinkFragment;
import facebook.video.downloader.fb.saver.savefrom.R;

import progress.ProgressListener;

public final class LinkLoadingListener implements ProgressListener {
    public final LinkFragment fragment;

    public LinkLoadingListener(LinkFragment linkFragment) {
        this.fragment = linkFragment;
    }

    @Override
    public final void onLoadingDone() {
        try {
            ((ProgressBar) this.fragment.L().findViewById(R.id.loading)).setVisibility(8);
        } catch (IllegalStateException unused) {
        }
    }

    @Override
    public final void onLoadingChanged(boolean z) {
        if (z) {
            return;
        }
        try {
            ((ProgressBar) this.fragment.L().findViewById(R.id.loading)).setVisibility(8);
        } catch (IllegalStateException unused) {
        }
    }
}
