package flags;

/** The banner visibility controller's default setting (read by its users only to load the class). */
public final class Flag {
}
