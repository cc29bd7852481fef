package host;

/** Runs submitted work (not identified further). */
public interface Host {
    void submit(Runnable runnable);
}
