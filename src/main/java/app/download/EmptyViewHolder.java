package app.download;

import android.view.View;

import recycler.ViewHolderBase;

public final class EmptyViewHolder extends ViewHolderBase {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
