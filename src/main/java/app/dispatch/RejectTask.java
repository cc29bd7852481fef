/*
 * Consumer with seven accept branches: kinds 0 to 5 each have one, and any other kind, negative
 * values included, takes the default. Every branch passes the input to NullCheck.verify and then
 * throws.
 */
package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class RejectTask implements Consumer {
  public final int kind;

  public RejectTask(EventTime eventTime, int kind) {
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
      case 3:
        NullCheck.verify(value);
        throw null;
      case 4:
        NullCheck.verify(value);
        throw null;
      case 5:
        NullCheck.verify(value);
        throw null;
      default:
        NullCheck.verify(value);
        throw null;
    }
  }
}
