package app.ads.api;

/** What a banner tells the app: whether an ad was shown, and a click on it. */
public interface AdEventListener2 {
    void onClick();

    void onResult(boolean isAd);
}
