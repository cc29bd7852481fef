/*
 * ContentObserver whose behaviour depends on mode, with notifications delivered through a Handler
 * bound to the constructing thread's Looper. The constructor shown sets mode 0. In that mode a
 * content change requeries the owning CursorAdapter's cursor when autoRequery is on and the cursor
 * is open, and self notifications are delivered.
 */
package app.cache;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import app.font.FontRequestMetadataLoader;

public final class CursorObserver extends ContentObserver {

    public final int mode;
    public final Object owner;

    public CursorObserver(CursorAdapter owner) {
        super(new Handler());
        this.mode = 0;
        this.owner = owner;
    }

    @Override
    public final void onChange(final boolean selfChange, final Uri uri) {
        // Mode 1 casts owner to FontRequestMetadataLoader, so owner must be that type. Any other mode falls back to the
        // base handler.
        switch (this.mode) {
            case 1:
                ((FontRequestMetadataLoader) this.owner).loadInternal();
                return;
            default:
                // In mode 0, the base implementation forwards to onChange(boolean), where the
                // requery happens.
                super.onChange(selfChange, uri);
                return;
        }
    }

    @Override
    public final void onChange(final boolean selfChange) {
        switch (this.mode) {
            case 0:
                final CursorAdapter adapter = (CursorAdapter) this.owner;
                if (adapter.autoRequery && adapter.cursor != null && !adapter.cursor.isClosed()) {
                    // requery returns false on failure, which marks the adapter's data invalid so
                    // its getters return empty results.
                    adapter.dataValid = adapter.cursor.requery();
                }
                return;
            default:
                super.onChange(selfChange);
        }
    }

    @Override
    public final boolean deliverSelfNotifications() {
        switch (this.mode) {
            case 0:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }
}
