package a2;

/** Glide's Resource under its compiled name: get() is the resource. */
public interface g0_2 {
    Object get();
}
