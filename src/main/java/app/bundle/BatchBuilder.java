package app.bundle;

/**
 * Builder bound to the shared default Batch instance.
 */
public final class BatchBuilder extends o1.w_2<Batch, BatchBuilder> {
    public BatchBuilder() {
        super(Batch.defaultInstance);
    }
}
