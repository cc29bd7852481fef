package app.ads;

import app.proto.Condition;

/**
 * Decides whether one condition applies to the current request.
 */
public interface RequestMatcher {
    boolean matches(Condition message);
}
