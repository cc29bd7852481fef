/*
 * Handles OkHttp replies for the Link screen, with kind choosing the path. For kind 0 only the
 * final request URL matters: it goes to requestLinkInfo, which starts the next lookup. For kind 1
 * the body is read as JSON. An empty url runs LinkActions 3; otherwise the title and url are saved
 * and loaded into the player through MainActivity.runAction. A network failure of either kind runs
 * LinkActions 4.
 */
package network;

import android.widget.ProgressBar;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import app.download.LinkActions;
import facebook.video.downloader.fb.saver.savefrom.LinkFragment;
import facebook.video.downloader.fb.saver.savefrom.MainActivity;
import facebook.video.downloader.fb.saver.savefrom.R;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * The Link screen's replies: kind 0 is a short link's request, whose address after redirects is looked up;
 * kind 1 is the app server's answer to targetlook.php, whose video goes into the preview.
 */
public final class LinkCallback implements Callback {
    public final LinkFragment fragment;
    public final int kind;

    public LinkCallback(LinkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        MainActivity.runAction(new LinkActions(fragment, 4));
    }

    /** The app server's targetlook.php answer as {title, url}; both "" when it isn't JSON. Closes the response. */
    public static String[] readReply(Response response) throws IOException {
        try {
            JSONObject reply = new JSONObject(response.body().string());
            return new String[] {reply.optString("title"), reply.optString("url")};
        } catch (JSONException e) {
            return new String[] {"", ""};
        } finally {
            response.close();
        }
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        if (kind == 0) {
            // The response's request is the last one after redirects, so its url is the resolved
            // address. The body is never read, so the response is closed right away.
            String finalUrl = response.request().url().toString();
            response.close();
            fragment.requestLinkInfo(finalUrl);
            return;
        }
        String[] reply = readReply(response);
        String title = reply[0];
        String url = reply[1];
        // A body that is not JSON and JSON without a url both yield "", because optString returns
        // "" for a missing key, so both take LinkActions 3.
        if (url.isEmpty()) {
            MainActivity.runAction(new LinkActions(fragment, 3));
            return;
        }
        String videoTitle = title;
        String videoUrl = url;
        MainActivity.runAction(() -> {
            // State is saved before the view check, so the result is kept even when the view is
            // gone by the time the action runs.
            fragment.getViewModel().savedStateHandle.set("Title", videoTitle);
            fragment.getViewModel().savedStateHandle.set("Url", videoUrl);
            LinkFragment.Companion.setVideoUrl(videoUrl);
            fragment.setTitle(videoTitle);
            if (fragment.getView() == null) {
                return;
            }
            ((LoaderTextView) fragment.requireView().findViewById(R.id.tv_preview_title)).setText(videoTitle);
            Player player = ((StyledPlayerView) fragment.requireView().findViewById(R.id.player)).getPlayer();
            if (player != null) {
                // Calling prepare and then pause loads the video for preview without starting
                // playback.
                player.setMediaItem(MediaItem.fromUri(videoUrl));
                player.prepare();
                player.pause();
            }
        });
    }
}
