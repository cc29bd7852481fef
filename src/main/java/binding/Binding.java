package binding;

/** Something bound later on its host (not identified further): bind() does it. */
public abstract class Binding {
    public final Object host;

    protected Binding(Object host) {
        this.host = host;
    }

    /**
     * BindingCallback calls this as a Runnable, on whatever thread posts it.
     */
    public abstract void bind();
}
