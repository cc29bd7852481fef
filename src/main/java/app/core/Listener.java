package app.core;

/** A callback of the ad SDK that receives one result. */
public interface Listener {
    /**
     * The result's type depends on the caller; receivers cast it themselves.
     */
    void onResult(Object result);
}
