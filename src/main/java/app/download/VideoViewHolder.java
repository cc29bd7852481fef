/*
 * Clickable list row: each tap on its view calls Helpers.loadInterstitialAd with an OpenPlayerTask
 * built for this holder.
 */
package app.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import util.Helpers;

public final class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public static final int TYPE_DEFAULT = 0;
    public int position = -1;

    public VideoViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        Helpers.loadInterstitialAd(new OpenPlayerTask(this, 16));
    }
}
