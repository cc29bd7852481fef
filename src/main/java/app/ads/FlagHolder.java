/*
 * Mutable boolean box; the no-argument constructor starts it false.
 */
package app.ads;

public final class FlagHolder {
    public boolean value;

    public FlagHolder() {
        value = false;
    }

    public FlagHolder(boolean value) {
        this.value = value;
    }
}
