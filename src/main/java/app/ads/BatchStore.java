package app.ads;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.bundle.Batch;
import app.bundle.RecordBuilder;
import app.bundle.RecordMessage;
import app.core.Scheduler;
import app.core.TaskQueue;

/**
 * The SDK's pending telemetry batch: records are added to it one at a time on the task queue
 * (TaskRunnable kind 0), each size may be rate limited, and a flush is scheduled a while after
 * each change. A flush takes the batch out of the store (a new, empty one starts).
 */
public final class BatchStore {
    private static BatchStore instance;
    private static Batch pending = Batch.defaultInstance;

    /** Serial queue the records are added on. */
    public final TaskQueue taskQueue = new TaskQueue();
    /** Remaining records allowed per record size (no entry: unlimited). */
    public final Map<Integer, Integer> rateLimits = new HashMap<>();
    private boolean flushScheduled;

    public static synchronized BatchStore instance() {
        if (instance == null) {
            instance = new BatchStore();
        }
        return instance;
    }

    /** A builder over the pending batch. */
    public static synchronized proto.GeneratedBuilder newBatch() {
        return (proto.GeneratedBuilder) pending.toBuilder();
    }

    public static synchronized void save(Batch batch) {
        pending = batch;
    }

    /** A record of the given size (presence bit 8). */
    public static RecordBuilder newRecord(int size) {
        RecordBuilder record = (RecordBuilder) RecordMessage.DEFAULT_INSTANCE.toBuilder();
        record.makeMutable();
        ((RecordMessage) record.instance).size = size;
        ((RecordMessage) record.instance).bitField |= 8;
        ((RecordMessage) record.instance).timestamp = System.currentTimeMillis();
        ((RecordMessage) record.instance).bitField |= 4;
        return record;
    }

    public void enqueueRecord(RecordBuilder record) {
        taskQueue.enqueue(new TaskRunnable(this, record.build(), 10000L, 0));
    }

    public synchronized void scheduleFlush(long delayMillis) {
        if (flushScheduled) {
            return;
        }
        flushScheduled = true;
        Scheduler.postDelayed(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        }, delayMillis);
    }

    /** Takes the pending batch out of the store and returns it. */
    public Batch flush() {
        Batch batch;
        synchronized (BatchStore.class) {
            batch = pending;
            pending = Batch.defaultInstance;
        }
        synchronized (this) {
            flushScheduled = false;
        }
        Log.println(Log.DEBUG, "AppBrain", "Telemetry batch: " + batch.rules_.size() + " records, complete " + batch.complete_);
        return batch;
    }
}
