package ads;

/** The SDK's text language: the fallback language (and its string table index) used when the device's has no strings. */
public final class LocaleUtils {
    public static volatile String fallbackLanguage = "en";
    /**
     * This is 0 until apply() is called, paired with the default "en".
     */
    public static volatile int fallbackIndex;

    private LocaleUtils() {
    }

    public static void apply(String language, int index) {
        fallbackLanguage = language;
        fallbackIndex = index;
    }
}
