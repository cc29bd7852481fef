package app.core;

import app.ads.PreferenceStats;

/**
 * One of the SDK's server addresses (ServerUrls): a comma-separated list of servers, of which the
 * one at index is used, and a path. A remote setting (serverKey, pathKey) replaces the server or the
 * path; {@link #serverOverride} (a run/test setting) replaces every server, so that no run reaches
 * the ad network's hosts. toString() is the address callers append the action or file to.
 */
public final class UrlsBuilder {
    /** When set (e.g. "http://127.0.0.1:8080"), the server of every address. */
    public static volatile String serverOverride;

    public final String[] servers;
    public final int index;
    public String serverKey;
    public String path;
    public String pathKey;

    public UrlsBuilder(String servers, int index) {
        // A list without commas yields a single server.
        this.servers = servers.split(",");
        this.index = index;
    }

    public UrlsBuilder copy() {
        // Joins and splits the servers again, so the copy has its own array.
        UrlsBuilder copy = new UrlsBuilder(String.join(",", servers), index);
        copy.serverKey = serverKey;
        copy.path = path;
        copy.pathKey = pathKey;
        return copy;
    }

    /** The finished address: a copy, so later changes to this builder don't move it. */
    public UrlsBuilder build() {
        return copy();
    }

    public String server() {
        // Read once into a local, so a concurrent change can't split the check from the return.
        String override = serverOverride;
        if (override != null) {
            return override;
        }
        String remote = remote(serverKey);
        // An index past the end falls back to the last server instead of throwing: index 5 with 2
        // servers uses the second.
        return remote != null ? remote : servers[Math.min(index, servers.length - 1)];
    }

    public String path() {
        String remote = remote(pathKey);
        // The remote path wins, then the builder's path; with neither, the address is just the
        // server.
        return remote != null ? remote : path == null ? "" : path;
    }

    private static String remote(String key) {
        // Before the SDK storage exists, no remote setting is consulted.
        if (key == null || Storage.instance == null) {
            return null;
        }
        return PreferenceStats.getString(key, null);
    }

    @Override
    public String toString() {
        return server() + path();
    }
}
