package app.mediation;

import protobuf.GeneratedMessageLite.Builder;

/**
 * Builder whose prototype is the MediationBatch default instance.
 */
public final class MediationBatchBuilder extends Builder {

    /**
     * Every builder starts from the shared, immutable default instance as its prototype.
     */
    public MediationBatchBuilder() {
        super(MediationBatch.DEFAULT_INSTANCE);
    }
}
