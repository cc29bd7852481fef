/*
 * Drives one banner's life inside a BannerHolder. onMeasure sizes it from the configured size
 * modes and the parent's limits, loadAd starts a single ad decision, updateBannerView rebuilds the
 * child from the renderer at the measured size, and reportSample logs one "bcsample" once the
 * banner is shown. After the first loadAd, later loadAd and onVisible calls only retry the sample
 * and report whether a renderer exists. Attach and detach are forwarded to the built view when
 * there is one.
 */
package app.ads;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import com.appbrain.AppBrainBanner;

import adtypes.BannerHolder;
import app.ads.api.AdSizeMode;
import app.core.Scheduler;
import app.core.RemoteSettings;
import app.display.DisplayUnits;

/**
 * Handles the life-cycle of a banner view.
 */
public final class BannerView implements BannerLifecycle {
    public final BannerHolder container;
    public final AdViewState settings;
    /**
     * Whether we are currently loading an ad.
     */
    public boolean loading;
    /**
     * Whether loading of the ad has started.
     */
    public boolean started;
    /**
     * Renderer for the loaded ad; null when there is none.
     */
    public AdViewFactoryBase renderer;
    public androidx.appcompat.widget.a0_2 bannerView;
    /**
     * Last calculated width of banner view
     */
    public int width;
    /**
     * Last calculated height of banner view
     */
    public int height;
    /**
     * Set once the sample is logged, so "bcsample" goes out at most once per BannerView.
     */
    public boolean sampleLogged;
    public final app.tasks.SdkRunnable layoutRunnable = new app.tasks.SdkRunnable(this, 7);
    public final ResultCallback resultCallback = new ResultCallback(this, 1);

    /**
     * @param container holds the banner's view
     */
    public BannerView(BannerHolder container, AdViewState settings) {
        this.container = container;
        this.settings = settings;

        // In edit mode the screen density is taken from the view's own resources
        if (container.isInEditMode()) {
            Resources resources = container.getContext().getResources();
            if (resources != null) {
                // In edit mode, the global density in DisplayUnits is overwritten from the view's
                // own resources.
                DisplayUnits.density = resources.getDisplayMetrics().density;
            }
        }
    }

    /**
     * @see BannerLifecycle#onMeasure(int, int)
     */
    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Context context = container.getContext();
        AdSizeMode widthSize = settings.sizeMode;
        // RESPONSIVE becomes LARGE on large screens and STANDARD otherwise; width follows
        // sizeMode, while height below follows initialSizeMode.
        AdSizeMode resolvedWidth = widthSize == AdSizeMode.RESPONSIVE
                ? (Scheduler.isLargeScreen(context) ? AdSizeMode.LARGE : AdSizeMode.STANDARD)
                : widthSize;
        int width;
        switch (resolvedWidth) {
            case STANDARD:
                width = DisplayUnits.toPixels(320.0F);
                break;
            case LARGE:
                width = DisplayUnits.toPixels(480.0F);
                break;
            case MATCH_PARENT:
                // MATCH_PARENT asks for ten times 480 dp, so any AT_MOST or EXACTLY limit from the
                // parent wins; under UNSPECIFIED the large value is kept.
                width = DisplayUnits.toPixels(480.0F) * 10;
                break;
            default:
                app.util.SdkLog.warnUnless("Non resolved banner size: ".concat(String.valueOf(widthSize)), false);
                width = DisplayUnits.toPixels(320.0F);
                break;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int widthLimit = View.MeasureSpec.getSize(widthMeasureSpec);
        // Example: if the desired width is 640 px, an AT_MOST limit of 500 gives 500, EXACTLY 700
        // gives 700, and UNSPECIFIED keeps 640.
        if (widthMode == View.MeasureSpec.EXACTLY) {
            width = widthLimit;
        } else if (widthMode == View.MeasureSpec.AT_MOST) {
            width = Math.min(widthLimit, width);
        }

        Context heightContext = container.getContext();
        AdSizeMode heightSize = settings.initialSizeMode;
        AdSizeMode resolvedHeight = heightSize == AdSizeMode.RESPONSIVE
                ? (Scheduler.isLargeScreen(heightContext) ? AdSizeMode.LARGE : AdSizeMode.STANDARD)
                : heightSize;
        int height;
        switch (resolvedHeight) {
            case STANDARD:
                height = DisplayUnits.toPixels(50.0F);
                break;
            case LARGE:
                height = DisplayUnits.toPixels(90.0F);
                break;
            case MATCH_PARENT:
                height = DisplayUnits.toPixels(90.0F) * 10;
                break;
            default:
                app.util.SdkLog.warnUnless("Non resolved banner size: ".concat(String.valueOf(heightSize)), false);
                height = DisplayUnits.toPixels(50.0F);
                break;
        }
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int heightLimit = View.MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightLimit;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(heightLimit, height);
        }

