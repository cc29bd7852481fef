package ads;

/** A scheduled SDK task that can be cancelled. */
public interface TaskHandle {
    void cancel();
}
