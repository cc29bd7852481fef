package app.dispatch;

import common.EnumNames;

import events.Consumer;

public final class EmptyTask implements Consumer {
  public EmptyTask(EventTime eventTime, int resId, int length) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to EnumNames.verify before anything else.
    EnumNames.verify(value);
    throw null;
  }
}
