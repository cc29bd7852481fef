/*
 * Forwards interstitial events from the app's listener interface to a Google custom event
 * interstitial listener, one call per event.
 */
package app.mediation2;

import com.google.android.gms.ads.mediation.customevent.CustomEventInterstitialListener;

import ads.InterstitialListener;
import app.ads.api.LoadError;

public final class InterstitialCallback implements InterstitialListener {
  public final CustomEventInterstitialListener listener;

  public InterstitialCallback(CustomEventInterstitialListener listener) {
    this.listener = listener;
  }

  @Override
  public final void onLoadFailed(LoadError error) {
    // NO_FILL maps to code 3; every other error, null included, maps to 0.
    listener.onAdFailedToLoad(error == LoadError.NO_FILL ? 3 : 0);
  }

  @Override
  public final void onOpened() {
    listener.onAdOpened();
  }

  @Override
  public final void onLoaded() {
    listener.onAdLoaded();
  }

  @Override
  public final void onClosed(boolean userClosed) {
    // userClosed is not passed on, so both kinds of close report the same onAdClosed.
    listener.onAdClosed();
  }

  @Override
  public final void onClick() {
    listener.onAdClicked();
  }
}
