package p;

/** The source object of one of the merged class's constructors (ignored by it; not identified further). */
public final class f_2 {
}
