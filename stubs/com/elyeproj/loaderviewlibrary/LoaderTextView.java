// Replacement: a TextView that shows a plain grey bar while it has no text, as the loader-view library's does.
package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class LoaderTextView extends AppCompatTextView {
    private final Paint barPaint = new Paint();

    public LoaderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFFD6D6D6);
    }

    // resets the loader: the grey bar shows again until text is set
    public void l() {
        setText("");
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (TextUtils.isEmpty(getText())) {
            canvas.drawRect(0, 0, getWidth(), Math.max(getHeight(), getLineHeight()), barPaint);
        }
    }
}
