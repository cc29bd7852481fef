// Stand-in: Google Mobile Ads' custom event banner listener (the SDK is not served); the members the app calls.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

/**
 * The SDK's listener also declares onAdOpened, onAdClosed and onAdLeftApplication, which are
 * absent here.
 */
public interface CustomEventBannerListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(int errorCode);

    void onAdClicked();
}
