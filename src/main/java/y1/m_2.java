package y1;

/** Glide's Options under its compiled name. */
public final class m_2 {
}
