/*
 * Wraps the inflated fragment_link layout, whose root is cast to LinearLayout, and exposes that
 * root.
 */
package facebook.video.downloader.fb.saver.savefrom.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import facebook.video.downloader.fb.saver.savefrom.R;

/** View binding of fragment_link, as the Android build generates it. */
public final class FragmentLinkBinding {
    public final LinearLayout root;

    private FragmentLinkBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, inflate returns the parent rather than the layout's root,
        // so in that case the cast applies to the parent.
        return new FragmentLinkBinding((LinearLayout) inflater.inflate(R.layout.fragment_link, parent, attachToParent));
    }
}
