package state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator. Kind 3 is AbsSavedState.CREATOR for state.BaseSavedState: a parcelled base
 * state carries no superclass state and reads back as EMPTY_STATE.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel in, ClassLoader loader) {
        // A base state carries no superclass state, so the parcel must hold a null parcelable
        // here. Anything else is refused.
        if (in.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        // Every read returns the one shared EMPTY_STATE instance; no new object is built.
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public BaseSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
