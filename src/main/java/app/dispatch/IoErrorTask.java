package app.dispatch;

import common.EnumNames;

import java.io.IOException;

import events.Consumer;

import source.LoadData;
import source.LoadInfo;

public final class IoErrorTask implements Consumer {
  public IoErrorTask(CacheKey key, LoadInfo dataSource, LoadData callback, IOException error, boolean loadFailed) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to EnumNames.verify before anything else.
    EnumNames.verify(value);
    throw null;
  }
}
