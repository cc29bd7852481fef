// Stand-in: Google Mobile Ads' custom event interstitial listener (the SDK is not served); the members the app calls.
package com.google.android.gms.ads.mediation.customevent;

/**
 * The SDK's listener also declares onAdLeftApplication, which is absent here.
 */
public interface CustomEventInterstitialListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
