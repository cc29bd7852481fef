/*
 * RecyclerView holder that only wraps the view it is given, with no binding or listeners of its
 * own.
 */
package app.download;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
