package app.ads;

import java.util.ArrayList;
import java.util.List;

/** The answer to a PackageBundle: how many are installed, and the missing packages with their urls. */
public final class LookupResult {
    /**
     * Starts true, so a failed lookup has to clear it.
     */
    public boolean success = true;
    public int count;
    public final List<String> missingPackages = new ArrayList<>();
    public final List<String> missingUrls = new ArrayList<>();
}
