/*
 * Consumer built from a string and a kind; any kind but 0 takes the default branch, and both
 * branches verify the input, then throw.
 */
package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class StringTask implements Consumer {
  public final int kind;

  public StringTask(EventTime eventTime, String text, int kind) {
    this.kind = kind;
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
