/*
 * Opens the player on one gallery video: run() treats the owner as a VideoViewHolder, takes the
 * file at the holder's position in MainActivity's gallery list and starts PlayerActivity with that
 * file's path as the "url" extra.
 */
package app.download;

import android.content.Intent;

import java.io.File;

import facebook.video.downloader.fb.saver.savefrom.MainActivity;
import facebook.video.downloader.fb.saver.savefrom.PlayerActivity;

/** A step of the gallery: kind 16 opens the player on the video of the holder's row. */
public final class OpenPlayerTask implements Runnable {
    public final Object owner;
    public final int kind;

    public OpenPlayerTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        VideoViewHolder holder = (VideoViewHolder) owner;
        // The holder's position must be a valid index into galleryFiles, or get throws.
        File file = MainActivity.galleryFiles.get(holder.position);
        Intent intent = new Intent(holder.itemView.getContext(), PlayerActivity.class);
        intent.putExtra("url", file.getPath());
        holder.itemView.getContext().startActivity(intent);
    }
}
