package app.ads;

import android.os.Message;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.bundle.Batch;
import app.bundle.RecordBuilder;
import app.bundle.RecordMessage;
import app.bundle.Step;
import app.core.BackgroundTask;
import app.core.Scheduler;
import app.core.TaskQueue;
import com.google.protobuf.MessageLite;
import protobuf.GeneratedMessageLite;

/**
 * The SDK's pending telemetry batch: records are added to it one at a time on the task queue
 * (TaskRunnable kind 0), each size may be rate limited, and a flush is scheduled a while after
 * each change. A flush takes the batch out of the store (a new, empty one starts) and sends it to the
 * API servers (SessionFactory, whose FieldUpdater stamps a Batch's source), with the SDK's recorded
 * events (EventLogger, kept in prefs until sent) as its steps.
 */
public final class BatchStore {
    private static BatchStore instance;
    /**
     * Starts as the empty default batch and goes back to it on every flush.
     */
    private static Batch pending = Batch.defaultInstance;
    /** The API action of the upload: the code doesn't name it, so this name is a guess. */
    public static final String UPLOAD_ACTION = "batch";
    /**
     * The message code that marks the waiting flush in the shared main handler. It must differ
     * from any other code posted to that handler.
     */
    private static final int FLUSH = 0x62617463;

    /** Serial queue the records are added on. */
    public final TaskQueue taskQueue = new TaskQueue();
    /** Remaining records allowed per record size (no entry: unlimited). */
    public final Map<Integer, Integer> rateLimits = new HashMap<>();

    public static synchronized BatchStore instance() {
        if (instance == null) {
            instance = new BatchStore();
        }
        return instance;
    }

    /** A builder over the pending batch. */
    public static synchronized GeneratedMessageLite.Builder newBatch() {
        // The stored batch only changes when save is called with the built result.
        return (GeneratedMessageLite.Builder) pending.toBuilder();
    }

    public static synchronized void save(Batch batch) {
        pending = batch;
    }

    /** A record of the given size (presence bit 8). */
    public static RecordBuilder newRecord(int size) {
        RecordBuilder record = (RecordBuilder) RecordMessage.DEFAULT_INSTANCE.toBuilder();
        // copyOnWrite comes before the direct field writes, so the shared default instance is
        // never changed.
        record.copyOnWrite();
        ((RecordMessage) record.instance).size = size;
        ((RecordMessage) record.instance).bitField |= 8;
        ((RecordMessage) record.instance).timestamp = System.currentTimeMillis();
        ((RecordMessage) record.instance).bitField |= 4;
        return record;
    }

    public void enqueueRecord(RecordBuilder record) {
        // Kind 0 adds the record to the pending batch. It runs later, in order, on the serial task
        // queue.
        taskQueue.enqueue(new TaskRunnable(this, record.build(), 10000L, 0));
    }

    /** A flush already waiting in the main queue is kept. */
    public synchronized void scheduleFlush(long delayMillis) {
        // A waiting flush is never moved. A call with a 1 s delay while a 30 s flush waits still
        // flushes at 30 s.
        if (Scheduler.handler.hasMessages(FLUSH)) {
            return;
        }
        // With a callback Runnable the handler runs it instead of handleMessage. Setting what lets
        // hasMessages find it.
        Message message = Message.obtain(Scheduler.handler, new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
        message.what = FLUSH;
        Scheduler.handler.sendMessageDelayed(message, delayMillis);
    }

    /** Takes the pending batch out of the store and returns it. */
    public Batch flush() {
        Batch batch;
        // The swap holds the same class lock as newBatch and save, so no save lands in the batch
        // being taken.
        synchronized (BatchStore.class) {
            batch = pending;
            pending = Batch.defaultInstance;
        }
        Log.println(Log.DEBUG, "AppBrain", "Telemetry batch: " + batch.rules_.size() + " records, complete " + batch.complete_);
        final Batch taken = batch;
        // Sending happens on the pool, so flush returns before the upload is done or has failed.
        BackgroundTask.runOnPool(new Runnable() {
            @Override
            public void run() {
                upload(taken);
            }
        });
        return batch;
    }

    /** The events go only once the server took them; the batch's records are not sent again. */
    static void upload(Batch batch) {
        List events = EventLoggerHolder.instance.events;
        List sending;
        synchronized (events) {
            // The copy is taken under the list's lock, so events added during the upload are not
            // removed with the sent ones.
            sending = new ArrayList(events);
        }
        // With no records and no events, no request is made at all.
        if (batch.rules_.isEmpty() && sending.isEmpty()) {
            return;
        }
        // The upload works on a copy, so the taken batch keeps its own steps.
        GeneratedMessageLite.Builder builder = (GeneratedMessageLite.Builder) batch.toBuilder();
        builder.copyOnWrite();
        Batch outgoing = (Batch) builder.instance;
        // A built message's list may be immutable, so it is copied before steps are added.
        outgoing.steps_ = protobuf.GeneratedMessageLite.mutableCopy(outgoing.steps_);
        try {
            for (Object event : sending) {
                // Each event becomes a Step by re-parsing its serialized bytes.
                outgoing.steps_.add((Step) Step.DEFAULT_INSTANCE.getParserForType().parseFrom(((MessageLite) event).toByteArray()));
            }
            ServerApi.client().send((Batch) builder.build(), UPLOAD_ACTION);
            // Only the events just sent are removed. On an IOException they stay for the next
            // upload, but the batch's records are dropped either way. Other exceptions are not
            // caught here.
            events.removeAll(sending);
        } catch (IOException e) {
            Log.println(Log.WARN, "AppBrain", "Telemetry upload failed: " + e);
        }
    }
}
