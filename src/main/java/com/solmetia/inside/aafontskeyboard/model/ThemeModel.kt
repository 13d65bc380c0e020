/*
 * Holds a theme's id, image resource, selected flag and optional type, and implements Parcelable
 * so instances can travel in Intents and Bundles.
 */
package com.solmetia.inside.aafontskeyboard.model

import android.os.Parcel
import android.os.Parcelable

data class ThemeModel(
    var themeId: Int,
    var imageResource: Int,
    var isSelected: Boolean,
    var themeType: String?
): Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one place
     * without the other corrupts every restored theme.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()


        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(themeId)
        parcel.writeInt(imageResource)
        // A Boolean is stored as byte 1 or 0, and the constructor reads any non-zero byte back as
        // true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeString(themeType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild ThemeModel objects and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ThemeModel> {
        override fun createFromParcel(parcel: Parcel): ThemeModel {
            return ThemeModel(parcel)
        }

        override fun newArray(size: Int): Array<ThemeModel?> {
            return arrayOfNulls(size)
        }
    }
}
