package app.ads;

import android.content.Context;
import android.view.View;

import app.bundle.OptionKind;
import app.core.Scheduler;

import app.model.AdId;
import app.model.AdSpec;

public final class BannerClickListener implements View.OnClickListener {

    public final AdViewFactory host;
    public final AdId adData;
    public final int index;

    public BannerClickListener(AdViewFactory host, AdId adData, int index) {
        this.host = host;
        this.adData = adData;
        this.index = index;
    }

    /**
     * Builds a banner interstitial request for this ad and index, marked as shown, and opens it.
     * The click is reported to the ad config only after the request is shown.
     */
    @Override
    public final void onClick(View v) {
        AdSpec ir = new AdSpec();
        ir.adId = adData;
        ir.setSource(host.adConfig.source);
        InterstitialRequest r = new InterstitialRequest(new AdRequest(ir), OptionKind.BANNER);
        r.index = index;
        r.shown = true;

        // The host context is resolved before use, so showRequest receives the context Scheduler
        // picks.
        Context context = Scheduler.resolveContext(host.context);
        ViewUtils.showRequest(context, r);
        host.adConfig.notifyClicked();
    }

}
