/*
 * On a banner click, builds an AdRequest from the ad id and the host's adConfig text, then wraps
 * it in a BANNER InterstitialRequest tagged with this listener's index and marked shown. It shows
 * that request through ViewUtils in the context resolved from the host, then tells adConfig about
 * the click.
 */
package app.ads;

import android.content.Context;
import android.view.View;

import app.bundle.AdType;
import app.core.Scheduler;

import app.ads.api.AdId;
import adloader.AdRequest;

public final class BannerClickListener implements View.OnClickListener {

    public final AdViewFactory host;
    public final AdId adData;
    public final int index;

    public BannerClickListener(AdViewFactory host, AdId adData, int index) {
        this.host = host;
        this.adData = adData;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        AdRequest ir = new AdRequest();
        ir.adId = adData;
        ir.customAnalytics = host.adConfig.text;
        InterstitialRequest r = new InterstitialRequest(new InterstitialOptions(ir), AdType.BANNER);
        r.index = index;
        r.shown = true;

        Context context = Scheduler.resolveContext(host.context);
        ViewUtils.showRequest(context, r);
        host.adConfig.notifyClick();
    }

}
