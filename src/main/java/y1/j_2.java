package y1;

/** Glide's Key under its compiled name. */
public interface j_2 {
}
