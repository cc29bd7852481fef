package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Parcel;
import android.os.Looper;
import androidx.activity.e_2;
import ads.AdvertisingInfo;
import ads.SdkInitializer;
import app.bundle.Batch;
import app.bundle.Event;
import app.bundle.MediaInfo;
import app.bundle.Metric;
import app.core.AppContext;
import app.core.PrefsStore;
import app.core.Storage;
import app.core.UrlsBuilder;
import app.tasks.FlushScheduler;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The SDK's events and telemetry batches, uploaded to the ad server stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private final AdServer server = new AdServer(0);
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlsBuilder.serverOverride = server.url();
        SdkInitializer.init(context);
        // a fresh process: the SDK's storage over this test's files, started as the SDK's start does (e_2 case 21)
        restart();
        new e_2(Storage.instance, 21).run();
        EventLoggerHolder.instance.events.clear();
        BatchStore.save(Batch.defaultInstance);
    }

    @After
    public void tearDown() {
        UrlsBuilder.serverOverride = null;
        server.stop();
    }

    @Test
    public void anEventSurvivesARestartAndIsUploadedWithTheNextFlush() throws Exception {
        // as a shown banner logs its sample
        TrackingLog.instance.log("320x50", "bcsample");
        waitForWrite(Storage.instance.getLocalStore());

        restart();
        List restored = new EventLogger().events;
        assertEquals(1, restored.size());
        assertEquals("bcsample", ((Event) restored.get(0)).name_);

        FlushScheduler.schedule(0L);
        waitFor(() -> !server.telemetry.isEmpty(), 0);
        assertEquals(Arrays.asList("source", "event bcsample"), server.telemetry);
        waitFor(() -> EventLoggerHolder.instance.events.isEmpty(), 0);
    }

    @Test
    public void aNewStateClosesThePreviousOneWithItsDuration() throws Exception {
        EventLogger logger = new EventLogger();
        logger.recordState("screen", "home", "a");
        long start = ((Metric) logger.eventStore.tracker.get("screen")).offset_;
        Thread.sleep(1100);
        logger.recordState("screen", "menu", "b");

        List events = EventLoggerHolder.instance.events;
        assertEquals(3, events.size());
        Event closed = (Event) events.get(1);
        assertEquals(7, closed.kind_);
        assertEquals("home", closed.group_);
        String[] timeAndDelta = closed.tag_.split("&delta=");
        assertEquals("time=" + start / 1000, timeAndDelta[0]);
        assertTrue(Long.parseLong(timeAndDelta[1]) >= 1);
        assertEquals("menu", ((Event) events.get(2)).group_);
    }

    @Test
    public void aTelemetryRecordIsSentTenSecondsAfterItIsRecorded() throws Exception {
        ActiveTimeTracker.reportThreshold(299000L, 301000L, 300000L, "active_5m");
        waitFor(() -> pendingRecords() == 1, 0);

        shadowOf(Looper.getMainLooper()).idleFor(9900, TimeUnit.MILLISECONDS);
        Thread.sleep(300);
        assertFalse(server.actions.contains("batch"));
        waitFor(() -> !server.telemetry.isEmpty(), 100);
        assertEquals(Arrays.asList("source", "record active_5m"), server.telemetry);
        assertEquals(0, pendingRecords());
    }

    @Test
    public void withTheRemoteConvoffNothingIsRecorded() throws Exception {
        server.settings.put("convoff", "1");
        ConfigLoadTask task = new ConfigLoadTask(new MediaInfo());
        task.execute();
        waitFor(() -> task.state == 3, 50);

        ActiveTimeTracker.reportThreshold(299000L, 301000L, 300000L, "active_5m");
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        Thread.sleep(300);
        assertEquals(0, pendingRecords());
        assertFalse(server.actions.contains("batch"));
    }

    @Test
    public void theAdvertisingIdLookupFallsBackToItsOwnAndCachesWhatItGets() throws Exception {
        // started by the SDK's start; no Play services here, and no Play Store: null is cached
        AdvertisingIdProvider atStart = AdvertisingIdProvider.instance;
        assertTrue(((CountDownLatch) atStart.source).await(5, TimeUnit.SECONDS));
        assertNull(atStart.cachedValue);

        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(context.getPackageManager()).installPackage(playStore);
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                reply.writeNoException();
                if (code == 1) {
                    reply.writeString("ad-id-1");
                } else {
                    reply.writeInt(1);
                }
                return true;
            }
        };
        shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "AdvertisingIdService"), service);
        AdvertisingIdProvider provider = new AdvertisingIdProvider(0);
        waitFor(() -> ((CountDownLatch) provider.source).getCount() == 0, 0);
        AdvertisingInfo info = (AdvertisingInfo) provider.cachedValue;
        assertEquals("ad-id-1", info.id);
        assertTrue(info.limitAdTracking);
    }

    private void restart() {
        AppContext.appContext = null;
        Storage.instance = null;
        AppContext.init(context);
    }

    private static int pendingRecords() {
        return ((Batch) BatchStore.newBatch().build()).rules_.size();
    }

    /** Runs the main looper (stepMs of its clock a round) until the condition holds; the uploads run on other threads. */
    private static void waitFor(Callable<Boolean> condition, long stepMs) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(stepMs, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static void waitForWrite(PrefsStore store) throws Exception {
        waitFor(() -> store.savedCounter.get() >= store.writeCounter.get(), 150);
    }
}
