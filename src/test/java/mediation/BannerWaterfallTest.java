package mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.appbrain.AppBrainBanner;
import com.appbrain.mediation.AppBrainAppBrainBannerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.api.AdId;
import app.core.Storage;
import app.core.UrlsBuilder;
import app.host.HostCallbacks;
import app.mediation.AdNetwork;
import sdkserver.MediationServer;

/** The banner waterfall against the mediation server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BannerWaterfallTest {
    private MediationServer server;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new MediationServer(0);
        server.start();
        UrlsBuilder.serverOverride = server.address();
        Storage.init(RuntimeEnvironment.getApplication());
        ConfigCache.instance = null;
    }

    @After
    public void tearDown() {
        UrlsBuilder.serverOverride = null;
        server.stop();
    }

    @Test
    public void theWaterfallSkipsTheMissingAdapterAndShowsTheAppBrainBanner() throws Exception {
        BannerLoader loader = new BannerLoader(RuntimeEnvironment.getApplication(), AdId.e,
                MediationStats.getInstance().getPlacement(AdId.e, 2), new Host());
        ConfigCache.instance = new ConfigCache();
        ConfigCache.instance.load(AdId.e, 2, new LoadCallback(loader, 0));
        long end = System.currentTimeMillis() + 10000;
        while (loader.slots.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
