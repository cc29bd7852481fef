package mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.appbrain.AppBrainBanner;
import com.appbrain.mediation.AppBrainAppBrainBannerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.api.AdId;
import app.ads.api.LoadError;
import app.api.InterstitialListener;
import app.core.Storage;
import app.core.UrlsBuilder;
import app.host.HostCallbacks;
import app.mediation.AdNetwork;
import adserver.AdServer;

/** The banner and interstitial waterfalls against the mediation server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediationWaterfallTest {
    private AdServer server;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new AdServer(0);
        server.start();
        UrlsBuilder.serverOverride = server.url();
        Storage.init(RuntimeEnvironment.getApplication());
        // the series kept by an earlier test go: each test asks the server
        ConfigCache.instance = null;
        new ConfigCache().prefs.edit().clear().commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void preloadFetchesTheSeriesSkipsTheMissingAdapterAndAsksAppBrainThenUsesTheCachedSeries() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialLoader loader = newLoader(activity);
        new InterstitialTask(loader, 0).run();
        waitFor(() -> !loader.queue.items.isEmpty());

        assertEquals(1, count("conf"));
        // AdMob's adapter class isn't in the app: recorded as not found, then AppBrain's own entry is asked
        PlacementStats stats = MediationStats.getInstance().find(loader.adUnitId);
        assertEquals(Integer.valueOf(mediation.LoadError.ADAPTER_NOT_FOUND.code), stats.eventKinds.get(0));
        assertEquals(1, loader.queue.items.size());
        assertEquals(AdNetwork.APPBRAIN, loader.queue.items.get(0).response.getNetwork());

        // a second preload within the series' lifetime takes the kept series
        InterstitialLoader second = newLoader(activity);
        new InterstitialTask(second, 0).run();
        waitFor(() -> !second.queue.items.isEmpty());
        assertEquals(1, count("conf"));
    }

    @Test
    public void whenEveryEntryFailsNoFillReachesTheListenerAfterTheWait() throws Exception {
        server.mediation.networks = new int[] {5};
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        InterstitialLoader loader = newLoader(activity);
        new InterstitialTask(loader, 0).run();
        waitFor(() -> !loader.queue.items.isEmpty());
        // the test's InMobi adapter never answers: after the load timeout (5 s) the loader waits (10 s) for it
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.SECONDS);
        assertEquals(InterstitialState.LOADING_TIMEOUT, loader.queue.items.get(0).state);
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals(List.of("failed NO_FILL"), events);
        assertNull(loader.queue.current);
    }

    private InterstitialLoader newLoader(Activity activity) {
        return new InterstitialLoader(activity, AdId.f, MediationStats.getInstance().getPlacement(AdId.f, 1), listener());
    }

    private InterstitialListener listener() {
        return new InterstitialListener() {
                    @Override public void onConfigUnavailable() { events.add("no config"); }
                    @Override public void onAdLoaded() { events.add("loaded"); }
                    @Override public void onAdFailed(LoadError error) { events.add("failed " + error); }
                    @Override public void onPresented() { events.add("presented"); }
                    @Override public void onClick() { events.add("click"); }
                    @Override public void onDismissed(boolean clicked) { events.add("dismissed"); }
                };
    }

    private int count(String action) {
        int n = 0;
        for (String a : server.actions) {
            if (a.equals(action)) {
                n++;
            }
        }
        return n;
    }

    private void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("events " + events + ", server actions " + server.actions, condition.getAsBoolean());
    }

    @Test
    public void theWaterfallSkipsTheMissingAdapterAndShowsTheAppBrainBanner() throws Exception {
        BannerLoader loader = new BannerLoader(RuntimeEnvironment.getApplication(), AdId.e,
                MediationStats.getInstance().getPlacement(AdId.e, 2), new Host());
        ConfigCache.instance = new ConfigCache();
        ConfigCache.instance.load(AdId.e, 2, new LoadCallback(loader, 0));
        waitFor(() -> !loader.slots.isEmpty());
        assertEquals(List.of("conf"), server.actions);
        // AdMob's adapter isn't in the app; AppBrain's own banner was asked for the same ad id
        assertEquals(1, loader.slots.size());
        assertEquals(AdNetwork.APPBRAIN, loader.slots.get(0).adapterWrapper.c);
        AppBrainBanner banner = ((AppBrainAppBrainBannerAdapter) loader.slots.get(0).adapterWrapper.b).banner;
        assertEquals(AdId.e, banner.options.adId);

        // the SDK's banner reports its ad: the host shows that banner
        banner.options.listener.onResult(true);
        assertEquals(1, events.size());
        assertSame(banner, events.get(0));
        assertEquals(2, MediationStats.getInstance().find(loader.placement).status);
        assertTrue(loader.adWrapper != null);
    }

    private final class Host implements HostCallbacks {
        @Override public void onNoFill(Object reason) { events.add("no fill"); }
        @Override public void onConfigUnavailable() { events.add("no config"); }
        @Override public void onRefresh() { events.add("refresh"); }
        @Override public void showView(View view) { events.add(view); }
        @Override public void reportClick() { events.add("click"); }
    }
}
