/*
 * Base parcelable saved state that wraps a parent superState, using EMPTY_STATE as a sentinel for
 * none.
 */
package savedstate;

import common.StateCreator;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ParcelableSuperState implements Parcelable {
    public static final EmptyState EMPTY_STATE = new EmptyState();
    public static final Creator<ParcelableSuperState> CREATOR = new StateCreator(3);

    public final Parcelable superState;

    public ParcelableSuperState() {
        this.superState = null;
    }

    public ParcelableSuperState(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        } else {
            // EMPTY_STATE is stored as null, while a real null is rejected above.
            this.superState = superState == EMPTY_STATE ? null : superState;
        }
    }

    public ParcelableSuperState(Parcel parcel, ClassLoader loader) {
        Parcelable read = parcel.readParcelable(loader);
        Parcelable state = read;
        // A missing parcelled state comes back as EMPTY_STATE, not null, so superState is never
        // null after reading from a parcel.
        if (read == null) {
            state = EMPTY_STATE;
        }

        this.superState = state;
    }


    public final int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }
}
