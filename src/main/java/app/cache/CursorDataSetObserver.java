package app.cache;

import android.database.DataSetObserver;

/**
 * Data-set observer. Kind 1 is CursorAdapter's MyDataSetObserver: a cursor change marks the
 * adapter's data valid or invalid and tells the adapter's own observers.
 */
public final class CursorDataSetObserver extends DataSetObserver {
    public final Object owner;
    public final int kind;

    public CursorDataSetObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        // Only kind 1 reacts. dataValid is set before notifying, so the adapter's observers see
        // the new state.
        if (kind == 1) {
            CursorAdapter adapter = (CursorAdapter) owner;
            adapter.dataValid = true;
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInvalidated() {
        if (kind == 1) {
            CursorAdapter adapter = (CursorAdapter) owner;
            // dataValid is cleared before the adapter's observers are told.
            adapter.dataValid = false;
            adapter.notifyDataSetInvalidated();
        }
    }
}
