/*
 * Handles a text field's keyboard action by passing its text to LinkFragment.loadLink, whatever
 * the action id.
 */
package facebook.video.downloader.fb.saver.savefrom;

import android.view.KeyEvent;
import android.widget.TextView;

/** The link field's keyboard action: the entered link is looked up. */
public final class LinkEditorActionListener implements TextView.OnEditorActionListener {
    public final LinkFragment fragment;
    public final int kind;

    public LinkEditorActionListener(LinkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String link = view.getText().toString();
        // Returning false for an empty field leaves the action unconsumed, so the system's default
        // handling runs; true marks it consumed.
        if (link.isEmpty()) {
            return false;
        }
        fragment.loadLink(link);
        return true;
    }
}
