package callbacks;

import binding.Binding;

/** Runs a binding on its host. */
public final class BindingCallback implements Runnable {
    public final Binding binding;

    public BindingCallback(Binding binding) {
        this.binding = binding;
    }

    @Override
    public void run() {
        // What gets bound, and where, is left to the binding.
        binding.bind();
    }
}
