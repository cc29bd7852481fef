/*
 * Runs a suggestion query for a filter constraint and swaps the resulting cursor into the adapter.
 * Filter runs performFiltering off the UI thread. It queries only while the adapter's view and its
 * window are visible, and turns a RuntimeException into an empty result. publishResults installs
 * the new cursor through changeCursor. Every method casts the host to SuggestionsAdapter, so the
 * host must be one.
 */
package app.cache;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;


public final class CursorFilter extends Filter {
    public final CursorSource host;

    public CursorFilter(final CursorSource client) {
        super();
        this.host = client;
    }

    @Override
    public final Filter.FilterResults performFiltering(final CharSequence charSequence) {
        final SuggestionsAdapter host = (SuggestionsAdapter) this.host;
        String string;
        // A null constraint becomes an empty string.
        if (charSequence == null) {
            string = "";
        }
        else {
            host.getClass();
            string = charSequence.toString();
        }
        final View k = host.k;
        Cursor g = null;
        // 0 is View.VISIBLE, so no query runs while the view or its window is hidden; that yields
        // a count of 0 and null values.
        if (k.getVisibility() == 0 && k.getWindowVisibility() == 0) {
            try {
                g = host.g(host.l, string);
                if (g != null) {
                    // Calling getCount inside the try means an exception it raises is logged and
                    // treated as no result.
                    g.getCount();
                }
            }
            catch (RuntimeException ex) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", (Throwable)ex);
                g = null;
            }
        }
        final FilterResults filterResults = new FilterResults();
        if (g != null) {
            filterResults.count = g.getCount();
            filterResults.values = g;
        }
        else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public final void publishResults(final CharSequence charSequence, final FilterResults filterResults) {
        final CursorSource host = this.host;
        final Cursor cursor = ((CursorAdapter) host).cursor;
        // A null result keeps the previous cursor and its suggestions, and a result that is
        // already installed is not passed to changeCursor again.
        if (filterResults.values != null && filterResults.values != cursor) {
            ((SuggestionsAdapter) host).changeCursor((Cursor) filterResults.values);
        }
    }

    @Override
    public final CharSequence convertResultToString(final Object o) {
        return ((SuggestionsAdapter) this.host).convertToString((Cursor) o);
    }
}
