package androidx.appcompat.widget;

import android.view.KeyEvent;
import android.widget.TextView;

import facebook.video.downloader.fb.saver.savefrom.LinkFragment;

/** The link field's keyboard action: the entered link is looked up. */
public final class h3_2 implements TextView.OnEditorActionListener {
    public final LinkFragment fragment;
    public final int kind;

    public h3_2(LinkFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        String link = view.getText().toString();
        if (link.isEmpty()) {
            return false;
        }
        fragment.loadLink(link);
        return true;
    }
}
