/*
 * Puts two Metric values into InstallTrackingMap, builds a second map on the same storage and
 * requires the same entries back byte for byte. It then appends a line with no key/value separator
 * straight into the "InstallTrackingMap" prefs string and checks that a third map skips only that
 * line.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.bundle.Metric;
import app.bundle.MetricBuilder;
import app.core.PrefsEditor;
import app.core.Storage;
import com.google.protobuf.MessageLite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The map kept as one prefs string ("key base64" lines) reads back what was put, and drops a broken line. */
@RunWith(RobolectricTestRunner.class)
public class InstallTrackingMapTest {

    /**
     * Two calls with the same arguments give byte-equal messages, which the later array comparison
     * relies on.
     */
    private static Metric metric(int count, String label) {
        MetricBuilder builder = (MetricBuilder) Metric.DEFAULT_INSTANCE.newBuilderForType();
        builder.copyOnWrite();
        Metric m = (Metric) builder.instance;
        m.bitField |= 1 | 4;
        m.count_ = count;
        m.label_ = label;
        return (Metric) builder.build();
    }

    @Test
    public void entriesSurviveANewMap() {
        Storage.init(RuntimeEnvironment.getApplication());
        InstallTrackingMap map = new InstallTrackingMap(Metric.DEFAULT_INSTANCE.getParserForType());
        // The label holds spaces and a newline, so the value must be encoded and cannot split the
        // stored line or its key/value separator.
        map.put("app.one", metric(2, "with spaces\nand a newline"));
        // A zero count and an empty label check that a near-default message is still kept as its
        // own entry.
        map.put("app.two", metric(0, ""));

        InstallTrackingMap again = new InstallTrackingMap(Metric.DEFAULT_INSTANCE.getParserForType());
        assertEquals(2, again.size());
        assertArrayEquals(metric(2, "with spaces\nand a newline").toByteArray(),
                ((MessageLite) again.get("app.one")).toByteArray());
        assertEquals(0, ((Metric) again.get("app.two")).count_);

        // a line without the key/value space is dropped, the others stay
        String stored = Storage.instance.prefs().getString("InstallTrackingMap", "");
        PrefsEditor editor = new PrefsEditor(Storage.instance.prefs());
        // Storage.apply writes the edited string so the third map loads it with the extra "broken"
        // line.
        editor.putString("InstallTrackingMap", stored + "\nbroken");
        Storage.apply(editor);
        InstallTrackingMap third = new InstallTrackingMap(Metric.DEFAULT_INSTANCE.getParserForType());
        assertEquals(2, third.size());
        assertNull(third.get("broken"));
    }
}
