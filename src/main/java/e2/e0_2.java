package e2;

/** Glide's StringLoader-style loader over another loader (kind 0: Uri to file descriptor). */
public final class e0_2 implements x_2 {
    public final x_2 delegate;
    public final int kind;

    /**
     * kind chooses the conversion; 0 is the Uri to file descriptor case.
     */
    public e0_2(x_2 delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
