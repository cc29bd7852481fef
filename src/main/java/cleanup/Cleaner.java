package cleanup;

/** Something with a clean-up step run later (not identified further). */
public interface Cleaner {
    /**
     * The implementer decides what is released. The caller decides when.
     */
    void clean();
}
