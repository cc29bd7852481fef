package model;

import java.util.ArrayList;
import java.util.List;

/** A web banner's "which of these apps are installed" question: a label and package names with their store urls. */
public final class PackageBundle {
    public String description;
    /**
     * Holds the package names.
     */
    public final List<String> tags = new ArrayList<>();
    public final List<String> urls = new ArrayList<>();
}
