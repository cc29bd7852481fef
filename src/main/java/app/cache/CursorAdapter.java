/*
 * Adapts a database Cursor to list and drop-down views, with filtering support. The current
 * cursor, the index of its "_id" column and the dataValid flag are shared state. changeCursor sets
 * all three and moves the content and data-set observers from the old cursor to the new one. Every
 * getter returns an empty result while dataValid is false or no cursor is set. Row views come from
 * newView, or from SuggestionsAdapter for drop-downs, and bindView fills them after the cursor is
 * moved to the requested position.
 */
package app.cache;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;


public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorSource {

    /**
     * Created lazily by getFilter and reused afterwards.
     */
    public CursorFilter filter;
    /**
     * Read by CursorObserver: when true, a content change requeries the cursor.
     */
    public boolean autoRequery = true;
    public Cursor cursor = null;
    public boolean dataValid;
    /**
     * Set to -1 while no cursor is installed.
     */
    public int rowIdColumn;
    public CursorObserver contentObserver;
    public CursorDataSetObserver dataSetObserver;
    
    public CursorAdapter(final Context context) {
        super();
        this.dataValid = false;
        this.rowIdColumn = -1;
        this.contentObserver = new CursorObserver(this);
        this.dataSetObserver = new CursorDataSetObserver(this, 1);
    }

    public void changeCursor(final Cursor cursor) {
        Cursor oldCursor = this.cursor;
        if (cursor == oldCursor) {
            // same cursor: nothing to swap and nothing to close
            oldCursor = null;
        } else {
            if (oldCursor != null) {
                if (this.contentObserver != null) {
                    oldCursor.unregisterContentObserver(this.contentObserver);
                }
                if (this.dataSetObserver != null) {
                    oldCursor.unregisterDataSetObserver(this.dataSetObserver);
                }
            }
            this.cursor = cursor;
            if (cursor != null) {
                if (this.contentObserver != null) {
                    cursor.registerContentObserver(this.contentObserver);
                }
                if (this.dataSetObserver != null) {
                    cursor.registerDataSetObserver(this.dataSetObserver);
                }
                // Throws IllegalArgumentException if the new cursor has no "_id" column. By that
                // point the new cursor is already stored and observed, and the old one has not
                // been closed.
                this.rowIdColumn = cursor.getColumnIndexOrThrow("_id");
                this.dataValid = true;
                this.notifyDataSetChanged();
            }
            else {
                this.rowIdColumn = -1;
                this.dataValid = false;
                // A null cursor invalidates the data set, so attached views clear instead of
                // refreshing.
                this.notifyDataSetInvalidated();
            }
        }
        // The old cursor is closed only after the new one is installed.
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    @Override
    public final int getCount() {
        if (this.dataValid && this.cursor != null) {
            return this.cursor.getCount();
        }
        return 0;
    }

    public abstract void bindView(final View view, final Cursor cursor);

    public abstract String convertToString(final Cursor cursor);

    @Override
    public View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
        // Returns null when the data is invalid. Creating a new drop-down view goes through
        // SuggestionsAdapter's fields, so this path needs the concrete adapter to be a
        // SuggestionsAdapter.
        if (this.dataValid) {
            final Cursor cursor = this.cursor;
            cursor.moveToPosition(position);
            View inflate;
            if (view == null) {
                final SuggestionsAdapter suggestionsAdapter = (SuggestionsAdapter) this;
                inflate = suggestionsAdapter.j.inflate(suggestionsAdapter.i, viewGroup, false);
            }
            else {
                inflate = view;
            }
            this.bindView(inflate, cursor);
            return inflate;
        }
        return null;
    }

    @Override
    public final Filter getFilter() {
        if (this.filter == null) {
            this.filter = new CursorFilter(this);
        }
        return this.filter;
    }

    @Override
    public final Object getItem(final int position) {
        // Returns the shared cursor itself, positioned at the row, so callers must read it before
        // the next move.
        if (this.dataValid && this.cursor != null) {
            this.cursor.moveToPosition(position);
            return this.cursor;
        }
        return null;
    }

    @Override
    public final long getItemId(final int position) {
        // Returns 0 when the position is out of range, the data is invalid or no cursor is set.
        if (this.dataValid && this.cursor != null && this.cursor.moveToPosition(position)) {
            return this.cursor.getLong(this.rowIdColumn);
        }
        return 0L;
    }

    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        // Unlike the other getters, getView throws rather than returning an empty result, so
        // callers must ask only for positions below getCount.
        if (!this.dataValid) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }
        if (!this.cursor.moveToPosition(n)) {
            throw new IllegalStateException("couldn't move cursor to position " + n);
        }
        View view2;
        if (view == null) {
            view2 = this.newView(viewGroup);
        }
        else {
            view2 = view;
        }
        this.bindView(view2, this.cursor);
        return view2;
    }

    public abstract View newView(final ViewGroup parent);
}
