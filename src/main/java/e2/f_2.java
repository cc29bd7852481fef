package e2;

/** Glide's FileLoader: loads files through its FileOpener. */
public final class f_2 implements x_2 {
    public final Object opener;
    public final int kind;

    /**
     * kind chooses which file type the opener serves.
     */
    public f_2(Object opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }
}
