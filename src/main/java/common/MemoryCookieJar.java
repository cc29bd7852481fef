/*
 * Keeps cookies in a synchronized in-memory map keyed by host name. saveFromResponse replaces a
 * stored cookie that has the same name and path. loadForRequest drops expired cookies and returns
 * the rest that match the URL.
 */
package common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/** A cookie jar kept in memory for the life of its client: cookies a reply sets go with later requests to that host. */
public final class MemoryCookieJar implements CookieJar {
    public final int kind;
    private final Map<String, List<Cookie>> cookies = new HashMap<>();

    public MemoryCookieJar(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        List<Cookie> stored = cookies.computeIfAbsent(url.host(), h -> new ArrayList<>());
        for (Cookie cookie : list) {
            // A cookie with the same name and path replaces the older one, so a refreshed value
            // never sits twice in the list; domain is not compared.
            stored.removeIf(old -> old.name().equals(cookie.name()) && old.path().equals(cookie.path()));
            stored.add(cookie);
        }
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        List<Cookie> stored = cookies.get(url.host());
        if (stored != null) {
            for (Iterator<Cookie> it = stored.iterator(); it.hasNext(); ) {
                Cookie cookie = it.next();
                // Expired cookies are pruned only here, so a host's list shrinks only when a
                // request to that host is made.
                if (cookie.expiresAt() < System.currentTimeMillis()) {
                    it.remove();
                } else if (cookie.matches(url)) {
                    result.add(cookie);
                }
            }
        }
        return result;
    }
}
