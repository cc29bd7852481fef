package app.event;

import android.view.View;
import android.view.ViewGroup;

import app.bundle.AppAlert;
import app.core.AppContext;

/**
 * Click on the app-alert slider's close button (built as (alert, 4)): the slider bar leaves the
 * screen and the alert is discarded, so it does not show again.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The close button's parent is the slider bar; it is removed from its own parent, if it
        // still has one.
        View slider = (View) view.getParent();
        if (slider != null && slider.getParent() instanceof ViewGroup) {
            ((ViewGroup) slider.getParent()).removeView(slider);
        }
        // Discarded even when the bar had already left the screen.
        AppContext.discardAlert((AppAlert) this.target, false);
    }
}
