/*
 * Consumer that stores one object and whose accept always throws.
 */
package app.dispatch;

import common.NullCheck;

import events.Consumer;

public final class ObjectTask implements Consumer {
  public final Object value;

  public ObjectTask(EventTime eventTime, Object value, long time) {
    this.value = value;
  }

  @Override
  public final void accept(Object value) {
    // Checks the argument, which shadows the stored field.
    NullCheck.verify(value);
    throw null;
  }
}
