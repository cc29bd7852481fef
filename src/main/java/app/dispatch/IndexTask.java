/*
 * Consumer whose accept branches on kind, and the constructor chosen fixes kind; each branch
 * passes the input to NullCheck.verify, then throws.
 */
package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class IndexTask implements Consumer {
  public final int kind;

  public IndexTask(EventTime eventTime, int resId, long duration) {
    kind = 1;
  }

  /**
   * Arguments in (long, int) order select kind 0.
   */
  public IndexTask(EventTime eventTime, long time, int resId) {
    kind = 0;
  }

  @Override
  public final void accept(Object value) {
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
