/*
 * Routes a click on a SpotlightPanel by kind: 0 runs SpotlightPanel.onPrimaryClick, and any other
 * kind dismisses the panel.
 */
package app.ads;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final SpotlightPanel owner;

    public ClickHandler(SpotlightPanel owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0:
                SpotlightPanel.onPrimaryClick(owner);
                return;
            default:
                owner.dismiss();
        }
    }
}
