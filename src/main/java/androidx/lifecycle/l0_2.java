package androidx.lifecycle;

/**
 * Not AndroidX: an R8-merged SDK type whose only trace is StoreLookup's reference field (checked for
 * null by TaskRunnable before it records a package lookup error); nothing in the code reads a member.
 */
public final class l0_2 {
}
