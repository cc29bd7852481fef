package app.listeners;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.core.MarginHelper;

/**
 * Click on a banner outside its button. It does not open the offer: it lays a copy of the button
 * (the guard, styled like it and carrying the same click listener) over the button's place, so
 * that only a tap on the button itself goes through.
 */
public final class RevealClickListener implements View.OnClickListener {
    public final TextView guard;
    public final TextView button;
    public final RelativeLayout wrapper;
    public final MarginHelper helper;

    public RevealClickListener(TextView guard, TextView button, RelativeLayout wrapper, MarginHelper helper) {
        this.guard = guard;
        this.button = button;
        this.wrapper = wrapper;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        // An attached guard means the button was already revealed, so repeated taps add nothing.
        if (guard.getParent() != null) {
            return;
        }
        int[] buttonAt = new int[2];
        int[] wrapperAt = new int[2];
        button.getLocationInWindow(buttonAt);
        wrapper.getLocationInWindow(wrapperAt);
        // Sized to the button as it is laid out at the moment of the tap.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(button.getWidth(), button.getHeight());
        wrapper.addView(guard, params);
        guard.setText(button.getText());
        // Offsets are the button's window position minus the wrapper's: button at (40, 300),
        // wrapper at (0, 260) gives left 40, top 40.
        helper.setMargins(guard, buttonAt[0] - wrapperAt[0], buttonAt[1] - wrapperAt[1], 0, 0, null);
        guard.setVisibility(View.VISIBLE);
    }
}
