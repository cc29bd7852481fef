package app.banner;

import com.appbrain.AppBrainBanner;

/** adtypes.BannerHolder under the name BannerView uses. */
public class BannerHost extends adtypes.BannerHolder {
    public BannerHost(AppBrainBanner view) {
        super(view);
    }
}
