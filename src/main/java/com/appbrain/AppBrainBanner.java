package com.appbrain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.AdViewOptions;
import app.ads.AdViewState;
import app.ads.BannerController;
import app.ads.BannerLifecycle;
import app.ads.BannerView;
import adtypes.BannerHolder;
import app.ads.api.BannerListener;
import app.ads.api.AdId;
import mediation.AdUnitFilter;

/**
 * The ad SDK's banner view, as the app adds it to its layout. It keeps the banner's options and
 * hands measuring, attaching, visibility and loading on to its lifecycle (BannerView for the
 * SDK's own banners, BannerController for a mediated one).
 */
public class AppBrainBanner extends FrameLayout {
    public AdId adId;
    /** The options set before the banner starts (ad id, listener, design). */
    public final AdViewOptions options = new AdViewOptions();
    /** false: this banner shows only the SDK's own ads (it is itself an entry of a mediation waterfall). */
    public boolean allowedToUseMediation = true;
    /** Set for a banner shown in a layout editor: it loads no mediated ad. */
    public boolean inEditMode;
    public BannerLifecycle lifecycle;

    public AppBrainBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once, at construction, for the lifecycle choice.
        inEditMode = isInEditMode();
        // The SDK starts on its first use.
        ads.SdkInitializer.init(context);
    }

    public void setAdId(AdId adId) {
        this.adId = adId;
        // The id is kept here for the mediation check and also in the options that loading uses.
        options.setAdId(adId);
    }

    public void setBannerListener(BannerListener listener) {
        options.listener = listener;
    }

    public void setAllowedToUseMediation(boolean allowed) {
        allowedToUseMediation = allowed;
        // A banner that may not mediate is itself shown by mediation.
        options.enabled = !allowed;
    }

    /** Starts loading an ad now (otherwise the banner loads when it is shown). */
    public void requestAd() {
        lifecycle().loadAd();
    }

    /**
     * Made on first use, from the options set so far: BannerController when this id may mediate,
     * else BannerView.
     */
    private BannerLifecycle lifecycle() {
        // Built only once. Setters called after the first measure, attach or requestAd do not
        // change which lifecycle is used, so they must come first.
        if (lifecycle == null) {
            BannerHolder host = new BannerHolder(this);
            AdViewState state = new AdViewState(options);
            // Mediation needs all three: the banner allows it, it is not in an editor, and the
            // filter accepts the id.
            lifecycle = allowedToUseMediation && !inEditMode && AdUnitFilter.INSTANCE.isAllowed(adId)
                    ? new BannerController(host, state, host) : new BannerView(host, state);
        }
        return lifecycle;
    }

    /** Measures the banner as a plain FrameLayout (for its lifecycle's onMeasure). */
    public static void measureAsFrame(AppBrainBanner banner, int widthMeasureSpec, int heightMeasureSpec) {
        // FrameLayout's onMeasure is protected and overridden here. Calling banner.onMeasure would
        // loop back into the lifecycle, so this static bridge reaches the super version.
        banner.superMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void superMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The lifecycle must set a measured size, for example through measureAsFrame, or Android
        // throws IllegalStateException.
        lifecycle().onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // super runs first, so the view is attached before the lifecycle reacts.
        lifecycle().onAttached();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        lifecycle().onDetached();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The new visibility is not passed on, so every change, shown or hidden, calls onVisible.
        lifecycle().onVisible();
    }
}
