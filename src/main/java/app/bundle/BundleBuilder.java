package app.bundle;

/**
 * Builder that starts from the default instance of Bundle.
 */
public final class BundleBuilder extends o1.w_2 {
    public BundleBuilder() {
        super(Bundle2.DEFAULT_INSTANCE);
    }
}
