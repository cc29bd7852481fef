package b2;

/** Glide's BitmapPool under its compiled name. */
public interface d_2 {
}
