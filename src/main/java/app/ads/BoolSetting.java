/*
 * Base class holding one boolean flag fixed at construction for its subclasses.
 */
package app.ads;

public abstract class BoolSetting {
    public final boolean enabled;

    public BoolSetting(boolean enabled) {
        this.enabled = enabled;
    }
}
