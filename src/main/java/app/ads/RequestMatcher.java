/*
 * Predicate over interstitial placement configs, implemented by ActivityMatcher and BitTrie.
 */
package app.ads;

import app.bundle.InterstitialEventConfig;

public interface RequestMatcher {
    boolean matches(InterstitialEventConfig message);
}
