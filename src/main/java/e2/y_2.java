package e2;

/** Glide's ModelLoaderFactory under its compiled name: j = build, a = teardown. */
public interface y_2 {
    /**
     * Builds the loader, which may ask multiFactory for the loaders it wraps.
     */
    x_2 j(c0_2 multiFactory);

    void a();
}
