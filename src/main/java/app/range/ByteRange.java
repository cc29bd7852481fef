package app.range;

/**
 * ExoPlayer's RangedUri (exoplayer-dash, not served here): length bytes from start of the resource
 * at referenceUri (null: the representation's own base URI).
 */
public final class ByteRange {
    public final long start;
    public final long length;
    public final String referenceUri;

    /**
     * Nothing is checked: any start, length and a null referenceUri are stored as given.
     */
    public ByteRange(long start, long length, String referenceUri) {
        this.start = start;
        this.length = length;
        this.referenceUri = referenceUri;
    }
}
