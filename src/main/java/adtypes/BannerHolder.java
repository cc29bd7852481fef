package adtypes;

import android.content.Context;

import com.appbrain.AppBrainBanner;

/**
 * The banner side of a banner's lifecycle (BannerView, BannerController): the AppBrainBanner
 * view the ad goes into, and what they ask of it.
 */
public class BannerHolder {
    public final AppBrainBanner view;
    /** The same view, under the name BannerView reads. */
    public final AppBrainBanner banner;

    public BannerHolder(AppBrainBanner view) {
        this.view = view;
        // Both fields always refer to the same banner, so either can be read.
        this.banner = view;
    }

    public Context getContext() {
        return view.getContext();
    }

    public boolean isAttached() {
        // View.isAttachedToWindow needs API level 19 or later.
        return view.isAttachedToWindow();
    }

    public boolean isInEditMode() {
        return view.isInEditMode();
    }

    public boolean isShown() {
        return view.isShown();
    }

    /** No server-side banner sampling for a banner shown in a layout editor. */
    public boolean skipsSampling() {
        // This is the same test as isInEditMode(): a banner in a layout editor makes no sampling
        // request.
        return view.isInEditMode();
    }
}
