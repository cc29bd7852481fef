package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class NamedTask implements Consumer {
  public final int kind;

  public NamedTask(EventTime eventTime, String name, long start, long duration, int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    // Any kind but 0 takes the default branch; both branches start with NullCheck.verify.
    switch (kind) {
      case 0:
        NullCheck.verify(value);
        throw null;
      default:
        NullCheck.verify(value);
        throw null;
    }
  }
}
