package app.ads;

/**
 * Switch map over AdViewFactoryBase.encodeSize's category: map[ordinal] is the case the
 * renderers switch on (1 full layout, 2 compact layout, 3 no view).
 */
public final class SizeCases {
    /**
     * Identity map: ordinal 0 gives case 1, ordinal 1 case 2, ordinal 2 case 3.
     */
    public static final int[] map = {1, 2, 3};

    private SizeCases() {
    }
}
