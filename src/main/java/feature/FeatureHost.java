package feature;

import binding.Binding;

/** Holds a binding whose host runs it later (not identified further). */
public final class FeatureHost {
    public final Binding binding;

    public FeatureHost(Binding binding) {
        this.binding = binding;
    }
}
