/*
 * Saved view state that adds one int scroll position to the base state. The Parcel constructor
 * reads fields in the same order writeToParcel writes them, base state first and then the int;
 * changing one side without the other corrupts restoration.
 */
package app.scroll;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ScrollViewSavedState extends View.BaseSavedState {
    public int scrollPosition;
    public static final Parcelable.Creator<ScrollViewSavedState> CREATOR = new parcels.ParcelableCreator(9);

    @Override
    public final String toString() {
        return "HorizontalScrollView.SavedState{" + Integer.toHexString(System.identityHashCode(this)) + " scrollPosition=" + this.scrollPosition + "}";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.scrollPosition);
    }

    public ScrollViewSavedState(Parcelable superState) {
        super(superState);
    }

    public ScrollViewSavedState(Parcel in) {
        super(in);
        // Must stay after super(in), matching the write order.
        this.scrollPosition = in.readInt();
    }
}
