package androidx.appcompat.widget;

import android.database.DataSetObserver;

import app.cache.CursorAdapter;

/**
 * Data-set observer. Kind 1 is CursorAdapter's MyDataSetObserver: a cursor change marks the
 * adapter's data valid or invalid and tells the adapter's own observers.
 */
public final class m2_2 extends DataSetObserver {
    public final Object owner;
    public final int kind;

    public m2_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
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
            adapter.dataValid = false;
            adapter.notifyDataSetInvalidated();
        }
    }
}
