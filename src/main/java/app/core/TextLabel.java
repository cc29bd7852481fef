package app.core;

import android.content.Context;
import android.widget.TextView;

/**
 * The text view of the banner designs: a plain TextView that keeps its text on its lines
 * (ellipsized at the end when the banner is too small for it).
 */
public class TextLabel extends TextView {
    public TextLabel(Context context) {
        super(context);
        // Ellipsizing at the end takes effect only when the line count is limited, e.g. by
        // setMaxLines.
        setEllipsize(android.text.TextUtils.TruncateAt.END);
    }
}
