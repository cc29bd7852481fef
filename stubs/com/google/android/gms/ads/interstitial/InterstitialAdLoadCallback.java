// Stand-in: Google Mobile Ads' interstitial load callback (the SDK is not served); the app overrides none of it.
package com.google.android.gms.ads.interstitial;

/**
 * Declares nothing here; the SDK's callback has onAdLoaded and onAdFailedToLoad to override.
 */
public abstract class InterstitialAdLoadCallback {
}
