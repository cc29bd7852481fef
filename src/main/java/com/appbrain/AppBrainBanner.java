package com.appbrain;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads.api.AdId;

/** The ad SDK's banner view, as the app adds it to its layout. */
public class AppBrainBanner extends FrameLayout {
    public AdId adId;

    public AppBrainBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdId(AdId adId) {
        this.adId = adId;
    }
}
