package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class EmptyTask implements Consumer {
  public EmptyTask(EventTime eventTime, int resId, int length) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to NullCheck.verify before anything else.
    NullCheck.verify(value);
    throw null;
  }
}
