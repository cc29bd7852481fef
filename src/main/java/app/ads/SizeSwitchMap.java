package app.ads;

/** Switch map from a size class's ordinal (AdViewFactoryBase.encodeSize: 1 fits, 2 compact, 3 too small) to the layout case. */
public final class SizeSwitchMap {
    /**
     * Indexed by ordinal, so an ordinal above 2 throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] map = {1, 2, 3};

    private SizeSwitchMap() {
    }
}
