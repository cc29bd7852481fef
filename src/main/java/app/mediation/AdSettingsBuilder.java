package app.mediation;

import proto.GeneratedBuilder;

/**
 * Starts from AdSettings.DEFAULT_INSTANCE.
 */
public final class AdSettingsBuilder extends GeneratedBuilder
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
