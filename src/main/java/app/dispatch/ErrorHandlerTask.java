package app.dispatch;

import common.NullCheck;

import events.Consumer;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;

public final class ErrorHandlerTask implements Consumer {
  public final int kind;

  public ErrorHandlerTask(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int kind) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    // Kinds other than 0 and 1 take the default branch; every branch first passes the value to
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
