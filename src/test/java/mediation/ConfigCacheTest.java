/*
 * Tests ConfigCache. A stale entry is put under "1_1" with an expiry one second in the past, then
 * a ConfigLoader finishes with a parsed SeriesRecord for key "2_1" whose limit is 600 s. The cache
 * must store "2_1" as expiry time, underscore and encoded record, drop the expired entry, and a
 * new cache must read back both the record and its expiry.
 */
package mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;

import com.google.protobuf.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.api.AdId;
import app.bundle.ConfigMessage;
import app.core.Storage;
import app.host.HostCallbacks;
import app.mediation.SeriesRecord;

/** The kept mediation series: written as "expiry_base64", read back by a new cache, dropped once expired. */
@RunWith(RobolectricTestRunner.class)
public class ConfigCacheTest {

    @Test
    public void aFetchedSeriesIsKeptUntilItsLimitAndSurvivesARestart() throws Exception {
        Storage.init(RuntimeEnvironment.getApplication());
        ConfigCache cache = new ConfigCache();
        SharedPreferences prefs = cache.prefs;
        // The stored value is the expiry in milliseconds, "_", then the base64 record; this expiry
        // is already past.
        prefs.edit().putString("1_1", (System.currentTimeMillis() - 1000) + "_" + "AAAA").apply();
        // limit 600 s: kept 10 minutes, less than the cache's own 24 h
        SeriesRecord series = (SeriesRecord) SeriesRecord.DEFAULT_INSTANCE.getParserForType().parseFrom(
                ByteString.copyFrom(new byte[] {32, (byte) 0xd8, 4, 42, 2, 's', '1'}));
        // The callback's loader is already destroyed when the result arrives; the test checks only
        // what the cache kept.
        BannerLoader gone = new BannerLoader(RuntimeEnvironment.getApplication(), AdId.BANNER, "k", new NoHost());
        gone.destroyed = true;
        long before = System.currentTimeMillis();
        new ConfigLoader(cache, ConfigMessage.DEFAULT_INSTANCE, null, "2_1", new LoadCallback(gone, 0)).onPostExecute(series);

        String kept = prefs.getString("2_1", null);
        assertNotNull(kept);
        // The expiry is the text before the first underscore and must fall 600000 ms after some
        // moment between before and now.
        long expiry = Long.parseLong(kept.substring(0, kept.indexOf('_')));
        assertTrue(expiry >= before + 600000 && expiry <= System.currentTimeMillis() + 600000);
        // the expired value is not written again
        assertFalse(prefs.contains("1_1"));

        ConfigCache restarted = new ConfigCache();
        // The label "s1" and the same expiry, read by a fresh cache, show the entry was loaded
        // back from prefs.
        assertEquals("s1", restarted.entries.get("2_1").config.label_);
        assertEquals(expiry, restarted.entries.get("2_1").expiryTime);
    }

    /**
     * Host callbacks that do nothing, needed only to construct the BannerLoader.
     */
    private static final class NoHost implements HostCallbacks {
        @Override public void onNoFill(Object reason) { }
        @Override public void onConfigUnavailable() { }
        @Override public void onRefresh() { }
        @Override public void showView(View view) { }
        @Override public void reportClick() { }
    }
}
