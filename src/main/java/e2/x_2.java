package e2;

/** Glide's ModelLoader under its compiled name. */
public interface x_2 {
}
