package a2;

/** Glide's DiskCache.Writer under its compiled name. */
public interface k_2 {
}
