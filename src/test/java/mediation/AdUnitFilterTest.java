package mediation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.SettingsHolder;
import app.ads.api.AdId;
import app.core.PrefsEditor;
import app.core.Storage;

/** Which ad ids mediate: the remote "medadids" list, read again only when the settings lookup time changes. */
@RunWith(RobolectricTestRunner.class)
public class AdUnitFilterTest {

    @Test
    public void idsListedInMedadidsMediateAndTheListIsReadAgainOnlyAfterALookup() {
        Storage.init(RuntimeEnvironment.getApplication());
        // The unreadable entry is skipped rather than spoiling the whole list, so the other id
        // still mediates.
        setMedadids("2 nonsense");
        SettingsHolder.prefs.lookupTime = 1000L;
        AdUnitFilter filter = new AdUnitFilter();

        assertTrue(filter.isAllowed(AdId.INTERSTITIAL));
        assertFalse(filter.isAllowed(AdId.BANNER));
        // A null id never mediates.
        assertFalse(filter.isAllowed(null));

        // a new list counts only once the settings were looked up again
        setMedadids("1");
        assertTrue(filter.isAllowed(AdId.INTERSTITIAL));
        assertFalse(filter.isAllowed(AdId.BANNER));
        // The lookup time differs from the one the list was read at, so the next check reads
        // "medadids" again and drops the old list.
        SettingsHolder.prefs.lookupTime = 2000L;
        assertTrue(filter.isAllowed(AdId.BANNER));
        assertFalse(filter.isAllowed(AdId.INTERSTITIAL));
    }

    private static void setMedadids(String value) {
        new PrefsEditor(Storage.instance.settings()).putString("medadids", value);
    }
}
