package androidx.emoji2.text;

/**
 * Stands for emoji2's FontRequestMetadataLoader (private there): c() is its loadInternal, which
 * the font provider's ContentObserver calls to retry loading the emoji font. The public way in is
 * load(callback), which sets the same callback and runs loadInternal.
 */
public final class u_2 {
    public final EmojiCompat.MetadataRepoLoader loader;
    public final EmojiCompat.MetadataRepoLoaderCallback callback;

    public u_2(EmojiCompat.MetadataRepoLoader loader, EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    public void c() {
        loader.load(callback);
    }
}
