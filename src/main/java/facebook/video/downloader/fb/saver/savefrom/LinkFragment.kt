/*
 * Takes a pasted video link, shows a preview area with a loading spinner, and sends the link off
 * for lookup over HTTP; an ExoPlayer bound to the fragment's view plays the video that comes back.
 * loadLink is the entry point: it records the link, then either requests the link itself with this
 * fragment's client or posts it to the app server, and each response goes to a LinkCallback. The
 * companion fields and the view model's values outlive the view, and onCreateView uses them to
 * rebuild the preview. Each new view gets a new player, which onStop releases.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.elyeproj.loaderviewlibrary.LoaderTextView
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView
import common.MemoryCookieJar
import app.download.LinkActions
import app.download.LinkLoadingListener
import app.download.LinkViewModel
import app.download.RedirectInterceptor
import facebook.video.downloader.fb.saver.savefrom.databinding.FragmentLinkBinding
import network.LinkCallback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.matomo.sdk.extra.TrackHelper
import java.util.concurrent.TimeUnit

class LinkFragment : Fragment, View.OnClickListener {

    companion object {
        /**
         * Lives in the companion, so every instance shares it and it survives view recreation;
         * onCreateView loads any non-empty value into the new player.
         */
        var videoUrl: String = ""
        // the link last looked up, which the Browser tab opens
        var source: String = ""
    }

    val viewModel: LinkViewModel by viewModels()

    /**
     * Bound to the main looper, so runnables posted through it run on the UI thread, where the
     * views may be touched.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    val httpClient: OkHttpClient
    /**
     * Shown as the preview title; onCreateView copies it from the view model when a saved result
     * is restored.
     */
    var title: String = ""


    override fun onPause() {
        // onStop released the player and left none, so a pause after a return has none to stop
        requireView().findViewById<StyledPlayerView>(R.id.player).player?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val tracker =
            (MainActivity.instance.application as Application).getTracker()
        // Reports a screen view to the tracker on every resume, not once per fragment.
        TrackHelper.track().screen("/LinkFragment").title("LinkFragment").with(tracker)
    }

    /**
     * A no-argument constructor, which Android needs to recreate the fragment; httpClient is a val
     * with no initializer, so it must be assigned here.
     */
    constructor() : super() {
        val builder = OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS).callTimeout(60, TimeUnit.SECONDS)
        builder.cookieJar(MemoryCookieJar(0))
        builder.addNetworkInterceptor(RedirectInterceptor(this))
        httpClient = builder.build()
    }

    fun loadLink(url: String) {
        requireView().findViewById<LinearLayout>(R.id.layout_preview).visibility = View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.loading).visibility = View.VISIBLE
        requireView().findViewById<LoaderTextView>(R.id.tv_preview_title).text = ""
        requireView().findViewById<LoaderTextView>(R.id.tv_preview_title).l()
        // Stored in the saved-state handle as well as the companion, so the link survives process
        // recreation.
        viewModel.savedStateHandle["Source"] = url
        source = url
        // fb.watch short links are requested first with this fragment's own client
        if (url.indexOf("fb.watch", 0) != -1) {
            Log.e("E", "check watch url")
            httpClient.newCall(
                Request.Builder()
                    .url(url)
                    .header(
                        "user-agent",
                        "Mozilla/5.0 (X11; Ubuntu; Linux x86_64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/53.0.2820.59 Safari/537.36"
                    )
                    .build()
            ).enqueue(LinkCallback(this, 0))

        } else {
            Log.e("E", "has not watch url")
            requestLinkInfo(url)
        }
    }

    fun requestLinkInfo(url: String) {

        // Uses the activity's shared client, so the cookie jar and redirect interceptor built in
        // this fragment's constructor do not apply here; the link is sent as the form field "url".
        MainActivity.httpClient.newCall(
            Request.Builder()
                .url(MainActivity.serverUrl + "/targetlook.php")
                .post(
                    FormBody.Builder()
                        .add("url", url)
                        .build()
                )
                .build()
        ).enqueue(LinkCallback(this, 1))


    }

    override fun onStop() {
        // requireView throws IllegalStateException when there is no view, and catching it lets
        // super.onStop still run.
        try {

            val playerView = requireView().findViewById<StyledPlayerView>(R.id.player)
            playerView.player?.release()
            // Setting the player to null after release keeps the view from holding a released
            // player.
            playerView.player = null
        } catch (e: IllegalStateException) {
        }

        super.onStop()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentLinkBinding.inflate(inflater, container, false)
        val rootView: View = binding.root
        rootView.findViewById<ImageView>(R.id.iv_close).setOnClickListener(this)

        val etLink = rootView.findViewById<EditText>(R.id.linket)
        etLink.addTextChangedListener(ClearButtonWatcher(rootView, 2))
        etLink.setOnEditorActionListener(LinkEditorActionListener(this, 1))

        rootView.findViewById<AppCompatButton>(R.id.btnsave).setOnClickListener(this)
        rootView.findViewById<AppCompatButton>(R.id.pastelinkbtn).setOnClickListener(this)

        val minBufferMs = 10000

        val maxBufferMs = 35000

        val bufferForPlaybackMs = 10000

        val bufferForPlaybackAfterRebufferMs = 10000

        // The builder requires bufferForPlaybackMs and the rebuffer value to be no more than
        // minBufferMs, and maxBufferMs to be at least minBufferMs; 10000, 10000, 10000 and 35000
        // meet these.
        val loadControl = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs
            )
            .build()

        val player = ExoPlayer.Builder(requireContext()).setLoadControl(loadControl).build()
        player.addListener(LinkLoadingListener(this))
        rootView.findViewById<StyledPlayerView>(R.id.player).player = player

        val url = videoUrl
        // An earlier result held in the companion is loaded but paused, so the preview shows
        // without playing.
        if (url.length > 0) {
            rootView.findViewById<LinearLayout>(R.id.layout_preview).visibility = View.VISIBLE
            rootView.findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
            rootView.findViewById<LoaderTextView>(R.id.tv_preview_title).text = title

            player.setMediaItem(
                MediaItem.fromUri(url)
            )
            player.prepare()
            player.pause()
        }

        // A saved result is restored only when title, video URL and source are all non-empty; it
        // then replaces the companion value and any media item set above on the same player.
        if (viewModel.titleData.value.length > 0 && viewModel.urlData.value.length > 0 && viewModel.sourceData.value.length > 0) {
            var url = viewModel.urlData.value
            videoUrl = url
            title = viewModel.titleData.value
            etLink.setText(viewModel.sourceData.value)

            rootView.findViewById<LinearLayout>(R.id.layout_preview).visibility = View.VISIBLE
            rootView.findViewById<ProgressBar>(R.id.loading).visibility = View.GONE
            rootView.findViewById<LoaderTextView>(R.id.tv_preview_title).text = title

            val mediaItem =
                MediaItem.fromUri(url)

            val playerView = rootView.findViewById<StyledPlayerView>(R.id.player)

            // The player was assigned to this view a few lines up, so the non-null assertions hold
            // here.
            playerView.player!!.setMediaItem(mediaItem)
            playerView.player!!.prepare()
            playerView.player!!.pause()

        }

        return rootView
    }

    override fun onClick(v: View?) {
        // Only the three views registered in onCreateView use this listener, and any other id does
        // nothing.
        when (v!!.id) {
            R.id.iv_close -> {
                MainActivity.runAction(LinkActions(this, 2))
            }
            R.id.btnsave -> {
                MainActivity.runAction(LinkActions(this, 0))
            }
            R.id.pastelinkbtn -> {
                MainActivity.runAction(LinkActions(this, 1))
            }
        }
    }


}
