/*
 * Checks the SDK's prefs storage. One test writes through a Storage to its prefs and settings
 * files, advances the main looper and waits for the background write, then builds a second Storage
 * on the same context that must read the values back and keep the two files apart. The other test
 * writes a PrefsStore file directly, reads it into a new store, and then cuts the file short and
 * checks that loading it deletes the file.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ad SDK's prefs file store: what is written survives a restart, and the file format reads back. */
@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void settingsSurviveARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Two Storage instances on one context stand for the app before and after a restart; only
        // the files on disk connect them.
        Storage first = new Storage(context);
        PrefsEditor editor = new PrefsEditor(first.prefs());
        editor.putString("sest_name", "kept");
        editor.putLong("installed-since", 1700000000L);
        PrefsEditor remote = new PrefsEditor(first.settings());
        remote.putString("bannerMode", "2");
        Storage.apply(editor);
        Storage.apply(remote);
        // the write is queued 100 ms later on the main thread, then done on the background pool
        shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS);
        // Waits until each store's savedCounter reaches its writeCounter, so the second Storage
        // reads files that are fully written.
        waitForWrite(first.prefs());
        waitForWrite(first.settings());

        Storage restarted = new Storage(context);
        assertEquals("kept", restarted.prefs().getString("sest_name", null));
        assertEquals(1700000000L, restarted.prefs().getLong("installed-since", 0L));
        assertEquals("2", restarted.settings().getString("bannerMode", null));
        // the two files stay apart
        assertNull(restarted.settings().getString("sest_name", null));
    }

    @Test
    public void fileFormatRoundTripsAndACutFileIsDropped() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "roundtrip");
        PrefsStore store = new PrefsStore(file);
        // The values cover a non-ASCII character, symbols, an empty string, a negative and the
        // largest long, and a boolean.
        new PrefsEditor(store).putString("name", "v\u00e4lue ~~%%!").putString("empty", "")
                .putLong("negative", -5L).putLong("big", Long.MAX_VALUE).putBoolean("flag", true);
        // writeFile is called directly here, so writeCounter is raised first by hand to count one
        // pending write.
        store.writeCounter.incrementAndGet();
        PrefsStore.writeFile(store, file);

        PrefsStore back = new PrefsStore(file);
        back.load();
        assertEquals(store.strings, back.strings);
        assertEquals(store.longs, back.longs);
        assertEquals(-5L, back.getLong("negative", 0L));
        // A boolean stored as true reads back through getInt as 1.
        assertEquals(1, back.getInt("flag", 0));

        // a file cut in the middle is a format error: the store deletes the file
        byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes, 0, bytes.length - 3);
        }
        // Loading the cut file fails to parse, and the store deletes the file.
        new PrefsStore(file).load();
        assertFalse(file.exists());
    }

    /**
     * Polls every 10 ms for up to 5 s; if the deadline passes, the final assert fails and shows
     * both counters.
     */
    private static void waitForWrite(PrefsStore store) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (store.savedCounter.get() < store.writeCounter.get() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertEquals(store.writeCounter.get(), store.savedCounter.get());
    }
}
