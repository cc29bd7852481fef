package androidx.activity;

import android.content.Intent;

import java.io.File;

import app.download.VideoViewHolder;
import facebook.video.downloader.fb.saver.savefrom.MainActivity;
import facebook.video.downloader.fb.saver.savefrom.PlayerActivity;

/** A step of the gallery: kind 16 opens the player on the video of the holder's row. */
public final class b_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoViewHolder holder = (VideoViewHolder) owner;
        File file = MainActivity.galleryFiles.get(holder.position);
        Intent intent = new Intent(holder.itemView.getContext(), PlayerActivity.class);
        intent.putExtra("url", file.getPath());
        holder.itemView.getContext().startActivity(intent);
    }
}
