package app.mediation;

import proto.GeneratedBuilder;

/**
 * Starts from NetworkEntry.DEFAULT_INSTANCE.
 */
public final class NetworkEntryBuilder
  extends GeneratedBuilder
{
  public NetworkEntryBuilder()
  {
    super(NetworkEntry.DEFAULT_INSTANCE);
  }
}
