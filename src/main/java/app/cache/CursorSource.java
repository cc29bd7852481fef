package app.cache;

/**
 * CursorFilter's CursorFilterClient (package-private in androidx.cursoradapter): the adapter a
 * CursorFilter works for. CursorFilter reaches it through casts, so it names no method.
 */
public interface CursorSource {
}
