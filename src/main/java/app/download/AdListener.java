package app.download;

/** The listener MainActivity holds for its ads. */
public interface AdListener {
}
