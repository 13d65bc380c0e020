package com.solmetia.inside.aafontskeyboard;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        SimpleRatingBarAAFonts$SavedState simpleRatingBarAAFonts$SavedState = new SimpleRatingBarAAFonts$SavedState(parcel);
        simpleRatingBarAAFonts$SavedState.m = 0.0f;
        simpleRatingBarAAFonts$SavedState.m = parcel.readFloat();
        return simpleRatingBarAAFonts$SavedState;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SimpleRatingBarAAFonts$SavedState[i];
    }
}
