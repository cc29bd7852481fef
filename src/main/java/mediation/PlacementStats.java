package mediation;

import com.google.protobuf.ByteString;

import java.util.ArrayList;

import app.ads.api.AdId;

/**
 * What happened to one mediated placement (one banner or interstitial load): the series it used,
 * each network's events and how it ended. status is 1 while loading, 2 once an ad loaded and 4
 * when it ended without fill.
 */
public final class PlacementStats {
    public final String key;
    public final AdId adId;
    public final int type;
    public final long createdAt = System.currentTimeMillis();
    public String seriesId;
    /**
     * Starts at 1, loading, when the record is opened.
     */
    public int status = 1;
    public boolean shown;
    public int clicks;
    /** Events in order: the network's tracking token (NetworkConfig.extras) and the event kind. */
    public final ArrayList<ByteString> eventNetworks = new ArrayList<>();
    /**
     * Same length as eventNetworks; index i of both lists is one event.
     */
    public final ArrayList<Integer> eventKinds = new ArrayList<>();

    public PlacementStats(String key, AdId adId, int type) {
        this.key = key;
        this.adId = adId;
        this.type = type;
    }

    /**
     * Both lists grow together, so they always have the same length.
     */
    public final void addEvent(ByteString extras, int kind) {
        eventNetworks.add(extras);
        eventKinds.add(kind);
    }
}
