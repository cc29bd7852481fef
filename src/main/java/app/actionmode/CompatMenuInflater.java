package app.actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

/** AppCompat's SupportMenuInflater under the name ContextActionMode uses. */
public final class CompatMenuInflater extends SupportMenuInflater {
    public CompatMenuInflater(Context context) {
        super(context);
    }
}
