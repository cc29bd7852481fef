/*
 * Adds to LayoutSpec's width, height and theme the ContentHolder whose icon, texts and click
 * listener buildAdView reads.
 */
package app.ads;

import app.misc.ContentHolder;

public final class NativeAdItem extends LayoutSpec {

    public final ContentHolder content;

    public NativeAdItem(ContentHolder content, String placement, AdTheme theme, int width, int height) {
        super(width, height, theme);
        this.content = content;
    }
}
