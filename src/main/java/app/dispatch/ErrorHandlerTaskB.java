package app.dispatch;

import common.NullCheck;

import events.Consumer;

import com.google.android.exoplayer2.source.MediaLoadData;

public final class ErrorHandlerTaskB implements Consumer {
  public final int kind;

  public ErrorHandlerTaskB(EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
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
