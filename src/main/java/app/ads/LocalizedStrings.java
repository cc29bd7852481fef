package app.ads;

/**
 * The ad SDK's built-in texts by id (its own string table; the code holds only the ids).
 * The words here are plain English stand-ins for every language: ids 0-3 are house-banner titles,
 * 4, 23 and 24 button texts, 32 and 33 the app-alert notification channel's name and description.
 */
public final class LocalizedStrings {
    private LocalizedStrings() {
    }

    /**
     * Every language gets the same text for a given id.
     */
    public static String get(String language, int id) {
        switch (id) {
            case 0:
                return "Free apps for you";
            case 1:
                return "Discover great apps";
            case 2:
                return "Top free games";
            case 3:
                return "More free apps";
            case 4:
                return "Get it";
            case 23:
                return "Download";
            case 24:
                return "Install";
            case 32:
                return "App news";
            case 33:
                return "News and messages from this app";
            // An unknown id gives an empty string, never null.
            default:
                return "";
        }
    }
}
