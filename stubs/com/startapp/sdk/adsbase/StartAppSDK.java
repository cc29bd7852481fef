// Stand-in: StartApp SDK's entry point (the SDK is not served); init only records the app id.
package com.startapp.sdk.adsbase;

import android.content.Context;

public class StartAppSDK {
    public static String appId;

    /**
     * returnAds is ignored here; in the SDK it turns return ads on or off.
     */
    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
