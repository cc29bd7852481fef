/*
 * Builds NetworkEntry messages, starting from the shared immutable default instance.
 */
package app.mediation;

import protobuf.GeneratedMessageLite.Builder;

public final class NetworkEntryBuilder
  extends Builder
{
  public NetworkEntryBuilder()
  {
    super(NetworkEntry.DEFAULT_INSTANCE);
  }
}
