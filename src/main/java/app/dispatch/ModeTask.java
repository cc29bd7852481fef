package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class ModeTask implements Consumer {
  public final int kind;

  /**
   * This form always selects kind 0.
   */
  public ModeTask(int resId, EventTime eventTime, boolean processing) {
    kind = 0;
  }

  public ModeTask(EventTime eventTime, boolean cache, int disposition, int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    // Kinds other than 0 and 1 take the default branch; each branch first passes the value to
    // NullCheck.verify.
    switch (kind) {
      case 0:
        NullCheck.verify(value);
        throw null;
      case 1:
        NullCheck.verify(value);
        throw null;
      default:
        NullCheck.verify(value);
        throw null;
    }
  }
}
