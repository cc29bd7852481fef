/*
 * One Runnable whose kind selects among three jobs, with target and payload cast to match that
 * kind. Kind 0 adds a record to a new batch, subject to a per-size countdown in the store's
 * rateLimits, then saves it and schedules a flush after delayMillis. Kind 1 parses a question,
 * checks which listed packages are installed, stores the result on the JsBridge and wakes threads
 * waiting on LookupResult.class. Any other kind posts a callback on a TaskQueue's handler after
 * delayMillis, replacing an earlier pending post of the same callback.
 */
package app.ads;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.List;
import java.util.Map;
import protobuf.GeneratedMessageLite;

public final class TaskRunnable implements Runnable {
    public final long delayMillis;
    public final Object target;
    public final Object payload;
    public final int kind;

    public TaskRunnable(Object target, Object payload, long delayMillis, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                app.bundle.RecordMessage event = (app.bundle.RecordMessage) payload;
                // Only records with presence bit 8 are limited, with the countdown keyed by the
                // record's size field. For example, a remaining value of 2 is stored as 1 and the
                // record proceeds; at 0 the record is dropped. Sizes absent from the map have no
                // limit.
                if ((event.bitField & 8) == 8) {
                    BatchStore store = (BatchStore) target;
                    Integer remaining = (Integer) ((Map) store.rateLimits).get(event.size);
                    if (remaining != null) {
                        if (remaining.intValue() <= 0) {
                            return;
                        }
                        ((Map) store.rateLimits).put(event.size, remaining.intValue() - 1);
                    }
                }

                GeneratedMessageLite.Builder builder = BatchStore.newBatch();
                builder.copyOnWrite();
                // The rules list may be a shared read-only default, so it is swapped for a mutable
                // copy before the add.
                if (!((app.bundle.Batch) builder.instance).rules_.isModifiable()) {
                    ((app.bundle.Batch) builder.instance).rules_ = protobuf.GeneratedMessageLite.mutableCopy(
                            ((app.bundle.Batch) builder.instance).rules_);
                }

                ((app.bundle.Batch) builder.instance).rules_.add(event);
                app.bundle.Batch bundle = (app.bundle.Batch) builder.build();
                BatchStore.save(bundle);
                ((BatchStore) target).scheduleFlush(delayMillis);
                return;

            case 1:
                model.PackageBundle item = com.appbrain.a.JsBridge.parseQuestion((String) payload);
                LookupResult result = new LookupResult();
                // An unparseable question sets the label to "error", marks the result unsuccessful
                // and checks no packages.
                if (item == null) {
                    GeneratedMessageLite.Builder infoBuilder = com.appbrain.a.JsBridge.infoOf((com.appbrain.a.JsBridge) target);
                    infoBuilder.copyOnWrite();
                    ((app.bundle.MediaInfo) infoBuilder.instance).bitField0_ |= 2;
                    ((app.bundle.MediaInfo) infoBuilder.instance).label_ = "error";
                    result.success = false;
                } else {
                    GeneratedMessageLite.Builder infoBuilder = com.appbrain.a.JsBridge.infoOf((com.appbrain.a.JsBridge) target);
                    infoBuilder.copyOnWrite();
                    ((app.bundle.MediaInfo) infoBuilder.instance).bitField0_ |= 2;
                    ((app.bundle.MediaInfo) infoBuilder.instance).label_ = item.description;
                    int i = 0;
                    // tags and urls are read as parallel lists: for each missing package, the url
                    // at the same index is recorded, so urls must be at least as long as tags.
                    while (i < item.tags.size()) {
                        String packageName = (String) item.tags.get(i);
                        List storeEntries = app.core.StoreLookup.items;
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = app.core.AppContext.getAppContext().getPackageManager().getPackageInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        } catch (Throwable e) {
                            if (app.core.StoreLookup.lifecycleRef != null) {
                                BatchStore batchStore = BatchStore.instance();
                                app.bundle.RecordBuilder record = BatchStore.newRecord(4);
                                String label = e.getMessage();
                                record.copyOnWrite();
                                ((app.bundle.RecordMessage) record.instance).description = label;
                                ((app.bundle.RecordMessage) record.instance).bitField |= 16;
                                batchStore.enqueueRecord(record);
                            }
                        }
                        if (packageInfo != null) {
                            result.count++;
                        } else {
                            result.missingPackages.add(packageName);
                            result.missingUrls.add((String) item.urls.get(i));
                        }
                        i++;
                    }
                }

                // notifyAll requires holding the LookupResult.class monitor. Setting the result
                // under the same lock means a thread woken from wait on that class sees it.
                synchronized (LookupResult.class) {
                    com.appbrain.a.JsBridge.setLookupResult((com.appbrain.a.JsBridge) target, result);
                    LookupResult.class.notifyAll();
                    return;
                }

            default:
                app.core.TaskQueue queue = (app.core.TaskQueue) target;
                Runnable callback = (Runnable) payload;
                // Removing the earlier task for this callback and its pending handler post keeps
                // at most one pending run per callback. If the same callback is scheduled twice
                // within the delay, only the second post stays.
                Runnable oldRunnable = (Runnable) queue.callbacks.remove(callback);
                Handler handler = queue.handler;
                if (oldRunnable != null) {
                    handler.removeCallbacks(oldRunnable);
                }

                // The new task is stored under the callback so a later call can find and cancel
                // it.
                oldRunnable = new app.core.QueueTask(queue, callback, 1);
                queue.callbacks.put(callback, oldRunnable);
                handler.postDelayed(oldRunnable, delayMillis);
                return;


        }

    }

}
