/*
 * Divides each value by 1000 with truncation and formats the pair, so 5000 and 1999 give
 * "time=5&delta=1". tracker is built from the Metric parser.
 */
package app.ads;

import app.bundle.Metric;

public final class TimeDeltaFormatter {

    public final InstallTrackingMap tracker;

    public TimeDeltaFormatter() {
        tracker = new InstallTrackingMap(Metric.DEFAULT_INSTANCE.getParserForType());
    }

    public static String formatTimeDelta(long timeSeconds, long deltaSeconds) {
        return "time=" + (timeSeconds / 1000) + "&delta=" + (deltaSeconds / 1000);
    }

}
