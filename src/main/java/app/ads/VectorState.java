package app.ads;

/**
 * The usage vector VectorPrefs keeps ("pref_vector"): ola (a time in ms), the active counts ac,
 * ac7, ac30 (-1 when unknown) and up to two f values.
 */
public final class VectorState {
    public final long ola;
    public final int ac;
    public final int ac7;
    public final int ac30;
    public final int[] fValues;

    public VectorState(long ola, int ac, int ac7, int ac30, int[] fValues) {
        this.ola = ola;
        this.ac = ac;
        this.ac7 = ac7;
        this.ac30 = ac30;
        // Stores the array as given, without copying it.
        this.fValues = fValues;
    }
}
