package app.ads;

/**
 * Merged singleton holder; kind 6 stands for FlatBuffers' default UTF-8 codec (Utf8.getDefault()
 * creating a Utf8Safe), which app.buffer.Table makes sure exists. Nothing reads a member of it.
 */
public final class SharedObject {
    public static SharedObject instance;
    public final int kind;

    /**
     * Only records kind; it never assigns instance, which starts as null.
     */
    public SharedObject(int kind) {
        this.kind = kind;
    }
}
