package y1;

/** Glide's ResourceEncoder under its compiled name: B = getEncodeStrategy. */
public interface p_2 extends c_2 {
    int B(m_2 options);
}
