package app.mediation2;

import com.bumptech.glide.manager.s_2;

import ads.InterstitialListener;
import ads.LoadError;

import java.util.EnumSet;

import mediation.BannerCache;
import mediation.FailureReason;
import mediation.InterstitialAd;
import mediation.InterstitialLoader;
import mediation.InterstitialState;

/**
 * Moves the interstitial loader through its states from network events. An event that arrives in
 * an unexpected state changes nothing.
 */
public final class InterstitialMediationListener implements InterstitialListener {
  public final InterstitialHolder holder;

  public InterstitialMediationListener(InterstitialHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onLoaded() {
    InterstitialLoader loader = (InterstitialLoader) this.holder;
    // A load is accepted only while loading, including after a loading timeout.
    if (loader.checkState("loaded", EnumSet.of(InterstitialState.LOADING, InterstitialState.LOADING_TIMEOUT))) {
      loader.state = InterstitialState.LOADED;
      loader.callbacks.a();
    }
  }

  @Override
  public final void onLoadFailed(LoadError error) {
    // Only NO_FILL is kept as it is; any other error, or null, becomes ERROR.
    FailureReason reason = error == LoadError.NO_FILL ? FailureReason.NO_FILL : FailureReason.ERROR;
    ((InterstitialLoader) holder).onLoadFailed(reason);
  }

  @Override
  public final void onOpened() {
    InterstitialLoader loader = (InterstitialLoader) this.holder;
    // Accepted only while OPENING.
    if (loader.checkState("opened", EnumSet.of(InterstitialState.OPENING))) {
      loader.state = InterstitialState.OPENED;
      loader.callbacks.b();
    }
  }

  @Override
  public final void onClosed(boolean shouldRewardUser) {
    InterstitialLoader loader = (InterstitialLoader) this.holder;
    // Accepted from OPENING or OPENED, so a close without an open event still resets the loader.
    if (loader.checkState("closed", EnumSet.of(InterstitialState.OPENING, InterstitialState.OPENED))) {
      // Reset runs before the callback, so the loader is already reset when it runs.
      loader.reset();
      loader.callbacks.g();
    }
  }

  @Override
  public final void onClick() {
    InterstitialLoader loader = (InterstitialLoader) this.holder;
    InterstitialState current = loader.state;
    InterstitialState opening = InterstitialState.OPENING;
    InterstitialState opened = InterstitialState.OPENED;
    // A click while still opening means the ad is already shown.
    if (current == opening) {
      loader.state = opened;
    }
    // After the promotion above only OPENED passes; clicks in any other state are dropped.
    if (loader.checkState("clicked", EnumSet.of(opened))) {
      s_2 callbacks = loader.callbacks;
      callbacks.b = true;
      // The click is recorded against the ad's cache key before its listener is told.
      BannerCache.getInstance().recordClick(((InterstitialAd) callbacks.d).cacheKey);
      ((InterstitialAd) callbacks.d).listener.onClick();
    }
  }
}
