package player;

import com.google.android.exoplayer2.Player;

/** ExoPlayer's Player.Listener under the name LoadTarget uses. */
public interface PlayerListener extends Player.Listener {
}
