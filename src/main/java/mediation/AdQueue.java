/*
 * Interstitial attempts for one loader, the one being shown, and a closed flag.
 */
package mediation;

import java.util.ArrayList;

public final class AdQueue {
    public InterstitialAd current;
    public boolean closed;
    public final ArrayList<InterstitialAd> items = new ArrayList<>();
}
