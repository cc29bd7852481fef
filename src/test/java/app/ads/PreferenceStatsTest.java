/*
 * Runs two remote updates through PreferenceStats.applyRemoteConfig. The first is a replace: it
 * removes the settings written before it, writes the primary list to the settings, writes the
 * secondary list to the shared prefs, and sets a lookup time that is also saved under "remsetlut".
 * The second is a plain change: one key is deleted and another overwritten, while the shared value
 * stays.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import app.bundle.SettingsUpdate;
import app.bundle.Setting;
import app.core.PrefsEditor;
import app.core.Storage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import protobuf.ProtobufArrayList;

/** Remote settings as the server sends them: a replace clears first, a delete counts only when present. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStatsTest {

    /**
     * label_ is the key, value_ the text and enabled_ the delete flag; bit 4 marks the delete flag
     * as present, and the test relies on a delete taking effect only with that bit.
     */
    private static Setting entry(String key, String value, boolean delete, boolean deletePresent) {
        Setting option = new Setting();
        option.label_ = key;
        option.value_ = value;
        option.enabled_ = delete;
        option.bitField = 1 | 2 | (deletePresent ? 4 : 0);
        return option;
    }

    @Test
    public void remoteSettingsAreReplacedDeletedAndShared() {
        Context context = RuntimeEnvironment.getApplication();
        Storage storage = Storage.init(context);
        // Written before the update so the replace can be seen removing it.
        PrefsEditor old = new PrefsEditor(storage.settings());
        old.putString("old", "1");
        Storage.apply(old);
        PreferenceStats stats = new PreferenceStats();

        SettingsUpdate replace = new SettingsUpdate();
        replace.bitField = 1;
        replace.flagOne = true;
        replace.flagThree = true;
        ProtobufArrayList<Setting> remote = new ProtobufArrayList<>();
        remote.add(entry("bannerMode", "-1", false, false));
        remote.add(entry("nbp", "0.5", false, false));
        replace.primary = remote;
        ProtobufArrayList<Setting> shared = new ProtobufArrayList<>();
        shared.add(entry("shared_key", "v", false, false));
        replace.secondary = shared;
        stats.applyRemoteConfig(replace);

        // After the replace "old" is gone, while "bannerMode" reads as the int -1 and "nbp" as the
        // double 0.5, both parsed from their string values.
        assertNull(PreferenceStats.getString("old", null));
        assertEquals(-1, PreferenceStats.getInt("bannerMode", 0));
        assertEquals(0.5, PreferenceStats.getDouble("nbp", 0.05), 0.0);
        assertEquals("v", storage.sharedPrefs.getString("shared_key", null));
        // The apply records lookupTime and stores the same number in prefs under "remsetlut".
        assertTrue(stats.lookupTime > 0);
        assertEquals(stats.lookupTime, storage.prefs().getLong("remsetlut", 0L));

        SettingsUpdate change = new SettingsUpdate();
        ProtobufArrayList<Setting> changes = new ProtobufArrayList<>();
        // Delete flag with its presence bit: the key is removed.
        changes.add(entry("bannerMode", "", true, true));
        // delete flag without its presence bit: the value is written
        changes.add(entry("nbp", "0.25", true, false));
        change.primary = changes;
        stats.applyRemoteConfig(change);
        // Runs the tasks waiting on the main looper so that anything the apply posted there has
        // run before the reads.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertNull(PreferenceStats.getString("bannerMode", null));
        // With the key deleted, getInt falls back to the given default, 7.
        assertEquals(7, PreferenceStats.getInt("bannerMode", 7));
        assertEquals(0.25, PreferenceStats.getDouble("nbp", 0.05), 0.0);
        // The second update carries no secondary list, so the shared value from the first remains.
        assertEquals("v", storage.sharedPrefs.getString("shared_key", null));
    }
}
