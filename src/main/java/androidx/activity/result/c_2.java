package androidx.activity.result;

import app.ads.api.BannerListener;
import app.mediation2.BannerMediationListener;

/**
 * Not AndroidX: an R8-merged holder of the ad SDK; a is its kind. Kind 10 is the listener a
 * mediation banner adapter reports to for one attempt: d the BannerLoader, b the BannerSlot, c the
 * network's NetworkConfig; the events go to BannerMediationListener.
 */
public final class c_2 implements BannerListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public c_2(Object d, Object b, Object c, int kind) {
        this.a = kind;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void onResult(boolean isAd) {
        // Each event wraps this holder in a new BannerMediationListener, so nothing is kept
        // between events here.
        new BannerMediationListener(this).onResult(isAd);
    }

    @Override
    public void onClick() {
        new BannerMediationListener(this).onClick();
    }
    /**
     * Kind 11: the device's network facts (AppProperties.networkInfo): b the network country, c the
     * SIM country, d the SIM operator; the last argument is unused.
     */
    public c_2(String networkCountry, String simCountry, String simOperator, int kind, int unused) {
        this.a = kind;
        this.b = networkCountry;
        this.c = simCountry;
        this.d = simOperator;
    }
}
