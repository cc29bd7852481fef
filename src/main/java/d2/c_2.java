package d2;

/** Glide's GlideExecutor.UncaughtThrowableStrategy under its compiled name: m = handle. */
public interface c_2 {
    void m(Throwable throwable);
}
