package app.dispatch;

import common.NullCheck;

import events.Consumer;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class KeyedTask implements Consumer {
  public final int kind;

  public KeyedTask(int kind, EventTime eventTime, DecoderCounters decoderCounters) {
    this.kind = kind;
  }

  @Override
  public final void accept(Object value) {
    // Kinds 0 to 2 have their own branches; any other kind takes the default. Each branch first
    // passes the value to NullCheck.verify.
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
