/*
 * The adapter wrapper for one banner attempt, plus its state code, which starts at 1 while
 * loading.
 */
package mediation;

import androidx.appcompat.widget.a0_2;

public final class BannerSlot {
    public final a0_2 adapterWrapper;
    public int state = 1;

    public BannerSlot(a0_2 wrapper) {
        this.adapterWrapper = wrapper;
    }
}
