/*
 * Enumerates four fragment kinds, each with an integer index, and parcels a constant by writing
 * only its name, which createFromParcel turns back into the constant.
 */
package com.dalrora.vrctracker.common.model

import android.os.Parcel
import android.os.Parcelable

enum class WorldFragmentType(val index: Int = 0): Parcelable {
    RECENT(0),
    LOCAL(1),
    FAVORITE(2),
    USER(3);

    companion object CREATOR : Parcelable.Creator<WorldFragmentType> {
        override fun createFromParcel(parcel: Parcel): WorldFragmentType {
            // valueOf throws if the name matches no constant, and a null string fails on the !!
            // before that.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<WorldFragmentType?> {
            return arrayOfNulls(size)
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
