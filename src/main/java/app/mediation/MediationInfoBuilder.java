package app.mediation;

import proto.GeneratedBuilder;

/**
 * Starts from MediationInfo.DEFAULT_INSTANCE.
 */
public final class MediationInfoBuilder
  extends GeneratedBuilder
{
  public MediationInfoBuilder()
  {
    super(MediationInfo.DEFAULT_INSTANCE);
  }
}
