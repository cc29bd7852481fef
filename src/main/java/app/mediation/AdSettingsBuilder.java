/*
 * Builds AdSettings messages starting from the shared default instance and exposes the timestamp
 * of the message being built.
 */
package app.mediation;

import protobuf.GeneratedMessageLite.Builder;

public final class AdSettingsBuilder extends Builder
{
  public AdSettingsBuilder()
  {
    super(AdSettings.DEFAULT_INSTANCE);
  }
  
  public final long getTimestamp()
  {
    return ((AdSettings)this.instance).timestamp;
  }
}
