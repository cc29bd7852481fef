package sdk;

import app.core.StoreFile;

/** The ad SDK start's registration of its prefs files: each is read from disk before use. */
public final class Registrar {
    private Registrar() {
    }

    public static void register(StoreFile storeFile) {
        storeFile.run();
    }
}
