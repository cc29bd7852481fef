package app.ads;

import app.bundle.RecordBuilder;
import app.bundle.RecordMessage;

/**
 * Records one sampled interstitial event (InterstitialController.recordEvent): a record named after
 * the event whose count is the sampling weight 2^logProb, added to the pending upload batch.
 * Runs on the runtime's task queue.
 */
public final class EventLogTask implements Runnable {
    public final BatchStore runtime;
    public final String eventName;
    public final int logProb;

    public EventLogTask(BatchStore runtime, String eventName, int logProb) {
        this.runtime = runtime;
        this.eventName = eventName;
        this.logProb = logProb;
    }

    @Override
    public final void run() {
        RecordBuilder builder = new RecordBuilder();
        builder.copyOnWrite();
        RecordMessage message = (RecordMessage) builder.instance;
        // Bit 4 marks the timestamp as set, as in BatchStore.newRecord.
        message.bitField |= 4;
        message.timestamp = System.currentTimeMillis();
        builder.setTitle(eventName);
        // The instance is read again after setTitle, since copyOnWrite may have replaced it.
        builder.copyOnWrite();
        message = (RecordMessage) builder.instance;
        message.bitField |= 2;
        // logProb 3 gives a count of 8. At 31 the count turns negative, and the shift wraps every
        // 32.
        message.count = 1 << logProb;
        // Run inline rather than queued, since this task already runs on the runtime's task queue.
        new TaskRunnable(runtime, builder.build(), 10000L, 0).run();
    }
}
