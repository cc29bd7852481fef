package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import adserver.AdServer;
import android.content.Context;
import android.os.Looper;
import app.bundle.MediaInfo;
import app.core.AppContext;
import app.core.PrefsStore;
import app.core.Storage;
import app.core.UrlsBuilder;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote settings ("ai") from the ad server stand-in on this machine: stored, read back, kept over a restart. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSettingsTest {
    private final AdServer server = new AdServer(0);

    @Before
    public void setUp() throws Exception {
        server.start();
        UrlsBuilder.serverOverride = server.url();
        Context context = RuntimeEnvironment.getApplication();
        // a fresh process: the SDK's context and storage over this test's files
        AppContext.appContext = null;
        Storage.instance = null;
        AppContext.init(context);
    }

    @After
    public void tearDown() {
        UrlsBuilder.serverOverride = null;
        server.stop();
    }

    @Test
    public void fetchedSettingsAreReadBackAndSurviveARestart() throws Exception {
        server.settings.put("medbaloti", "2500");
        server.sharedSettings.put("app_flag", "on");
        fetch();

        assertEquals("ai", server.actions.get(0));
        assertEquals(2500L, PreferenceStats.getLong("medbaloti", 5000L));
        assertEquals("on", Storage.instance.sharedPrefs.getString("app_flag", null));
        waitForWrite(Storage.instance.settings());

        // restart: a new storage over the same files reads the value without asking the server again
        Storage restarted = new Storage(RuntimeEnvironment.getApplication());
        assertEquals("2500", restarted.settings().getString("medbaloti", null));
        assertEquals(1, server.actions.size());
    }

    @Test
    public void aServerErrorLeavesTheDefaults() throws Exception {
        server.settings.put("medbaloti", "2500");
        server.failRequests = 1;
        fetch();

        assertEquals(1, server.actions.size());
        assertEquals(5000L, PreferenceStats.getLong("medbaloti", 5000L));
    }

    private void fetch() throws Exception {
        MediaInfo request = new MediaInfo();
        ConfigLoadTask task = new ConfigLoadTask(request);
        task.execute();
        // the reply is applied on the main thread once the background request is done
        long end = System.currentTimeMillis() + 10000;
        while (task.state != 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals(3, task.state);
    }

    private static void waitForWrite(PrefsStore store) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (store.savedCounter.get() < store.writeCounter.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(150, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        assertTrue(store.savedCounter.get() >= store.writeCounter.get());
    }
}
