/*
 * Consumer holding a value beside a kind; accept branches on 0, 1 or default, each passing its own
 * argument, not the stored value, to NullCheck.verify before throwing.
 */
package app.dispatch;

import common.NullCheck;

import events.Consumer;

import com.google.android.exoplayer2.Format;

public final class ValueTask implements Consumer {
  public final int kind;
  public final Object value;

  public ValueTask(EventTime eventTime, Format format, Object value, int kind) {
    this.kind = kind;
    this.value = value;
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
      default:
        NullCheck.verify(value);
        throw null;
    }
  }
}
