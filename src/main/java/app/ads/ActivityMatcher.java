/*
 * Decides whether an interstitial placement's activity condition applies. The condition's active
 * flag must equal expected, and the stored activity class name must match the condition's pattern;
 * the kind field changes only toString.
 */
package app.ads;

import android.app.Activity;

import app.proto.ActivityCondition;
import app.bundle.InterstitialEventConfig;

/**
 * Matches a condition against the class name of an activity.
 */
public final class ActivityMatcher implements RequestMatcher {
    public int kind;
    public final String activityName;
    public final boolean expected;

    @Override
    public String toString() {
        switch (kind) {
            default:
                return super.toString();
            case 1:
                return this.activityName + " " + this.expected;
        }
    }

    public ActivityMatcher(Activity activity, boolean expected) {
        this.kind = 0;
        this.activityName = activity.getClass().getName();
        this.expected = expected;
    }

    /**
     * variant is ignored, so this behaves like the two-argument constructor.
     */
    public ActivityMatcher(Activity activity, boolean expected, int variant) {
        this(activity, expected);
    }

    public ActivityMatcher(String activityName, boolean expected) {
        this.kind = 1;
        this.activityName = activityName;
        this.expected = expected;
    }

    @Override
    public final boolean matches(InterstitialEventConfig placement) {
        // A placement whose delayCase is not 7 is checked against
        // ActivityCondition.defaultInstance.
        int kindCase = placement.delayCase;
        ActivityCondition condition = kindCase == 7 ? (ActivityCondition) placement.delay
                : ActivityCondition.defaultInstance;
        if (this.expected != condition.active) {
            return false;
        }
        condition = kindCase == 7 ? (ActivityCondition) placement.delay : ActivityCondition.defaultInstance;
        // String.matches needs the whole name to match, so "com.x.Main" fails against "Main" but
        // passes against com\.x\..*.
        return this.activityName.matches(condition.namePattern);
    }
}