        // Both sizes are passed as EXACTLY so the frame measures to precisely the chosen size.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);

        AppBrainBanner.measureAsFrame(container.banner, widthMeasureSpec, heightMeasureSpec);
        if (container.isInEditMode()) {
            // Size is already known, update instantly
            int newWidth = container.banner.getMeasuredWidth();
            int newHeight = container.banner.getMeasuredHeight();
            // The child is rebuilt only when width or height changed, so repeated equal measures
            // do no work.
            if (this.width != newWidth || this.height != newHeight) {
                this.width = newWidth;
                this.height = newHeight;
                updateBannerView();
            }
        } else {
            // Size is not known yet at this point, delay update
            container.banner.removeCallbacks(layoutRunnable);
            // Together with the removeCallbacks call above, this keeps at most one layoutRunnable
            // pending, however often measuring repeats.
            container.banner.post(layoutRunnable);
        }
    }

    /**
     * @see BannerLifecycle#loadAd()
     */
    @Override
    public final void loadAd() {
        if (loading) {
            // There is a pending ad request, no need to start another
            return;
        }
        loading = true;

        // Once started, no new fetch happens: the call only retries the sample, tells settings
        // whether a renderer exists and clears loading.
        if (started) {
            reportSample();
            settings.notifyResult(renderer != null);
            loading = false;
            return;
        }
        started = true;

        ResultCallback result = new ResultCallback(this, 0);
        // Edit mode, or the SDK's test mode, skips the remote check and proceeds as if allowed.
        if (container.isInEditMode()
                || SdkState.current.isTestMode()) {
            result.onResult(Boolean.TRUE);
            return;
        }
        int mode = ((Integer) RemoteSettings.bannerMode.get()).intValue();
        // A bannerMode of -1 gives FALSE without running SampleDecider; any other value lets
        // SampleDecider decide asynchronously.
        if (mode == -1) {
            result.onResult(Boolean.FALSE);
            return;
        }
        SampleDecider task = new SampleDecider(this, result);
        task.execute(new Void[0]);
    }

    public final void updateBannerView() {
        // The child is cleared when there is no renderer or createView returns null. Otherwise the
        // old child is removed and bannerView.b, cast to View, is added at width by height; a null
        // b leaves the banner empty.
        bannerView = renderer == null ? null
                : renderer.createView(width, height);
        if (bannerView == null) {
            container.banner.removeAllViews();
        } else {
            View view = (View) bannerView.b;
            FrameLayout.LayoutParams lp =
                    new FrameLayout.LayoutParams(width, height);
            container.banner.removeAllViews();
            if (view != null) {
                container.banner.addView(view, lp);
            }
        }
    }

    public final void reportSample() {
        // Early returns leave sampleLogged false, so a later loadAd or onVisible can still log
        // once the view is built and shown outside edit mode.
        if (sampleLogged || renderer == null || bannerView == null) {
            return;
        }
        if (!container.isShown()) {
            return;
        }
        if (container.isInEditMode()) {
            return;
        }
        sampleLogged = true;
        String analytics = (String) bannerView.c;
        TrackingLog.instance.log(analytics, "bcsample");
    }

    /**
     * @see BannerLifecycle#onAttached()
     */
    @Override
    public final void onAttached() {
        if (bannerView != null) {
            bannerView.m();
        }
    }

    /**
     * @see BannerLifecycle#onDetached()
     */
    @Override
    public final void onDetached() {
        if (bannerView != null) {
            bannerView.p();
        }
    }

    /**
     * @see BannerLifecycle#onVisible()
     */
    @Override
    public final void onVisible() {
        // Before loading has started, becoming shown (or being in edit mode) starts loadAd; after
        // that, visibility only retries the sample.
        if (started) {
            reportSample();
        } else if (container.isShown() || container.isInEditMode()) {
            loadAd();
        }
    }
}
