/*
 * Shows the view R.id.iv_close under the given root while the watched text is non-empty, and hides
 * it with GONE once the text is cleared. Only afterTextChanged acts; the other two callbacks do
 * nothing.
 */
package facebook.video.downloader.fb.saver.savefrom;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** The link field's watcher: the clear button shows while the field has text. */
public final class ClearButtonWatcher implements TextWatcher {
    public final View rootView;
    public final int kind;

    public ClearButtonWatcher(View rootView, int kind) {
        this.rootView = rootView;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Runs after every edit: typing "a" shows the button, and deleting it hides it again.
        rootView.findViewById(R.id.iv_close).setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
