/*
 * Consumer whose accept branches on the kind set at construction: kinds 0, 1 and 2 and the default
 * each pass the input to NullCheck.verify and then throw, so accept never returns normally.
 */
package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class ExceptionTask implements Consumer {
  public final int kind;

  public ExceptionTask(EventTime eventTime, Exception error, int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        NullCheck.verify(value);
        throw null;
      case 1:
        NullCheck.verify(value);
        throw null;
      case 2:
        NullCheck.verify(value);
        throw null;
      default:
        NullCheck.verify(value);
        throw null;
    }
  }
}
