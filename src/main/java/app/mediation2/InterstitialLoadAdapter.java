/*
 * Empty InterstitialAdLoadCallback subclass that keeps every inherited callback unchanged.
 */
package app.mediation2;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadAdapter extends InterstitialAdLoadCallback {}
