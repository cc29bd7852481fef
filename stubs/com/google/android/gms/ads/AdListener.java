// Stand-in: Google Mobile Ads' ad listener (the SDK is not served); the app overrides none of its events.
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdListener, this declares no event methods to override.
 */
public abstract class AdListener {
}
