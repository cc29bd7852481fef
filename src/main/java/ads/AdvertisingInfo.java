package ads;

/**
 * The device's Google advertising id and whether the user limits ad tracking with it.
 */
public final class AdvertisingInfo {
    public final String id;
    /**
     * True when the user asked that this id not be used for ad personalisation.
     */
    public final boolean limitAdTracking;

    public AdvertisingInfo(String id, boolean limitAdTracking) {
        this.id = id;
        this.limitAdTracking = limitAdTracking;
    }
}
