package app.font;

import androidx.emoji2.text.EmojiCompat;

/**
 * Emoji2's FontRequestMetadataLoader (private there): the font provider's ContentObserver calls
 * loadInternal() to retry loading the emoji font. The public way in is
 * load(callback), which sets the same callback and runs loadInternal.
 */
public final class FontRequestMetadataLoader {
    public final EmojiCompat.MetadataRepoLoader loader;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public FontRequestMetadataLoader(EmojiCompat.MetadataRepoLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    /**
     * Reuses the callback given at construction, so a retry reports to the same receiver as the
     * first load.
     */
    public void loadInternal() {
        loader.load(callback);
    }
}
