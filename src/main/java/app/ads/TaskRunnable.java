package app.ads;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import java.util.List;
import java.util.Map;

public final class TaskRunnable implements Runnable {
    public final long delayMillis;
    public final Object target;
    public final Object payload;
    public final int kind;

    public TaskRunnable(Object v, Object v2, long delayMillis, int kind) {
        this.kind = kind;
        this.target = v;
        this.payload = v2;
        this.delayMillis = delayMillis;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                app.bundle.RecordMessage event = (app.bundle.RecordMessage) payload;
                // When bit 8 is set, the record uses up one unit of its size's rate limit. At zero
                // the record is dropped; a size with no entry is unlimited.
                if ((event.bitField & 8) == 8) {
                    BatchStore aApplication = (BatchStore) target;
                    Integer remaining = (Integer) ((Map) aApplication.rateLimits).get(event.size);
                    if (remaining != null) {
                        if (remaining.intValue() <= 0) {
                            return;
                        }
                        ((Map) aApplication.rateLimits).put(event.size, remaining.intValue() - 1);
                    }
                }

                proto.MessageBuilder builder = BatchStore.newBatch();
                builder.makeMutable();
                // The rule list is copied before adding when it is not mutable.
                if (!((app.bundle.Batch) builder.instance).rules_.isModifiable()) {
                    ((app.bundle.Batch) builder.instance).rules_ = proto.GeneratedMessage.mutableCopy(
                            ((app.bundle.Batch) builder.instance).rules_);
                }

                ((app.bundle.Batch) builder.instance).rules_.add(event);
                app.bundle.Batch bundle = (app.bundle.Batch) builder.build();
                BatchStore.save(bundle);
                ((BatchStore) target).scheduleFlush(delayMillis);
                return;

            case 1:
                model.PackageBundle item = com.appbrain.a.c_2.a((String) payload);
                LookupResult result = new LookupResult();
                // An unknown payload is reported as the label "error" with success false.
                if (item == null) {
                    proto.MessageBuilder infoBuilder = com.appbrain.a.c_2.a((com.appbrain.a.c_2) target);
                    infoBuilder.makeMutable();
                    ((app.bundle.MediaInfo) infoBuilder.instance).bitField0_ |= 2;
                    ((app.bundle.MediaInfo) infoBuilder.instance).label_ = "error";
                    result.success = false;
                } else {
                    proto.MessageBuilder infoBuilder = com.appbrain.a.c_2.a((com.appbrain.a.c_2) target);
                    infoBuilder.makeMutable();
                    ((app.bundle.MediaInfo) infoBuilder.instance).bitField0_ |= 2;
                    ((app.bundle.MediaInfo) infoBuilder.instance).label_ = item.description;
                    int i = 0;
                    // The tags and urls lists are read by the same index, so they must be the same
                    // length.
                    while (i < item.tags.size()) {
                        String category = (String) item.tags.get(i);
                        List storeEntries = app.core.StoreLookup.items;
                        PackageInfo packageInfo = null;
                        try {
                            packageInfo = app.core.AppContext.getAppContext().getPackageManager().getPackageInfo(category, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                        } catch (Throwable e) {
                            if (app.core.StoreLookup.lifecycleRef != null) {
                                BatchStore batchStore = BatchStore.instance();
                                app.bundle.RecordBuilder record = BatchStore.newRecord(4);
                                String label = e.getMessage();
                                record.makeMutable();
                                ((app.bundle.RecordMessage) record.instance).description = label;
                                ((app.bundle.RecordMessage) record.instance).bitField |= 16;
                                batchStore.enqueueRecord(record);
                            }
                        }
                        if (packageInfo != null) {
                            result.count++;
                        } else {
                            result.missingPackages.add(category);
                            result.missingUrls.add((String) item.urls.get(i));
                        }
                        i++;
                    }
                }

                // The result is published under the LookupResult class lock, and waiting threads
                // are woken.
                synchronized (LookupResult.class) {
                    com.appbrain.a.c_2.a((com.appbrain.a.c_2) target, result);
                    LookupResult.class.notifyAll();
                    return;
                }

            default:
                app.core.TaskQueue aTask = (app.core.TaskQueue) target;
                Runnable callback = (Runnable) payload;
                // Posting the same callback again cancels its earlier pending post, so only the
                // latest delay is kept.
                Runnable oldRunnable = (Runnable) aTask.callbacks.remove(callback);
                Handler handler = aTask.handler;
                if (oldRunnable != null) {
                    handler.removeCallbacks(oldRunnable);
                }

                oldRunnable = new app.core.QueueTask(aTask, callback, 1);
                aTask.callbacks.put(callback, oldRunnable);
                handler.postDelayed(oldRunnable, delayMillis);
                return;


        }

    }

}
