/*
 * Rebuilds SimpleRatingBarAAFonts.SavedState objects from a Parcel and supplies typed arrays for
 * them, so the saved state can cross a Parcelable boundary.
 */
package com.solmetia.inside.aafontskeyboard;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SimpleRatingBarAAFonts.SavedState savedState = new SimpleRatingBarAAFonts.SavedState(parcel);
        savedState.m = 0.0f;
        // The float must come next in the parcel after whatever the SavedState constructor has
        // already read.
        savedState.m = parcel.readFloat();
        return savedState;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SimpleRatingBarAAFonts.SavedState[size];
    }
}
