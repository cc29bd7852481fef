package app.dispatch;

import common.EnumNames;

import events.Consumer;

import player.PlayerPosition;

public final class PairTask implements Consumer {
  public PairTask(int resId, PlayerPosition context, PlayerPosition clock, CacheKey key) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to EnumNames.verify before anything else.
    EnumNames.verify(value);
    throw null;
  }
}
