package n4;

/** An ExoPlayer interface of the merged class with no member the code uses (not identified further). */
public interface o0_2 {
}
