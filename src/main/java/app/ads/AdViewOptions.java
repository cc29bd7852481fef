/*
 * Mutable holder for banner settings that AdViewState copies field by field into final fields.
 */
package app.ads;

import android.util.Log;

import app.ads.api.BannerListener;
import app.ads.api.AdId;
import app.ads.api.AdSizeMode;

/* Temporary storage for the options of the AdView before they are applied.
 * */
public final class AdViewOptions {

    /**
     * Declared volatile, so a listener set on one thread is seen by others that read it.
     */
    public volatile BannerListener listener;

    public AdSizeMode sizeMode;
    public AdSizeMode initialSizeMode = sizeMode = AdSizeMode.RESPONSIVE;

    public int colors;
    public int titleIndex;
    public int buttonTextIndex;

    public int design;
    public int singleAppDesign;

    public AdId adId;
    public boolean enabled;
    public String text;

    /**
     * Accepts null or a banner id; any other id is logged as an error and stored as null, so a
     * wrong id leaves no ad id rather than throwing.
     */
    public final void setAdId(AdId adId) {
        if (adId == null || adId.isBanner) {
            this.adId = adId;
        } else {
            String message = "Ad id '" + adId + "' is not a banner id. Using no ad id instead.";
            app.util.SdkLog.error(message);
            Log.println(Log.ERROR, "AppBrain", message);
            this.adId = null;
        }
    }
}
