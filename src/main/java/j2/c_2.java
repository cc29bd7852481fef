package j2;

/**
 * Glide's GifDrawable as its encoder reads it: a = its state, whose a = the frame loader, whose a =
 * the GIF decoder (x1.e_2) holding the raw data.
 */
public final class c_2 {
    public final State a;

    public c_2(State state) {
        this.a = state;
    }

    public static final class State {
        public final Loader a;

        public State(Loader loader) {
            this.a = loader;
        }
    }

    public static final class Loader {
        public final Object a;

        public Loader(Object decoder) {
            this.a = decoder;
        }
    }
}
