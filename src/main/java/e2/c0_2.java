package e2;

/** Glide's MultiModelLoaderFactory under its compiled name: a = build(modelClass, dataClass). */
public interface c0_2 {
    /**
     * Returns the loader for models of modelClass that produce dataClass.
     */
    x_2 a(Class modelClass, Class dataClass);
}
