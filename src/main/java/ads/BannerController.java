package ads;

import android.view.View;
import android.view.ViewGroup;

import flags.Flag;

/**
 * Keeps a banner container out of the layout while it holds no ad: DispatchRunnable kind 0 and
 * SdkRunnable case 11 set the view GONE when shouldShow() is false.
 */
public final class BannerController {
    public static final Flag defaultFlag = new Flag();

    public final View view;
    /** The SDK page's configuration that app.ads.RunnableTask loads off the main thread before its task. */
    public ConfigLoader loader;

    public BannerController(View view) {
        this.view = view;
    }

    /** True once the container holds an ad view. */
    public final boolean shouldShow() {
        // A plain View is never a container, so it always counts as empty and is hidden.
        return view instanceof ViewGroup && ((ViewGroup) view).getChildCount() > 0;
    }
    /** The query of an SDK page request (app.tasks.SdkRunnable case 10, the offerwall's "ow"). */
    public static String toQuery(query.Builder builder) {
        // The query is exactly the builder's text; ConfigLoader appends it to the offerwall server
        // address.
        return builder.toString();
    }
}
