package app.core;

import java.io.File;

/**
 * One of the ad SDK's prefs files: the store is read from its file once, on first use or when the
 * SDK start registers it (sdk.Registrar), whichever comes first.
 */
public final class StoreFile implements Runnable {
    public final PrefsStore file;
    private boolean loaded;

    public StoreFile(File path) {
        file = new PrefsStore(path);
    }

    @Override
    public synchronized void run() {
        // loaded is set before reading, so the file is read at most once, even when the load
        // fails; the method lock keeps two threads from both reading it.
        if (!loaded) {
            loaded = true;
            // A missing file leaves the store empty; no file is created here.
            if (file.file.exists()) {
                file.load();
            }
        }
    }

    /** The store, read from its file first if that has not happened yet. */
    public PrefsStore get() {
        run();
        return file;
    }
}
