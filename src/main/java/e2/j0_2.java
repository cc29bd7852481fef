package e2;

/** Glide's UrlLoader: URLs loaded through the GlideUrl loader. */
public final class j0_2 implements x_2 {
    public final x_2 glideUrlLoader;

    /**
     * Every URL is passed on to this loader.
     */
    public j0_2(x_2 glideUrlLoader) {
        this.glideUrlLoader = glideUrlLoader;
    }
}
