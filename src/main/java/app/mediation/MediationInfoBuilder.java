/*
 * Builds MediationInfo messages, starting from the shared immutable default instance.
 */
package app.mediation;

import protobuf.GeneratedMessageLite.Builder;

public final class MediationInfoBuilder
  extends Builder
{
  public MediationInfoBuilder()
  {
    super(MediationInfo.DEFAULT_INSTANCE);
  }
}
