package app.dispatch;

import common.NullCheck;

import events.Consumer;

import com.google.android.exoplayer2.Player;

public final class PairTask implements Consumer {
  public PairTask(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, EventTime eventTime) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to NullCheck.verify before anything else.
    NullCheck.verify(value);
    throw null;
  }
}
