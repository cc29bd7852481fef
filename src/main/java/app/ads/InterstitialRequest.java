/*
 * Carries the options and ad type of one interstitial to InterstitialLauncher;
 * InterstitialShowTask sets the listener after construction, and position starts at -1.
 */
package app.ads;

import app.ads.api.InterstitialListener;
import app.bundle.AdType;

public final class InterstitialRequest {

    public final InterstitialOptions request;
    public final AdType type;

    public boolean shown;
    public int position = -1;
    public Integer index;
    public InterstitialListener listener;

    public InterstitialRequest(InterstitialOptions request, AdType type) {
        this.request = request;
        this.type = type;
    }

}
