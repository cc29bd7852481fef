package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import com.appbrain.AppBrainActivity;

/**
 * View and screen helpers of the ad SDK's panels and banners.
 */
public final class ViewUtils {
    /** The views of the SDK's open panels (read by BasePanel when a panel starts). */
    public static final List<Object> list = new ArrayList<>();

    private ViewUtils() {
    }

    /** Whether the activity is one of the SDK's own (its ads run there, not the app's). */
    public static boolean isInternalActivity(Activity activity) {
        // Subclasses of AppBrainActivity also count as internal.
        return activity instanceof AppBrainActivity;
    }

    /** The view centred in a RelativeLayout filling its parent; params: the view's own layout params (null: wrap content). */
    public static RelativeLayout wrapCentered(View view, RelativeLayout.LayoutParams params) {
        RelativeLayout layout = new RelativeLayout(view.getContext());
        // A given params object is changed in place: CENTER_IN_PARENT is added to it.
        RelativeLayout.LayoutParams lp = params != null ? params : new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        layout.addView(view, lp);
        return layout;
    }

    /** Opens the interstitial a banner click asks for (context: the banner's activity). */
    public static void showRequest(Context context, InterstitialRequest request) {
        // A context that is not an Activity, such as the application context, opens nothing and
        // reports nothing.
        if (context instanceof Activity) {
            InterstitialLauncher.showInterstitial((Activity) context, request);
        }
    }
}
