package state;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * Base class for saved states which wrap the state of a superclass, so that each class
 * in an inheritance hierarchy can save its own part.
 */
public abstract class BaseSavedState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();

    public static final Parcelable.Creator<BaseSavedState> CREATOR
            = new SavedStateCreator(3);

    public final Parcelable superState;

    public BaseSavedState() {
        this.superState = null;
    }

    /**
     * Constructor used when reading a state back from a parcel
     * @param parcel the parcel to read
     * @param loader the class loader
     */
    public BaseSavedState(Parcel parcel, ClassLoader loader) {
        // A missing superclass state becomes EMPTY_STATE, so the field is never null after
        // reading.
        Parcelable superState = parcel.readParcelable(loader);
        this.superState = superState != null ? superState : EMPTY_STATE;
    }

    /**
     * Rejects null; EMPTY_STATE is stored as null, so that marker never gets written out.
     */
    public BaseSavedState(Parcelable parcelable) {
        if (parcelable == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = parcelable != EMPTY_STATE ? parcelable : null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Subclasses must call this first and read in the same order.
        out.writeParcelable(superState, flags);
    }
}
