package selection;

import com.google.common.collect.Ordering;

import com.google.android.exoplayer2.Format;

/**
 * DefaultTrackSelector's FORMAT_VALUE_ORDERING (private in ExoPlayer): Format.NO_VALUE before
 * any set value, set values in ascending order.
 */
public final class FormatValueOrdering {
    public static final Ordering<Integer> ORDER = new Ordering<Integer>() {
        @Override
        public int compare(Integer first, Integer second) {
            // Comparing with the int NO_VALUE unboxes the Integer, so values are compared, not
            // references, and a null argument throws. For example, NO_VALUE against 44100 gives
            // -1.
            if (first == Format.NO_VALUE) {
                return second == Format.NO_VALUE ? 0 : -1;
            }
            if (second == Format.NO_VALUE) {
                return 1;
            }
            return first - second;
        }
    };

    private FormatValueOrdering() {}
}
