package app.bundle;

/**
 * Builder that starts from Metric's shared default instance.
 */
public final class MetricBuilder extends o1.w_2 {
    public MetricBuilder() {
        super(Metric.DEFAULT_INSTANCE);
    }
}
