package query;

import android.net.Uri;

/** The query of an SDK page request: the client options message and the page's name. */
public final class Builder {
    public Object options;
    public String name;

    public Builder with(Object options, String name) {
        this.options = options;
        this.name = name;
        return this;
    }

    /** "?page=<name>" (the options travel in the identity header of the request itself). */
    @Override
    public String toString() {
        // Uri.encode percent-encodes the name, so characters such as '&', '=' or spaces stay
        // inside the page value.
        return "?page=" + Uri.encode(name);
    }
}
