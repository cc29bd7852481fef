package e2;

/** Glide's GlideUrl under its compiled name: a URL to load. */
public final class o_2 {
    public final String url;

    public o_2(String url) {
        this.url = url;
    }
}
