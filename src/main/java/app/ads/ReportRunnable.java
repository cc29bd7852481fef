/*
 * Saves a new batch marked complete (presence bit 4) to BatchStore, then asks the owning store to
 * schedule a flush in 10 seconds.
 */
package app.ads;

import protobuf.GeneratedMessageLite;

public final class ReportRunnable implements Runnable {
    public final BatchStore owner;

    public ReportRunnable(BatchStore owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        GeneratedMessageLite.Builder builder = BatchStore.newBatch();
        builder.copyOnWrite();
        ((app.bundle.Batch) builder.instance).complete_ = true;
        ((app.bundle.Batch) builder.instance).bitField |= 4;
        BatchStore.save((app.bundle.Batch) builder.build());
        owner.scheduleFlush(10000L);
    }
}
