package app.ads;

import android.content.Context;
import android.widget.RelativeLayout;

public interface ViewFactory {

    /**
     * Builds the root layout for one ButtonSpec in the given context.
     */
    RelativeLayout createLayout(Context context, ButtonSpec button);

}
