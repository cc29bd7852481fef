/*
 * Plays one local video file with ExoPlayer: onCreate logs the screen view, creates a player,
 * attaches it to the layout's StyledPlayerView and, when the starting Intent carries a "url"
 * extra, treats it as a file path and starts playback once prepared. The view keeps the only
 * reference to the player, so onStop and onDestroy fetch it back from the view to stop and release
 * it.
 */
package facebook.video.downloader.fb.saver.savefrom

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.StyledPlayerView

import java.io.File

class PlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.player_view)


        (application as Application).getTracker().also { mainTracker ->

            TrackingUtils.trackScreenView(
                this@PlayerActivity,
                "/PlayerActivity",
                "PlayerActivity",
                mainTracker
            )
        }

        val intent: Intent? = intent

        val playerView = findViewById<StyledPlayerView>(R.id.player)

        val player = ExoPlayer.Builder(this).build()

        playerView.player = player

        if (intent != null && intent.hasExtra("url")) {
            Log.e("E","Set Url ${intent.getStringExtra("url")}")

            val uri= Uri.fromFile(File(intent.getStringExtra("url")!!))

            val mediaItem = MediaItem.fromUri(uri)

// Set the media item to be played.
            player.setMediaItem(mediaItem)

            // Prepare the player.
            player.prepare()

            player.playWhenReady = true


        }


    }


    override fun onDestroy()
    {
        super.onDestroy()
        val playerView = findViewById<StyledPlayerView>(R.id.player)
        // release frees the decoders; clearing the view's reference afterwards keeps it from
        // holding a released player.
        playerView.player!!.release()
        playerView.player = null

    }

    override fun onStop() {
        super.onStop()

        val playerView = findViewById<StyledPlayerView>(R.id.player)
        playerView.player!!.stop()

    }
}
