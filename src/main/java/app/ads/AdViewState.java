/*
 * Freezes an AdViewOptions snapshot into final fields and forwards banner events to its listener,
 * shielding the caller from listener failures. A static helper parses integer XML attributes.
 */
package app.ads;

import android.util.AttributeSet;

import app.ads.api.BannerListener;
import app.ads.api.AdId;
import app.ads.api.AdSizeMode;
import app.core.RandomUtil;

public final class AdViewState {

    public final boolean enabled;
    public final int colors;

    public final int titleIndex;
    public final int buttonTextIndex;

    public final int design;
    public final int singleAppDesign;

    public final String text;
    public final AdId adId;
    public final AdSizeMode sizeMode;
    public final AdSizeMode initialSizeMode;
    public final BannerListener listener;

    public AdViewState(AdViewOptions options) {
        listener = options.listener;
        titleIndex = options.titleIndex;
        buttonTextIndex = options.buttonTextIndex;
        colors = options.colors;
        design = options.design;
        singleAppDesign = options.singleAppDesign;
        adId = options.adId;
        sizeMode = options.sizeMode;
        initialSizeMode = options.initialSizeMode;
        enabled = options.enabled;
        text = options.text;
    }

    /**
     * Reads an integer from the library's attribute namespace, with -1 as the absent marker, so an
     * explicit -1 also counts as absent. Absent gives 0 when zeroDefault is set, else
     * RandomUtil.randomInt(range). A present value outside 0 to range-1 gives 0; with range 4, 2
     * stays 2 and 7 becomes 0.
     */
    public static int parseIntAttribute(AttributeSet attrs, boolean zeroDefault, String name, int range) {
        int value = attrs.getAttributeIntValue("http://schemas.android.com/apk/lib/com.appbrain", name, -1);
        return value == -1 ?
                zeroDefault ? 0 : RandomUtil.randomInt(range) :
                value >= 0 && value < range ? value : 0;
    }

    /**
     * A null listener means no call; any Throwable from the listener is printed and dropped, so it
     * never reaches the caller.
     */
    public final void notifyClick() {
        if (listener != null) {
            try {
                listener.onClick();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void notifyResult(boolean isAd) {
        if (listener != null) {
            try {
                listener.onResult(isAd);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
