/*
 * Consumer built from load event details whose accept passes its input to NullCheck.verify and
 * then always throws, so no call returns normally.
 */
package app.dispatch;

import common.NullCheck;

import java.io.IOException;

import events.Consumer;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.LoadEventInfo;

public final class IoErrorTask implements Consumer {
  public IoErrorTask(EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {}

  @Override
  public final void accept(Object value) {
    // The value is passed to NullCheck.verify before anything else.
    NullCheck.verify(value);
    throw null;
  }
}
