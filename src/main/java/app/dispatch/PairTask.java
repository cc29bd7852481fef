package app.dispatch;

import common.NullCheck;

import events.Consumer;

import com.google.android.exoplayer2.Player;

public final class PairTask implements Consumer {
  public PairTask(int resId, Player.PositionInfo context, Player.PositionInfo clock, CacheKey key) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to NullCheck.verify before anything else.
    NullCheck.verify(value);
    throw null;
  }
}
