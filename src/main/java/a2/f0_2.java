package a2;

/** Glide's pooled object that the merged factory's create() makes (LockedResource-like; not identified further). */
public final class f0_2 {
}
