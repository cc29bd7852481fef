package app.ads;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

/**
 * Makes and keeps the panel (content) of one SDK screen for its host (AdDialogFragment kind 1 or
 * AppBrainActivity), from the host's arguments. startTime is when the screen first opened; the
 * hosts save it as "StartTime" so it survives recreation.
 */
public final class DialogController {
    public BasePanel content;
    public long startTime;

    public View create(DialogHost host, Bundle savedState) {
        // Taken from the saved state when present, so a recreated screen keeps its first opening
        // time. elapsedRealtime does not move with wall-clock changes.
        startTime = savedState != null && savedState.containsKey("StartTime")
                ? savedState.getLong("StartTime") : SystemClock.elapsedRealtime();
        content = createPanel(host);
        if (content == null) {
            // Nothing this SDK version can show: the host closes right away.
            host.close();
            // The host still needs a view to return, even though it is closing.
            return new View(host.getActivity());
        }
        View view = content.createView(savedState, host.getArguments());
        // The view is set on the panel before onRestoreState runs.
        content.view = view;
        // State is only restored on recreation. A fresh screen starts from its arguments.
        if (savedState != null) {
            content.onRestoreState(savedState);
        }
        return view;
    }

    /** The panel for the arguments' "content": the SDK web page for every screen InterstitialLauncher opens. */
    private static BasePanel createPanel(DialogHost host) {
        String kind = host.getArguments().getString("content");
        // Any other content value, or none at all, gives null and the host closes.
        if ("interstitial".equals(kind) || "app_popup".equals(kind) || "fallback".equals(kind)) {
            return new AdWebPage(host);
        }
        return null;
    }

    public void resume() {
        // content is null before create and whenever no panel matched.
        if (content != null) {
            content.resume();
        }
    }
}
