/*
 * Holds what a search drop-down needs to show suggestions: the inflater and row layout, the
 * SearchView and its SearchableInfo. g asks the searchable's suggestion provider for rows that
 * match a query.
 */
package app.cache;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;

import androidx.appcompat.widget.SearchView;

/**
 * AppCompat's SuggestionsAdapter (package-private there) as far as CursorAdapter and CursorFilter
 * reach it: j/i = drop-down inflater and row layout, k = the SearchView, l = its SearchableInfo,
 * g = getSearchManagerSuggestions with the adapter's query limit of 50.
 */
public abstract class SuggestionsAdapter extends CursorAdapter {
    public final LayoutInflater j;
    public final int i;
    public final SearchView k;
    public final SearchableInfo l;
    private final Context context;

    public SuggestionsAdapter(Context context, SearchView searchView, SearchableInfo searchable, int rowLayout) {
        super(context);
        this.context = context;
        this.j = LayoutInflater.from(context);
        this.i = rowLayout;
        this.k = searchView;
        this.l = searchable;
    }

    public final Cursor g(SearchableInfo searchable, String query) {
        // With no searchable or no suggest authority there is nothing to query, so the result is
        // null.
        if (searchable == null) {
            return null;
        }
        String authority = searchable.getSuggestAuthority();
        if (authority == null) {
            return null;
        }
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .query("")
                .fragment("");
        String contentPath = searchable.getSuggestPath();
        if (contentPath != null) {
            // appendEncodedPath takes the path as already encoded, unlike appendPath below, which
            // encodes its segment.
            uriBuilder.appendEncodedPath(contentPath);
        }
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selArgs = null;
        // With a selection, the query goes in as its only argument; without one, the query becomes
        // the last path segment.
        if (selection != null) {
            selArgs = new String[] {query};
        } else {
            uriBuilder.appendPath(query);
        }
        uriBuilder.appendQueryParameter("limit", String.valueOf(50));
        // The resolver itself may answer null.
        return context.getContentResolver().query(uriBuilder.build(), null, selection, selArgs, null);
    }
}
