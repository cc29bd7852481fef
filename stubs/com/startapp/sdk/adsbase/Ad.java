// Stand-in: StartApp SDK's ad object (the SDK is not served); carries nothing.
package com.startapp.sdk.adsbase;

public class Ad {
}
