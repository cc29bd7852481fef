/*
 * Provides the builder type for Batch, seeded with Batch.defaultInstance.
 */
package app.bundle;

import protobuf.GeneratedMessageLite;

public final class BatchBuilder extends GeneratedMessageLite.Builder<Batch, BatchBuilder> {
    public BatchBuilder() {
        super(Batch.defaultInstance);
    }
}
