/*
 * Builder for Metric, created over Metric's shared default instance.
 */
package app.bundle;

import protobuf.GeneratedMessageLite;

public final class MetricBuilder extends GeneratedMessageLite.Builder {
    public MetricBuilder() {
        super(Metric.DEFAULT_INSTANCE);
    }
}
